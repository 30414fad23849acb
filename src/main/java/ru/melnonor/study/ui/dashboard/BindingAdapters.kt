/*
 * Provides a data-binding adapter that loads a course image into an ImageView through Glide, with
 * rounded corners, or shows the placeholder when no URL is given.
 */
package ru.melnonor.study.ui.dashboard

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import ru.melnonor.study.R

@BindingAdapter("courseBigImage")
fun setCourseBigImage(view: ImageView, url: String?) {
    if (url?.isNotEmpty() == true) {
        val radius = view.context.resources.getDimension(R.dimen.iv_course_big_item_radius).toInt()

        // Query parameters are cut off before loading
        var actualUrl = url
        // Only a '?' after position 0 counts, so "a.png?v=2" becomes "a.png", while a URL that
        // starts with '?' is kept whole.
        if (actualUrl.indexOf("?") > 0) actualUrl = actualUrl.substring(0, actualUrl.indexOf("?"))

        Glide.with(view.context)
            .load(actualUrl)
            .placeholder(R.drawable.ic_placeholder)
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(view)
    } else {
        view.setImageResource(R.drawable.ic_placeholder)
    }
}
