package ru.melnonor.shared.model.journal

import ru.melnonor.shared.text.startsWithAnyOfIgnoreCase

object ArticleLinkUtil {

    private const val ARTICLE_PREFIX = "journal.example"
    private const val ARTICLE_URL_REG_EX = ".*journal.example(\\/.*\\/.+)"
    private val EXCLUDE_URI_PATHS = listOf(
        "/rubrics",
        "/digests",
        "/sets",
        "/about",
        "/services",
        "/search"
    )

    /**
     * Returns the path of an article link without its query, null for section pages,
     * or the url itself when it does not point to the journal site.
     */
    @JvmStatic
    fun getArticlePath(url: String): String? {
        // Links outside the journal site pass through unchanged, so callers cannot tell them from
        // article paths by type.
        if (!url.contains(ARTICLE_PREFIX)) return url
        return Regex(ARTICLE_URL_REG_EX).matchEntire(url)
            ?.groups?.get(1)?.value
            ?.let {
                // Section pages such as "/rubrics/..." map to null; the match ignores case.
                if (it.startsWithAnyOfIgnoreCase(EXCLUDE_URI_PATHS)) {
                    null
                } else if (it.contains("?")) {
                    // Drops the query: "/a/b?x=1" becomes "/a/b".
                    it.split("?").first()
                } else {
                    it
                }
            }
    }
}
