/*
 * Models a title block as a type tag plus one string, keyed "type" and "value".
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleBlockDto(
	@field:Json(name = "type")
	override val type: String,
	@field:Json(name = "value")
	val value: String
) : ArticleBlockBaseDto
