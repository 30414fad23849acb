/*
 * Converts SignInCodeRequestDto to and from JSON for Moshi. The String and Boolean delegates are
 * created once and shared across the five fields. fromJson collects values by matching option
 * indexes in one pass over the object. It then checks that every field arrived before constructing
 * the DTO. toJson emits all five keys in a fixed order.
 */
package ru.melnonor.service.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInCodeRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SignInCodeRequestDto>() {
  /**
   * The position of each name here is the number checked in fromJson's when: phone 0,
   * personal_data_agreement 1, communication_agreement 2, secret_key 3, send_sms 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone",
      "personal_data_agreement", "communication_agreement", "secret_key", "send_sms")

  /**
   * One String delegate reads and writes both phone and secret_key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  /**
   * One Boolean delegate handles all three flags: the two agreements and send_sms.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "privacyAgreement")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("SignInCodeRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): SignInCodeRequestDto {
    var phone: String? = null
    var privacyAgreement: Boolean? = null
    var communicationAgreement: Boolean? = null
    var key: String? = null
    var sendSms: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        // A field given as JSON null fails right away, naming both the property and its JSON key.
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        1 -> privacyAgreement = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("privacyAgreement", "personal_data_agreement", reader)
        2 -> communicationAgreement = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("communicationAgreement", "communication_agreement", reader)
        3 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "secret_key",
            reader)
        4 -> sendSms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendSms",
            "send_sms", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each null local here means the key never appeared. For example, a body without send_sms
    // throws a missing-property error for sendSms, even if every other field is present.
    return SignInCodeRequestDto(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        privacyAgreement = privacyAgreement ?: throw Util.missingProperty("privacyAgreement",
            "personal_data_agreement", reader),
        communicationAgreement = communicationAgreement ?: throw
            Util.missingProperty("communicationAgreement", "communication_agreement", reader),
        key = key ?: throw Util.missingProperty("key", "secret_key", reader),
        sendSms = sendSms ?: throw Util.missingProperty("sendSms", "send_sms", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignInCodeRequestDto?) {
    // Null is rejected instead of being written as JSON null; callers that need null output wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are always written, because every property is non-null.
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("personal_data_agreement")
    booleanAdapter.toJson(writer, value_.privacyAgreement)
    writer.name("communication_agreement")
    booleanAdapter.toJson(writer, value_.communicationAgreement)
    writer.name("secret_key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("send_sms")
    booleanAdapter.toJson(writer, value_.sendSms)
    writer.endObject()
  }
}
