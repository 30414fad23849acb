/*
 * Provides the navigation actions of the compilation detail screen. Each call is forwarded, with
 * its arguments unchanged and in the same order, to the same-named function of ShowcaseDirections,
 * and the NavDirections it builds is returned. The class holds no state, and its private
 * constructor means only the companion functions can be used.
 */
package ru.melnonor.showcase.compilation

import androidx.navigation.NavDirections
import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.compilation.CompilationTag
import ru.melnonor.showcase.ShowcaseDirections

class CompilationDetailFragmentDirections private constructor() {
    companion object {
        /**
         * When called with no argument, the list is passed on as null.
         */
        fun actionShowcaseFragmentToMinicourseListFragment(
            list: Array<CompilationElement.Article>? = null
        ): NavDirections =
            ShowcaseDirections.actionShowcaseFragmentToMinicourseListFragment(
                list
            )

        fun actionShowcaseFragmentToCourseDetail(
            id: Int,
            title: String,
            source: String
        ): NavDirections =
            ShowcaseDirections.actionShowcaseFragmentToCourseDetail(id, title, source)

        fun actionToMiniCourseDetailFragment(
            id: Int,
            title: String,
            articlePath: String,
            duration: Int,
            image: String
        ): NavDirections =
            ShowcaseDirections.actionToMiniCourseDetailFragment(
                id, title, articlePath, duration, image
            )

        /**
         * Takes the same six values as CompilationDetailFragmentArgs, with countArticles before
         * countCourses, which matches the order of that class's constructor.
         */
        fun actionShowcaseFragmentToCompilationDetailFragment(
            compilationId: Int,
            tag: CompilationTag,
            duration: Int,
            countArticles: Int,
            countCourses: Int,
            title: String
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToCompilationDetailFragment(
            compilationId, tag, duration, countArticles, countCourses, title
        )

        /**
         * The user agent name defaults to null when it is omitted.
         */
        fun actionShowcaseFragmentToStartInvest(
            applicationNameForUserAgent: String? = null
        ): NavDirections =
            ShowcaseDirections.actionShowcaseFragmentToStartInvest(applicationNameForUserAgent)

        /**
         * All four arguments are required here. Only the minicourse list action and the start
         * invest action have defaults.
         */
        fun actionShowcaseFragmentToArticleDetail(
            title: String,
            source: String,
            articlePath: String,
            popWhenBack: Boolean
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToArticleDetail(
            title, source, articlePath, popWhenBack
        )

        fun actionToPodcastDetail(slug: String): NavDirections =
            ShowcaseDirections.actionToPodcastDetail(slug)
    }
}
