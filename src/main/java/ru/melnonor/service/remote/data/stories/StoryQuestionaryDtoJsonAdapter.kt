/*
 * Converts StoryQuestionaryDto to and from a JSON object with the keys Questionary_Guid,
 * Answer_Guid, IsSelectedAnswer, CountAnswers and AnswerPercent. Each field goes through a
 * delegate adapter taken from the Moshi instance once, at construction. Reading accepts the keys
 * in any order and holds their values in nullable locals. The DTO is built only after endObject.
 * Writing always emits all five keys in one fixed order.
 */
package ru.melnonor.service.remote.data.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class StoryQuestionaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoryQuestionaryDto>() {

    /**
     * selectName returns an index into this list, and the when branches below depend on that
     * order. Reordering these keys without changing the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Questionary_Guid", "Answer_Guid", "IsSelectedAnswer", "CountAnswers", "AnswerPercent")

    /**
     * A single String delegate serves both GUID keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "questionaryGuid")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSelectedAnswer")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "countAnswers")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "answerPercent")

    /**
     * The capacity matches the output exactly: 21 chars for "GeneratedJsonAdapter(", 19 for
     * "StoryQuestionaryDto" and 1 for ")" make 41.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StoryQuestionaryDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StoryQuestionaryDto {
        // Each local stays null until its key is read, so null at the end means the key never
        // appeared.
        var questionaryGuid: String? = null
        var answerGuid: String? = null
        var isSelectedAnswer: Boolean? = null
        var countAnswers: Int? = null
        var answerPercent: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys (-1) have both name and value skipped, so extra fields in the
                    // payload are ignored instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but whose delegate yields null fails here, naming both the
                // property and the JSON key.
                0 -> questionaryGuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questionaryGuid", "Questionary_Guid", reader)
                1 -> answerGuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answerGuid", "Answer_Guid", reader)
                2 -> isSelectedAnswer = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSelectedAnswer", "IsSelectedAnswer", reader)
                3 -> countAnswers = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countAnswers", "CountAnswers", reader)
                4 -> answerPercent = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answerPercent", "AnswerPercent", reader)
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object is consumed. A payload lacking, say,
        // CountAnswers fails with missingProperty for that key.
        return StoryQuestionaryDto(
            questionaryGuid = questionaryGuid ?: throw Util.missingProperty("questionaryGuid", "Questionary_Guid", reader),
            answerGuid = answerGuid ?: throw Util.missingProperty("answerGuid", "Answer_Guid", reader),
            isSelectedAnswer = isSelectedAnswer ?: throw Util.missingProperty("isSelectedAnswer", "IsSelectedAnswer", reader),
            countAnswers = countAnswers ?: throw Util.missingProperty("countAnswers", "CountAnswers", reader),
            answerPercent = answerPercent ?: throw Util.missingProperty("answerPercent", "AnswerPercent", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StoryQuestionaryDto?) {
        // A null DTO is rejected rather than written as JSON null; callers needing nulls must use
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Questionary_Guid")
        stringAdapter.toJson(writer, value.questionaryGuid)
        writer.name("Answer_Guid")
        stringAdapter.toJson(writer, value.answerGuid)
        writer.name("IsSelectedAnswer")
        booleanAdapter.toJson(writer, value.isSelectedAnswer)
        writer.name("CountAnswers")
        intAdapter.toJson(writer, value.countAnswers)
        writer.name("AnswerPercent")
        bigDecimalAdapter.toJson(writer, value.answerPercent)
        writer.endObject()
    }
}
