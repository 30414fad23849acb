/*
 * Models an article's body as a sealed set of block types, so a `when` over `ArticleBlock` can
 * cover every case without an `else` branch. Some blocks nest others: `Slider` holds a list of
 * `Img` and `Adv` embeds one `Img`.
 */
package ru.melnonor.shared.model.journal

sealed class ArticleBlock {

    data class Title(
        val title: String
    ) : ArticleBlock()

    data class Paragraph(
        val paragraph: String
    ) : ArticleBlock()

    /**
     * `Source`, `Quote` and `Book` share the same two fields, so only the subclass tells them
     * apart.
     */
    data class Source(
        val paragraph: String,
        val additional: String
    ) : ArticleBlock()

    data class Quote(
        val paragraph: String,
        val additional: String
    ) : ArticleBlock()

    data class Book(
        val paragraph: String,
        val additional: String
    ) : ArticleBlock()

    data class Slider(
        val sliders: List<Img>
    ) : ArticleBlock()

    /**
     * `Img` serves both as a standalone block and as the element type inside `Slider` and `Adv`.
     */
    data class Img(
        val text: String,
        val publicUrl: String
    ) : ArticleBlock()

    data class Instrument(
        val instrument: String,
        val tradePlace: String
    ) : ArticleBlock()

    data class Adv(
        val title: String,
        val description: String,
        val url: String,
        val buttonTitle: String,
        val img: Img
    ) : ArticleBlock()
}
