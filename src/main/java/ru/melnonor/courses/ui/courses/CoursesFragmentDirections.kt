/*
 * Forwards each navigation action to CoursesDirections with the same arguments, so routes from
 * this fragment match the shared ones. The private constructor leaves the companion functions as
 * the only entry points.
 */
package ru.melnonor.courses.ui.courses

import androidx.navigation.NavDirections
import ru.melnonor.courses.CoursesDirections

class CoursesFragmentDirections private constructor() {

    companion object {
        public fun toCourseDetail(
            id: Int,
            title: String,
            source: String
        ): NavDirections = CoursesDirections.toCourseDetail(
            id = id,
            title = title,
            source = source
        )

        public fun toArticleDetail(
            title: String,
            source: String,
            articlePath: String,
            popWhenBack: Boolean
        ): NavDirections = CoursesDirections.toArticleDetail(
            title = title,
            source = source,
            articlePath = articlePath,
            popWhenBack = popWhenBack
        )
    }
}
