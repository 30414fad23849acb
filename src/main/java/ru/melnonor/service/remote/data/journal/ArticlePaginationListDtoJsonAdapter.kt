package ru.melnonor.service.remote.data.journal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Адаптер Moshi для постраничного JSON-ответа со списком статей.
 * Читает список статей из поля `data` и метаданные пагинации `current_page` и `last_page`.
 *
 * JSON-пример, который этот адаптер умеет обрабатывать:
 * ```json
 * {
 *   "current_page": 1,
 *   "data": [ ... ],
 *   "last_page": 5
 * }
 * ```
 *
 * @param moshi Экземпляр Moshi для создания адаптеров для вложенных типов.
 */
class ArticlePaginationListDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticlePaginationListDto>() {

    /**
     * Определяет имена полей, которые ожидаются в JSON-объекте.
     */
    private val options = JsonReader.Options.of("current_page", "data", "last_page")

    /**
     * Адаптер для чтения/записи целочисленных значений (для `current_page` и `last_page`).
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "currentPage")

    /**
     * Адаптер для чтения/записи списка `ArticleDto`.
     */
    private val listOfArticleDtoAdapter = moshi.adapter<List<ArticleDto>>(
        Types.newParameterizedType(List::class.java, ArticleDto::class.java),
        emptySet(),
        // Дадим имя параметру для более информативных ошибок, если возникнут проблемы
        "data"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ArticlePaginationListDto)"

    /**
     * Десериализует JSON в `ArticlePaginationListDto`.
     * Этот метод последовательно читает каждое поля JSON-объекта.
     */
    override fun fromJson(reader: JsonReader): ArticlePaginationListDto {
        // Nullable locals tell "key not seen yet" apart from a read value, since 0 is a valid page
        // number.
        var currentPage: Int? = null
        var data: List<ArticleDto>? = null
        var lastPage: Int? = null

        // 1. Начинаем чтение JSON-объекта
        reader.beginObject()

        // 2. Итерируемся по полям до тех пор, пока они есть в JSON
        while (reader.hasNext()) {
            // 3. `selectName` эффективно определяет, какое поле идет следующим
            when (reader.selectName(options)) {
                // Both page fields share one Int adapter; a JSON null is rejected at once rather
                // than becoming 0.
                0 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage", "current_page", reader)
                // Мы используем адаптер для списка `ArticleDto` и присваиваем результат в переменную `data`.
                1 -> data = listOfArticleDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                // If a key repeats, the later value overwrites the earlier one.
                2 -> lastPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastPage", "last_page", reader)
                // Если встречается неизвестное поле, мы его просто пропускаем.
                -1 -> {
                    // Unknown keys, like a total or page size, are dropped without failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // 4. Заканчиваем чтение JSON-объекта
        reader.endObject()

        // 5. Проверяем, что все обязательные поля были прочитаны.
        // Throw Util.missingProperty - это стандартный способ Moshi сообщить об ошибке.
        if (currentPage == null) {
            // Checks run in declaration order, so when several keys are missing only
            // "current_page" is reported.
            throw Util.missingProperty("currentPage", "current_page", reader)
        }
        if (data == null) {
            // "data_" is the name reported in errors for the data property, matching the string
            // used in the null check above.
            throw Util.missingProperty("data_", "data", reader)
        }
        if (lastPage == null) {
            throw Util.missingProperty("lastPage", "last_page", reader)
        }

        // 6. Собираем итоговый объект
        return ArticlePaginationListDto(
            currentPage = currentPage,
            data = data,
            lastPage = lastPage
        )
    }

    /**
     * Сериализует `ArticlePaginationListDto` в JSON.
     */
    override fun toJson(writer: JsonWriter, value: ArticlePaginationListDto?) {
        // Writing null throws instead of emitting JSON null; use nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order: current_page, data, last_page. For page 1 of 5 this
        // gives {"current_page":1,"data":[...],"last_page":5}.
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value.currentPage)
        writer.name("data")
        listOfArticleDtoAdapter.toJson(writer, value.data)
        writer.name("last_page")
        intAdapter.toJson(writer, value.lastPage)
        writer.endObject()
    }
}
