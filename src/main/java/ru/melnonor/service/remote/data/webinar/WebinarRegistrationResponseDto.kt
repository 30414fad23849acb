package ru.melnonor.service.remote.data.webinar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Обертка для данных ответа при регистрации вебинара.
 *
 * @property data Данные вебинара
 */
@JsonClass(generateAdapter = true)
data class WebinarRegistrationResponseDto(
    @Json(name = "data") val data: WebinarRegistrationData?,
)
