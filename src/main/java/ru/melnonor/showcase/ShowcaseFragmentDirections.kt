/*
 * Builds the navigation directions that leave the showcase screen, each pairing an action id with
 * the argument Bundle the target destination reads. The courses, webinars, articles, webinar
 * detail and compilation list actions are private data classes that write their fields into a
 * fresh Bundle under fixed keys. The podcasts action carries no arguments and uses
 * ActionOnlyNavDirections. The remaining factories pass their arguments straight to
 * ShowcaseDirections and return its result. Callers reach every action only through the companion
 * functions, which return the NavDirections interface and keep the concrete classes hidden.
 */
package ru.melnonor.showcase

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ru.melnonor.shared.model.compilation.Compilation
import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.compilation.CompilationTag

/**
 * The private constructor stops instances from being made, so the companion functions are the only
 * way in.
 */
class ShowcaseFragmentDirections private constructor() {
    /**
     * By default this returns to the previous screen when going back:
     * actionShowcaseFragmentToCourses() gives a Bundle with "popWhenBack" = true, and passing
     * false stores false.
     */
    private data class ActionShowcaseFragmentToCourses(
        val popWhenBack: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_showcaseFragment_to_courses

        /**
         * Each call builds a new Bundle. Inside apply the receiver is the Bundle, so the labelled
         * this reads the field from the data class. The key string has to match the argument name
         * the destination reads.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putBoolean("popWhenBack", this@ActionShowcaseFragmentToCourses.popWhenBack)
        }
    }

    private data class ActionShowcaseFragmentToWebinars(
        val popWhenBack: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_showcaseFragment_to_webinars

        override fun getArguments(): Bundle = Bundle().apply {
            putBoolean("popWhenBack", this@ActionShowcaseFragmentToWebinars.popWhenBack)
        }
    }

    private data class ActionShowcaseFragmentToArticles(
        val popWhenBack: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_showcaseFragment_to_articles

        override fun getArguments(): Bundle = Bundle().apply {
            putBoolean("popWhenBack", this@ActionShowcaseFragmentToArticles.popWhenBack)
        }
    }

    /**
     * Both values are required and have no defaults. The id goes in as an Int and the title as a
     * String, under the keys "webinarId" and "webinarTitle".
     */
    private data class ActionShowcaseFragmentToWebinarDetail(
        val webinarId: Int,
        val webinarTitle: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_showcaseFragment_to_webinar_detail

        override fun getArguments(): Bundle = Bundle().apply {
            putInt("webinarId", this@ActionShowcaseFragmentToWebinarDetail.webinarId)
            putString("webinarTitle", this@ActionShowcaseFragmentToWebinarDetail.webinarTitle)
        }
    }

    /**
     * The array goes into the Bundle as a parcelable array, so Compilation must be Parcelable for
     * this code to compile.
     */
    private data class ActionShowcaseFragmentToCompilationListFragment(
        val list: Array<Compilation>
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_showcaseFragment_to_compilationListFragment

        override fun getArguments(): Bundle = Bundle().apply {
            // The destination gets the array back from the Bundle under the key "list".
            putParcelableArray("list", this@ActionShowcaseFragmentToCompilationListFragment.list)
        }
    }

    companion object {
        fun actionShowcaseFragmentToCourses(
            popWhenBack: Boolean = true
        ): NavDirections = ActionShowcaseFragmentToCourses(popWhenBack)

        fun actionShowcaseFragmentToWebinars(
            popWhenBack: Boolean = true
        ): NavDirections = ActionShowcaseFragmentToWebinars(popWhenBack)

        fun actionShowcaseFragmentToArticles(
            popWhenBack: Boolean = true
        ): NavDirections = ActionShowcaseFragmentToArticles(popWhenBack)

        fun actionShowcaseFragmentToWebinarDetail(
            webinarId: Int,
            webinarTitle: String
        ): NavDirections = ActionShowcaseFragmentToWebinarDetail(webinarId, webinarTitle)

        /**
         * There are no arguments, so ActionOnlyNavDirections supplies just this action id and an
         * empty argument Bundle.
         */
        fun actionShowcaseFragmentToPodcasts(): NavDirections =
                ActionOnlyNavDirections(R.id.action_showcaseFragment_to_podcasts)

        fun actionShowcaseFragmentToCompilationListFragment(
            list: Array<Compilation>
        ): NavDirections = ActionShowcaseFragmentToCompilationListFragment(list)

        /**
         * This and every factory below delegate to ShowcaseDirections. Here the article list is
         * optional and defaults to null.
         */
        fun actionShowcaseFragmentToMinicourseListFragment(
            list: Array<CompilationElement.Article>? = null
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToMinicourseListFragment(list)

        fun actionShowcaseFragmentToCourseDetail(
            id: Int,
            title: String,
            source: String
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToCourseDetail(
            id, title,
                source
        )

        fun actionToMiniCourseDetailFragment(
            id: Int,
            title: String,
            articlePath: String,
            duration: Int,
            image: String
        ): NavDirections =
                ShowcaseDirections.actionToMiniCourseDetailFragment(id, title, articlePath,
            duration, image)

        fun actionShowcaseFragmentToCompilationDetailFragment(
            compilationId: Int,
            tag: CompilationTag,
            duration: Int,
            countArticles: Int,
            countCourses: Int,
            title: String
        ): NavDirections =
                ShowcaseDirections.actionShowcaseFragmentToCompilationDetailFragment(compilationId,
            tag,
            duration, countArticles, countCourses, title)

        /**
         * The user-agent name is optional and is passed on as null when left out.
         */
        fun actionShowcaseFragmentToStartInvest(
            applicationNameForUserAgent: String? = null
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToStartInvest(
            applicationNameForUserAgent
        )

        /**
         * Unlike the courses, webinars and articles actions, popWhenBack has no default here, so
         * callers must choose it.
         */
        fun actionShowcaseFragmentToArticleDetail(
            title: String,
            source: String,
            articlePath: String,
            popWhenBack: Boolean
        ): NavDirections = ShowcaseDirections.actionShowcaseFragmentToArticleDetail(title, source,
            articlePath, popWhenBack)

        /**
         * The podcast is identified only by its slug string.
         */
        fun actionToPodcastDetail(slug: String): NavDirections =
                ShowcaseDirections.actionToPodcastDetail(slug)
    }
}
