/*
 * Builds the navigation actions that leave the account confirmation screen. Only the move to the
 * credentials screen has its own action class, which carries a required key and optional article,
 * course and webinar targets and packs them into a Bundle under fixed string keys. The other
 * factory methods pass their arguments straight to OnboardingDirections.
 */
package ru.melnonor.onboarding.ui.confirmaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.melnonor.onboarding.OnboardingDirections
import ru.melnonor.onboarding.R
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

class ConfirmAccountFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal arguments compare equal; navigation reads
   * getActionId and getArguments from it.
   */
  private data class ActionConfirmAccountFragmentToCredentialsFragment(
    public val key: String,
    public val articlePath: String? = null,
    public val courseSlug: String? = null,
    public val webinarLinkInfo: WebinarLinkInfo? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_confirmAccountFragment_to_credentialsFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Null optional values are still written, so the key, articlePath and courseSlug entries
        // are always present in the bundle.
        result.putString("key", this.key)
        result.putString("articlePath", this.articlePath)
        result.putString("courseSlug", this.courseSlug)
        // The storage method is chosen by checking at runtime whether WebinarLinkInfo implements
        // Parcelable or Serializable; if it implements neither, no webinarLinkInfo entry is
        // written.
        if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
          result.putParcelable("webinarLinkInfo", this.webinarLinkInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
          result.putSerializable("webinarLinkInfo", this.webinarLinkInfo as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionConfirmAccountFragmentToCredentialsFragment(
      key: String,
      articlePath: String? = null,
      courseSlug: String? = null,
      webinarLinkInfo: WebinarLinkInfo? = null,
    ): NavDirections = ActionConfirmAccountFragmentToCredentialsFragment(key, articlePath,
        courseSlug, webinarLinkInfo)

    public fun toShowcase(): NavDirections = OnboardingDirections.toShowcase()

    public fun toArticleDetail(articlePath: String? = null): NavDirections =
        OnboardingDirections.toArticleDetail(articlePath)

    public fun toCourseDetail(courseSlug: String? = null, navigateToShowcaseWhenBack: Boolean =
        true): NavDirections = OnboardingDirections.toCourseDetail(courseSlug,
        navigateToShowcaseWhenBack)

    public fun toWebinarDetail(
      webinarId: Int = -1,
      webinarLinkInfo: WebinarLinkInfo? = null,
      navigateToShowcaseWhenBack: Boolean = true,
    ): NavDirections = OnboardingDirections.toWebinarDetail(webinarId, webinarLinkInfo,
        navigateToShowcaseWhenBack)
  }
}
