/*
 * Image block whose details come from the JSON key img but are held in the property value.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImgBlockDto(
    @Json(name = "type") override val type: String,
    @Json(name = "img") val value: ImageBlockDetailsDto
) : ArticleBlockBaseDto
