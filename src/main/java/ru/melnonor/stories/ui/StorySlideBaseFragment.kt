/*
 * Renders one slide of a story as a fragment and wires its controls to the activity-scoped
 * StoriesViewModel. The story id and slide position come from the arguments and are used to look
 * up the Story and Slide; subclasses supply their views by overriding the nullable view
 * properties, and each step skips any view left null. onViewCreated builds slideResources first,
 * then sets up the close button, and runs the other setup steps only once story and slide resolve.
 * The slide timer in StoryProgressBar is paused while the background image loads. It resumes only
 * when the fragment is resumed and the image spinner is hidden, whether from the Glide listener,
 * onResume or a tap.
 */
package ru.melnonor.stories.ui

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textview.MaterialTextView

import org.koin.androidx.viewmodel.ext.android.getViewModel

import ru.melnonor.coreuic.BaseFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.extension.observeOnlyTrue
import ru.melnonor.coreuic.extension.openUri
import ru.melnonor.coreuic.extension.setBlackNavigationBar
import ru.melnonor.coreuic.extension.setTransparentStatusBarWithDarkIcons
import ru.melnonor.coreuic.extension.setTransparentStatusBarWithLightIcons
import ru.melnonor.coreuic.util.ClickResolver
import ru.melnonor.coreuic.util.DimensionUtils
import ru.melnonor.shared.model.stories.Answer
import ru.melnonor.shared.model.stories.ColorInterface
import ru.melnonor.shared.model.stories.Slide
import ru.melnonor.shared.model.stories.Story
import ru.melnonor.shared.model.stories.StoryRate
import ru.melnonor.stories.R
import ru.melnonor.stories.databinding.FragmentStorySlideWithTextBinding

abstract class StorySlideBaseFragment : BaseFragment<FragmentStorySlideWithTextBinding>() {

    // each slide get self resources , depending on slide fragment type {default, with text}
    protected lateinit var slideResources: SlideResources

    override val layoutId: Int = R.layout.fragment_story_slide_with_text

    // argument value if it is an Int, otherwise 0
    protected val storyId: Int by lazy {
        arguments?.get(STORY_ID) as? Int ?: 0
    }

    /**
     * Same rule as storyId: an argument that is missing or not an Int gives position 0, and the
     * value is read once, on first access.
     */
    private val slidePosition: Int by lazy {
        arguments?.get(SLIDE_POSITION) as? Int ?: 0
    }

    /**
     * Obtained from the activity, so every slide fragment of that activity shares one view model
     * and its LiveData; this is why observers filter by storyId.
     */
    protected val storiesViewModel: StoriesViewModel? by lazy { activity?.getViewModel() }
    protected val story: Story? by lazy { storiesViewModel?.findStoryById(storyId) }
    /**
     * Not cached, unlike story: each access looks the slide up again by position.
     */
    protected val slide: Slide? get() = story?.getSlideByPosition(slidePosition)
    /**
     * Every view property defaults to null and every use is null-safe, so a subclass overrides
     * only the views its layout has.
     */
    protected open val closeButtonImageView: ImageView? = null
    protected open val likeButtonImageView: ImageView? = null
    protected open val dislikeButtonImageView: ImageView? = null
    protected open val favoriteButtonImageView: ImageView? = null
    protected open val favoriteProgressBar: ProgressBar? = null
    protected open val backgroundImageView: ImageView? = null
    protected open val contentLayout: ViewGroup? = null
    protected open val footerLayout: ConstraintLayout? = null
    protected open val slideButtonsLayout: LinearLayout? = null
    protected open val linkButton: TextView? = null
    protected open val updateAppBannerView: View? = null
    protected open val tagsLayout: FlexboxLayout? = null
    protected open val storyProgressBar: StoryProgressBar? = null

    /**
     * Only the close button uses this; a click is acted on only when clicked() returns false.
     */
    protected val clickResolver = ClickResolver()

    override fun onViewCreated(binding: FragmentStorySlideWithTextBinding) {

        binding.viewModel = storiesViewModel

        // get self resources to slide
        slideResources = buildSlideResources()

        initCloseButton()

        // When story or slide is missing, only the binding and close button are set up; the
        // back-pressed callback below is not registered either.
        story ?: return
        slide ?: return

        // images
        loadBackgroundImage(backgroundImageView, slide?.backgroundImage)

        // story tags
        initTagsLayout(tagsLayout)

        // story url button
        initLinkButton(linkButton)

        // if buttons added from slide data
        initButtonsLayout(slideButtonsLayout)

        // update app info
        initUpdateAppBannerTextView(updateAppBannerView)

        // liked state
        initLikeButton()

        initDislikeButton()

        // favorite state
        initFavoriteButton()

        // Runs after the background load has started, so a pause issued by loadBackgroundImage can
        // happen before the bar is initialised here.
        initStoryProgressBar()

        initObservers()

        addOnBackPressedCallback { onBackPressed() }
    }

    /**
     * Closes the pager only when the parent fragment is a StorySlidesPagerFragment; under any
     * other parent this does nothing.
     */
    protected fun onBackPressed() {
        (parentFragment as? StorySlidesPagerFragment)?.closeAction?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // The timer restarts from reset on each resume, but it runs only if the image spinner is
        // hidden; otherwise the Glide listener resumes it once loading ends.
        storyProgressBar?.reset()
        if (binding.imageProgressBar.visibility != View.VISIBLE) {
            storyProgressBar?.resume()
        }
        updateFooterButtons()
        // System bar colors are applied again on each resume, because the slide now shown sets
        // them for the whole activity.
        initSystemUi(slide?.colorInterface)
    }

    override fun onPause() {
        storyProgressBar?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The timer is stopped before the view is torn down, so onMaxReached cannot switch slides
        // after the view is gone.
        storyProgressBar?.stop()
        super.onDestroyView()
    }

    protected open fun loadBackgroundImage(view: ImageView?, imageUrl: String?) {
        // When there is no image, the spinner is never shown and the timer is not paused here.
        if (context == null || view == null || imageUrl == null) return

        binding.imageProgressBar.visibility = View.VISIBLE
        storyProgressBar?.pause()
        // The scale type changes only when DimensionUtils.displayProportion falls outside 0.4 to
        // 0.66: 0.5 keeps the layout's scale type and 0.7 switches to FIT_CENTER.
        if (0.4 > DimensionUtils.displayProportion || DimensionUtils.displayProportion > 0.66) {
            view.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // The placeholder and error drawables come from slideResources, which is why that field
        // must be built before this call.
        Glide.with(requireContext())
            .load(imageUrl)
            .placeholder(slideResources.backgroundPlaceholder)
            .error(slideResources.backgroundOnError)
            .addListener(backgroundImageRequestListener)
            .into(view)
    }

    private fun initSystemUi(colorInterface: ColorInterface?) {

        // Status bar color state
        if (colorInterface == ColorInterface.DARK) {
            activity?.setTransparentStatusBarWithDarkIcons()
        } else {
            activity?.setTransparentStatusBarWithLightIcons()
        }

        // Navigation bar color state
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity?.setBlackNavigationBar()
        }
    }

    protected open fun initObservers() {
        // Observe favorite field
        storiesViewModel?.isFavoriteChangeSuccess?.observeOnlyTrue(viewLifecycleOwner) {
            favoriteButtonImageView?.setImageDrawable(slideResources.iconFavoriteButton)
        }
        storiesViewModel?.isFavoriteChangeLoading?.observeNonNull(viewLifecycleOwner) {
            // The view model is shared by all slides, so only loading events for this story swap
            // the button and its spinner.
            if (it.storyId == storyId) {
                favoriteProgressBar?.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                favoriteButtonImageView?.visibility = if (it.isLoading) View.GONE else View.VISIBLE
            }
        }
    }

    protected open fun initTagsLayout(tagsLayout: FlexboxLayout?) {

        // split the tags string into single tags
        slide?.textTags?.split(',')?.forEach { tag ->
            if (tag.trim().isEmpty()) return@forEach // skip empty tag
            val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = DimensionUtils.dpToPx(8)
            }
            tagsLayout?.addView(buildTagView(tag.trim()), params)
        }
        // show tags layout if we have at least 1 item
        if (tagsLayout?.childCount != 0) {
            tagsLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Text color and background come from slideResources, and there is 4 dp of padding on every
     * side.
     */
    protected open fun buildTagView(tag: CharSequence): TextView = MaterialTextView(requireContext()).apply {
        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_App_Caption_Medium)
        text = tag
        background = slideResources.backgroundTag
        setTextColor(slideResources.storyColorText)
        DimensionUtils.dpToPx(4).apply { setPadding(this, this, this, this) }
    }

    protected open fun initLinkButton(linkButton: TextView?) {
        when {
            // The button is hidden when both URLs are empty or when it has no text; this method
            // never sets the text itself.
            slide?.urlMlkInternalAbsolute.isNullOrEmpty() && slide?.urlMlkExternal.isNullOrEmpty() -> linkButton?.visibility = View.GONE
            slide?.textButton.isNullOrEmpty() -> linkButton?.visibility = View.GONE
            else -> {
                // The button is disabled only when isStorySupportedByApp returns exactly false; a
                // null result counts as supported.
                linkButton?.isEnabled = !(story?.isStorySupportedByApp(storiesViewModel?.versionName) == false)
                linkButton?.visibility = View.VISIBLE
                linkButton?.setOnClickListener { onUrlLinkClicked() }
            }
        }
    }

    /**
     * Adds no buttons itself; it only shows a layout that already has children, such as buttons a
     * subclass built with buildButtonView.
     */
    protected open fun initButtonsLayout(buttonLayout: LinearLayout?) {
        // show buttons layout if we have at least 1 item
        if (buttonLayout?.childCount != 0) {
            buttonLayout?.visibility = View.VISIBLE
        }
    }

    protected open fun initUpdateAppBannerTextView(updateAppBanner: View?) {
        // Shown in exactly the case where the link button and the answer buttons are disabled:
        // when isStorySupportedByApp returns false.
        updateAppBanner?.visibility = if (story?.isStorySupportedByApp(storiesViewModel?.versionName) == false) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    protected open fun initCloseButton() {
        closeButtonImageView?.apply {
            setImageDrawable(slideResources.iconCloseButton)
            setOnClickListener {
                if (!clickResolver.clicked()) {
                    onBackPressed()
                }
            }
        }
    }

    protected open fun initLikeButton() {
        likeButtonImageView?.apply {
            setImageDrawable(slideResources.iconLikeButton)
            // Tapping like toggles it: LIKE becomes CLEAR, while DISLIKE and CLEAR become LIKE. A
            // null rate ignores the tap.
            setOnClickListener {
                val currentLikeDislike = story?.likeDisLike
                val likeDislike = when (currentLikeDislike) {
                    StoryRate.LIKE -> StoryRate.CLEAR
                    StoryRate.DISLIKE -> StoryRate.LIKE
                    StoryRate.CLEAR -> StoryRate.LIKE
                    else -> return@setOnClickListener
                }
                onStoryLikeDislike(likeDislike)
            }
        }
    }

    protected open fun initDislikeButton() {
        dislikeButtonImageView?.apply {
            setImageDrawable(slideResources.iconDislikeButton)
            // Mirror of the like button: DISLIKE becomes CLEAR, while LIKE and CLEAR become
            // DISLIKE. A null rate ignores the tap.
            setOnClickListener {
                val currentLikeDislike = story?.likeDisLike
                val likeDislike = when (currentLikeDislike) {
                    StoryRate.LIKE -> StoryRate.DISLIKE
                    StoryRate.DISLIKE -> StoryRate.CLEAR
                    StoryRate.CLEAR -> StoryRate.DISLIKE
                    else -> return@setOnClickListener
                }
                onStoryLikeDislike(likeDislike)
            }
        }
    }

    /**
     * The order is: the view model gets the new rate, then the rate request is sent, then both
     * icons are reapplied from slideResources.
     */
    private fun onStoryLikeDislike(storyRate: StoryRate) {

        storiesViewModel?.onStoryLikeDislike(storyId, storyRate)

        // send updated rate info
        sendStoryRateRequest(storyRate)

        updateLikeDislikeImageDrawables()
    }

    /**
     * Both icons are reapplied together, because one tap can change the state of the other button
     * too (LIKE to DISLIKE).
     */
    protected open fun updateLikeDislikeImageDrawables() {
        likeButtonImageView?.apply {
            setImageDrawable(slideResources.iconLikeButton)
        }
        dislikeButtonImageView?.apply {
            setImageDrawable(slideResources.iconDislikeButton)
        }
    }

    protected open fun initFavoriteButton() {
        // Called before initObservers attaches its observers to the favorite LiveData, and resets
        // the button to visible with the spinner hidden.
        storiesViewModel?.clearFavoriteLiveData()
        favoriteButtonImageView?.apply {
            visibility = View.VISIBLE
            setImageDrawable(slideResources.iconFavoriteButton)
            setOnClickListener { changeStoryFavorite() }
        }
        favoriteProgressBar?.visibility = View.GONE
    }

    /**
     * Run on every resume, so the icons are reapplied from slideResources when the user returns to
     * this slide.
     */
    private fun updateFooterButtons() {
        likeButtonImageView?.setImageDrawable(slideResources.iconLikeButton)
        dislikeButtonImageView?.setImageDrawable(slideResources.iconDislikeButton)
        favoriteButtonImageView?.setImageDrawable(slideResources.iconFavoriteButton)
    }

    /**
     * Returns null when the fragment has no context. The caller must set the text; the button is
     * disabled under the same rule as the link button.
     */
    protected open fun buildButtonView(answer: Answer): AppCompatButton? {
        val context = context ?: return null
        return AppCompatButton(context, null, android.R.attr.borderlessButtonStyle).apply {
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_App_Button)
            isEnabled = !(story?.isStorySupportedByApp(storiesViewModel?.versionName) == false)
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            isAllCaps = false
            background = slideResources.backgroundOverlayAnswerButton
            // A foreground is set only on API 23 (M) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = slideResources.foregroundButton
            }
            setTextColor(slideResources.storyColorForeground)
            DimensionUtils.dpToPx(16).apply { setPadding(this, this, this, this) }
        }
    }

    private fun changeStoryFavorite() {
        // Requests the opposite of the story's current isFavorite value; nothing happens when
        // story is null.
        story?.let { story ->
            val newFavorite = !story.isFavorite
            storiesViewModel?.changeStoryFavorite(story, newFavorite)
        }
    }

    /**
     * Send rate story request
     * @param storyRate - the current state of story like, dislike, unselected state
     */
    private fun sendStoryRateRequest(storyRate: StoryRate) {
        // Uses the resolved story's own id rather than the storyId argument, and sends nothing
        // when the story is missing.
        val storyId = story?.id ?: return
        storiesViewModel?.rateStory(storyId, storyRate)
    }

    private fun initStoryProgressBar() {

        val slidesCount = story?.slides?.size
        val slideTime = slide?.durationShowSlideInSeconds
        val progressBar = storyProgressBar

        // The bar is hidden when the slide count or the slide duration is unknown, and
        // onMaxReached is then never set.
        if (slidesCount == null || slideTime == null) {
            progressBar?.visibility = View.GONE
            return
        }

        progressBar?.apply {

            init(
                size = slidesCount,
                position = slidePosition,
                duration = slideTime,
                progressDrawable = slideResources.progressBarDrawable
            )

            // When this slide's time runs out, the parent pager is asked to move forward by one
            // slide.
            onMaxReached = {
                (parentFragment as? StorySlidesPagerFragment)?.switchStorySlide(1) // switch to next slide
            }

            visibility = View.VISIBLE
        }
    }

    fun onTapStorySlide(tapAction: Int, pagerState: Int) {
        // Values of tapAction other than 0, 1 and 3 are ignored.
        when (tapAction) {

            // Pause the progress bar
            0 -> {
                storyProgressBar?.pause()
            }
            // Resume the progress bar if the pager is idle and the image is loaded
            1, 3 -> {
                if (pagerState == 0 && binding.imageProgressBar.visibility != View.VISIBLE) {
                    storyProgressBar?.resume()
                }
            }
        }
    }

    /**
     * On user tapped link button
     */
    protected open fun onUrlLinkClicked() {

        // When both URLs are present, the external one wins; with only the internal one set, that
        // one is used.
        val finalUrl = slide?.run {
            when {
                !urlMlkExternal.isNullOrEmpty() -> urlMlkExternal
                !urlMlkInternalAbsolute.isNullOrEmpty() -> urlMlkInternalAbsolute
                else -> null
            }
        }

        // The receipt is recorded and the slides are closed first. After 300 ms on the main
        // looper, any FavoriteStoriesFragment is removed and the URL is opened.
        finalUrl?.let { url ->
            storiesViewModel?.actionReceipt(storyId, url)
            onBackPressed()
            // open the link after a short delay
            Handler(Looper.getMainLooper()).postDelayed({

                closeFavoriteStoriesFragment() // close dialog when user in favorite stories

                openUri(url)
            }, 300)
        }
    }

    private fun closeFavoriteStoriesFragment() {
        // Looks the fragment up in the activity's fragment manager by its class name as tag, and
        // does nothing when there is none.
        val favoriteStoriesFragment = activity?.supportFragmentManager?.findFragmentByTag(FavoriteStoriesFragment::class.java.name) as? FavoriteStoriesFragment
        if (favoriteStoriesFragment != null) {
            activity?.supportFragmentManager?.beginTransaction()?.remove(favoriteStoriesFragment)?.commit()
        }
    }

    /**
     * Calls from [onViewCreated] before start other init views and before [loadBackgroundImage]
     */
    protected open fun buildSlideResources() = SlideResources(story, slide, requireContext())

    /**
     * Both callbacks hide the spinner and resume the timer only while the fragment is resumed; if
     * not, onResume resumes it later. Returning false lets Glide apply the image or the error
     * drawable to the view as usual.
     */
    private val backgroundImageRequestListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
        ): Boolean {
            binding.imageProgressBar.visibility = View.GONE
            if (isResumed) {
                storyProgressBar?.resume()
            }
            return false
        }

        override fun onResourceReady(
            resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
        ): Boolean {
            binding.imageProgressBar.visibility = View.GONE
            if (isResumed) {
                storyProgressBar?.resume()
            }
            return false
        }
    }

    /**
     * Argument keys read by storyId and slidePosition.
     */
    companion object {
        const val SLIDE_POSITION = "slidePosition"
        const val STORY_ID = "storyId"
    }
}
