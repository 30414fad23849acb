/*
 * Wraps the compilation list under data; a missing key leaves it null.
 */
package ru.melnonor.service.remote.data.compilation

import com.squareup.moshi.Json

data class CompilationListDto(
    @Json(name = "data") val data: List<CompilationDto>?
)
