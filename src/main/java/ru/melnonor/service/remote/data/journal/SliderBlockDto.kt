/*
 * A block with a type string and a list of slider images, read from the keys type and sliders.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SliderBlockDto(
        @Json(name = "type")
        override val type: String,
        @Json(name="sliders")
        val sliders: List<ImageBlockDetailsDto>
) : ArticleBlockBaseDto
