/*
 * Generic envelope pairing a success flag with a payload of type T.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponse<T>(
    val success: Boolean,
    val data: T
)
