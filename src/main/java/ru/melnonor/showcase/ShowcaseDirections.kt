/*
 * Builds the navigation requests that leave the showcase screen, one for each destination. Each
 * private data class pairs a fixed action id from R.id with a Bundle built from its constructor
 * values under string keys. Callers reach these classes only through the companion factories,
 * which return the plain NavDirections interface, so the concrete types stay hidden. No state is
 * shared between instances, and getArguments builds a fresh Bundle on every call.
 */
package ru.melnonor.showcase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.compilation.CompilationTag

/**
 * The private constructor means this class is never instantiated. It only groups the nested
 * direction types and the companion factories.
 */
class ShowcaseDirections private constructor() {
    private data class ActionShowcaseFragmentToMinicourseListFragment(
        val list: Array<CompilationElement.Article>? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_showcaseFragment_to_minicourseListFragment

        override fun getArguments(): Bundle = Bundle().apply {
            // putParcelableArray accepts null, so with the default argument the Bundle still holds
            // the "list" key, mapped to null, rather than lacking it.
            putParcelableArray("list", this@ActionShowcaseFragmentToMinicourseListFragment.list)
        }
    }

    private data class ActionShowcaseFragmentToCourseDetail(
        val id: Int,
        val title: String,
        val source: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_showcaseFragment_to_course_detail

        override fun getArguments(): Bundle = Bundle().apply {
            // Keys are plain strings that the receiving side must look up exactly. If a key is
            // renamed here alone, Bundle getters on the other side return defaults (0 for getInt,
            // null for getString) instead of failing.
            putInt("id", this@ActionShowcaseFragmentToCourseDetail.id)
            putString("title", this@ActionShowcaseFragmentToCourseDetail.title)
            putString("source", this@ActionShowcaseFragmentToCourseDetail.source)
        }
    }

    private data class ActionToMiniCourseDetailFragment(
        val id: Int,
        val title: String,
        val articlePath: String,
        val duration: Int,
        val image: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_miniCourseDetailFragment

        /**
         * The id and duration go in as ints and the other three as strings. A reader using a wrong
         * key for any of them silently gets 0 or null.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putInt("id", this@ActionToMiniCourseDetailFragment.id)
            putString("title", this@ActionToMiniCourseDetailFragment.title)
            putString("articlePath", this@ActionToMiniCourseDetailFragment.articlePath)
            putInt("duration", this@ActionToMiniCourseDetailFragment.duration)
            putString("image", this@ActionToMiniCourseDetailFragment.image)
        }
    }

    private data class ActionShowcaseFragmentToCompilationDetailFragment(
        val compilationId: Int,
        val tag: CompilationTag,
        val duration: Int,
        val countArticles: Int,
        val countCourses: Int,
        val title: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_showcaseFragment_to_compilationDetailFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putInt("compilationId", this@ActionShowcaseFragmentToCompilationDetailFragment.compilationId)
            // The storage form of the tag is chosen by checking the declared type, not the value,
            // so every call takes the same branch. If CompilationTag implements Parcelable, it is
            // stored with putParcelable. Otherwise, for example when it is a Kotlin enum (every
            // enum is Serializable), it falls through to putSerializable.
            if (Parcelable::class.java.isAssignableFrom(CompilationTag::class.java)) {
                putParcelable("tag", this@ActionShowcaseFragmentToCompilationDetailFragment.tag as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CompilationTag::class.java)) {
                putSerializable("tag", this@ActionShowcaseFragmentToCompilationDetailFragment.tag as Serializable)
            } else {
                // If the type is neither Parcelable nor Serializable, this throws when the
                // arguments are requested, not when the factory creates the direction.
                throw UnsupportedOperationException(CompilationTag::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putInt("duration", this@ActionShowcaseFragmentToCompilationDetailFragment.duration)
            putInt("countArticles", this@ActionShowcaseFragmentToCompilationDetailFragment.countArticles)
            putInt("countCourses", this@ActionShowcaseFragmentToCompilationDetailFragment.countCourses)
            putString("title", this@ActionShowcaseFragmentToCompilationDetailFragment.title)
        }
    }

    private data class ActionShowcaseFragmentToStartInvest(
        val applicationNameForUserAgent: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_showcaseFragment_to_start_invest

        override fun getArguments(): Bundle = Bundle().apply {
            // Null is the default and is stored as null under the key, so the key is present even
            // when no name was given.
            putString("applicationNameForUserAgent", this@ActionShowcaseFragmentToStartInvest.applicationNameForUserAgent)
        }
    }

    private data class ActionShowcaseFragmentToArticleDetail(
        val title: String,
        val source: String,
        val articlePath: String,
        val popWhenBack: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_showcaseFragment_to_article_detail

        override fun getArguments(): Bundle = Bundle().apply {
            putString("title", this@ActionShowcaseFragmentToArticleDetail.title)
            putString("source", this@ActionShowcaseFragmentToArticleDetail.source)
            putString("articlePath", this@ActionShowcaseFragmentToArticleDetail.articlePath)
            // popWhenBack has no default and is stored as a plain boolean, unlike the nullable
            // arguments of the other directions.
            putBoolean("popWhenBack", this@ActionShowcaseFragmentToArticleDetail.popWhenBack)
        }
    }

    private data class ActionToPodcastDetail(
        val slug: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_podcast_detail

        override fun getArguments(): Bundle = Bundle().apply {
            putString("slug", this@ActionToPodcastDetail.slug)
        }
    }

    /**
     * Each factory mirrors its constructor's parameters and defaults one-to-one and widens the
     * return type to NavDirections. Adding a destination therefore needs both a private class
     * above and a matching factory here.
     */
    companion object {
        fun actionShowcaseFragmentToMinicourseListFragment(
            list: Array<CompilationElement.Article>? = null
        ): NavDirections = ActionShowcaseFragmentToMinicourseListFragment(list)

        fun actionShowcaseFragmentToCourseDetail(
            id: Int,
            title: String,
            source: String
        ): NavDirections = ActionShowcaseFragmentToCourseDetail(id, title, source)

        fun actionToMiniCourseDetailFragment(
            id: Int,
            title: String,
            articlePath: String,
            duration: Int,
            image: String
        ): NavDirections = ActionToMiniCourseDetailFragment(id, title, articlePath, duration, image)

        fun actionShowcaseFragmentToCompilationDetailFragment(
            compilationId: Int,
            tag: CompilationTag,
            duration: Int,
            countArticles: Int,
            countCourses: Int,
            title: String
        ): NavDirections = ActionShowcaseFragmentToCompilationDetailFragment(
            compilationId, tag, duration, countArticles, countCourses, title
        )

        fun actionShowcaseFragmentToStartInvest(
            applicationNameForUserAgent: String? = null
        ): NavDirections = ActionShowcaseFragmentToStartInvest(applicationNameForUserAgent)

        fun actionShowcaseFragmentToArticleDetail(
            title: String,
            source: String,
            articlePath: String,
            popWhenBack: Boolean
        ): NavDirections = ActionShowcaseFragmentToArticleDetail(
            title, source, articlePath, popWhenBack
        )

        /**
         * The slug is passed through unchanged, so an empty string is stored as it is under
         * "slug".
         */
        fun actionToPodcastDetail(slug: String): NavDirections = ActionToPodcastDetail(slug)
    }
}
