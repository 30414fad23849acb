package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO (Data Transfer Object) для представления автора статьи.
 *
 * @property id Уникальный идентификатор автора на сервере.
 * @property firstName Имя автора.
 * @property lastName Фамилия автора.
 * @property photoUri Ссылка на фотографию автора. Может быть null.
 * @property info Дополнительная информация об авторе. Может быть null.
 */
@JsonClass(generateAdapter = true)
data class AuthorDto(
    @Json(name = "id") val id: Int,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "photo") val photoUri: String?,
    @Json(name = "info") val info: String?
)
