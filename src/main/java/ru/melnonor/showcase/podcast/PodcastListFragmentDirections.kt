/*
 * Gives the podcast list screen the same navigation actions as the showcase screen. Each companion
 * function passes its arguments unchanged to the matching ShowcaseDirections function and returns
 * that NavDirections. The private constructor leaves the companion functions as the only entry
 * points.
 */
package ru.melnonor.showcase.podcast

import androidx.navigation.NavDirections
import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.compilation.CompilationTag
import ru.melnonor.showcase.ShowcaseDirections

class PodcastListFragmentDirections private constructor() {
    companion object {
        /**
         * Passing no array forwards null to the showcase action.
         */
        fun actionShowcaseFragmentToMinicourseListFragment(
            arrayArgs: Array<CompilationElement.Article>? = null
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToMinicourseListFragment(arrayArgs)

        fun actionShowcaseFragmentToCourseDetail(
            id: Int,
            title: String,
            source: String
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToCourseDetail(id, title, source)

        fun actionToMiniCourseDetailFragment(
            id: Int,
            title: String,
            articlePath: String,
            duration: Int,
            image: String
        ): NavDirections = ShowcaseDirections.actionToMiniCourseDetailFragment(
            id,
            title,
            articlePath,
            duration,
            image
        )

        /**
         * The three Int arguments are passed by position, so reordering the ShowcaseDirections
         * parameters would swap them without a compile error.
         */
        fun actionShowcaseFragmentToCompilationDetailFragment(
            id: Int,
            tag: CompilationTag,
            compilationDuration: Int,
            countArticles: Int,
            countCourses: Int,
            title: String
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToCompilationDetailFragment(
            id,
            tag,
            compilationDuration,
            countArticles,
            countCourses,
            title
        )

        /**
         * screen defaults to null and is forwarded as it is.
         */
        fun actionShowcaseFragmentToStartInvest(
            screen: String? = null
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToStartInvest(screen)

        /**
         * title, source and articlePath are all Strings passed by position to the showcase action.
         */
        fun actionShowcaseFragmentToArticleDetail(
            title: String,
            source: String,
            articlePath: String,
            shouldRestoreTopPosition: Boolean
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToArticleDetail(
            title,
            source,
            articlePath,
            shouldRestoreTopPosition
        )

        /**
         * Takes only the podcast slug and forwards it to the showcase action.
         */
        fun actionToPodcastDetail(slug: String): NavDirections =
            ShowcaseDirections.actionToPodcastDetail(slug)
    }
}
