/*
 * Exposes the showcase screen's navigation actions through the bottom sheet's directions class by
 * passing each call unchanged to the matching ShowcaseDirections factory and returning its
 * NavDirections. No action builds its own arguments or alters the values it gets, so parameter
 * order and defaults here must match what ShowcaseDirections expects.
 */
package ru.melnonor.showcase.minicourse

import androidx.navigation.NavDirections
import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.compilation.CompilationTag
import ru.melnonor.showcase.ShowcaseDirections

/**
 * The private constructor leaves only the companion's factory functions usable from outside.
 */
class InstrumentOpenAccountBottomSheetDialogDirections private constructor() {
    companion object {
        /**
         * articles defaults to null, so the action can be built with no list, and that null is
         * forwarded as is.
         */
        fun actionShowcaseFragmentToMinicourseListFragment(
            articles: Array<CompilationElement.Article>? = null,
        ): NavDirections =
            ShowcaseDirections.actionShowcaseFragmentToMinicourseListFragment(articles)

        fun actionShowcaseFragmentToCourseDetail(
            id: Int,
            title: String,
            source: String,
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToCourseDetail(id, title, source)

        fun actionToMiniCourseDetailFragment(
            id: Int,
            title: String,
            articlePath: String,
            duration: Int,
            image: String,
        ): NavDirections =
            ShowcaseDirections.actionToMiniCourseDetailFragment(
                id,
                title,
                articlePath,
                duration,
                image,
            )

        fun actionShowcaseFragmentToCompilationDetailFragment(
            compilationId: Int,
            tag: CompilationTag,
            duration: Int,
            countArticles: Int,
            countCourses: Int,
            title: String,
        ): NavDirections =
            ShowcaseDirections.actionShowcaseFragmentToCompilationDetailFragment(
                compilationId,
                tag,
                duration,
                countArticles,
                countCourses,
                title,
            )

        /**
         * When applicationNameForUserAgent is omitted, it reaches ShowcaseDirections as null.
         */
        fun actionShowcaseFragmentToStartInvest(
            applicationNameForUserAgent: String? = null,
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToStartInvest(applicationNameForUserAgent)

        /**
         * popWhenBack has no default, so every caller must supply it along with the three strings.
         */
        fun actionShowcaseFragmentToArticleDetail(
            title: String,
            source: String,
            articlePath: String,
            popWhenBack: Boolean,
        ): NavDirections =
            ShowcaseDirections.actionShowcaseFragmentToArticleDetail(
                title,
                source,
                articlePath,
                popWhenBack,
            )

        fun actionToPodcastDetail(slug: String): NavDirections =
            ShowcaseDirections.actionToPodcastDetail(slug)
    }
}
