package ru.melnonor.coreuic.util

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.security.MessageDigest
import ru.melnonor.coreuic.R
import ru.melnonor.coreuic.event.EventNotification
import ru.melnonor.coreuic.event.NotificationType
import ru.melnonor.coreuic.extension.getStatusBarHeight
import ru.melnonor.coreuic.widget.BadgeType

/**
 * Null counts as false: the view is gone.
 */
@BindingAdapter("booleanVisibility")
fun booleanVisibility(view: View, isVisible: Boolean?) {
    // Only a true value shows the view. GONE also frees the space it took in the layout.
    view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

/**
 * Colours the notification by its type; a null notification leaves the view as it is (it is
 * hidden then).
 */
@BindingAdapter("eventNotificationType")
fun setEventNotificationType(view: TextView, eventNotification: EventNotification?) {
    // A null notification or type returns here, before any colour is set.
    val color = when (eventNotification?.type ?: return) {
        NotificationType.Error -> R.color.colorDestructive
        NotificationType.Success -> R.color.colorConstructive
        NotificationType.Info -> R.color.colorAccent
    }
    view.setBackgroundColor(ContextCompat.getColor(view.context, color))
}

@BindingAdapter("htmlText")
fun setHtmlText(view: TextView, html: String?) {
    // A null html clears the text. Compact mode separates block elements with single line breaks.
    view.text = html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
}

/**
 * Sets the top margin to the status bar height plus marginDp.
 */
@BindingAdapter("marginTopOfStatusBar")
fun setMarginTopOfStatusBar(view: View, marginDp: Int) {
    // Views whose layout params carry no margins are left unchanged.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = view.resources.getStatusBarHeight() + DimensionUtils.dpToPx(marginDp)
    // Reassigning the params requests a new layout; changing topMargin alone would not.
    view.layoutParams = params
}

/**
 * Shows the price after a promocode when there is one, else the price itself.
 */
@BindingAdapter("price", "priceWithPromocode", requireAll = false)
fun setPrice(view: TextView, price: Int?, priceWithPromocode: Int?) {
    // For example, price 1000 with promocode price 800 shows 800. A promocode price of 0 still
    // wins, since only null falls back. With both null the text is cleared.
    view.text = (priceWithPromocode ?: price)?.let { view.context.getString(R.string.price, it) }
}

@BindingAdapter("priceStrikeThrough")
fun setPriceStrikeThrough(view: TextView, price: Int?) {
    view.text = price?.let { view.context.getString(R.string.price, it) }
    // The flag is only added here, never cleared, so it stays on the view.
    view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * Styles a badge: white text on the colour of its type.
 */
@BindingAdapter("badgeType")
fun setPriceStrikeThrough(view: TextView, badgeType: BadgeType) {
    val color = when (badgeType) {
        BadgeType.CONSTRUCTIVE -> R.color.colorConstructive
        BadgeType.DESTRUCTIVE -> R.color.colorDestructive
        BadgeType.ACCENT -> R.color.colorAccent
    }
    view.setBackgroundColor(ContextCompat.getColor(view.context, color))
    view.setTextColor(ContextCompat.getColor(view.context, R.color.colorFixedWhite))
}

/**
 * Takes a primitive Boolean, so a null binding value is not accepted.
 */
@BindingAdapter("isSelected")
fun setSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

/**
 * Shrinks the view by scaleBy while it is pressed; the touch is not consumed, so clicks still
 * work.
 */
@BindingAdapter("scaleOnTouch")
fun scaleOnTouch(view: View, scaleBy: Float) {
    view.setOnTouchListener { v, event ->
        ViewUtils.scaleOnTouch(v, event, scaleBy)
        // Returning false leaves the touch unconsumed, so click handling still runs.
        false
    }
}

/**
 * Blurs by scaling the image down radius times; the view scales it back up with filtering.
 */
@BindingAdapter("urlImage", "blurRadius")
fun setUrlImageWithBlur(view: ImageView, url: String?, radius: Int) {
    Glide.with(view.context)
        .load(url)
        .transform(CenterCrop(), object : BitmapTransformation() {
            // Runs after CenterCrop, on the cropped bitmap. For example, 800x600 with radius 4
            // becomes 200x150. maxOf keeps each side at least 1 px.
            override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
                Bitmap.createScaledBitmap(
                    toTransform,
                    maxOf(1, toTransform.width / radius),
                    maxOf(1, toTransform.height / radius),
                    true
                )

            // The radius is part of the cache key, so each radius is cached separately.
            override fun updateDiskCacheKey(messageDigest: MessageDigest) =
                messageDigest.update("blur$radius".toByteArray())
        })
        .into(view)
}

/**
 * The placeholder is shown while loading and for a null or failed URL; radius is in pixels.
 */
@BindingAdapter("urlImage", "placeholder", "radius")
fun ImageView.setUrlImageWithRadius(url: String?, placeholder: Drawable?, radius: Int) {
    // Cropped first, then rounded, so the corners are cut on the final shape.
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .transform(CenterCrop(), RoundedCorners(radius))
        .into(this)
}

@BindingAdapter("urlImage", "placeholder", "isCircle")
fun ImageView.setUrlImageWithRadius(url: String?, placeholder: Drawable?, isCircle: Boolean) {
    val request = Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
    (if (isCircle) request.circleCrop() else request.centerCrop()).into(this)
}

/**
 * Rounds only the top corners, for images at the top of a card.
 */
@BindingAdapter("imageWithTopRadius")
fun setImageWithTopRadius(view: ImageView, url: String?) {
    // getDimension gives pixels. GranularRoundedCorners takes top-left, top-right, bottom-right,
    // bottom-left, so only the top two corners are rounded.
    val radius = view.resources.getDimension(R.dimen.iv_course_item_radius)
    Glide.with(view.context)
        .load(url)
        .placeholder(R.drawable.ic_placeholder)
        .error(R.drawable.ic_placeholder)
        .transform(CenterCrop(), GranularRoundedCorners(radius, radius, 0f, 0f))
        .into(view)
}
