/*
 * Data-binding adapters for three XML attributes: a purchase-type label, a circular avatar image,
 * and a spinning progress background. The binding framework calls each one with the bound value
 * whenever that value changes.
 */
package ru.melnonor.preferences

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide

import ru.melnonor.shared.model.purchase.PurchaseType

@BindingAdapter("purchaseType")
fun setPurchaseType(view: TextView, purchaseType: PurchaseType?) {
    // An unknown or missing type gets the empty text.
    view.setText(
        when (purchaseType) {
            PurchaseType.WEBINAR -> R.string.purchase_type_webinar
            PurchaseType.COURSE -> R.string.purchase_type_course
            PurchaseType.SEMINAR -> R.string.purchase_type_seminar
            else -> R.string.purchase_type_unknown
        }
    )
}

@BindingAdapter("avatarUrl")
fun setAvatarUrl(view: ImageView, avatarUrl: String?) {
    if (avatarUrl != null && avatarUrl.isNotEmpty()) {
        var url = avatarUrl
        // The query string is dropped, so "a.png?s=1" loads as "a.png". A "?" at index 0 is kept,
        // because the test is > 0.
        if (url.indexOf("?") > 0) url = url.substring(0, url.indexOf("?"))
        // The spinner starts now so it animates while Glide loads, and the cropped image then
        // replaces it.
        val circularProgressDrawable = CircularProgressDrawable(view.context).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            setColorSchemeColors(ContextCompat.getColor(view.context, R.color.colorAccent))
            start()
        }
        Glide.with(view.context)
            .load(url)
            .placeholder(circularProgressDrawable)
            .circleCrop()
            .into(view)
    } else {
        // A null or empty URL shows the fallback image.
        view.setImageResource(R.drawable.ic_no_profile_image)
    }
}

@BindingAdapter("progress")
fun setProgress(view: View, progress: Boolean?) {
    // A new spinning drawable in the accent colour becomes the background each time the binding
    // runs.
    view.background = CircularProgressDrawable(view.context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(ContextCompat.getColor(view.context, R.color.colorAccent))
        start()
    }
}
