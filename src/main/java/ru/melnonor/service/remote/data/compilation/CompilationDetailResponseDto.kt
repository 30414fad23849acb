/*
 * Wraps one compilation's details under the JSON key data, which may be absent.
 */
package ru.melnonor.service.remote.data.compilation

import com.squareup.moshi.Json

data class CompilationDetailResponseDto(
    @Json(name = "data") val data: CompilationDetailDto?
)
