/*
 * Builds navigation directions for the onboarding graph. Each factory returns a NavDirections that
 * pairs a destination action id with a Bundle of arguments stored under fixed key names.
 * toShowcase takes no arguments, so it uses ActionOnlyNavDirections. The other factories wrap
 * their parameters in private data classes whose defaults match the factory defaults.
 */
package ru.melnonor.onboarding

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import ru.melnonor.shared.model.webinar.WebinarLinkInfo

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class OnboardingDirections private constructor() {
    public companion object {
        public fun toShowcase(): NavDirections = ActionOnlyNavDirections(R.id.toShowcase)

        public fun toArticleDetail(articlePath: String? = null): NavDirections =
            ToArticleDetail(articlePath)

        public fun toCourseDetail(
            courseSlug: String? = null,
            navigateToShowcaseWhenBack: Boolean = true,
        ): NavDirections = ToCourseDetail(courseSlug, navigateToShowcaseWhenBack)

        public fun toWebinarDetail(
            webinarId: Int = -1,
            webinarLinkInfo: WebinarLinkInfo? = null,
            navigateToShowcaseWhenBack: Boolean = true,
        ): NavDirections = ToWebinarDetail(webinarId, webinarLinkInfo, navigateToShowcaseWhenBack)
    }

    /**
     * Being a data class gives equality based on the argument values.
     */
    private data class ToArticleDetail(
        public val articlePath: String? = null,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.toArticleDetail

        public override fun getArguments(): Bundle {
                val result = Bundle()
                // A null path is still written, so the key is present with a null value.
                result.putString("articlePath", this.articlePath)
                return result
            }
    }

    private data class ToCourseDetail(
        public val courseSlug: String? = null,
        public val navigateToShowcaseWhenBack: Boolean = true,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.toCourseDetail

        /**
         * Both keys are written on every call, including the default true flag.
         */
        public override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("courseSlug", this.courseSlug)
                result.putBoolean("navigateToShowcaseWhenBack", this.navigateToShowcaseWhenBack)
                return result
            }
    }

    private data class ToWebinarDetail(
        public val webinarId: Int = -1,
        public val webinarLinkInfo: WebinarLinkInfo? = null,
        public val navigateToShowcaseWhenBack: Boolean = true,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.toWebinarDetail

        public override fun getArguments(): Bundle {
                val result = Bundle()
                // The default of -1 is written as-is when no id is given.
                result.putInt("webinarId", this.webinarId)
                // The branch depends on the declared class, not the value, so a null
                // webinarLinkInfo is still stored as null; if the class is neither Parcelable nor
                // Serializable, the key is left out.
                if (Parcelable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
                    result.putParcelable("webinarLinkInfo", this.webinarLinkInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WebinarLinkInfo::class.java)) {
                    result.putSerializable("webinarLinkInfo", this.webinarLinkInfo as Serializable?)
                }

                // Written after the branch, so it is present whichever branch was taken.
                result.putBoolean("navigateToShowcaseWhenBack", this.navigateToShowcaseWhenBack)
                return result
            }
    }
}
