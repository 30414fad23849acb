/*
 * Builds the answer options of a story slide and later turns them into a result state: quiz slides
 * get buttons, vote slides get text switchers, chosen by the slide type. Answers come from the
 * slide itself, while the view model supplies earlier vote percentages and the previously selected
 * answer GUID, each read once through a lazy property. initButtonsLayout adds one view per answer
 * in list order, and the result methods find those views again by the same index, so child order
 * must match the answer list. A click sends the vote through the view model, and the voteResult
 * observer redraws the results for the matching slide.
 */
package ru.melnonor.stories.ui

import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextSwitcher
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.util.DimensionUtils
import ru.melnonor.coreuic.util.MoneyFormat
import ru.melnonor.coreuic.util.SpannableUtils
import ru.melnonor.shared.model.stories.Answer
import ru.melnonor.shared.model.stories.StoryQuestionary
import ru.melnonor.shared.model.stories.TypeSlide
import ru.melnonor.stories.R

class StorySlideWithVoteAndQuiz : StorySlideWithTextFragment() {

    /**
     * Evaluated on first access and then cached, so if the view model is null at that moment this
     * stays null for the fragment's lifetime; it feeds the vote percentages restored in
     * initButtonsLayout.
     */
    private val questionary by lazy {
        if (storiesViewModel != null)
            storiesViewModel?.getStoryQuestionary(slide?.answers?.uid)
        else
            null
    }

    /**
     * A non-null value means an answer was already chosen; it switches the views straight into the
     * result state and stops the builders from setting the plain answer text.
     */
    private val selectedAnswerGuid by lazy {
        if (storiesViewModel != null)
            storiesViewModel?.getSelectedStoryQuestionaryAnswerGUID(slide?.answers?.uid)
        else
            null
    }

    override fun initButtonsLayout(buttonLayout: LinearLayout?) {
        storiesViewModel?.clearVoteLiveData()

        slide?.answers?.list?.apply {
            forEachIndexed { index, answer ->
                val view = when(slide?.typeSlide) {
                    TypeSlide.SLIDE_WITH_ANSWERS_QUIZ -> buildButtonView(answer)
                    TypeSlide.SLIDE_WITH_ANSWERS_VOTE -> buildTextSwitcherView(answer)
                    else -> null
                }

                if (view != null) {
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // Every view except the last gets a 16 dp bottom margin: with 3 answers,
                    // indexes 0 and 1 pass (3 > 1, 3 > 2) and index 2 fails (3 > 3 is false).
                    if ((slide?.answers?.list?.size ?: 0) > index + 1) {
                        layoutParams.bottomMargin = DimensionUtils.dpToPx(16)
                    }

                    buttonLayout?.addView(view, layoutParams)
                }
            }
        }

        // Restores an earlier selection right after the views exist and before the base class
        // handles the layout.
        selectedAnswerGuid?.apply {
            when (slide?.typeSlide) {
                TypeSlide.SLIDE_WITH_ANSWERS_QUIZ -> showQuizResult(buttonLayout, this)
                TypeSlide.SLIDE_WITH_ANSWERS_VOTE -> showVoteResult(buttonLayout, this@StorySlideWithVoteAndQuiz.questionary, this)
                else -> {}
            }
        }

        super.initButtonsLayout(buttonLayout)
    }

    private fun showQuizResult(buttonLayout: LinearLayout?, selectedAnswer: String?) {
        // Only an existing but empty layout returns here; a null layout gives null == 0, which is
        // false, and the safe calls below then do nothing.
        if (buttonLayout?.childCount == 0) return

        slide?.answers?.list?.forEachIndexed { index, answer ->
            (buttonLayout?.getChildAt(index) as? AppCompatButton)?.apply {
                TextViewCompat.setTextAppearance(this, R.style.TextAppearance_App_Button)

                // Disabling every button stops a second answer from being sent for this slide.
                isEnabled = false

                text = answer.answer

                // Both the picked answer and every correct answer are highlighted, each with the
                // background and icon for its own hasCorrect value, so a wrong pick is shown next
                // to the right one.
                if (answer.uid == selectedAnswer || (answer.hasCorrect == true)) {
                    background = slideResources.getBackgroundQuizAnswerButton(answer.hasCorrect)

                    setTextColor(ContextCompat.getColor(context, R.color.lightStoryColorForeground))

                    val iconResource = slideResources.getIconAnswerButton(answer.hasCorrect)

                    val padding = DimensionUtils.dpToPx(15)
                    setPadding(padding, padding, padding, padding)

                    setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResource, 0)
                } else {
                    background = slideResources.backgroundOverlayAnswerButton
                }
            }
        }
    }

    private fun showVoteResult(
        buttonLayout: LinearLayout?,
        questionaryResult: List<StoryQuestionary>?,
        answerGUID: String? = null
    ) {
        if (buttonLayout?.childCount == 0) return

        // Reset to the foreground color for each answer, so only the selected answer is drawn in
        // the story text color.
        var colorByAnswer: Int

        slide?.answers?.list?.forEachIndexed { index, answer ->
            (buttonLayout?.getChildAt(index) as? TextSwitcher)?.apply {
                isEnabled = false

                colorByAnswer = slideResources.storyColorForeground

                if (answerGUID == answer.uid) {
                    background = slideResources.backgroundVoteAnswerButton

                    colorByAnswer = slideResources.storyColorText
                }

                // Percentages are matched by answer GUID; an answer with no entry is shown as zero
                // because getAnswerPercentValue substitutes BigDecimal.ZERO.
                val answerPercent = questionaryResult?.firstOrNull { it.answerGuid == answer.uid }
                setText(
                    getAnswerPercentValue(
                        answer.answer,
                        answerPercent?.answerPercent,
                        colorByAnswer
                    )
                )
            }
        }
    }

    override fun buildButtonView(answer: Answer): AppCompatButton? {
        val button = super.buildButtonView(answer) ?: return null

        // When a selection already exists the text is left for showQuizResult, which sets it while
        // styling the result.
        if (selectedAnswerGuid == null)
            button.text = answer?.answer
        button.setOnClickListener {
            if (answer?.answer != null)
                sendVote(answer.answer, answer.uid, answer.hasCorrect)
        }

        return button
    }

    private fun buildTextSwitcherView(answer: Answer?): TextSwitcher? {
        val context = context ?: return null

        val textSwitcher = TextSwitcher(context)
        // The factory is called for each child view the switcher creates; the smaller caption
        // style is used in result mode, where the answer and its percent share the 52 dp height on
        // two lines.
        textSwitcher.setFactory {
            val answerTextView = MaterialTextView(requireContext())

            if (selectedAnswerGuid != null)
                TextViewCompat.setTextAppearance(answerTextView, R.style.TextAppearance_App_Caption_Medium)
            else
                TextViewCompat.setTextAppearance(answerTextView, R.style.TextAppearance_App_Subtitle2)

            answerTextView.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            answerTextView.height = DimensionUtils.dpToPx(52)
            answerTextView.isAllCaps = false
            answerTextView.maxLines = 2

            answerTextView.background = slideResources.backgroundOverlayAnswerButton

            // View.foreground is only available from API 23, so older devices get no foreground
            // drawable.
            if (Build.VERSION.SDK_INT >= 23) answerTextView.foreground = slideResources.foregroundButton
            answerTextView.setTextColor(slideResources.storyColorForeground)

            val padding = DimensionUtils.dpToPx(16)
            answerTextView.setPadding(padding, answerTextView.paddingTop, padding, answerTextView.paddingBottom)

            answerTextView
        }

        val inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
        val outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)

        inAnimation.duration = 200
        outAnimation.duration = 200

        if (selectedAnswerGuid == null)
            textSwitcher.setText(answer?.answer)
        textSwitcher.setOnClickListener {
            if (answer?.answer != null && answer.uid != null)
                sendVote(answer.answer, answer.uid, answer.hasCorrect)
        }

        // Disabled only when the story is explicitly reported as unsupported by this app version
        textSwitcher.isEnabled = story?.isStorySupportedByApp(storiesViewModel?.versionName) != false

        return textSwitcher
    }

    /**
     * Returns the answer in the medium font and the percent in the regular font, both 12 sp and
     * drawn in color i, joined by the system line separator; the percent is formatted by
     * MoneyFormat with rounding scale 2, zeros off, an empty delimiter and "%" as the currency
     * sign.
     */
    private fun getAnswerPercentValue(answer: String?, percent: BigDecimal?, i: Int): CharSequence {
        val answerSpan = SpannableUtils.spannableString(
            answer,
            i,
            FONT_MEDIUM,
            DimensionUtils.spToPx(12)
        )

        val percentSpan = SpannableUtils.spannableString(
            MoneyFormat.instance().apply {
                this.value = percent ?: BigDecimal.ZERO
                roundingScale = 2
                zeros = false
                delimiter = ""
                currency = "%"
            }.format(requireContext()),
            i,
            FONT_REGULAR,
            DimensionUtils.spToPx(12)
        )

        return TextUtils.concat(answerSpan, System.getProperty("line.separator"), percentSpan)
    }

    /**
     * If the story id, slide header, answers uid or slide uid is missing, the vote is dropped
     * without calling the view model.
     */
    private fun sendVote(answerText: String, answerGUID: String, isCorrect: Boolean?) {
        val storyId = story?.id ?: return
        val storyHeader = slide?.textHeader ?: return
        val answersGuid = slide?.answers?.uid ?: return
        val slideId = slide?.uid ?: return

        storiesViewModel?.vote(storyId, storyHeader, answersGuid, answerText, answerGUID, isCorrect, slideId)
    }

    override fun initObservers() {
        super.initObservers()

        // Vote results are filtered by slide id so only the slide that sent the vote redraws, and
        // observing with viewLifecycleOwner ties the subscription to the fragment's view.
        storiesViewModel?.voteResult?.observeNonNull(viewLifecycleOwner) {
            if (slide?.uid == it.slideId) {
                when (slide?.typeSlide) {
                    TypeSlide.SLIDE_WITH_ANSWERS_VOTE -> showVoteResult(
                        slideButtonsLayout,
                        it.storyQuestionary,
                        it.answerGUID
                    )
                    TypeSlide.SLIDE_WITH_ANSWERS_QUIZ -> showQuizResult(
                        slideButtonsLayout,
                        it.answerGUID
                    )
                    else -> {}
                }
            }
        }
    }

    /**
     * The typefaces are created once and shared by every instance of this fragment.
     */
    companion object {
        private val FONT_MEDIUM: Typeface =
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        private val FONT_REGULAR: Typeface =
            Typeface.create("sans-serif", Typeface.NORMAL)
    }
}
