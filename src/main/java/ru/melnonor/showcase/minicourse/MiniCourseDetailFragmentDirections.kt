/*
 * Supplies NavDirections for leaving the mini-course detail screen. Only the open-account bottom
 * sheet action has its own implementation: a private data class that pairs a fixed action id with
 * a one-entry argument Bundle. Every other factory on the companion passes its arguments unchanged
 * to the same-named ShowcaseDirections function and returns that result. The outer class has a
 * private constructor, so callers reach it only through the companion functions.
 */
package ru.melnonor.showcase.minicourse

import android.os.Bundle

import androidx.navigation.NavDirections

import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.compilation.CompilationTag
import ru.melnonor.showcase.R
import ru.melnonor.showcase.ShowcaseDirections

class MiniCourseDetailFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same instrumentName compare equal.
   */
  private data class ActionMiniCourseDetailFragmentToOpenAccountBottomSheet(
    val instrumentName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_miniCourseDetailFragment_to_openAccountBottomSheet

    /**
     * Builds a new Bundle on every call, holding instrumentName under the literal key
     * "instrumentName", so the receiving side must read it by that same key.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("instrumentName", this.instrumentName)
      return result
    }
  }

  companion object {
    /**
     * Returns the private class typed only as NavDirections, so callers see the action id and
     * arguments but not the concrete type.
     */
    fun actionMiniCourseDetailFragmentToOpenAccountBottomSheet(instrumentName: String): NavDirections =
        ActionMiniCourseDetailFragmentToOpenAccountBottomSheet(instrumentName)

    /**
     * If list is left at its null default, null is forwarded as the list argument.
     */
    fun actionShowcaseFragmentToMinicourseListFragment(list: Array<CompilationElement.Article>? = null):
        NavDirections = ShowcaseDirections.actionShowcaseFragmentToMinicourseListFragment(list)

    fun actionShowcaseFragmentToCourseDetail(
      id: Int,
      title: String,
      source: String
    ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToCourseDetail(id, title,
        source)

    fun actionToMiniCourseDetailFragment(
      id: Int,
      title: String,
      articlePath: String,
      duration: Int,
      image: String
    ): NavDirections = ShowcaseDirections.actionToMiniCourseDetailFragment(id, title,
        articlePath, duration, image)

    fun actionShowcaseFragmentToCompilationDetailFragment(
      compilationId: Int,
      tag: CompilationTag,
      duration: Int,
      countArticles: Int,
      countCourses: Int,
      title: String
    ): NavDirections =
        ShowcaseDirections.actionShowcaseFragmentToCompilationDetailFragment(compilationId, tag,
        duration, countArticles, countCourses, title)

    fun actionShowcaseFragmentToStartInvest(applicationNameForUserAgent: String? = null): NavDirections =
        ShowcaseDirections.actionShowcaseFragmentToStartInvest(applicationNameForUserAgent)

    fun actionShowcaseFragmentToArticleDetail(
      title: String,
      source: String,
      articlePath: String,
      popWhenBack: Boolean
    ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToArticleDetail(title,
        source, articlePath, popWhenBack)

    fun actionToPodcastDetail(slug: String): NavDirections =
        ShowcaseDirections.actionToPodcastDetail(slug)
  }
}
