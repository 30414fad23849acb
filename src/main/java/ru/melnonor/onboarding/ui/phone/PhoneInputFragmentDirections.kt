/*
 * Builds navigation directions from the phone input screen. One action leads to the code check
 * screen and packs its arguments into a Bundle itself. The other four only forward to
 * OnboardingDirections. A private data class holds the code check action's arguments, and
 * getArguments writes them under fixed string keys; the three optional keys match those read by
 * PhoneInputFragmentArgs.
 */
package ru.melnonor.onboarding.ui.phone

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.melnonor.onboarding.OnboardingDirections
import ru.melnonor.onboarding.R
import ru.melnonor.onboarding.ui.codecheck.PhoneProcessedParams
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * factories.
 */
public class PhoneInputFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal arguments compare equal.
   */
  private data class ActionPhoneInputFragmentToCodeCheckFragment(
    public val phoneProcessedParams: PhoneProcessedParams,
    public val articlePath: String? = null,
    public val courseSlug: String? = null,
    public val webinarLinkInfo: WebinarLinkInfo? = null
  ) : NavDirections {
    /**
     * The navigation graph must define this action id for navigation to succeed.
     */
    public override fun getActionId(): Int = R.id.action_phoneInputFragment_to_codeCheckFragment

    @SuppressLint("BinaryOperationInTimber")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // phoneProcessedParams is required, so an unsupported type throws here, whereas an
        // unsupported webinarLinkInfo is silently skipped.
        if (Parcelable::class.java.isAssignableFrom(PhoneProcessedParams::class.java)) {
          result.putParcelable("phoneProcessedParams", this.phoneProcessedParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneProcessedParams::class.java)) {
          result.putSerializable("phoneProcessedParams", this.phoneProcessedParams as Serializable)
        } else {
          throw UnsupportedOperationException(PhoneProcessedParams::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString stores the key even for null, so the receiving side sees the key present with
        // a null value.
        result.putString("articlePath", this.articlePath)
        result.putString("courseSlug", this.courseSlug)
        if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
          result.putParcelable("webinarLinkInfo", this.webinarLinkInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
          result.putSerializable("webinarLinkInfo", this.webinarLinkInfo as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * This is the only way to build the code check action; the optional values default to null, so
     * a caller may pass just phoneProcessedParams.
     */
    public fun actionPhoneInputFragmentToCodeCheckFragment(
      phoneProcessedParams: PhoneProcessedParams,
      articlePath: String? = null,
      courseSlug: String? = null,
      webinarLinkInfo: WebinarLinkInfo? = null,
    ): NavDirections =
        ActionPhoneInputFragmentToCodeCheckFragment(phoneProcessedParams, articlePath, courseSlug,
        webinarLinkInfo)

    /**
     * Forwards to OnboardingDirections, which defines the destination and how the arguments are
     * packed.
     */
    public fun toShowcase(): NavDirections = OnboardingDirections.toShowcase()

    public fun toArticleDetail(articlePath: String? = null): NavDirections =
        OnboardingDirections.toArticleDetail(articlePath)

    public fun toCourseDetail(courseSlug: String? = null, navigateToShowcaseWhenBack: Boolean =
        true): NavDirections = OnboardingDirections.toCourseDetail(courseSlug, navigateToShowcaseWhenBack)

    /**
     * A default webinarId of -1 is forwarded unchanged when the caller gives no id.
     */
    public fun toWebinarDetail(
      webinarId: Int = -1,
      webinarLinkInfo: WebinarLinkInfo? = null,
      navigateToShowcaseWhenBack: Boolean = true,
    ): NavDirections = OnboardingDirections.toWebinarDetail(webinarId, webinarLinkInfo,
        navigateToShowcaseWhenBack)
  }
}
