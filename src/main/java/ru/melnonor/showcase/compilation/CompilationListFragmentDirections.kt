/*
 * Exposes the navigation actions reachable from the compilation list under this class's name. Each
 * one forwards its arguments unchanged and in order to the same-named action on
 * ShowcaseDirections. The private constructor blocks instances, so callers use only the companion
 * functions, which return what ShowcaseDirections builds.
 */
package ru.melnonor.showcase.compilation

import androidx.navigation.NavDirections

import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.compilation.CompilationTag
import ru.melnonor.showcase.ShowcaseDirections

class CompilationListFragmentDirections private constructor() {
    companion object {
        /**
         * The article list is optional and defaults to null when omitted.
         */
        fun actionShowcaseFragmentToMinicourseListFragment(
            list: Array<CompilationElement.Article>? = null
        ) = ShowcaseDirections.actionShowcaseFragmentToMinicourseListFragment(list)

        fun actionShowcaseFragmentToCourseDetail(
            id: Int,
            title: String,
            source: String
        ) = ShowcaseDirections.actionShowcaseFragmentToCourseDetail(id, title, source)

        fun actionToMiniCourseDetailFragment(
            id: Int,
            title: String,
            articlePath: String,
            duration: Int,
            image: String
        ) =
            ShowcaseDirections.actionToMiniCourseDetailFragment(
                id,
                title,
                articlePath,
                duration,
                image
            )

        /**
         * The argument order is compilationId, tag, duration, countArticles, countCourses, title,
         * and it must match the delegated call. Several adjacent parameters are Ints, so a swap
         * would still compile.
         */
        fun actionShowcaseFragmentToCompilationDetailFragment(
            compilationId: Int,
            tag: CompilationTag,
            duration: Int,
            countArticles: Int,
            countCourses: Int,
            title: String
        ) =
            ShowcaseDirections.actionShowcaseFragmentToCompilationDetailFragment(
                compilationId,
                tag,
                duration,
                countArticles,
                countCourses,
                title,
            )

        /**
         * The user agent name is optional and defaults to null.
         */
        fun actionShowcaseFragmentToStartInvest(
            applicationNameForUserAgent: String? = null
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToStartInvest(
            applicationNameForUserAgent
        )

        fun actionShowcaseFragmentToArticleDetail(
            title: String,
            source: String,
            articlePath: String,
            popWhenBack: Boolean
        ): NavDirections =
            ShowcaseDirections.actionShowcaseFragmentToArticleDetail(
                title,
                source,
                articlePath,
                popWhenBack
            )

        /**
         * Only a slug identifies the podcast to open.
         */
        fun actionToPodcastDetail(slug: String): NavDirections =
            ShowcaseDirections.actionToPodcastDetail(slug)
    }
}
