/*
 * Builds and edits SpannableString values. The spannableString overloads turn text into a
 * SpannableString, with null becoming empty, or load it from a string resource. They then hand it
 * to the set*Span helpers, which attach colour, style, typeface, image or click spans and return
 * the same object, so calls can be chained. Several helpers treat an end of zero or less as the
 * end of the text. removeSpans strips spans by class, and TaggedImageSpan carries a string tag
 * that findTaggedImageSpanStart matches against.
 */
package ru.melnonor.coreuic.util

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

@Suppress("MemberVisibilityCanBePrivate")
object SpannableUtils {
    /**
     * Создаёт строку [SpannableString] по параметрам и возращает результат
     */
    @JvmStatic
    @JvmOverloads
    fun spannableString(
        string: CharSequence?,
        @ColorInt color: Int
    ) = SpannableString(string ?: "").let { setColorSpan(it, color, 0, it.length) }

    /**
     * Colours the whole text first, then adds a StyleSpan such as Typeface.BOLD over the same full
     * range with flags 0.
     */
    @JvmStatic
    @JvmOverloads
    fun spannableString(
        string: CharSequence?,
        @ColorInt color: Int,
        textStyle: Int,
    ) = spannableString(string, color).apply {
        setSpan(StyleSpan(textStyle), 0, this.length, 0)
    }

    /**
     * The colour span is applied first; a null font then adds nothing, so only the colour remains.
     */
    @JvmStatic
    @JvmOverloads
    fun spannableString(
        string: CharSequence?,
        @ColorInt color: Int,
        font: Typeface?,
        fontSize: Float,
    ) = spannableString(string, color).let { setTypefaceSpan(it, font, fontSize, 0, it.length) }

    @JvmStatic
    @JvmOverloads
    fun spannableString(
        context: Context,
        @StringRes stringRes: Int,
        @ColorInt color: Int
    ) = spannableString(context.getString(stringRes), color)

    /**
     * The image span covers exactly start to end, and this path has no end-of-text fallback. The
     * indices must therefore lie inside the text, and the characters in that range are drawn as
     * the drawable instead.
     */
    @JvmStatic
    fun spannableString(
        context: Context,
        string: CharSequence?,
        @DrawableRes drawableRes: Int,
        start: Int,
        end: Int,
        flags: Int = DynamicDrawableSpan.ALIGN_BOTTOM,
    ) = setImageSpan(
        context = context,
        spannable = SpannableString(string ?: ""),
        drawableRes = drawableRes,
        start = start,
        end = end,
        flags = flags,
    )

    /**
     * An end of zero or less makes the clickable range run to the end of the text.
     */
    fun spannableString(
        string: CharSequence?,
        start: Int,
        end: Int,
        onClickListener: ((View) -> Unit),
    ) = setClickSpan(
        spannable = SpannableString(string ?: ""),
        start = start,
        end = end,
        onClickListener = onClickListener
    )

    /**
     * Задаёт цвет текста
     */
    fun setColorSpan(
        spannable: SpannableString,
        @ColorInt color: Int,
        start: Int = 0,
        end: Int = 0,
    ) = spannable.apply {
        // An end of zero or less falls back to the text length. For "Hello" with start 1 and end
        // 0, the colour covers indices 1 to 5.
        setSpan(ForegroundColorSpan(color), start, end.takeIf { it > 0 } ?: length, 0)
    }

    /**
     * Задаёт кастомный шрифт
     */
    fun setTypefaceSpan(
        spannable: SpannableString,
        font: Typeface?,
        fontSize: Float,
        start: Int = 0,
        end: Int = 0,
    ) = spannable.apply {
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end picks up the typeface,
        // but text inserted at its start does not.
        font?.let {
            setSpan(
                CustomTypefaceSpan(it, fontSize),
                start,
                end.takeIf { it > 0 } ?: length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * Добавляет в строку иконку, формируя её из ресурса
     */
    fun setImageSpan(
        context: Context,
        spannable: SpannableString,
        @DrawableRes drawableRes: Int,
        start: Int,
        end: Int,
        flags: Int = DynamicDrawableSpan.ALIGN_BOTTOM,
        tag: String = ""
    ) = spannable.apply {
        // The Context-based TaggedImageSpan constructor loads the drawable from the resource id.
        setSpan(
            TaggedImageSpan(context, drawableRes, flags, tag),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Добавляет в строку иконку по переданному drawable
     *
     * @return возращает ту же строку, что была передана с добавленной иконкой
     */
    fun setImageSpan(
        spannable: SpannableString,
        drawable: Drawable?,
        start: Int,
        end: Int,
        flags: Int = DynamicDrawableSpan.ALIGN_BOTTOM,
        tag: String = ""
    ) = spannable.apply {
        drawable?.run {
            // ImageSpan sizes and draws by the drawable's bounds, so they are set to its intrinsic
            // size here. This changes the bounds of the caller's drawable object itself.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            setSpan(
                TaggedImageSpan(this, flags, tag),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Задаётся кликабельность на участке строки, начиная с start и до end
     *
     * @return возращается ссылка на входящую строку
     */
    fun setClickSpan(
        spannable: SpannableString,
        start: Int,
        end: Int,
        onClickListener: ((View) -> Unit),
    ) = spannable.apply {
        // The anonymous ClickableSpan forwards the tapped view to onClickListener. Clicks are only
        // delivered if the TextView uses a movement method such as LinkMovementMethod.
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener(widget)
            }
        }, start, end.takeIf { it > 0 } ?: length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Puts the image and the click handler on the same range, so tapping the icon calls
     * onClickListener. For "Tap X" with start 4 and end 5, the icon replaces the X and is
     * clickable.
     */
    fun spannableString(
        context: Context,
        string: CharSequence?,
        drawable: Int,
        start: Int,
        end: Int,
        flags: Int = DynamicDrawableSpan.ALIGN_BOTTOM,
        tag: String = "",
        onClickListener: ((View) -> Unit)
    ) = SpannableString(string ?: "")
        .run { setImageSpan(context, this, drawable, start, end, flags, tag) }
        .run { setClickSpan(this, start, end, onClickListener) }

    /**
     * Удаляет при наличии из передаваемой строки заданные спаны,
     * а не все
     */
    fun removeSpans(spannable: Spannable?, vararg spanClass: Class<*>) {
        spannable
            ?: return

        // All spans are fetched once as Any and then filtered per requested class. Because
        // isInstance is used, subclasses are removed too, and an empty spanClass list removes
        // nothing.
        val spans = spannable.getSpans(0, spannable.length, Any::class.java)
        spanClass.forEach { spanType ->
            spans.forEach { span ->
                if (spanType.isInstance(span)) {
                    spannable.removeSpan(span)
                }
            }
        }
    }

    /**
     * Удаляет все спаны цвета из переданной строки
     */
    fun removeColorSpans(spannable: Spannable?) {
        // Subclasses of ForegroundColorSpan are removed as well, since removeSpans matches by
        // isInstance.
        removeSpans(spannable, ForegroundColorSpan::class.java)
    }
    /**
     * Ищет в строке [TaggedImageSpan] с тегом [tag] и если находит, то возращает
     * позицию начала этого спана
     */
    private fun findTaggedImageSpanStart(spannable: Spannable?, tag: String? = null): Int? {
        // Returns the start of the first span in getSpans order whose tag equals the given tag. A
        // null spannable or no match gives null.
        spannable ?: return null
        val spans = spannable.getSpans(0, spannable.length, TaggedImageSpan::class.java)
        spans.forEach {
            if (it.tag == tag) {
                return spannable.getSpanStart(it)
            }
        }
        return null
    }

    /**
     * An ImageSpan with a mutable string tag, so one icon in a string can be told apart from
     * others. Both constructors pass verticalAlignment through to ImageSpan.
     */
    class TaggedImageSpan : ImageSpan {
        var tag = ""

        constructor(
            drawable: Drawable,
            verticalAlignment: Int,
            tag: String = ""
        ) : super(drawable, verticalAlignment) {
            this.tag = tag
        }

        constructor(
            context: Context,
            @DrawableRes resourceId: Int,
            verticalAlignment: Int,
            tag: String = ""
        ) : super(context, resourceId, verticalAlignment) {
            this.tag = tag
        }

    }
}
