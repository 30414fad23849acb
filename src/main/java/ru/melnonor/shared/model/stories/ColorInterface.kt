/*
 * Maps colour-scheme key strings to enum entries, falling back to UNKNOWN when nothing matches.
 */
package ru.melnonor.shared.model.stories

enum class ColorInterface(private val key: String) {
    UNKNOWN("unknown"),
    LIGHT("light"),
    DARK("dark"),
    LIGHT_ON_DARK("lightOnDark");

    companion object {
        /**
         * JvmStatic lets Java callers reach fromString directly on ColorInterface without going
         * through Companion.
         */
        @JvmStatic
        fun fromString(string: String?): ColorInterface {
            // Matches on each entry's key, not its enum name, so "lightOnDark" gives
            // LIGHT_ON_DARK; a null or unmatched string gives UNKNOWN.
            return ColorInterface.values().firstOrNull { colorInterface ->
                colorInterface.key == string
            } ?: UNKNOWN
        }
    }
}
