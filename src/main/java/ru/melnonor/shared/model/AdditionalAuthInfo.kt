/*
 * Lets app code use the authentication-required response under a model name.
 */
package ru.melnonor.shared.model

import ru.melnonor.service.remote.data.AuthenticateRequiredResponseDto

typealias AdditionalAuthInfo = AuthenticateRequiredResponseDto
