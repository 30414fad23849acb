/*
 * Shows one course: it loads the course by slug or id, lists its lessons, plays the selected
 * lesson in the player inherited from PlayerFragment, and starts the rating, promocode, payment,
 * sharing and options flows. Data enters through the view model observers set up in initObservers.
 * Each state update goes to the lesson adapter, to the player (reloaded only when the lesson id or
 * link changes) and to the constraint layout (reshaped by course availability). The player is
 * created in onStart on API 24 and above, or in onResume below that, and resumes from
 * viewModel.playbackPosition. Results of the promocode and payment screens come back through
 * tagged result observers bound to this destination.
 */
package ru.melnonor.courses.ui.course

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.util.Util
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.PlayerFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.extension.initResultObserver
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.extension.observeOnlyTrue
import ru.melnonor.coreuic.extension.openUri
import ru.melnonor.coreuic.extension.showDialog
import ru.melnonor.coreuic.us.options.Option
import ru.melnonor.coreuic.us.options.OptionId
import ru.melnonor.coreuic.us.options.OptionsBottomSheetDialog
import ru.melnonor.courses.R
import ru.melnonor.courses.databinding.FragmentCourseDetailBinding
import ru.melnonor.shared.model.FileState
import ru.melnonor.shared.model.SavedFile
import ru.melnonor.shared.model.payment.CheckPromocodeData
import ru.melnonor.shared.model.payment.PaymentItemType

class CourseDetailFragment : PlayerFragment<FragmentCourseDetailBinding, CourseDetailViewModel>() {

    override val layoutId = R.layout.fragment_course_detail
    /**
     * Assigned from Koin in onViewCreated before any observer or listener is attached; the adapter
     * lambdas below read it only when a row is clicked, so building the adapter at construction
     * time does not touch it early.
     */
    override lateinit var viewModel: CourseDetailViewModel

    private val args by navArgs<CourseDetailFragmentArgs>()
    /**
     * Last allLessonsSaved value seen by the state observer, kept so the options menu is rebuilt
     * only when the flag flips, not on every state emission.
     */
    private var currentCourseAllLessonsSaved = false
    /**
     * Lesson last handed to the player; the state observer compares its id and uri with the new
     * current lesson, and initializePlayer reads its id as the current video.
     */
    private var currentLessonPlaying: CurrentLesson? = null
    /**
     * Every callback works only on lesson ids; a null lesson or null id is silently ignored.
     */
    private val lessonsAdapter: LessonAdapter = LessonAdapter(
        onClick = { _, lesson, _ ->
            lesson?.id?.let {
                viewModel.selectLesson(it)
            }
        },
        onDownloadClick = { _, lesson, _ ->
            lesson?.id?.let {
                viewModel.downloadLesson(it, args.title)
            }
        },
        onLongClick = { lesson, _ ->
            if (lesson?.lessonFileState == FileState.Saved) {
                // The long press is consumed only for lessons already saved to the device; for any
                // other lesson false is returned and the press is not handled here.
                viewModel.showLessonOptions(lesson.id)
                true
            } else false
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, and the course options item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(binding: FragmentCourseDetailBinding) {
        viewModel = getViewModel()
        initLogoutObserver()
        binding.viewModel = viewModel
        // The control layout lives inside the player view, so it is looked up there rather than
        // through the binding.
        layoutPlayerControl = binding.playerCourseDetail.findViewById(R.id.layout_player_control)
        // The title from navigation arguments is shown before the course loads; later code falls
        // back to the loaded course title when it is null.
        viewModel.setCourseNameFromList(args.title)
        initObservers()
        initLessonsRecyclerView()
        initStartInvest()
        initRatingBar()
        initTabs()
        initButtons()
        viewModel.sendCourseOpenMetricEvent(args.title, args.source)
        viewModel.updateBrokerAccountOpened()
        // Если передан courseSlug - загружаем курс по нему, иначе по id
        args.courseSlug?.let {
            // Only the slug path shows the loading overlay.
            binding.layoutCourseDetailLoading.visibility = VISIBLE
            viewModel.loadCourseDataBySlug(it)
        } ?: run {
            viewModel.loadCourseData(args.id)
        }
        // In landscape the first back press only rotates to portrait; a second press then leaves
        // the screen through navigateBack.
        addOnBackPressedCallback {
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> changeOrientationForce(Configuration.ORIENTATION_PORTRAIT)
                else -> navigateBack()
            }
        }
        // The system calls onConfigurationChanged only on a change, so it is invoked once here to
        // lay out the content for the current orientation.
        onConfigurationChanged(resources.configuration)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_course_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.course_options -> {
                viewModel.showCourseOptions()
                return true
            }

            // The toolbar up button follows the same rule as system back: landscape rotates to
            // portrait first.
            android.R.id.home -> {
                when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> changeOrientationForce(Configuration.ORIENTATION_PORTRAIT)
                    else -> navigateBack()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun navigateBack() {
        // The navigation argument decides whether leaving goes to the showcase or simply pops this
        // screen.
        if (args.navigateToShowcaseWhenBack) {
            navigateToShowcase()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun initObservers() {
        viewModel.state.observeNonNull(viewLifecycleOwner) {
            // Example: the flag goes false to true after the last lesson is downloaded, so the
            // menu is invalidated once; further emissions with true do nothing.
            if (currentCourseAllLessonsSaved != it.allLessonsSaved) {
                currentCourseAllLessonsSaved = it.allLessonsSaved
                (requireActivity() as AppCompatActivity).invalidateOptionsMenu()
            }
            lessonsAdapter.submitList(it.lessons)
            it.currentLesson?.let { lesson ->
                if (it.lessons != null) {
                    with(currentLessonPlaying) {
                        when {
                            // Example: lesson 3 is playing and the state now points at lesson 5,
                            // so playback starts at lesson 5's stored position, or at 0 if it has
                            // none.
                            this == null || this.id != lesson.id -> {
                                //случай, когда проигрывается другой ролик или еще не проигрывалось ничего
                                refreshPlayer(lesson, lesson.currentPositionMs ?: 0L)
                            }

                            this.uri != lesson.uri -> {
                                // случай,когда ролик тот же, но ссылка новая
                                viewModel.playbackPosition = player?.currentPosition ?: 0L
                                refreshPlayer(lesson, viewModel.playbackPosition)
                            }
                        }
                    }
                }
            }
            it.currentLesson?.let { lesson ->
                changePlayerVideoInfo(lesson.title, resources.getString(R.string.lesson_with_number, lesson.position))
            }
            // A course without the user's rating shows 0; this programmatic change reaches the
            // rating listener with fromUser false, which ignores it.
            binding.rbCourseDetail.rating = it.course?.ratingMy?.toFloat() ?: 0f
            lessonsAdapter.changeIsCourseAvailable(it.course?.isAvailable)
            changeLessonsConstraints(it.course?.isAvailable ?: false)
        }
        // One-shot event: the options are shown for the emitted lesson and the view model is told
        // right away, the same pattern as course options and share link below.
        viewModel.showLessonOptions.observe(viewLifecycleOwner) {
            it?.let { lesson ->
                showLessonOptions(lesson)
                viewModel.onLessonOptionsShowed()
            }
        }
        viewModel.showCourseOptions.observe(viewLifecycleOwner) {
            it?.let { options ->
                showCourseOptions(options)
                viewModel.onCourseOptionsShowed()
            }
        }
        viewModel.shareLink.observeNonNull(viewLifecycleOwner) {
            shareLink(it)
            viewModel.shareLinkComplete()
        }
        viewModel.showRatingLayout.observeOnlyTrue(viewLifecycleOwner) {
            binding.layoutCourseDetailRating.apply {
                visibility = VISIBLE
            }
        }
        // Fades in over 300 ms only when the layout is still hidden; if showRatingLayout already
        // made it visible, nothing is animated.
        viewModel.showRatingLayoutAnimated.observeOnlyTrue(viewLifecycleOwner) {
            binding.layoutCourseDetailRating.apply {
                if (visibility != VISIBLE) {
                    alpha = 0f
                    visibility = VISIBLE
                    animate().alpha(1f).setDuration(300)
                }
            }
        }
        viewModel.selectedTabPosition.observeNonNull(viewLifecycleOwner) {
            // Selecting the tab fires onTabSelected, which reports the position back to the view
            // model; an out-of-range position gives a null tab and is skipped.
            binding.tlCourseDetail.getTabAt(it)?.select()
        }
        initPromocodeObserver()
        initCoursePaymentSuccessObserver()
        initPaymentErrorSecondaryButtonClickObserver()
    }

    /**
     * Cloning the current constraints and re-linking only two TOP edges keeps the rest of the
     * layout; available courses put lessons under the rating block and tabs under lessons,
     * unavailable ones put lessons under the program text and tabs under the first promocode
     * button.
     */
    private fun changeLessonsConstraints(isAvailable: Boolean) {
        binding.layoutCourseDetailContent.let { constraintLayout ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            if (isAvailable) {
                constraintSet.connect(
                    R.id.rv_course_detail_lessons, ConstraintSet.TOP,
                    R.id.layout_course_detail_rating, ConstraintSet.BOTTOM
                )
                constraintSet.connect(
                    R.id.tl_course_detail, ConstraintSet.TOP,
                    R.id.rv_course_detail_lessons, ConstraintSet.BOTTOM
                )
            } else {
                constraintSet.connect(
                    R.id.rv_course_detail_lessons, ConstraintSet.TOP,
                    R.id.tv_course_detail_program, ConstraintSet.BOTTOM
                )
                constraintSet.connect(
                    R.id.tl_course_detail, ConstraintSet.TOP,
                    R.id.bt_course_detail_promocode_first, ConstraintSet.BOTTOM
                )
            }
            constraintSet.applyTo(constraintLayout)
        }
    }

    /**
     * The sheet offers one action, which removes the saved lesson by the file's id.
     */
    private fun showLessonOptions(file: SavedFile) {
        OptionsBottomSheetDialog.newInstance(
            listOf(
                Option(
                    OptionId.REMOVE_LESSON,
                    R.string.remove_lesson_option,
                    R.drawable.ic_option_remove
                ) { viewModel.processLessonDeleteResponse(file.id) }
            )
        ).show(childFragmentManager, null)
    }

    private fun showCourseOptions(options: List<Option>) {
        OptionsBottomSheetDialog.newInstance(options).show(childFragmentManager, null)
    }

    private fun initLessonsRecyclerView() {
        binding.rvCourseDetailLessons.apply {
            // Item animations are off, so list updates from each state emission redraw rows
            // directly.
            itemAnimator = null
            adapter = lessonsAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun initStartInvest() {
        binding.layoutCourseDetailStartInvest.setStartInvestClickListener {
            viewModel.investBannerClick()
            // A null value counts as no broker account, which opens the in-app start-invest screen
            // instead of the external link.
            if (viewModel.isBrokerAccountOpened.value == true) {
                openUri(R.string.start_invest_opened_account_link)
            } else {
                navigateSafe(findNavController(), CourseDetailFragmentDirections.actionCourseDetailFragmentToStartInvest())
            }
        }
    }

    private fun initRatingBar() {
        // Only user changes are handled. Example: 5 stars is sent at once without a comment; 0 or
        // 0.5 is raised to 1 on the bar and asks for a comment at 1; 3.5 truncates to 3 and asks
        // for a comment.
        binding.rbCourseDetail.setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, fromUser: Boolean ->
            val inputRatingDialog =
                LayoutInflater.from(context).inflate(R.layout.input_rating_dialog, this.view as ViewGroup?, false)
            val layoutInputRatingDialog =
                inputRatingDialog.findViewById<View>(R.id.layout_input_rating_dialog) as ViewGroup
            val etInputRatingDialog = inputRatingDialog.findViewById<View>(R.id.et_input_rating_dialog) as EditText
            if (fromUser) {
                when {
                    rating == 5f -> viewModel.rateCourse(rating.toInt(), null)
                    rating < 1f -> {
                        // Setting the bar here calls this listener again with fromUser false, so
                        // it does not open a second dialog.
                        ratingBar.rating = 1f
                        showRatingDialog(1, layoutInputRatingDialog, etInputRatingDialog)
                    }

                    else -> showRatingDialog(rating.toInt(), layoutInputRatingDialog, etInputRatingDialog)
                }
            }
        }
    }

    private fun showRatingDialog(
        rating: Int,
        layoutInputRatingDialog: ViewGroup,
        etInputRatingDialog: EditText
    ) {
        // The rating is sent on every outcome: the positive button sends the typed comment, the
        // negative button and cancelling both send the rating with no comment.
        showDialog(
            R.string.rating_dialog_title,
            R.string.rating_dialog_message,
            R.string.rating_dialog_positive_button,
            { dialog, _ ->
                viewModel.rateCourse(rating, etInputRatingDialog.text.toString())
                dialog.dismiss()
            },
            R.string.rating_dialog_negative_button,
            { dialog, _ ->
                viewModel.rateCourse(rating, null)
                dialog.dismiss()
            },
            {
                viewModel.rateCourse(rating, null)
            },
            autoCancel = true,
            customLayout = layoutInputRatingDialog
        )
    }

    private fun initTabs() {
        viewModel.tabs.forEach { tab ->
            binding.tlCourseDetail.newTab().setText(resources.getString(tab.titleResId))
        }
        // A null tab is reported as position 0.
        binding.tlCourseDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.onTabChanged(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun initButtons() {
        binding.apply {
            btCourseDetailPayFirst.setOnClickListener {
                // The qualified receiver is needed because inside binding.apply a bare viewModel
                // resolves to the binding's own property.
                this@CourseDetailFragment.viewModel.navigateToCoursePaymentClick()
                navigateToPaymentInfo()
            }
            btCourseDetailPaySecond.setOnClickListener {
                this@CourseDetailFragment.viewModel.navigateToCoursePaymentClick()
                navigateToPaymentInfo()
            }
            btCourseDetailPromocodeFirst.setOnClickListener { onPromocodeButtonClick() }
            btCourseDetailPromocodeSecond.setOnClickListener { onPromocodeButtonClick() }
        }
    }

    private fun navigateToPaymentInfo(
        checkPromocodeData: CheckPromocodeData? = null
    ) {
        // Without a loaded course price the payment screen is not opened at all; a missing course
        // id is sent as 0.
        val price = viewModel.state.value?.course?.price ?: return
        navigateSafe(
            findNavController(),
            CourseDetailFragmentDirections.actionCourseDetailFragmentToPayment(
                paymentInfoTitle = getString(R.string.payment_info_course_title),
                itemTitle = args.title ?: viewModel.state.value?.course?.title,
                successTitle = getString(R.string.payment_success_title),
                priceTotal = price,
                itemId = viewModel.state.value?.course?.id ?: 0,
                paymentItemType = PaymentItemType.COURSE,
                paymentItemPromocode = checkPromocodeData,
                successButtonTitle = getString(R.string.payment_result_success_primary_button_title),
                errorPrimaryButtonTitle = getString(R.string.payment_result_error_primary_button_title),
                errorSecondaryButtonTitle = getString(R.string.payment_result_error_secondary_button_title_course)
            )
        )
    }

    private fun onPromocodeButtonClick() {
        // On success the promocode screen returns its data under the check_promocode_success tag,
        // which initPromocodeObserver turns into a payment navigation with that promocode.
        navigateSafe(
            findNavController(),
            CourseDetailFragmentDirections.actionCourseDetailFragmentToPromocode(
                pageTitle = getTitle(),
                courseId = viewModel.state.value?.course?.id ?: 0,
                promocodeType = PaymentItemType.COURSE,
                promocodeCourseTitle = args.title ?: viewModel.state.value?.course?.title.orEmpty()
            )
        )
    }

    override fun onStart() {
        super.onStart()
        viewModel.changeIsPortrait(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        changeSystemUi(resources.configuration.orientation)
        // On API 24 and above the player is created when the fragment becomes visible; below that
        // onResume does it instead, and each path then reloads the current lesson at the saved
        // position.
        if (Util.SDK_INT >= 24) {
            initializePlayer(playerView = binding.playerCourseDetail, currentVideoId = { currentLessonPlaying?.id })
            viewModel.state.value?.currentLesson?.let {
                refreshPlayer(it, viewModel.playbackPosition)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.changeIsPortrait(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        changeSystemUi(resources.configuration.orientation)
        // The null check also covers API 24 and above when no player exists by the time of resume.
        if (Util.SDK_INT < 24 || player == null) {
            initializePlayer(playerView = binding.playerCourseDetail, currentVideoId = { currentLessonPlaying?.id })
            viewModel.state.value?.currentLesson?.let {
                refreshPlayer(it, viewModel.playbackPosition)
            }
        }
        setTitle(getString(R.string.course_detail_title))
    }

    private fun refreshPlayer(currentLessonValue: CurrentLesson, position: Long) {
        // The lesson is recorded after the base reload, so the next state emission compares
        // against what is actually playing.
        refreshPlayer(currentLessonValue.uri, position)
        currentLessonPlaying = currentLessonValue
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // If the view model has no orientation yet, the portrait arrangement is used.
        binding.layoutCourseDetailContent.changeConstraints(
            isPortrait = viewModel.isPortrait.value ?: true,
            playerId = R.id.player_course_detail,
            titleId = R.id.tv_course_detail_title
        )
    }

    private fun initPromocodeObserver() {
        // The tag and destination must match what the promocode screen posts back, or the result
        // is never delivered.
        initResultObserver(
            destinationId = R.id.courseDetailFragment,
            tag = "check_promocode_success"
        ) { data: CheckPromocodeData? ->
            navigateToPaymentInfo(data)
        }
    }

    private fun initCoursePaymentSuccessObserver() {
        // A successful payment result marks the course as paid in the view model; the Boolean
        // value itself is ignored.
        initResultObserver(
            destinationId = R.id.courseDetailFragment,
            tag = "payment_info_course_payment_success"
        ) { _: Boolean? ->
            viewModel.makeCoursePaid()
        }
    }

    private fun initPaymentErrorSecondaryButtonClickObserver() {
        // The payment error screen's secondary button returns the user to the courses list.
        initResultObserver(
            destinationId = R.id.courseDetailFragment,
            tag = "payment_result_error_secondary_button_click"
        ) { _: Boolean? ->
            navigateToCourses()
        }
    }

    private fun navigateToCourses() {
        // The courses list is reached through a deep-link uri taken from resources rather than a
        // generated direction.
        val uri = Uri.parse(requireContext().resources.getString(R.string.courses_fragment_uri))
        navigateSafe(findNavController(), uri)
    }

    private fun shareLink(link: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }
        // The share metric is sent before the chooser opens, whether or not the user finishes
        // sharing.
        viewModel.sendCourseLinkSharedMetricEvent()
        startActivity(Intent.createChooser(shareIntent, null))
    }
}
