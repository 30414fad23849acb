/*
 * Converts UUID values to and from their string form for Moshi JSON serialization.
 */
package ru.melnonor.service.remote.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

internal class UuidAdapter {
    @ToJson fun toJson(uuid: UUID) = uuid.toString()
    @FromJson fun fromJson(uuid: String) = UUID.fromString(uuid)
}
