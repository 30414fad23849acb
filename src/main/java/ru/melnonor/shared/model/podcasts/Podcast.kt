/*
 * Holds one podcast entry decoded from API JSON and works out display values once, when an
 * instance is built. Duration seconds become a clock-style string, viewed seconds become
 * milliseconds, and publishedAt becomes a Russian "comes out in <month>" label. That label parses
 * publishedAt as an ISO yyyy-MM-dd date, so any other shape throws during construction. fileId,
 * needSync and isActive have no @Json name, so they are read under their property names.
 */
package ru.melnonor.shared.model.podcasts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.LocalDate

/**
 * With the generated adapter, a missing or null value for a non-null field such as rubric or
 * progress fails decoding.
 */
@JsonClass(generateAdapter = true)
data class Podcast(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "slug") val slug: String,
    @Json(name = "index") val index: Int,
    @Json(name = "podcast_status") val status: Int,
    @Json(name = "horizontal_image") val image: String?,
    @Json(name = "image_for_main_page") val imageMainPage: String?,
    @Json(name = "duration") val duration: Int?,
    @Json(name = "is_hit") val isHit: Boolean?,
    @Json(name = "is_new") val isNew: Boolean?,
    @Json(name = "published_at") val publishedAt: String,
    @Json(name = "progress") val progress: Int,
    @Json(name = "is_finished") val isFinished: Boolean,
    @Json(name = "rubric") val rubric: PodcastRubric,
    @Json(name = "preview_url") val preview: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "host_groups") val hostGroups: List<PodcastHostGroup>?,
    @Json(name = "rutube_player_code") val playerCode: String?,
    @Json(name = "lesson_content") val contentUrl: String?,
    @Json(name = "updated_at") val updateAt: String?,
    @Json(name = "viewed_time") val viewedTime: Int?,
    @Json(name = "max_viewed_time") val maxViewedTime: Int?,
    val fileId: Long?,
    val needSync: Boolean?,
    val isActive: Boolean?
) {
    /**
     * A null duration leaves this null; otherwise under an hour drops the hour part, so 3599 gives
     * "59:59" and 3600 gives "01:00:00".
     */
    val durationString = duration?.let {
        val format = if (it < 3600) {
            SimpleDateFormat("mm:ss", Locale.getDefault())
        } else {
            SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        }
        // Duration is an interval, not a wall-clock time; format without zone offset
        format.timeZone = TimeZone.getTimeZone("UTC")
        // Seconds are widened to milliseconds since the epoch, so 125 gives Date(125000), which
        // prints "02:05" in UTC.
        format.format(Date(it * 1000L))
    }

    // Month names in the prepositional case, indexed by month number - 1
    val firstPodcastMonth: String = "Выйдет в " +
            listOf(
                "январе",
                "феврале",
                "марте",
                "апреле",
                "мае",
                "июне",
                "июле",
                "августе",
                "сентябре",
                "октябре",
                "ноябре",
                "декабре"
            )[LocalDate.parse(publishedAt).monthValue - 1]

    /**
     * Multiplying by 1000L yields a Long, so 90 becomes 90000, and null stays null.
     */
    val viewedTimeMs: Long? = viewedTime?.let { it * 1000L }
}
