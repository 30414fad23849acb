package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Адаптер Moshi для `ArticleListDto`.
 *
 * Читает массив из поля "data" JSON-объекта и присваивает его свойству `list` в `ArticleListDto`,
 * все остальные поля объекта пропускаются.
 *
 * ### Ответственность
 * - Декодировать поле `"data"` из JSON в `list` поля объекта `ArticleListDto`.
 * - Игнорировать все остальные поля JSON-объекта.
 * - Также поддерживает сериализацию.
 */
class ArticleListDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleListDto>() {

    /**
     * `JsonReader.Options` для быстрого поиска ключа "data" при чтении.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Адаптер для `List<ArticleDto>`. Moshi предоставляет его автоматически.
     */
    private val listOfArticleDtoAdapter: JsonAdapter<List<ArticleDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticleDto::class.java), emptySet(), "list")

    /**
     * Only the name in this string differs between adapters; the "GeneratedJsonAdapter" wording
     * matches Moshi's own generated adapters.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ArticleListDto)"

    override fun fromJson(reader: JsonReader): ArticleListDto {
        reader.beginObject() // Начинаем чтение объекта: {

        var list: List<ArticleDto>? = null // Поле для хранения десериализованного списка

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "data" fails here at once, while an absent key is caught only
                // after the loop; both errors name the Kotlin property "list" and the JSON key
                // "data".
                0 -> list = listOfArticleDtoAdapter.fromJson(reader) // Читаем список статей из поля "data"
                    ?: throw Util.unexpectedNull("list", "data", reader)
                -1 -> { // Выполнится для любого другого поля
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value must be skipped to keep the reader aligned with the next key.
                    reader.skipName()   // Пропускаем имя поля
                    reader.skipValue()  // Пропускаем значение поля
                }
            }
        }

        reader.endObject() // Завершаем чтение объекта: }

        // An object with no "data" key reaches here with list still null; an empty array gives an
        // empty list and passes.
        if (list == null) {
            throw Util.missingProperty("list", "data", reader)
        }

        return ArticleListDto(list)
    }

    override fun toJson(writer: JsonWriter, value: ArticleListDto?) {
        if (value == null) {
            // The adapter is not null-safe by itself: callers writing a nullable value must wrap
            // it with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfArticleDtoAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
