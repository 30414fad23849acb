/*
 * Pulls a course slug out of a course page URL by regex, then keeps only the text before any "?"
 * or "/".
 */
package ru.melnonor.shared.model

object CourseLinkUtil {
    const val COURSE_PREFIX = "academy.example/education/courses/"
    
    const val COURSE_URL_REG_EX = ".*\\/${COURSE_PREFIX}(.+)"
    
    // Extracts the course slug, dropping any query string and trailing path segments
    @JvmStatic
    fun getCourseSlug(url: String): String? {
        // The pattern needs a slash right before the prefix, so a URL beginning with the prefix
        // itself gives null.
        val result = COURSE_URL_REG_EX.toRegex().matchEntire(url)
        val slugWithParams = result?.groups?.get(1)?.value
        return if (slugWithParams?.contains("?") == true) {
            slugWithParams.split("?").first()
        } else {
            slugWithParams
        }?.let {
            if (it.contains("/")) {
                it.split("/").first()
            } else {
                it
            }
        }
    }
}
