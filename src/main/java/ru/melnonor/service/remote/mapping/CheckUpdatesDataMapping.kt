/*
 * Converts the update-check response into the app model and turns the update string into an
 * UpdateType.
 */
package ru.melnonor.service.remote.mapping

import ru.melnonor.service.remote.data.CheckUpdatesResponseDto
import ru.melnonor.shared.model.CheckUpdates
import ru.melnonor.shared.model.UpdateType

/**
 * Only the exact strings "optional" and "required" match, and any other value becomes NONE.
 */
fun CheckUpdatesResponseDto.toAppModel(): CheckUpdates {
    return CheckUpdates(
        update = when(update) {
            "optional" -> UpdateType.OPTIONAL
            "required" -> UpdateType.REQUIRED
            else -> UpdateType.NONE
        },
        link = link
    )
}
