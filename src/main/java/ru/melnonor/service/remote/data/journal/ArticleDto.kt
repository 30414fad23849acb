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
        const val TAG_REGEX = "<.*>"
    }

    /**
     * The pattern is greedy, so "a <b>x</b> c" becomes "a  c": everything from the first '<' to
     * the last '>' is dropped, text between tags included.
     */
    val fixedTitle = title.replace(TAG_REGEX.toRegex(), "")
}
