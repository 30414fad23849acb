/*
 * Binds article data from layouts to views. Image adapters either show a placeholder drawable or
 * pass the URL to Glide with crop and corner transforms. Text adapters format dates and counts,
 * and write an empty string when the value is null.
 */
package ru.melnonor.journal.ui

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import org.threeten.bp.LocalDateTime

import ru.melnonor.journal.R
import ru.melnonor.shared.text.toDateString
import ru.melnonor.shared.text.toDateTimeString

@BindingAdapter("articleBigItemImage")
fun setArticleBigItemImage(view: ImageView, url: String?) {
    // A null or empty URL skips Glide and sets the placeholder directly.
    if (url.isNullOrEmpty()) {
        view.setImageResource(R.drawable.ic_placeholder)
    } else {
        // The same radius goes to the two top corners and zero to the two bottom corners, so only
        // the top edge is rounded.
        val radius = view.context.resources.getDimension(R.dimen.iv_article_big_item_radius)
        Glide.with(view.context)
            .load(url)
            .placeholder(R.drawable.ic_placeholder)
            .transform(CenterCrop(), GranularRoundedCorners(radius, radius,0f, 0f))
            .into(view)
    }
}

@BindingAdapter("articleDate")
fun setArticleDate(textView: TextView, date: LocalDateTime?) {
    // A null date gives empty text, so any earlier text in the view is cleared.
    textView.text = date?.toDateString() ?: ""
}

@BindingAdapter("articleDateShowcase")
fun setArticleDateShowcase(textView: TextView, date: LocalDateTime?) {
    textView.text = date?.toDateTimeString() ?: ""
}

@BindingAdapter("articleItemImage")
fun setArticleItemImage(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        view.setImageResource(R.drawable.ic_placeholder)
    } else {
        // RoundedCorners takes whole pixels, so the dimension is truncated; for example, 8.75px
        // becomes 8.
        val radius = view.context.resources.getDimension(R.dimen.iv_article_item_radius).toInt()
        Glide.with(view.context)
            .load(url)
            .placeholder(R.drawable.ic_placeholder)
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(view)
    }
}

@BindingAdapter("selectionArticleItemImage")
fun setSelectionArticleItemImage(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        view.setImageResource(R.drawable.ic_placeholder)
    } else {
        val radius = view.context.resources.getDimension(R.dimen.iv_selection_article_item_radius)
        Glide.with(view.context)
            .load(url)
            .placeholder(R.drawable.ic_placeholder)
            .transform(CenterCrop(), GranularRoundedCorners(radius, radius, 0f, 0f))
            .into(view)
    }
}

@BindingAdapter("articleCount")
fun setArticleCount(textView: TextView, count: Int?) {
    // The count serves both as the quantity that picks the plural form and as the format argument.
    // A null count gives empty text.
    textView.text = count?.let { textView.context.resources.getQuantityString(R.plurals.articles_count_text, it, it) }
        ?: ""
}

@BindingAdapter("articleAuthorPhoto")
fun setArticleAuthorPhoto(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        // Unlike the other image adapters, a missing URL clears the image instead of showing a
        // placeholder, and no placeholder is set while the image loads.
        view.setImageDrawable(null)
    } else {
        Glide.with(view.context)
            .load(url)
            .circleCrop()
            .into(view)
    }
}
