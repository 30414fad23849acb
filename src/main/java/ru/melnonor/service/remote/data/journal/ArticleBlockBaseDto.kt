package ru.melnonor.service.remote.data.journal

/**
 * A block of article content; type names the block kind ("title", "paragraph", "source", "quote",
 * "book", "slider", "img", "instrument", "adv") and picks the class that reads it.
 */
interface ArticleBlockBaseDto {
    /**
     * Only type is shared; the shape of value differs for each block kind.
     */
    val type: String
}
