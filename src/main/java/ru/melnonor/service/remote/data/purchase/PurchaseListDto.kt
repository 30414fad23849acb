/*
 * Wraps the list of purchases found under the top-level data key.
 */
package ru.melnonor.service.remote.data.purchase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseListDto (
    @field:Json(name  = "data")
    val data: List<PurchaseDto>
)
