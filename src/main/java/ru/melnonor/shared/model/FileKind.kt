/*
 * Kinds of stored file, each with an integer code.
 */
package ru.melnonor.shared.model

import ru.melnonor.shared.IntEnum

enum class FileKind(override val value: Int): IntEnum {
    LessonVideo(1),
    HD(2)
}
