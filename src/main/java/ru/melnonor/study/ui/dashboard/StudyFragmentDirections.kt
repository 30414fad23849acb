/*
 * Builds the NavDirections for the three actions leaving the study screen. The constructor and
 * both data classes are private, so callers go through the companion factories. Each direction
 * pairs an action id from R with a Bundle of its arguments.
 */
package ru.melnonor.study.ui.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.melnonor.study.R

class StudyFragmentDirections private constructor() {
  private data class ActionStudyFragmentToCourses(
    val popWhenBack: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_studyFragment_to_courses

    /**
     * The Bundle key must match the argument name declared for the destination, or it will not
     * find the value.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("popWhenBack", this.popWhenBack)
        return result
      }
  }

  private data class ActionStudyFragmentToCourseDetail(
    val id: Int,
    val title: String,
    val source: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_studyFragment_to_course_detail

    /**
     * Writes id, title and source under fixed keys; renaming one here without the destination's
     * argument breaks the lookup.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("title", this.title)
        result.putString("source", this.source)
        return result
      }
  }

  companion object {
    /**
     * Default true matches the data class default, so a call without an argument still passes
     * popWhenBack.
     */
    fun actionStudyFragmentToCourses(popWhenBack: Boolean = true): NavDirections =
        ActionStudyFragmentToCourses(popWhenBack)

    fun actionStudyFragmentToCourseDetail(
      id: Int,
      title: String,
      source: String
    ): NavDirections = ActionStudyFragmentToCourseDetail(id, title, source)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections with just the action id is
     * enough.
     */
    fun actionStudyFragmentToStartInvest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_studyFragment_to_start_invest)
  }
}
