/*
 * Lists the rating a user gave a story, each value backed by a text key.
 */
package ru.melnonor.shared.model.stories

enum class StoryRate(
    private val key: String,
) {
    UNKNOWN("unknown"),

    LIKE("LIKE"),

    DISLIKE("DISLIKE"),

    CLEAR("CLEAR"),
    ;

    /**
     * Returns the key, so toString output parses back to the same value through fromString.
     */
    override fun toString() = key

    companion object {
        @JvmStatic
        fun fromString(string: String?) = entries.find { it.key == string } ?: UNKNOWN
    }
}
