/*
 * Converts AppsFlyerDeepLinkParamsData to and from a JSON object whose keys match the six property
 * names, all read and written as nullable strings. fromJson records in a bitmask which keys
 * appeared. When any key is absent, it builds the object through the Kotlin defaults constructor
 * so that those properties take their declared defaults. toJson passes all six properties in the
 * same order as options.
 */
package ru.melnonor.service.sharedprefs.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppsFlyerDeepLinkParamsDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<AppsFlyerDeepLinkParamsData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("gaDp", "gaCs", "gaCm", "gaCn", "gaCk", "gaCc")
    /**
     * One nullable adapter is shared by all six properties, so JSON null is accepted for each of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "gaDp")

    @Volatile
    private var constructorRef: Constructor<AppsFlyerDeepLinkParamsData>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AppsFlyerDeepLinkParamsData")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): AppsFlyerDeepLinkParamsData {
        // Starts with every bit set; each key read clears its bit, from bit 0 for gaDp to bit 5
        // for gaCc, and a bit left set tells the defaults constructor to use that property's
        // default.
        var mask0 = -1
        var gaDp: String? = null
        var gaCs: String? = null
        var gaCm: String? = null
        var gaCn: String? = null
        var gaCk: String? = null
        var gaCc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gaDp = nullableStringAdapter.fromJson(reader)
                    // For example, if only gaDp and gaCs appear, mask0 becomes -1 and ~1 and ~2,
                    // which is 0xFFFFFFFC.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    gaCs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    gaCm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    gaCn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    gaCk = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    gaCc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value is -1 with the low six bits cleared, meaning all six keys were read, even if
        // some of them held null.
        if (mask0 == 0xFFFF_FFC0.toInt()) {
            // Every property was present, so the primary constructor can be called directly.
            return AppsFlyerDeepLinkParamsData(
                gaDp = gaDp,
                gaCs = gaCs,
                gaCm = gaCm,
                gaCn = gaCn,
                gaCk = gaCk,
                gaCc = gaCc
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?:
                (AppsFlyerDeepLinkParamsData::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it })
            // The mask and a null marker follow the six values; in the example above, gaCm through
            // gaCc get their defaults while gaDp and gaCs keep what was read.
            return localConstructor.newInstance(gaDp, gaCs, gaCm, gaCn, gaCk, gaCc, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppsFlyerDeepLinkParamsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null-valued pairs appear in the output depends on the writer's serializeNulls
        // setting, not on this adapter.
        writer.beginObject()
        writer.name("gaDp")
        nullableStringAdapter.toJson(writer, value_.gaDp)
        writer.name("gaCs")
        nullableStringAdapter.toJson(writer, value_.gaCs)
        writer.name("gaCm")
        nullableStringAdapter.toJson(writer, value_.gaCm)
        writer.name("gaCn")
        nullableStringAdapter.toJson(writer, value_.gaCn)
        writer.name("gaCk")
        nullableStringAdapter.toJson(writer, value_.gaCk)
        writer.name("gaCc")
        nullableStringAdapter.toJson(writer, value_.gaCc)
        writer.endObject()
    }
}
