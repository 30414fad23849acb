/*
 * A fixed set of course list tabs, each holding a string resource id for its title.
 */
package ru.melnonor.courses.ui.courses

import ru.melnonor.courses.R

sealed class CourseListTab(val title: Int) {

    object AllCourses : CourseListTab(title = R.string.all_courses_title)
    object Downloaded : CourseListTab(title = R.string.all_saved_title)
}
