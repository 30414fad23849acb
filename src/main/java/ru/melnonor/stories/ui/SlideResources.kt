/*
 * Resolves colours, drawables, icons and styled text for one story slide from the slide's
 * colorInterface and the story's rating and favourite state. Every property is a getter that
 * resolves again from the Context on each access, so callers get a new GradientDrawable or
 * ColorDrawable each time and nothing is cached besides the two shared typefaces. The colour
 * getters feed the drawable builders and getTextFormatted, so changing one colour getter also
 * changes the backgrounds and text that reuse it.
 */
package ru.melnonor.stories.ui

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import ru.melnonor.coreuic.util.DimensionUtils
import ru.melnonor.coreuic.util.SpannableUtils
import ru.melnonor.shared.model.stories.ColorInterface
import ru.melnonor.shared.model.stories.Slide
import ru.melnonor.shared.model.stories.Story
import ru.melnonor.shared.model.stories.StoryRate
import ru.melnonor.shared.model.stories.TextSize
import ru.melnonor.stories.R

/**
 * Both story and slide may be null; with a null slide every colorInterface check takes its light
 * branch, and with a null story the rating and favourite icons stay inactive.
 */
class SlideResources(
    private val story: Story? = null,
    private val slide: Slide? = null,
    private val context: Context,
) {

    /**
     * Each colour getter follows the same rule: only ColorInterface.DARK selects the dark
     * resource, while LIGHT_ON_DARK, any other value or a null slide select the light one.
     */
    val storyColorForegroundActionBar: Int get() {
        val color = when (slide?.colorInterface) {
            ColorInterface.DARK -> R.color.darkStoryColorForegroundActionBar
            else -> R.color.lightStoryColorForegroundActionBar
        }
        return ContextCompat.getColor(context, color)
    }

    val storyColorForeground: Int get() {
        val color = when (slide?.colorInterface) {
            ColorInterface.DARK -> R.color.darkStoryColorForeground
            else -> R.color.lightStoryColorForeground
        }
        return ContextCompat.getColor(context, color)
    }

    val storyColorBackground: Int get() {
        val color = when (slide?.colorInterface) {
            ColorInterface.DARK -> R.color.darkStoryColorBackground
            else -> R.color.lightStoryColorBackground
        }
        return ContextCompat.getColor(context, color)
    }

    val storyColorTransparency: Int get() {
        val color = when (slide?.colorInterface) {
            ColorInterface.DARK -> R.color.darkStoryColorTransparency
            else -> R.color.lightStoryColorTransparency
        }
        return ContextCompat.getColor(context, color)
    }

    val storyColorForeground2: Int get() {
        val color = when (slide?.colorInterface) {
            ColorInterface.DARK -> R.color.darkStoryColorForeground2
            else -> R.color.lightStoryColorForeground2
        }
        return ContextCompat.getColor(context, color)
    }

    val storyColorForegroundTransparent: Int get() {
        val color = when (slide?.colorInterface) {
            ColorInterface.DARK -> R.color.darkStoryColorForegroundTransparent
            else -> R.color.lightStoryColorForegroundTransparent
        }
        return ContextCompat.getColor(context, color)
    }

    val storyColorText: Int get() {
        val color = when (slide?.colorInterface) {
            ColorInterface.DARK -> R.color.darkStoryColorText
            else -> R.color.lightStoryColorText
        }
        return ContextCompat.getColor(context, color)
    }

    val storyColorOverlay: Int get() {
        val color = when (slide?.colorInterface) {
            ColorInterface.DARK -> R.color.darkStoryColorOverlay
            else -> R.color.lightStoryColorOverlay
        }
        return ContextCompat.getColor(context, color)
    }

    val storyColorDestructive: Int get() {
        val color = when (slide?.colorInterface) {
            ColorInterface.DARK -> R.color.darkStoryColorDestructive
            else -> R.color.lightStoryColorDestructive
        }
        return ContextCompat.getColor(context, color)
    }

    val storyColorConstructive: Int get() {
        val color = when (slide?.colorInterface) {
            ColorInterface.DARK -> R.color.darkStoryColorConstructive
            else -> R.color.lightStoryColorConstructive
        }
        return ContextCompat.getColor(context, color)
    }

    /**
     * Builds a 4dp rounded shape filled with the current foreground colour.
     */
    val backgroundTag: Drawable get() {
        val color = storyColorForeground
        return GradientDrawable().apply {
            cornerRadius = DimensionUtils.dpToPxFloat(4)
            setColor(color)
        }
    }

    /**
     * Picks a pixel size from isTitle and slide.textSize: a title is 36sp when the slide is BIG
     * and 24sp otherwise, and body text is 16sp or 14sp. A null slide gives 24sp or 14sp. Titles
     * use the medium font and body text the regular one, both tinted with storyColorForeground.
     */
    fun getTextFormatted(text: String?, isTitle: Boolean): CharSequence {
        val size = if (isTitle) {
            DimensionUtils.spToPx(if (slide?.textSize == TextSize.BIG) 36 else 24)
        } else {
            DimensionUtils.spToPx(if (slide?.textSize == TextSize.BIG) 16 else 14)
        }
        val style = if (isTitle) FONT_MEDIUM else FONT_REGULAR
        return SpannableUtils.spannableString(
            text,
            storyColorForeground,
            style,
            size,
        )
    }

    /**
     * Resolves the same resource that storyColorForeground would pick, and uses it for both the
     * 2dp stroke and the fill, so the stroke blends into the fill.
     */
    val backgroundVoteAnswerButton: Drawable get() {
        val color =
            if (slide?.colorInterface == ColorInterface.DARK) R.color.darkStoryColorForeground
            else R.color.lightStoryColorForeground
        return GradientDrawable().apply {
            cornerRadius = DimensionUtils.dpToPxFloat(8)
            setStroke(DimensionUtils.dpToPx(2), ContextCompat.getColor(context, color))
            setColor(ContextCompat.getColor(context, color))
        }
    }

    /**
     * Only an explicit true gives the constructive colour; false and null both fall to the
     * destructive one, which is used for both stroke and fill.
     */
    fun getBackgroundQuizAnswerButton(hasCorrect: Boolean?): Drawable {
        val color =
            if (hasCorrect == true) storyColorConstructive
            else storyColorDestructive
        return GradientDrawable().apply {
            cornerRadius = DimensionUtils.dpToPxFloat(8)
            setStroke(DimensionUtils.dpToPx(2), color)
            setColor(color)
        }
    }

    /**
     * The fill uses the transparency colour and the stroke uses the foreground colour, so the 8dp
     * rounded outline stays visible over the translucent fill.
     */
    val backgroundOverlayAnswerButton: Drawable get() {
        val color = storyColorTransparency
        return GradientDrawable().apply {
            cornerRadius = DimensionUtils.dpToPxFloat(8)
            setStroke(DimensionUtils.dpToPx(2), storyColorForeground)
            setColor(color)
        }
    }

    /**
     * Loaded again on every access, and nullable because ContextCompat.getDrawable can return
     * null.
     */
    val foregroundButton: Drawable? get() {
        return ContextCompat.getDrawable(context, R.drawable.background_ripple_round_8)
    }

    /**
     * Returns a drawable resource id rather than a Drawable; false and null both map to the
     * wrong-answer icon.
     */
    fun getIconAnswerButton(isCorrectAnswer: Boolean?): Int {
        return if (isCorrectAnswer == true) R.drawable.ic_correct_answer
        else R.drawable.ic_wrong_answer
    }

    /**
     * Only LIGHT_ON_DARK produces an overlay, and any other value or a null slide returns null.
     * Because storyColorOverlay checks only for DARK, that overlay always uses the light overlay
     * colour.
     */
    val backgroundOverlay: Drawable? get() {
        return when (slide?.colorInterface) {
            ColorInterface.LIGHT_ON_DARK -> ColorDrawable(storyColorOverlay)
            else -> null
        }
    }

    /**
     * DARK slides get clr_brand_20, and all others, including a null slide, get clr_brand_110.
     */
    val backgroundOnError: Drawable get() {
        val color =
            if (slide?.colorInterface == ColorInterface.DARK) R.color.clr_brand_20
            else R.color.clr_brand_110
        return ColorDrawable(ContextCompat.getColor(context, color))
    }

    /**
     * Resolves exactly the same colours as backgroundOnError.
     */
    val backgroundPlaceholder: Drawable get() {
        val color =
            if (slide?.colorInterface == ColorInterface.DARK) R.color.clr_brand_20
            else R.color.clr_brand_110
        return ColorDrawable(ContextCompat.getColor(context, color))
    }

    val iconCloseButton: Drawable? get() {
        val drawable =
            if (slide?.colorInterface == ColorInterface.DARK) R.drawable.ic_story_close_dark
            else R.drawable.ic_story_close_light
        return ContextCompat.getDrawable(context, drawable)
    }

    /**
     * Reads the story's rating rather than the slide, so a null story or any rating other than
     * LIKE shows the inactive icon.
     */
    val iconLikeButton: Drawable? get() {
        val drawable =
            if (story?.likeDisLike == StoryRate.LIKE) R.drawable.ic_story_like_active
            else R.drawable.ic_story_like
        return ContextCompat.getDrawable(context, drawable)
    }

    val iconDislikeButton: Drawable? get() {
        val drawable =
            if (story?.likeDisLike == StoryRate.DISLIKE) R.drawable.ic_story_dislike_active
            else R.drawable.ic_story_dislike
        return ContextCompat.getDrawable(context, drawable)
    }

    /**
     * The comparison with true treats a null isFavorite and a null story as not favourite.
     */
    val iconFavoriteButton: Drawable? get() {
        val drawable =
            if (story?.isFavorite == true) R.drawable.ic_story_favorite_active
            else R.drawable.ic_story_favorite
        return ContextCompat.getDrawable(context, drawable)
    }

    val progressBarDrawable: Drawable? get() {
        val drawable =
            if (slide?.colorInterface == ColorInterface.DARK) R.drawable.story_progress_bar_dark
            else R.drawable.story_progress_bar_light
        return ContextCompat.getDrawable(context, drawable)
    }

    /**
     * Created once when the class loads and shared by every instance.
     */
    companion object {
        private val FONT_MEDIUM: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        private val FONT_REGULAR: Typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    }
}
