/*
 * Holds a selection's cover image, its article count and its articles, read from the keys cover,
 * articles_number and articles.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectionDetailListDto(

        @Json(name="cover")
        val imageUri: String?,

        @Json(name="articles_number")
        val count: Int,

        @Json(name="articles")
        val list: List<ArticleDto>
) : Any()
