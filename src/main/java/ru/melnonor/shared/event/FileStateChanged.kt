/*
 * Reports that the file with this id moved to a new state, with an optional reason.
 */
package ru.melnonor.shared.event

import ru.melnonor.shared.model.FileState
import ru.melnonor.shared.model.FileStateReason

data class FileStateChanged(
    val fileId: Long,
    val state: FileState,
    val reason: FileStateReason?
)
