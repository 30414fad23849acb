/*
 * Lists the two about-tabs of the course detail screen, each tied to its title string resource.
 */
package ru.melnonor.courses.ui.course

import androidx.annotation.StringRes
import ru.melnonor.courses.R

enum class AboutTab(@StringRes val titleResId: Int) {
    COURSE(R.string.ti_course_detail_about_course),
    SPEAKER(R.string.ti_course_detail_about_speaker),
}
