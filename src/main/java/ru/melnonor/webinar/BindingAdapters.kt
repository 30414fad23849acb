/*
 * Data binding adapters that turn webinar model values into view text, colors, icons, margins and
 * rows of host avatars, driven by attributes set in layout XML. Each adapter is a standalone
 * extension function that the data binding framework calls when its attribute is bound, and the
 * adapters share no state. The two margin adapters cast layoutParams to a specific parent's params
 * type, so the bound view must sit inside a RecyclerView or a ConstraintLayout respectively.
 */
package ru.melnonor.webinar

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.melnonor.coreuic.util.DimensionUtils
import ru.melnonor.coreuic.util.setUrlImageWithRadius
import ru.melnonor.shared.model.webinar.Host
import ru.melnonor.shared.model.webinar.WebinarInfoType
import ru.melnonor.shared.model.webinar.WebinarType

/**
 * With requireAll = true the adapter runs only when both attributes are set; white overrides the
 * per-type color, so SEMINAR with isColorWhite false gets colorAttention.
 */
@BindingAdapter(value = ["webinarType", "isColorWhite"], requireAll = true)
fun TextView.setWebinarTypeAndHit(webinarType: WebinarType, isColorWhite: Boolean) {
    val textRes = when (webinarType) {
        WebinarType.WEBINAR -> R.string.webinar_label
        WebinarType.SEMINAR -> R.string.seminar_label
    }
    val colorRes = when {
        isColorWhite -> R.color.colorFixedWhite
        else -> when (webinarType) {
            WebinarType.WEBINAR -> R.color.colorOther
            WebinarType.SEMINAR -> R.color.colorAttention
        }
    }
    setText(textRes)
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Both null and SEMINAR fall into the else branch and show the seminar label; only WEBINAR shows
 * the webinar label.
 */
@BindingAdapter("webinarType")
fun TextView.setWebinarType(webinarType: WebinarType?) {
    setText(
        when (webinarType) {
            WebinarType.WEBINAR -> R.string.webinar_label
            else -> R.string.seminar_label
        }
    )
}

@BindingAdapter("hosts")
fun TextView.setWebinarHosts(hosts: List<Host>) {
    // The plural prefix is used only for more than one host; an empty list still gets the singular
    // prefix and ": " with no names after it.
    var hostsPrefixText = context.getString(
        if (hosts.size > 1) R.string.hosts_prefix else R.string.host_prefix
    ) + ": "
    // A separator is added after every name except the last, so two hosts give "prefix: A, B".
    for (i in hosts.indices) {
        hostsPrefixText += hosts[i].fullName
        if (i != hosts.size - 1) hostsPrefixText += ", "
    }
    text = hostsPrefixText
}

@BindingAdapter("sessionPosition")
fun ViewGroup.setSessionMarginTop(position: Int) {
    // Only the first list item (position 0) gets its own top margin; getDimension returns pixels
    // as a Float, truncated by toInt.
    val marginTop = if (position == 0) {
        context.resources.getDimension(R.dimen.layout_session_item_margin_top_first)
    } else {
        context.resources.getDimension(R.dimen.layout_session_item_margin_top)
    }.toInt()

    (layoutParams as RecyclerView.LayoutParams).setMargins(0, marginTop, 0, 0)
}

@BindingAdapter("isMarginSmall")
fun View.setWebinarTypeMarginStart(isMarginSmall: Boolean) {
    // The start margin depends on the flag while the top margin is fixed; end and bottom are set
    // to zero, replacing any margins from the layout.
    val marginStart = if (isMarginSmall) {
        context.resources.getDimension(R.dimen.tv_webinar_detail_type_margin_start_small)
    } else {
        context.resources.getDimension(R.dimen.tv_webinar_detail_type_margin_start)
    }.toInt()
    val marginTop =
        context.resources.getDimension(R.dimen.tv_webinar_detail_type_margin_top).toInt()

    (layoutParams as ConstraintLayout.LayoutParams).setMargins(
        marginStart,
        marginTop,
        0,
        0
    )
}

/**
 * The when has no else branch, so it must name every WebinarInfoType value to compile.
 */
@BindingAdapter("webinarInfoType")
fun ImageView.setInputIcon(webinarInfoType: WebinarInfoType) {
    this.setImageResource(
        when (webinarInfoType) {
            WebinarInfoType.DATE -> R.drawable.ic_webinar_date
            WebinarInfoType.PLACE -> R.drawable.ic_webinar_place
            WebinarInfoType.PRICE -> R.drawable.ic_webinar_price
        }
    )
}

@BindingAdapter("hostsAvatars")
fun ViewGroup.setHostsAvatars(hosts: List<Host>) {
    // Old children are removed first so that rebinding replaces the avatars instead of appending
    // to them.
    removeAllViews()
    hosts.forEachIndexed { index, host ->
        val image = ImageView(context)
        image.setUrlImageWithRadius(
            url = host.avatar,
            placeholder = ResourcesCompat.getDrawable(
                resources,
                ru.melnonor.coreuic.R.drawable.ic_host_avatar_placeholder,
                null
            ),
            radius = DimensionUtils.dpToPx(12)
        )
        // Each avatar is 32dp square, and the -16dp start margin makes each one after the first
        // cover half of the previous one, so three avatars span 32 + 16 + 16 = 64dp.
        val avatarSize = DimensionUtils.dpToPx(32)
        // Avatars after the first one overlap the previous one
        val marginStart = if (index == 0) 0 else {
            -DimensionUtils.dpToPx(16)
        }
        this.addView(
            image,
            LinearLayout.LayoutParams(avatarSize, avatarSize).apply {
                this.marginStart = marginStart
            }
        )
    }
}
