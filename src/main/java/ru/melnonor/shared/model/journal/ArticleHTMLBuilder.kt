/*
 * Both public builders pass the article's blocks through blocks, which turns each block into an
 * HTML fragment and joins them with no separator, and then through page, which wraps the body in a
 * fixed head holding the stylesheet. The full article puts an escaped heading and subtitle first;
 * the mini-course page has the blocks only. Titles, image urls, captions and banner text go
 * through esc, while paragraph, source, quote and book texts are inserted as they are, so any
 * markup they hold is kept.
 */
package ru.melnonor.shared.model.journal

import android.text.TextUtils

/**
 * Renders an article's blocks as one HTML page for a WebView. Colours are left as the $color…
 * placeholders that WebViewUtils.colorizeHTML fills in; instrument blocks are shown by the screen itself.
 */
object ArticleHTMLBuilder {

    fun buildHTML(article: ArticleFullInfo): String =
        page("<h1>${esc(article.name)}</h1><p class=\"sub\">${esc(article.subTitle)}</p>" + blocks(article.blocks))

    fun buildMiniCourseHTML(article: ArticleFullInfo): String = page(blocks(article.blocks))

    /**
     * The dollar signs are escaped in the Kotlin strings so that names such as $colorBackground2
     * reach the page literally, ready to be replaced later.
     */
    private fun page(body: String) = "<html><head><meta name=\"viewport\" content=\"width=device-width\"><style>" +
        "body{background:\$colorBackground2;color:\$colorForeground;font-family:sans-serif}" +
        ".sub,small{color:\$colorForeground2}a{color:\$colorAccent}img{max-width:100%}" +
        "blockquote{border-left:3px solid \$colorAccent;margin:0;padding-left:12px}</style></head><body>$body</body></html>"

    /**
     * A slider calls blocks on its own slides, so nested sliders flatten into the same page; an
     * instrument adds an empty string.
     */
    private fun blocks(blocks: List<ArticleBlock>): String = blocks.joinToString("") { block ->
        when (block) {
            is ArticleBlock.Title -> "<h2>${esc(block.title)}</h2>"
            is ArticleBlock.Paragraph -> "<p>${block.paragraph}</p>"
            is ArticleBlock.Source -> "<p>${block.paragraph}<br><small>${block.additional}</small></p>"
            is ArticleBlock.Quote -> "<blockquote>${block.paragraph}<br><small>${block.additional}</small></blockquote>"
            is ArticleBlock.Book -> "<p><b>${block.paragraph}</b><br><small>${block.additional}</small></p>"
            is ArticleBlock.Slider -> blocks(block.sliders)
            is ArticleBlock.Img -> "<p><img src=\"${esc(block.publicUrl)}\"><br><small>${esc(block.text)}</small></p>"
            is ArticleBlock.Instrument -> ""
            is ArticleBlock.Adv -> "<p><img src=\"${esc(block.img.publicUrl)}\"><br><b>${esc(block.title)}</b><br>" +
                "${esc(block.description)}<br><a href=\"${esc(block.url)}\">${esc(block.buttonTitle)}</a></p>"
        }
    }

    private fun esc(text: String) = TextUtils.htmlEncode(text)
}
