/*
 * Converts between a JSON object with the keys current_page, data and last_page and a
 * SelectionArticleListDto. The constructor takes from the given Moshi instance one adapter for Int
 * and one for a list of SelectionArticleDto. fromJson reads the object key by key into nullable
 * locals and builds the DTO only after the object closes. toJson writes the same three keys back
 * in a fixed order.
 */
package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SelectionArticleListDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectionArticleListDto>() {

    /**
     * The order of names here sets the indices that selectName returns (0 current_page, 1 data, 2
     * last_page), so the branches in fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page",
            "data",
            "last_page")

    /**
     * This one Int adapter reads and writes both current_page and last_page; the last argument
     * only names the property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "currentPage")

    private val listOfSelectionArticleDtoAdapter: JsonAdapter<List<SelectionArticleDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SelectionArticleDto::class.java),
            emptySet(), "data")


    /**
     * The capacity of 45 is the exact length of the text built here: 21 characters for the prefix,
     * 23 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SelectionArticleListDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SelectionArticleListDto {
        var currentPage: Int? = null
        var data_: List<SelectionArticleDto>? = null
        var lastPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    currentPage = intAdapter.fromJson(reader)
                    // A key that is present with an explicit JSON null fails here with
                    // unexpectedNull, while an absent key fails later with missingProperty.
                    if (currentPage == null) {
                        throw Util.unexpectedNull("currentPage", "current_page", reader)
                    }
                }
                1 -> {
                    data_ = listOfSelectionArticleDtoAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                2 -> {
                    lastPage = intAdapter.fromJson(reader)
                    if (lastPage == null) {
                        throw Util.unexpectedNull("lastPage", "last_page", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object has been read, and a repeated key
        // keeps its last value. For example, {"current_page":1,"data":[]} throws missingProperty
        // for last_page.
        var result = SelectionArticleListDto(
                currentPage = currentPage ?: throw Util.missingProperty("currentPage", "current_page", reader),
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                lastPage = lastPage ?: throw Util.missingProperty("lastPage", "last_page", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SelectionArticleListDto?) {
        // Null input is rejected, so a nullable value must be wrapped with nullSafe before
        // writing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("data")
        listOfSelectionArticleDtoAdapter.toJson(writer, value_.data)
        writer.name("last_page")
        intAdapter.toJson(writer, value_.lastPage)
        writer.endObject()
    }
}
