/*
 * Turns a remote article detail package into the shared ArticleFullInfo model. The top-level
 * mapper copies the article's own fields and hands tags, recommendations, the author and each
 * content block to the other toAppModel extensions. Each block DTO subtype maps to exactly one
 * ArticleBlock variant. An unrecognised subtype throws, so one bad block stops mapping of the
 * whole article.
 */
package ru.melnonor.service.remote.data.journal.mapping

import ru.melnonor.service.remote.data.journal.AdvBlockDto
import ru.melnonor.service.remote.data.journal.ArticleBlockBaseDto
import ru.melnonor.service.remote.data.journal.ArticleDetailPackageDto
import ru.melnonor.service.remote.data.journal.ArticleTagDto
import ru.melnonor.service.remote.data.journal.BookBlockDto
import ru.melnonor.service.remote.data.journal.ImgBlockDto
import ru.melnonor.service.remote.data.journal.InstrumentBlockDto
import ru.melnonor.service.remote.data.journal.ParagraphBlockDto
import ru.melnonor.service.remote.data.journal.QuoteBlockDto
import ru.melnonor.service.remote.data.journal.SliderBlockDto
import ru.melnonor.service.remote.data.journal.SourceBlockDto
import ru.melnonor.service.remote.data.journal.TitleBlockDto
import ru.melnonor.shared.model.journal.ArticleBlock
import ru.melnonor.shared.model.journal.ArticleFullInfo
import ru.melnonor.shared.model.journal.ArticleTag

/**
 * A missing subtitle becomes an empty string, while a missing image, tags, recommendations or
 * author stay null. Null entries in content are dropped by mapNotNull instead of failing.
 */
fun ArticleDetailPackageDto.toAppModel(): ArticleFullInfo {
    return ArticleFullInfo(
        id = article.id,
        name = article.title,
        imageUri = article.images?.general,
        viewCount = article.viewCount,
        publicationDate = article.publicationDate,
        subTitle = article.subTitle ?: "",
        tags = article.tags?.map { it.toAppModel() },
        recommendations = recommendations?.map { it.toAppModel() },
        author = article.author?.toAppModel(),
        shareLink = article.shareLink,
        blocks = article.content.mapNotNull { block ->
            block?.toAppModel()
        }
    )
}

fun ArticleBlockBaseDto.toAppModel(): ArticleBlock {
    // Dispatches on the block's runtime subtype. The else branch throws a plain Exception, so an
    // unhandled subtype fails the whole detail mapping rather than skipping that one block.
    return when (this) {
        is TitleBlockDto -> {
            ArticleBlock.Title(value)
        }
        is ParagraphBlockDto -> {
            ArticleBlock.Paragraph(value)
        }
        is SourceBlockDto -> {
            // Only the first part typed "paragraph" and the first typed "additional" are used.
            // Extra parts are ignored, and a missing part yields an empty string. Example: parts
            // [additional "A", paragraph "P", paragraph "Q"] give paragraph "P" and additional
            // "A".
            val paragraph = value.firstOrNull { it.type == "paragraph" }
            val additional = value.firstOrNull { it.type == "additional" }

            ArticleBlock.Source(
                paragraph = paragraph?.value ?: "",
                additional = additional?.value ?: ""
            )
        }
        is QuoteBlockDto -> {
            // Uses the same first-match rule as the source block, so the order of parts matters
            // only when a type repeats.
            val paragraph = value.firstOrNull { it.type == "paragraph" }
            val additional = value.firstOrNull { it.type == "additional" }

            ArticleBlock.Quote(
                paragraph = paragraph?.value ?: "",
                additional = additional?.value ?: ""
            )
        }
        is BookBlockDto -> {
            // Uses the same first-match rule, with empty strings for absent parts.
            val paragraph = value.firstOrNull { it.type == "paragraph" }
            val additional = value.firstOrNull { it.type == "additional" }

            ArticleBlock.Book(
                paragraph = paragraph?.value ?: "",
                additional = additional?.value ?: ""
            )
        }
        is SliderBlockDto -> {
            // Each slide becomes an Img, with null text or URL replaced by an empty string, the
            // same way the single image block is built.
            ArticleBlock.Slider(
                sliders = sliders.map { ArticleBlock.Img(text = it.text ?: "", publicUrl = it.publicUrl ?: "") }
            )
        }
        is InstrumentBlockDto -> {
            // The value is split on underscores: the text before the first one is the instrument,
            // and the text between the first and second is the trade place. Example: "AAA_BBB_CCC"
            // gives "AAA" and "BBB". With no underscore, substringAfter returns the whole string,
            // so both fields get the same value.
            ArticleBlock.Instrument(
                instrument = value.substringBefore("_"),
                tradePlace = value.substringAfter("_").substringBefore("_")
            )
        }
        is ImgBlockDto -> {
            ArticleBlock.Img(
                text = value.text ?: "",
                publicUrl = value.publicUrl ?: ""
            )
        }
        is AdvBlockDto -> {
            // Title, description, URL and button title pass through unchanged. Only the nested
            // image's nullable text and URL are defaulted to empty strings.
            ArticleBlock.Adv(
                title = value.title,
                description = value.description,
                url = value.url,
                buttonTitle = value.buttonTitle,
                img = ArticleBlock.Img(text = value.img.text ?: "", publicUrl = value.img.publicUrl ?: "")
            )
        }
        else -> throw Exception("Unknown block type $this")
    }
}

/**
 * Copies the id and name. The detail mapper uses it for the article's tag list.
 */
fun ArticleTagDto.toAppModel(): ArticleTag {
    return ArticleTag(
        id = id,
        name = name
    )
}
