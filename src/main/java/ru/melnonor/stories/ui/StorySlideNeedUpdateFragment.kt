/*
 * Shows a story slide that asks the user to update the app in place of the slide's content. When
 * the view is created it binds the view model, builds the slide resources and sets up the close
 * button. Only when both story and slide exist does it swap the content and footer for the update
 * banner and bind the data. The overrides give the base class views taken from the data-binding
 * layout.
 */
package ru.melnonor.stories.ui

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.ViewGroup
import ru.melnonor.coreuic.extension.gotoGooglePlay
import ru.melnonor.stories.R
import ru.melnonor.stories.databinding.FragmentStorySlideWithTextBinding

open class StorySlideNeedUpdateFragment : StorySlideBaseFragment() {

    override fun onViewCreated(binding: FragmentStorySlideWithTextBinding) {
        super.onViewCreated(binding)

        binding.viewModel = storiesViewModel

        // Assigned before the null check, so slideResources is set even when no story or slide is
        // bound.
        slideResources = buildSlideResources()

        initCloseButton()

        // Without a story or slide, the layout keeps its default visibility and no data is bound,
        // so only the close button is active.
        if (story != null && slide != null) {
            // Отображаем необходимость обновить приложение
            initNeedAppUpdateLayout()

            binding.slideResources = slideResources
            binding.story = story
            binding.slide = slide
        }
    }

    /**
     * Replaces the base close button setup with the light icon and a back action.
     */
    override fun initCloseButton() {
        closeButtonImageView?.let {
            it.setImageResource(R.drawable.ic_story_close_light)
            it.setOnClickListener {
                if (!clickResolver.clicked()) {
                    onBackPressed()
                }
            }
        }
    }

    private fun initNeedAppUpdateLayout() {
        // Заменяем содержимое слайда на приглашение к обновлению приложения
        binding.viewStorySlideNeedAppUpdate.needUpdateLayout.visibility = View.VISIBLE

        // Скрываем контент и футер слайда
        binding.contentLayout.visibility = View.GONE
        binding.viewStorySlideFooter.footerLayout.visibility = View.GONE

        // Клик по кнопке "Обновить приложение" открывает Google Play
        binding.viewStorySlideNeedAppUpdate.updateNowMsgTextView.setOnClickListener {
            if (!clickResolver.clicked()) {
                gotoGooglePlay()
            }
        }
    }

    override val contentLayout: ViewGroup get() = binding.contentLayout
    override val footerLayout: ConstraintLayout get() = binding.viewStorySlideFooter.footerLayout
    override val likeButtonImageView: ImageView get() = binding.viewStorySlideFooter.likeButtonImageView
    override val dislikeButtonImageView: ImageView get() = binding.viewStorySlideFooter.dislikeButtonImageView
    override val favoriteButtonImageView: ImageView get() = binding.viewStorySlideFooter.favoriteButtonImageView
    override val favoriteProgressBar: ProgressBar get() = binding.viewStorySlideFooter.favoriteProgressBar
    override val closeButtonImageView: ImageView get() = binding.closeButtonImageView

}
