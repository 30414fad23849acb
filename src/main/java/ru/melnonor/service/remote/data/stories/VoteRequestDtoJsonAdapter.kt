/*
 * Converts VoteRequestDto to and from a JSON object with Moshi. fromJson reads each key once,
 * matches it by index against the options table into a local variable, and skips unknown keys.
 * After the object closes, it builds the DTO. The four string fields must be present and non-null;
 * isCorrect may be absent or null. toJson writes all five keys in a fixed order.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoteRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VoteRequestDto>() {
  /**
   * Positions in this table are the indices returned by selectName and handled by the when
   * branches in fromJson, so the order here and the branch numbers must change together. The text
   * keys are camelCase and the guid keys are snake_case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("questionText",
      "question_guid", "answerText", "answer_guid", "isCorrect")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionText")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can come back as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCorrect")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("VoteRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): VoteRequestDto {
    var questionText: String? = null
    var questionGUID: String? = null
    var answerText: String? = null
    var answerGUID: String? = null
    var isCorrect: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 to 4 for a listed key and -1 for any other key. A repeated key simply
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> questionText = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("questionText", "questionText", reader)
        1 -> questionGUID = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("questionGUID", "question_guid", reader)
        2 -> answerText = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("answerText", "answerText", reader)
        3 -> answerGUID = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("answerGUID", "answer_guid", reader)
        // If the key never appears or holds null, isCorrect stays null and is passed through
        // unchecked.
        4 -> isCorrect = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never seen fails here with missingProperty. A key present with a null value
    // already failed inside the loop with unexpectedNull. For example, {} throws for questionText
    // here, while {"questionText":null} throws at the first branch.
    return VoteRequestDto(
        questionText = questionText ?: throw Util.missingProperty("questionText", "questionText",
            reader),
        questionGUID = questionGUID ?: throw Util.missingProperty("questionGUID", "question_guid",
            reader),
        answerText = answerText ?: throw Util.missingProperty("answerText", "answerText", reader),
        answerGUID = answerGUID ?: throw Util.missingProperty("answerGUID", "answer_guid", reader),
        isCorrect = isCorrect
    )
  }

  override fun toJson(writer: JsonWriter, value_: VoteRequestDto?) {
    if (value_ == null) {
      // This adapter only accepts a non-null value. Nullable use goes through nullSafe, as the
      // message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionText")
    stringAdapter.toJson(writer, value_.questionText)
    writer.name("question_guid")
    stringAdapter.toJson(writer, value_.questionGUID)
    writer.name("answerText")
    stringAdapter.toJson(writer, value_.answerText)
    writer.name("answer_guid")
    stringAdapter.toJson(writer, value_.answerGUID)
    writer.name("isCorrect")
    nullableBooleanAdapter.toJson(writer, value_.isCorrect)
    writer.endObject()
  }
}
