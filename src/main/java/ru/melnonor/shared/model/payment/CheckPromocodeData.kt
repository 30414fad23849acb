/*
 * Promocode check result, marked java.io.Serializable.
 */
package ru.melnonor.shared.model.payment

import java.io.Serializable

data class CheckPromocodeData(
    val cost: Int? = null,
    val itemId: Int? = null,
    val itemType: String? = null,
    val promoId: Int? = null,
    val isValid: Boolean?,
    val promocode: String? = null
) : Serializable
