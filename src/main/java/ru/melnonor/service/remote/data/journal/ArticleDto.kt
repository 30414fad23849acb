package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class ArticleDto(
        @Json(name = "id") val id: Int,
        @Json(name = "publication_date") val publicationDate: LocalDateTime,
        @Json(name = "url") val url: String,
        @Json(name = "title") val title: String,
        @Json(name = "view_count") val viewCount: Int,
        @Json(name = "author") val author: AuthorDto?,
        @Json(name = "images") val images: ArticleImageListDto?
) {
    companion object {
        const val TAG_REGEX = "<[^>]*>"
    }

    /**
     * The pattern matches each tag on its own, so "a <b>x</b> c" becomes "a x c": only the tags
     * are dropped, text between tags is kept.
     */
    val fixedTitle = title.replace(TAG_REGEX.toRegex(), "")
}
