/*
 * Checks the Moshi instance from buildMoshi on two payloads whose entries are chosen by their
 * "type" field: article content blocks and compilation elements. Each test parses a JSON literal,
 * maps the DTO to app models and compares the result with an expected list. It then serialises the
 * DTO and parses it again, expecting an equal DTO. No Android runtime is involved, so the class
 * runs as plain JUnit.
 */
package ru.melnonor.service.remote

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melnonor.service.buildMoshi
import ru.melnonor.service.remote.data.compilation.ArticleCompilationElementDto
import ru.melnonor.service.remote.data.compilation.CompilationDetailResponseDto
import ru.melnonor.service.remote.data.compilation.CourseCompilationElementDto
import ru.melnonor.service.remote.data.journal.ArticleDetailPackageDto
import ru.melnonor.service.remote.data.journal.mapping.toAppModel
import ru.melnonor.service.remote.mapping.compilation.toAppModel
import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.journal.ArticleBlock

class MoshiTest {
    private val moshi = buildMoshi()

    /** Every article block kind is read by its type (an unknown one is dropped), mapped, and written back the same. */
    @Test
    fun articleBlocks() {
        val adapter = moshi.adapter(ArticleDetailPackageDto::class.java)
        // Holds one block of each kind plus a "poll" block, which has no counterpart in the
        // expected list. Parts left out become empty strings: the quote without a source gives
        // Quote("Q", ""), and an empty book gives Book("", ""). The instrument value "SBER_TQBR"
        // is split at the underscore into two fields.
        val json = """{"article":{"id":1,"publication_date":"2024-05-20T10:00:00","url":"/a","title":"T","view_count":3,
            "tags":[{"id":1,"name":"tag"}],"content":[
            {"type":"title","value":"H"},{"type":"paragraph","value":"P"},
            {"type":"source","value":[{"type":"paragraph","value":"S"},{"type":"additional","value":"A"}]},
            {"type":"quote","value":[{"type":"paragraph","value":"Q"}]},{"type":"book","value":[]},
            {"type":"slider","sliders":[{"text":"1","public_url":"/1.png"}]},{"type":"img","img":{"text":"i","public_url":"/i.png"}},
            {"type":"instrument","value":"SBER_TQBR"},{"type":"poll","value":1},
            {"type":"adv","value":{"title":"t","description":"d","url":"/u","button_title":"b","img":{"text":"","public_url":"/a.png"}}}]}}"""
        val dto = adapter.fromJson(json)!!
        val blocks = dto.toAppModel().blocks
        assertEquals(listOf(ArticleBlock.Title("H"), ArticleBlock.Paragraph("P"), ArticleBlock.Source("S", "A"),
            ArticleBlock.Quote("Q", ""), ArticleBlock.Book("", ""), ArticleBlock.Slider(listOf(ArticleBlock.Img("1", "/1.png"))),
            ArticleBlock.Img("i", "/i.png"), ArticleBlock.Instrument("SBER", "TQBR"),
            ArticleBlock.Adv("t", "d", "/u", "b", ArticleBlock.Img("", "/a.png"))), blocks)
        // content holds nullable entries. Filtering them leaves only blocks that were read, so the
        // round trip compares a list that can be written back.
        val known = dto.copy(article = dto.article.copy(content = dto.article.content.filterNotNull()))
        assertEquals(known, adapter.fromJson(adapter.toJson(known)))
    }

    /** Compilation elements are courses or articles by their type, ordered by priority, and written back the same. */
    @Test
    fun compilationElements() {
        val adapter = moshi.adapter(CompilationDetailResponseDto::class.java)
        // The article has priority 2 and the course priority 1, so the mapped order is course 7,
        // then article 5. The HTML description "<p>D</p>" is expected to come out as plain "D".
        val json = """{"data":{"id":1,"name":"N","description":"<p>D</p>","image_for_compilation":"/c.png","elements":[
            {"type":"article","priority":2,"id":5,"title":"A","image":"/a.png","duration":4,"link":"https://journal.example/x/y"},
            {"type":"course","priority":1,"id":7,"title":"C","image":null,"duration":60,"lessons":3}]}}"""
        val dto = adapter.fromJson(json)!!
        // The mapper receives each element DTO; any type other than course or article yields null.
        val detail = dto.data!!.toAppModel { element ->
            when (element) {
                is CourseCompilationElementDto -> element.toAppModel()
                is ArticleCompilationElementDto -> element.toAppModel()
                else -> null
            }
        }
        assertEquals("D", detail.description)
        // Only the course carries a lesson count (3); the article shows null through the safe
        // cast.
        assertEquals(listOf(7 to 3, 5 to null), detail.elements.map { it.id to (it as? CompilationElement.Course)?.lessons })
        assertEquals(dto, adapter.fromJson(adapter.toJson(dto)))
    }
}
