/*
 * File lifecycle states with integer codes; allInProcess groups Enqueuing and Loading.
 */
package ru.melnonor.shared.model

import ru.melnonor.shared.IntEnum

enum class FileState(override val value: Int) : IntEnum {
    New(1),
    Enqueuing(5),
    Loading(10),
    Saved(20),
    Error(30);

    companion object {
        val allInProcess = listOf(Enqueuing, Loading)
    }
}
