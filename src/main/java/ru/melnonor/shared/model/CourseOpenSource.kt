/*
 * Fixed Russian-language labels naming where a course was opened.
 */
package ru.melnonor.shared.model

object CourseOpenSource {
    const val SHOWCASE = "Витрина"
    const val STUDY = "Начатые курсы"
    const val COMPILATION = "Подборка курсов"
    const val LIST = "Список курсов"
}
