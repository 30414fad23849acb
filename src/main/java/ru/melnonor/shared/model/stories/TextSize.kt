/*
 * Lists the text-size options, each with a lowercase text key.
 */
package ru.melnonor.shared.model.stories

enum class TextSize(
    private val key: String,
) {
    UNKNOWN("unknown"),

    NONE("none"),

    NORMAL("normal"),

    BIG("big"),

    INTERVIEW("interview"),
    ;

    companion object {
        /**
         * Matches keys exactly, including case; null or unknown text yields UNKNOWN.
         */
        @JvmStatic
        fun fromString(string: String?) = entries.find { it.key == string } ?: UNKNOWN
    }
}
