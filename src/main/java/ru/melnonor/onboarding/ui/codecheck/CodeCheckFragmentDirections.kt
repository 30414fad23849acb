/*
 * Builds the navigation targets for the code-check screen. The confirm-account action is local:
 * its private data class turns its four properties into a Bundle. The other four routes pass
 * straight through to `OnboardingDirections` with their arguments unchanged. The private
 * constructor means callers only use the companion object's factory functions, which return plain
 * `NavDirections`.
 */
package ru.melnonor.onboarding.ui.codecheck

import android.`annotation`.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.melnonor.onboarding.OnboardingDirections
import ru.melnonor.onboarding.R
import ru.melnonor.onboarding.ui.confirmaccount.ConfirmAccountParams
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

class CodeCheckFragmentDirections private constructor() {
  /**
   * Each property is written into the bundle under a key equal to its own name, so the receiving
   * screen must read the same keys.
   */
  private data class ActionCodeCheckFragmentToConfirmAccountFragment(
    public val confirmAccountParams: ConfirmAccountParams,
    public val articlePath: String? = null,
    public val courseSlug: String? = null,
    public val webinarLinkInfo: WebinarLinkInfo? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_codeCheckFragment_to_confirmAccountFragment

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConfirmAccountParams::class.java)) {
          result.putParcelable("confirmAccountParams",
              this.confirmAccountParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmAccountParams::class.java)) {
          result.putSerializable("confirmAccountParams",
              this.confirmAccountParams as Serializable)
        } else {
          // `confirmAccountParams` is required, so a type that is neither Parcelable nor
          // Serializable fails here when `getArguments` runs instead of being silently dropped.
          throw UnsupportedOperationException(ConfirmAccountParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null string is still stored under its key as a null entry.
        result.putString("articlePath", this.articlePath)
        result.putString("courseSlug", this.courseSlug)
        // Unlike `confirmAccountParams` there is no `else` branch, so if the type is neither
        // Parcelable nor Serializable the key is simply left out.
        if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
          result.putParcelable("webinarLinkInfo", this.webinarLinkInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
          result.putSerializable("webinarLinkInfo", this.webinarLinkInfo as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionCodeCheckFragmentToConfirmAccountFragment(
      confirmAccountParams: ConfirmAccountParams,
      articlePath: String? = null,
      courseSlug: String? = null,
      webinarLinkInfo: WebinarLinkInfo? = null,
    ): NavDirections = ActionCodeCheckFragmentToConfirmAccountFragment(confirmAccountParams,
        articlePath, courseSlug, webinarLinkInfo)

    public fun toShowcase(): NavDirections = OnboardingDirections.toShowcase()

    public fun toArticleDetail(articlePath: String? = null): NavDirections =
        OnboardingDirections.toArticleDetail(articlePath)

    public fun toCourseDetail(courseSlug: String? = null, navigateToShowcaseWhenBack: Boolean =
        true): NavDirections = OnboardingDirections.toCourseDetail(courseSlug,
        navigateToShowcaseWhenBack)

    /**
     * Defaults pass through as-is, so omitting `webinarId` sends -1.
     */
    public fun toWebinarDetail(
      webinarId: Int = -1,
      webinarLinkInfo: WebinarLinkInfo? = null,
      navigateToShowcaseWhenBack: Boolean = true,
    ): NavDirections = OnboardingDirections.toWebinarDetail(webinarId, webinarLinkInfo,
        navigateToShowcaseWhenBack)
  }
}
