/*
 * Reads and writes OrderRequestDto as JSON. item_id, item_type and is_test are required and may
 * not be null, promo_id may be null or absent, and source may be absent. fromJson records in a bit
 * mask whether source was read. If it was, the constructor is called directly. If not, Kotlin's
 * default-argument constructor is looked up by reflection, cached in constructorRef and called
 * with the mask, so the DTO's default for source is used.
 */
package ru.melnonor.service.remote.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderRequestDto>() {
  /**
   * These positions are the indexes matched by the when branches in fromJson, from 0 for
   * "promo_id" to 4 for "source".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promo_id", "item_id",
      "item_type", "is_test", "source")

  /**
   * The boxed Integer type lets JSON null become a null promoId, while intAdapter below uses the
   * primitive type for the required ints.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "promoId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "itemId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "itemType")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OrderRequestDto").append(')') }

  /**
   * The reflective constructor lookup is shared across threads. If two threads race, each may look
   * it up once and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OrderRequestDto>? = null

  override fun fromJson(reader: JsonReader): OrderRequestDto {
    var promoId: Int? = null
    var itemId: Int? = null
    var itemType: String? = null
    var isTest: Int? = null
    var source: String? = null
    // All bits start set, which means "use the default". Reading source clears bit 4, turning -1
    // into 0xFFFFFFEF (-17).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> promoId = nullableIntAdapter.fromJson(reader)
        // A JSON null here throws unexpectedNull right away, while an absent key is only caught
        // after the loop through missingProperty.
        1 -> itemId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemId", "item_id", reader)

        2 -> itemType = stringAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("itemType", "item_type", reader)

        3 -> isTest = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isTest", "is_test", reader)

        4 -> {
          source = stringAdapter.fromJson(reader)
                 ?: throw Util.unexpectedNull("source", "source", reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -17 only once source has been assigned a non-null value, so the cast below
    // cannot fail.
    if (mask0 == 0xFFFFFFEF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderRequestDto(
          promoId = promoId,
          itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
          itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
          isTest = isTest ?: throw Util.missingProperty("isTest", "is_test", reader),
          source = source as String
      )
    }

    // The parameter list has the five properties, then an Int for the mask and the marker type,
    // and it must match the arguments given to newInstance. Adding or changing a DTO property
    // means updating both.
    @Suppress("UNCHECKED_CAST") // Reflection inference
    val localConstructor: Constructor<OrderRequestDto> = this.constructorRef
        ?: OrderRequestDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // Here source is still null, but bit 4 of the mask is still set, so the constructor
    // substitutes "mobileapp". The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        promoId,
        itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
        itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
        isTest ?: throw Util.missingProperty("isTest", "is_test", reader),
        source,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderRequestDto?) {
    // A null value is rejected; writing null needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promo_id")
    nullableIntAdapter.toJson(writer, value_.promoId)
    writer.name("item_id")
    intAdapter.toJson(writer, value_.itemId)
    writer.name("item_type")
    stringAdapter.toJson(writer, value_.itemType)
    writer.name("is_test")
    intAdapter.toJson(writer, value_.isTest)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
