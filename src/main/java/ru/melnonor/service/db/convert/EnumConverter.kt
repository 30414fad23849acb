package ru.melnonor.service.db.convert

import androidx.room.TypeConverter
import ru.melnonor.shared.IntEnum
import ru.melnonor.shared.model.FileKind
import ru.melnonor.shared.model.FileState

/**
 * Stores an IntEnum by its value; a value with no matching constant reads back as null.
 */
class EnumConverter {
    @TypeConverter
    fun valToTnt(value: IntEnum?): Int? = value?.value

    /**
     * Null, or a number that no constant has, yields null instead of throwing, for kinds and
     * states alike.
     */
    @TypeConverter
    fun intToFileKind(value: Int?): FileKind? = FileKind.values().firstOrNull { it.value == value }

    @TypeConverter
    fun intToFileState(value: Int?): FileState? = FileState.values().firstOrNull { it.value == value }
}
