/*
 * Describes one story with its slides and its read, favorite and rating state. It offers
 * bounds-checked slide lookup and checks a version string against the story's required platform
 * version.
 */
package ru.melnonor.shared.model.stories

data class Story(
    val id: Int,
    var isFavorite: Boolean,
    var unread: Boolean,
    var likeDisLike: StoryRate,
    val name: String,
    val content: Content?,
    val slides: List<Slide>,
    var isActual: Boolean = true,
) {
    /**
     * Returns null instead of throwing when the index falls outside the slide list.
     */
    fun getSlideByPosition(id: Int): Slide? = if (id >= 0 && id < slides.size) {
        slides[id]
    } else null

    // Compares the app's major.minor version with the story's required platform version.
    fun isStorySupportedByApp(appVersion: String?): Boolean? {
        if (appVersion == null) return false
        val platformVersion = content?.platformVersion
        // A story with no required version counts as supported by every non-null app version.
        if (platformVersion.isNullOrEmpty()) return true

        // Missing or non-numeric parts become null, and compareValues ranks null below any number.
        val (majorApp, minorApp) = appVersion
            .split(".")
            .let { it.getOrNull(0)?.toIntOrNull() to it.getOrNull(1)?.toIntOrNull() }

        val (major, minor) = platformVersion.split(".")
            .let { parts ->
                if (parts.isEmpty()) return null

                parts.getOrNull(0)?.toIntOrNull() to parts.getOrNull(1)?.toIntOrNull()
            }

        // App "2.3" against story "2.5" gives false, because the majors are equal and 3 < 5; app
        // "2" against "2.0" also gives false, because the null minor ranks below 0.
        return when {
            compareValues(majorApp, major) > 0 -> true
            compareValues(majorApp, major) < 0 -> false
            compareValues(majorApp, major) == 0 && compareValues(minorApp, minor) >= 0 -> true
            else -> false
        }
    }
}
