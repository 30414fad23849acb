/*
 * Gives the podcast detail screen its outgoing navigation actions by handing each call, with its
 * arguments unchanged, to the ShowcaseDirections factory of the same name. This screen therefore
 * reaches the same destinations, with the same argument sets, as the showcase screen. Nothing here
 * holds state; each call just returns a NavDirections.
 */
package ru.melnonor.showcase.podcast

import androidx.navigation.NavDirections
import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.compilation.CompilationTag
import ru.melnonor.showcase.ShowcaseDirections

/**
 * The private constructor leaves the companion's functions as the only way to use this class.
 */
class PodcastDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Leaving out articles passes null through to the destination.
         */
        fun actionShowcaseFragmentToMinicourseListFragment(
            articles: Array<CompilationElement.Article>? = null
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToMinicourseListFragment(articles)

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
        ): NavDirections = ShowcaseDirections.actionToMiniCourseDetailFragment(id, title, articlePath, duration, image)

        fun actionShowcaseFragmentToCompilationDetailFragment(
            compilationId: Int,
            tag: CompilationTag,
            duration: Int,
            countArticles: Int,
            countCourses: Int,
            title: String
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToCompilationDetailFragment(compilationId, tag, duration, countArticles, countCourses, title)

        /**
         * The user-agent name defaults to null when it is not given.
         */
        fun actionShowcaseFragmentToStartInvest(
            applicationNameForUserAgent: String? = null
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToStartInvest(applicationNameForUserAgent)

        /**
         * popWhenBack has no default, so every caller must choose it.
         */
        fun actionShowcaseFragmentToArticleDetail(
            title: String,
            source: String,
            articlePath: String,
            popWhenBack: Boolean
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToArticleDetail(title, source, articlePath, popWhenBack)

        /**
         * The slug type is non-null here, as PodcastDetailFragmentArgs.fromBundle also demands of
         * its "slug" entry.
         */
        fun actionToPodcastDetail(slug: String): NavDirections =
            ShowcaseDirections.actionToPodcastDetail(slug)
    }
}
