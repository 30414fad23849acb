/*
 * Builds the navigation directions the splash screen can follow, each pairing an action id with
 * the argument Bundle its destination receives. Both update directions share one private class and
 * differ only in the action id. Onboarding carries three optional arguments that default to null,
 * and showcase carries none. Callers see the private direction classes only as NavDirections,
 * through the companion's factory functions.
 */
package ru.melnonor.home.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.melnonor.home.R
import ru.melnonor.shared.model.UpdateType
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

class SplashFragmentDirections private constructor() {
  /**
   * Both update screens take the same arguments; only the action id differs.
   */
  private data class ActionSplashFragmentToUpdateFragment(
    val actionIdValue: Int,
    val updateType: UpdateType,
    val fileLink: String?,
  ) : NavDirections {
    override fun getActionId(): Int = actionIdValue

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A new Bundle is built on every call; the keys must equal the argument names the
        // destination reads, and a null fileLink is stored as a null string under its key.
        result.putSerializable("updateType", this.updateType as Serializable)
        result.putString("fileLink", this.fileLink)
        return result
      }
  }

  private data class ActionSplashFragmentToOnboarding(
    val articlePath: String? = null,
    val courseSlug: String? = null,
    val webinarLinkInfo: WebinarLinkInfo? = null,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_splashFragment_to_onboarding

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("articlePath", this.articlePath)
        result.putString("courseSlug", this.courseSlug)
        // The nullable cast lets a missing webinarLinkInfo pass through as null.
        result.putSerializable("webinarLinkInfo", this.webinarLinkInfo as Serializable?)
        return result
      }
  }

  companion object {
    /**
     * Data-class equality includes actionIdValue, so an optional and a required direction with the
     * same arguments are not equal.
     */
    fun actionSplashFragmentToUpdateFragmentOptional(updateType: UpdateType, fileLink: String?):
        NavDirections = ActionSplashFragmentToUpdateFragment(
        R.id.action_splashFragment_to_updateFragmentOptional, updateType, fileLink)

    fun actionSplashFragmentToUpdateFragmentRequired(updateType: UpdateType, fileLink: String?):
        NavDirections = ActionSplashFragmentToUpdateFragment(
        R.id.action_splashFragment_to_updateFragmentRequired, updateType, fileLink)

    fun actionSplashFragmentToOnboarding(
      articlePath: String? = null,
      courseSlug: String? = null,
      webinarLinkInfo: WebinarLinkInfo? = null,
    ): NavDirections = ActionSplashFragmentToOnboarding(articlePath, courseSlug, webinarLinkInfo)

    /**
     * ActionOnlyNavDirections carries only the id, so the showcase destination receives an empty
     * argument Bundle.
     */
    fun actionSplashFragmentToShowcase(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_showcase)
  }
}
