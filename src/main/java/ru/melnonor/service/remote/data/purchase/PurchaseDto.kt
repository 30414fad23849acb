/*
 * Holds one purchase record read from JSON. The annotations map each Kotlin property to its
 * snake_case key, and generated adapter code does the parsing.
 */
package ru.melnonor.service.remote.data.purchase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class PurchaseDto (

    @field:Json(name = "id")
    val id: Int,

    @field:Json(name = "type")
    val type: String,

    @field:Json(name = "title")
    val title: String,

    @field:Json(name = "transaction_date")
    val transactionDate: LocalDateTime,

    @field:Json(name = "transactions_sum")
    val transactionsSum: Int,

)
