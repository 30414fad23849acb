/*
 * Describes the JSON shape of a single article's detail. Keys map to properties by their @Json
 * names. Nullable properties are the optional fields, and the others are required.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

/**
 * With generateAdapter set, Moshi looks up ArticleDetailDtoJsonAdapter for this class instead of
 * using reflection.
 */
@JsonClass(generateAdapter = true)
data class ArticleDetailDto(
    @Json(name = "id") val id: Int,
    @Json(name = "publication_date") val publicationDate: LocalDateTime,
    @Json(name = "url") val url: String,
    @Json(name = "title") val title: String,
    @Json(name = "view_count") val viewCount: Int,
    @Json(name = "sub_title") val subTitle: String?,
    @Json(name = "images") val images: ArticleImageListDto?,
    @Json(name = "tags") val tags: List<ArticleTagDto>?,
    @Json(name = "author") val author: AuthorDto?,
    @Json(name = "share_link") val shareLink: String?,
    @Json(name = "content") val content: List<ArticleBlockBaseDto>
)
