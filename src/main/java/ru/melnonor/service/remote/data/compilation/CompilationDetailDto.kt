/*
 * Holds a compilation's detail as read from JSON, with image_for_compilation mapped to
 * imageForCompilation and a list of elements typed by the CompilationElementDto interface.
 */
package ru.melnonor.service.remote.data.compilation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompilationDetailDto(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "image_for_compilation") val imageForCompilation: String,
    @Json(name = "elements") val elements: List<CompilationElementDto>,
)
