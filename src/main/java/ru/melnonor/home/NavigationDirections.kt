/*
 * Builds the navigation requests that move the home flow to the splash screen, article, course and
 * webinar screens and the app-store and file-download bottom sheets. Each request pairs an action
 * id with a Bundle of arguments, and callers get these only through the companion factories, which
 * return the NavDirections interface and keep the concrete classes private. Requests that carry
 * arguments are data classes, so two requests with the same action and values compare equal.
 * Requests with no arguments use ActionOnlyNavDirections instead.
 */
package ru.melnonor.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

/**
 * The private constructor means this class is never instantiated; it serves only as a holder for
 * the companion factories.
 */
@Suppress("ClassName", "ClassNaming")
class NavigationDirections private constructor() {

  private data class ToSplashFragment(
    val articlePath: String? = null,
    val courseSlug: String? = null,
    val webinarLinkInfo: WebinarLinkInfo? = null,
    val checkUpdates: Boolean = true,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toSplashFragment
    /**
     * The two string keys are always written, holding null when the caller gave no value.
     * checkUpdates is always written too, defaulting to true.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("articlePath", this.articlePath)
        result.putString("courseSlug", this.courseSlug)
        // The branch is chosen from the class WebinarLinkInfo, not from the value, so the same
        // branch runs even when webinarLinkInfo is null. If the class implements neither
        // Parcelable nor Serializable, the webinarLinkInfo key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
          result.putParcelable("webinarLinkInfo", this.webinarLinkInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
          result.putSerializable("webinarLinkInfo", this.webinarLinkInfo as Serializable?)
        }
        result.putBoolean("checkUpdates", this.checkUpdates)
        return result
      }
  }

  private data class ToArticleDetail(val articlePath: String? = null) : NavDirections {
    override fun getActionId(): Int = R.id.toArticleDetail
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("articlePath", this.articlePath)
        return result
      }
  }

  private data class ToCourseDetail(
    val courseSlug: String? = null,
    val navigateToShowcaseWhenBack: Boolean = true,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toCourseDetail
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("courseSlug", this.courseSlug)
        result.putBoolean("navigateToShowcaseWhenBack", this.navigateToShowcaseWhenBack)
        return result
      }
  }

  private data class ToWebinarDetail(
    val webinarId: Int = -1,
    val webinarLinkInfo: WebinarLinkInfo? = null,
    val navigateToShowcaseWhenBack: Boolean = true,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toWebinarDetail
    /**
     * webinarId is always written, so a receiver that reads it gets -1 whenever the caller omitted
     * it. The webinarLinkInfo key follows the same class-based choice as in ToSplashFragment.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("webinarId", this.webinarId)
        if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
          result.putParcelable(
            "webinarLinkInfo",
            this.webinarLinkInfo as Parcelable?,
          )
        } else if (Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
          result.putSerializable(
            "webinarLinkInfo",
            this.webinarLinkInfo as Serializable?,
          )
        }
        result.putBoolean("navigateToShowcaseWhenBack", this.navigateToShowcaseWhenBack)
        return result
      }
  }

  /**
   * Unlike the other link-free requests, link is non-null here, so this action always carries a
   * real string under "link".
   */
  private data class ToDownloadFileBottomSheetDialogRequired(val link: String) : NavDirections {
    override fun getActionId(): Int = R.id.toDownloadFileBottomSheetDialogRequired
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("link", this.link)
        return result
      }
  }

  /**
   * This is the same as the required variant except for the action id; the two differ only in
   * which destination the navigation graph resolves.
   */
  private data class ToDownloadFileBottomSheetDialogOptional(val link: String) : NavDirections {
    override fun getActionId(): Int = R.id.toDownloadFileBottomSheetDialogOptional
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("link", this.link)
        return result
      }
  }

  companion object {
    fun toSplashFragment(
      articlePath: String? = null,
      courseSlug: String? = null,
      webinarLinkInfo: WebinarLinkInfo? = null,
      checkUpdates: Boolean = true,
    ): NavDirections = ToSplashFragment(
      articlePath = articlePath,
      courseSlug = courseSlug,
      webinarLinkInfo = webinarLinkInfo,
      checkUpdates = checkUpdates,
    )

    fun toArticleDetail(articlePath: String? = null): NavDirections =
      ToArticleDetail(articlePath = articlePath)

    fun toCourseDetail(
      courseSlug: String? = null,
      navigateToShowcaseWhenBack: Boolean = true,
    ): NavDirections = ToCourseDetail(
      courseSlug = courseSlug,
      navigateToShowcaseWhenBack = navigateToShowcaseWhenBack,
    )

    fun toWebinarDetail(
      webinarId: Int = -1,
      webinarLinkInfo: WebinarLinkInfo? = null,
      navigateToShowcaseWhenBack: Boolean = true,
    ): NavDirections = ToWebinarDetail(
      webinarId = webinarId,
      webinarLinkInfo = webinarLinkInfo,
      navigateToShowcaseWhenBack = navigateToShowcaseWhenBack,
    )

    /**
     * This and the other argument-free factories return an ActionOnlyNavDirections, which carries
     * only the action id and an empty Bundle.
     */
    fun toArticleList(): NavDirections = ActionOnlyNavDirections(R.id.toArticleList)

    fun toCourses(): NavDirections = ActionOnlyNavDirections(R.id.toCourses)

    fun toWebinarList(): NavDirections = ActionOnlyNavDirections(R.id.toWebinarList)

    fun toAppStoresBottomSheetDialogRequired(): NavDirections =
      ActionOnlyNavDirections(R.id.toAppStoresBottomSheetDialogRequired)

    fun toAppStoresBottomSheetDialogOptional(): NavDirections =
      ActionOnlyNavDirections(R.id.toAppStoresBottomSheetDialogOptional)

    /**
     * The link is passed through unchanged. Here, and in the optional variant below, the factory
     * does not check whether it is blank.
     */
    fun toDownloadFileBottomSheetDialogRequired(link: String): NavDirections =
      ToDownloadFileBottomSheetDialogRequired(link = link)

    fun toDownloadFileBottomSheetDialogOptional(link: String): NavDirections =
      ToDownloadFileBottomSheetDialogOptional(link = link)
  }
}
