package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json

/**
 * An advertising banner inside an article: text, a link with its button title, and an image.
 */
data class AdvBlockDto(
    @Json(name = "type") override val type: String,
    @Json(name = "value") val value: Value
) : ArticleBlockBaseDto {
    /**
     * All five fields are non-null, so a banner missing any of them fails to parse. img has the
     * image block's shape.
     */
    data class Value(
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String,
        @Json(name = "url") val url: String,
        @Json(name = "button_title") val buttonTitle: String,
        @Json(name = "img") val img: ImageBlockDetailsDto
    )
}
