/*
 * Maps the remote authentication-required DTO to the shared AdditionalAuthInfo model, copying
 * email, name and key unchanged.
 */
package ru.melnonor.service.user.mapping

import ru.melnonor.service.remote.data.AuthenticateRequiredResponseDto
import ru.melnonor.shared.model.AdditionalAuthInfo

internal fun AuthenticateRequiredResponseDto.toModel(): AdditionalAuthInfo =
    AdditionalAuthInfo(
        email = email,
        name = name,
        key = key
    )
