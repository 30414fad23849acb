/*
 * Shows a regular story slide with text. After the base class sets up the view, it binds the slide
 * resources, story and slide into the layout. Its overrides supply the base class with the
 * layout's views, including the update banner and the StoryProgressBar.
 */
package ru.melnonor.stories.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout

open class StorySlideWithTextFragment : StorySlideBaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call runs first, so the data is bound after its setup. Unlike the update slide,
        // story and slide are bound here even when they are null.
        super.onViewCreated(view, savedInstanceState)

        binding.slideResources = slideResources
        binding.story = story
        binding.slide = slide
    }

    override val contentLayout: ViewGroup get() = binding.contentLayout
    override val backgroundImageView: ImageView get() = binding.backgroundImageView
    override val tagsLayout: FlexboxLayout get() = binding.tagsLayout
    override val linkButton: TextView get() = binding.linkButton
    override val updateAppBannerView: View get() = binding.viewStorySlideNeedAppUpdate.needUpdateLayout
    override val slideButtonsLayout: LinearLayout get() = binding.slideButtonsLayout
    override val footerLayout: ConstraintLayout get() = binding.viewStorySlideFooter.footerLayout
    override val likeButtonImageView: ImageView get() = binding.viewStorySlideFooter.likeButtonImageView
    override val dislikeButtonImageView: ImageView get() = binding.viewStorySlideFooter.dislikeButtonImageView
    override val favoriteButtonImageView: ImageView get() = binding.viewStorySlideFooter.favoriteButtonImageView
    override val favoriteProgressBar: ProgressBar get() = binding.viewStorySlideFooter.favoriteProgressBar
    override val closeButtonImageView: ImageView get() = binding.closeButtonImageView
    override val storyProgressBar: StoryProgressBar get() = binding.storyProgressBar

}
