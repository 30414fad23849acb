/*
 * Builds navigation actions for the courses screens. Each factory returns a NavDirections whose
 * action id and argument Bundle the navigation component reads when it navigates. The concrete
 * classes are private data classes, so callers see only NavDirections, and two actions with equal
 * arguments compare equal.
 */
package ru.melnonor.courses

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor leaves only the companion factories for callers to use.
 */
class CoursesDirections private constructor() {

    private data class ToCourseDetail(
        val id: Int,
        val title: String,
        val source: String
    ) : NavDirections {

        override fun getActionId(): Int = R.id.toCourse_Detail

        override fun getArguments(): Bundle = Bundle().apply {
                // Keys are plain strings, so the receiving screen must read exactly these names.
                putInt("id", id)
                putString("title", title)
                putString("source", source)
            }
    }

    private data class ToArticleDetail(
        val title: String,
        val source: String,
        val articlePath: String,
        val popWhenBack: Boolean
    ) : NavDirections {

        override fun getActionId(): Int = R.id.toArticleDetail

        override fun getArguments(): Bundle = Bundle().apply {
                putString("title", title)
                putString("source", source)
                putString("articlePath", articlePath)
                putBoolean("popWhenBack", popWhenBack)
            }
    }

    companion object {
        fun toCourseDetail(
            id: Int,
            title: String,
            source: String
        ): NavDirections = ToCourseDetail(id, title, source)

        fun toArticleDetail(
            title: String,
            source: String,
            articlePath: String,
            popWhenBack: Boolean
        ): NavDirections = ToArticleDetail(title, source, articlePath, popWhenBack)
    }
}
