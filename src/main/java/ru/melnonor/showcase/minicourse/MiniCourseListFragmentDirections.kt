/*
 * Supplies NavDirections for leaving the mini-course list screen. Every factory passes its
 * arguments unchanged to the same-named ShowcaseDirections function. Unlike the detail screen's
 * directions, it has no action implemented here. The private constructor leaves the companion
 * functions as the only entry points.
 */
package ru.melnonor.showcase.minicourse

import androidx.navigation.NavDirections

import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.compilation.CompilationTag
import ru.melnonor.showcase.ShowcaseDirections

class MiniCourseListFragmentDirections private constructor() {
  companion object {
    /**
     * A null list, the default, is forwarded as it is.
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

    /**
     * applicationNameForUserAgent defaults to null and is forwarded unchanged.
     */
    fun actionShowcaseFragmentToStartInvest(applicationNameForUserAgent: String? = null): NavDirections =
        ShowcaseDirections.actionShowcaseFragmentToStartInvest(applicationNameForUserAgent)

    /**
     * popWhenBack has no default, so each caller must choose it explicitly.
     */
    fun actionShowcaseFragmentToArticleDetail(
      title: String,
      source: String,
      articlePath: String,
      popWhenBack: Boolean
    ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToArticleDetail(title,
        source, articlePath, popWhenBack)

    /**
     * The podcast is identified by its slug alone; no other argument is passed.
     */
    fun actionToPodcastDetail(slug: String): NavDirections =
        ShowcaseDirections.actionToPodcastDetail(slug)
  }
}
