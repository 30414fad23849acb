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

/**
 * Text slide; every view getter reads the binding, so these must not be called before the view
 * exists.
 */
open class StorySlideWithTextFragment : StorySlideBaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the base setup in super, which must have prepared slideResources, story and
        // slide for these bindings.
        binding.slideResources = slideResources
        binding.story = story
        binding.slide = slide
    }

    override fun getContentLayout(): ViewGroup = binding.contentLayout
    override fun getBackgroundImageView(): ImageView = binding.backgroundImageView
    override fun getTagsLayout(): FlexboxLayout = binding.tagsLayout
    override fun getLinkButton(): TextView = binding.linkButton
    override fun getUpdateAppBannerView(): View = binding.viewStorySlideNeedAppUpdate.needUpdateLayout
    override fun getSlideButtonsLayout(): LinearLayout = binding.slideButtonsLayout
    override fun getFooterLayout(): ConstraintLayout = binding.viewStorySlideFooter.footerLayout
    override fun getLikeButtonImageView(): ImageView = binding.viewStorySlideFooter.likeButtonImageView
    override fun getDislikeButtonImageView(): ImageView = binding.viewStorySlideFooter.dislikeButtonImageView
    override fun getFavoriteButtonImageView(): ImageView = binding.viewStorySlideFooter.favoriteButtonImageView
    override fun getFavoriteProgressBar(): ProgressBar = binding.viewStorySlideFooter.favoriteProgressBar
    override fun getCloseButtonImageView(): ImageView = binding.closeButtonImageView
    override fun getStoryProgressBar(): StoryProgressBar = binding.storyProgressBar

}
