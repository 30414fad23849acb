/*
 * Lists slide kinds, each mapped to a camel-case text key.
 */
package ru.melnonor.shared.model.stories

enum class TypeSlide(
    private val key: String,
) {
    UNKNOWN("unknown"),

    SLIDE_WITH_IMAGE("SlideWithImage"),

    SLIDE_WITH_TEXT("SlideWithText"),

    SLIDE_WITH_ANSWERS_VOTE("SlideWithAnswersVote"),

    SLIDE_WITH_ANSWERS_QUIZ("SlideWithAnswersQuiz"),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, and null or unmatched text gives UNKNOWN; toString
         * gives the constant name rather than the key.
         */
        @JvmStatic
        fun fromString(string: String?) = entries.find { it.key == string } ?: UNKNOWN
    }
}
