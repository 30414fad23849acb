/*
 * Data binding adapters that map podcast, rubric, instrument and mini-course models onto views.
 * They cover Glide image loads with a placeholder fallback, tints parsed from hex colour strings,
 * and progress icons, bars and labels derived from a podcast's progress, finished flag and viewed
 * time. The binding framework calls each adapter when its XML attribute's value changes, and the
 * adapter writes straight into the view.
 */
package ru.melnonor.showcase

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.progressindicator.CircularProgressIndicator
import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.podcasts.Podcast
import ru.melnonor.shared.model.podcasts.PodcastHost
import ru.melnonor.showcase.minicourse.InstrumentItem

@BindingAdapter("instrumentImage")
fun setInstrumentItemImage(view: ImageView, url: String?) {
    // A null or empty URL skips Glide and sets the placeholder directly.
    if (url != null && url.isNotEmpty()) {
        // getDimension returns pixels as a float, truncated here for RoundedCorners; CenterCrop
        // comes first, so the corners are rounded on the cropped image.
        val dimen = view.context.resources.getDimension(R.dimen.iv_instrument_radius).toInt()
        Glide.with(view.context)
            .load(url)
            .placeholder(ru.melnonor.journal.R.drawable.ic_placeholder)
            .transform(CenterCrop(), RoundedCorners(dimen))
            .into(view)
    } else {
        view.setImageResource(ru.melnonor.journal.R.drawable.ic_placeholder)
    }
}

@BindingAdapter("instrumentPlace")
fun setInstrumentItemPlace(textView: TextView, item: InstrumentItem) {
    textView.text = "${item.code} • ${item.tradePlaceName}"
}

@BindingAdapter("podcastTitle")
fun setPodcastTitle(textView: TextView, podcast: Podcast) {
    // substringBefore keeps the whole title when it has no bar. For example, index 3 with the
    // title Markets | Ep gives #3 | Markets followed by the space before the bar.
    textView.text = "#${podcast.index} | ${podcast.title.substringBefore( "|")}"
}

@BindingAdapter("rubricImage")
fun setRubricImage(view: ImageView, url: String?) {
    // Unlike the other image adapters, rubric images are only cropped, with no rounded corners.
    if (url != null && url.isNotEmpty()) {
        Glide.with(view.context)
            .load(url)
            .placeholder(ru.melnonor.journal.R.drawable.ic_placeholder)
            .transform(CenterCrop())
            .into(view)
    } else {
        view.setImageResource(ru.melnonor.journal.R.drawable.ic_placeholder)
    }
}

@BindingAdapter("rubricColor")
fun setRubricColor(view: ImageView, color: String) {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as one
    // without the leading #.
    view.setBackgroundColor(Color.parseColor(color))
}

@BindingAdapter("podcastItemProgressIconShowcase")
fun setPodcastItemProgressIconShowcase(imageView: ImageView, item: Podcast) {
    // Picks the icon by progress alone, so a finished podcast with progress above zero also gets
    // the progress icon.
    imageView.setImageResource(
        if (item.progress > 0) {
            ru.melnonor.courses.R.drawable.ic_video_progress_showcase
        } else {
            ru.melnonor.courses.R.drawable.ic_video_showcase
        }
    )
}

@BindingAdapter("podcastItemProgressShowcase")
fun setPodcastItemProgressShowcase(progressBar: CircularProgressIndicator, item: Podcast) {
    progressBar.apply {
        // Zero hides the bar but keeps its space. Values from 90 to 100 snap to full, so 93 shows
        // as 100, and any other value is shown as is.
        if (item.progress == 0) {
            visibility = View.INVISIBLE
        } else if (item.progress in 90..100) {
            progress = 100
            visibility = View.VISIBLE
        } else {
            progress = item.progress
            visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("podcastItemProgressTextView")
fun setPodcastItemProgressTextView(textView: TextView, item: Podcast) {
    textView.apply {
        text = when {
            // The branches are checked in order, so a finished podcast shows the done text even
            // when its progress is positive.
            item.isFinished -> resources.getString(R.string.showcase_podcast_progress_done)
            item.progress > 0 -> {
                // A null maxViewedTime gives empty text. Otherwise the remaining duration is
                // divided by 60 and passed as the format argument, or null is passed when duration
                // is null.
                item.maxViewedTime?.let { maxViewedTime ->
                    val minutesLeft = item.duration?.let { (it - maxViewedTime) / 60 }
                    resources.getString(
                        R.string.showcase_podcast_progress_minutes_left,
                        minutesLeft
                    )
                } ?: ""
            }
            else -> item.rubric.name
        }
    }
}

@BindingAdapter("podcastSmallItemProgressTextView")
fun setPodcastSmallItemProgressTextView(textView: TextView, item: Podcast) {
    textView.apply {
        text = when {
            item.isFinished -> resources.getString(R.string.showcase_podcast_progress_done)
            // Works like podcastItemProgressTextView, except that an unstarted podcast shows empty
            // text instead of the rubric name.
            item.progress > 0 -> {
                item.maxViewedTime?.let { maxViewedTime ->
                    val minutesLeft = item.duration?.let { (it - maxViewedTime) / 60 }
                    resources.getString(
                        R.string.showcase_podcast_progress_minutes_left,
                        minutesLeft
                    )
                } ?: ""
            }
            else -> ""
        }
    }
}

@BindingAdapter("podcastItemTag","needTag")
fun setPodcastItemTag(textView: TextView, item: Podcast, needTag: Boolean) {
    // When needTag is false the view is left untouched, so it keeps whatever visibility and text
    // it already had.
    if (!needTag) return
    // the "hit" tag takes precedence over the "new" tag
    val tag = when {
        // The flags are nullable, so comparing with true treats null as false.
        item.isHit == true -> textView.resources.getString(R.string.podcast_tag_hit)
        item.isNew == true -> textView.resources.getString(R.string.podcast_tag_new)
        else -> null
    }
    textView.apply {
        // The view is hidden when there is no tag to show or the podcast is finished.
        if (tag != null && !item.isFinished) {
            visibility = View.VISIBLE
            text = tag
            // The tag text takes the rubric's colour, which must be parseable by Color.parseColor.
            setTextColor(
                Color.parseColor(item.rubric.color)
            )
        } else {
            visibility = View.GONE
        }
    }
}

@BindingAdapter("rubricLogoItemImage")
fun setRubricLogoItemImage(view: ImageView, url: String?) {
    if (url != null && url.isNotEmpty()) {
        val dimen = view.context.resources.getDimension(R.dimen.iv_rubric_logo_radius).toInt()
        Glide.with(view.context)
            .load(url)
            .placeholder(ru.melnonor.journal.R.drawable.ic_placeholder)
            .transform(CenterCrop(), RoundedCorners(dimen))
            .into(view)
    } else {
        view.setImageResource(ru.melnonor.journal.R.drawable.ic_placeholder)
    }
}

@BindingAdapter("rubricLogoColor")
fun setRubricLogoColor(imageView: ImageView, color: String) {
    imageView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
}

@BindingAdapter("lightColorBackgroundTint")
fun setRubricBackgroundTint(view: View, color: String) {
    // Prepends the alpha byte 1A, so #FF8800 becomes #1AFF8800, roughly 10% opacity; the input
    // must therefore be a six-digit #RRGGBB colour.
    view.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#1A" + color.substringAfter("#")))
}

@BindingAdapter("podcastImage")
fun setPodcastItemImage(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        // Same loading pattern as the instrument image, with a podcast-specific corner radius.
        val dimen = view.context.resources.getDimension(R.dimen.iv_podcast_radius).toInt()
        Glide.with(view.context)
            .load(url)
            .placeholder(ru.melnonor.journal.R.drawable.ic_placeholder)
            .transform(CenterCrop(), RoundedCorners(dimen))
            .into(view)
    } else {
        view.setImageResource(ru.melnonor.journal.R.drawable.ic_placeholder)
    }
}

@BindingAdapter("podcastItemProgressIcon")
fun setPodcastItemProgressIcon(imageView: ImageView, podcast: Podcast) {
    // A finished podcast gets a tick, and every other podcast, unstarted ones included, gets the
    // progress icon.
    imageView.setImageResource(
        if (podcast.isFinished) {
            R.drawable.ic_podcast_tick
        } else {
            ru.melnonor.courses.R.drawable.ic_video_progress_showcase
        }
    )
}

@BindingAdapter("podcastFirstMonthTagColor")
fun setPodcastFirstMonthTagColor(textView: TextView, color: String) {
    // The background uses alpha 4D, roughly 30% opacity, and the text uses the full colour; as
    // above, the input must be #RRGGBB.
    textView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#4D" + color.substringAfter("#")))
    textView.setTextColor(Color.parseColor(color))
}

@BindingAdapter("podcastDetailTitle")
fun setPodcastDetailTitle(textView: TextView, podcast: Podcast?) {
    // A null podcast leaves the previous text in place, and unlike podcastTitle the full title is
    // shown.
    podcast?.let { item ->
        val title = item.title
        textView.text = "#${item.index} | $title"
    }
}

@BindingAdapter("isActivePodcast")
fun setIsActivePodcast(view: View, podcast: Podcast) {
    // A null isActive counts as not selected.
    view.isSelected = podcast.isActive ?: false
}

@BindingAdapter("hostAvatar")
fun setHostAvatar(imageView: ImageView, host: PodcastHost) {
    // The placeholder drawable is resolved without a theme, and the avatar is circle-cropped.
    Glide.with(imageView.context)
        .load(host.image)
        .placeholder(
            ResourcesCompat.getDrawable(
                imageView.resources,
                ru.melnonor.coreuic.R.drawable.ic_host_avatar_placeholder,
                null
            )
        )
        .circleCrop()
        .into(imageView)
}

@BindingAdapter("miniCourseProgressLabel")
fun setMiniCourseProgressLabel(textView: TextView, course: CompilationElement.Article) {
    // The duration is joined directly to the minutes suffix, so any spacing between them must come
    // from that string resource.
    textView.text = if (course.isDone) {
        textView.resources.getString(R.string.screen_minicourse_detail_course_done)
    } else {
        course.duration.toString() + textView.resources.getString(R.string.showcase_minicourse_minutes)
    }
}
