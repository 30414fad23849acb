package ru.melnonor.shared.model.webinar

import android.net.Uri
import kotlin.jvm.JvmStatic

object WebinarLinkUtil {

    private const val WEBINAR_URL_REG_EX = ".*\\/academy.example/education/events/(.+)"
    private const val WEBINAR_PREFIX = "academy.example/education/events/"
    private const val DATE_QUERY = "date"

    /**
     * Extracts the event slug (path segment after the events prefix, without query or
     * further path parts) and the "date" query parameter, or returns null if the url doesn't match.
     */
    @JvmStatic
    fun getWebinarInfo(url: String): WebinarLinkInfo? {
        val uri = Uri.parse(url)
        // Read from the parsed Uri independently of the regex; null when absent.
        val date = uri.getQueryParameter(DATE_QUERY)
        // The regex needs the whole url to match and the prefix to be followed by at least one
        // character; anything else returns null even when a date query is present.
        val res = WEBINAR_URL_REG_EX.toRegex().matchEntire(url)
        return res?.let {
            // Greedy capture keeps query and extra path, e.g. "x/events/intro/part?date=5"
            // captures "intro/part?date=5" and trims to "intro".
            var slug = it.groups[1]?.value
            // The query is cut first so a slash inside it can't leave query text in the slug.
            if (slug?.contains("?") == true) {
                slug = slug.split("?").first()
            }
            if (slug?.contains("/") == true) {
                slug = slug.split("/").first()
            }
            WebinarLinkInfo(slug, date)
        }
    }
}
