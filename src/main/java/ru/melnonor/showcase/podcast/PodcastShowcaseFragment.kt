/*
 * Builds the podcast showcase screen from four lists: rubric logos, hits and new podcasts scroll
 * horizontally, and rubrics scroll vertically. onViewCreated assigns viewModel before
 * initObservers reads it, and each LiveData then feeds its own adapter through submitList. Podcast
 * clicks navigate to the detail screen by slug, and rubric button clicks are passed to the view
 * model.
 */
package ru.melnonor.showcase.podcast

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import org.koin.androidx.viewmodel.ext.android.getViewModel

import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.showcase.R
import ru.melnonor.showcase.ShowcaseFragmentDirections
import ru.melnonor.showcase.databinding.FragmentPodcastShowcaseBinding

internal class PodcastShowcaseFragment : BaseViewModelFragment<FragmentPodcastShowcaseBinding, PodcastShowcaseViewModel>() {

    override val layoutId: Int = R.layout.fragment_podcast_showcase

    override lateinit var viewModel: PodcastShowcaseViewModel

    private val rubricLogoAdapter: PodcastRubricLogoAdapter =
        PodcastRubricLogoAdapter { _, rubric, _ ->
            rubric?.let { onPodcastClick(it.slug) }
        }

    private val podcastHitAdapter: PodcastListShowcaseAdapter =
        PodcastListShowcaseAdapter { _, item, _ ->
            item?.let { onPodcastClick(item.slug) }
        }

    private val podcastNewAdapter: PodcastListShowcaseAdapter =
        PodcastListShowcaseAdapter { _, item, _ ->
            item?.let { onPodcastClick(item.slug) }
        }

    private val rubricAdapter: RubricAdapter =
        RubricAdapter { _, item, _ ->
            onRubricItemClick(item)
        }

    override fun onViewCreated(binding: FragmentPodcastShowcaseBinding) {
        // Must come before initObservers, since reading the lateinit viewModel before assignment
        // throws.
        viewModel = getViewModel()
        binding.viewModel = viewModel
        initObservers()
        binding.rvRubricsLogo.apply {
            adapter = rubricLogoAdapter
            layoutManager = setLayoutManager(ITEMS_IN_SCREEN_RUBRIC_LOGO)
            // Clearing the animator turns off all item animations for this list.
            itemAnimator = null
        }
        binding.rvPodcastsHit.apply {
            adapter = podcastHitAdapter
            layoutManager = setLayoutManager(ITEMS_IN_SCREEN_PODCASTS)
            itemAnimator = null
        }
        binding.rvPodcastsNew.apply {
            adapter = podcastNewAdapter
            layoutManager = setLayoutManager(ITEMS_IN_SCREEN_PODCASTS)
            itemAnimator = null
        }
        binding.rvRubrics.apply {
            adapter = rubricAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // The cast expects the default animator to be a SimpleItemAnimator; disabling change
            // animations lets rows updated by a rubric toggle redraw without one.
            val animator = itemAnimator as SimpleItemAnimator
            animator.supportsChangeAnimations = false
        }
    }

    /**
     * Every child's width is rewritten to the list width divided by itemsOnScreen, e.g. 1080 /
     * 2.28 = 473.68, truncated to 473 px, or 1080 / 1.36 gives 794 px. Returning true accepts
     * every child's layout params. If the list width is still 0, children get width 0.
     */
    private fun setLayoutManager(itemsOnScreen: Double) =
        object : LinearLayoutManager(requireContext(), HORIZONTAL, false) {

            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                lp.width =
                    (this.width / itemsOnScreen).toInt()
                return true
            }
        }

    private fun initObservers() {
        viewModel.rubricsLogo.observe(viewLifecycleOwner) {
            rubricLogoAdapter.submitList(it)
        }
        viewModel.podcastsHit.observe(viewLifecycleOwner) {
            podcastHitAdapter.submitList(it)
        }
        viewModel.podcastsNew.observe(viewLifecycleOwner) {
            podcastNewAdapter.submitList(it)
        }
        viewModel.uiRubricList.observe(viewLifecycleOwner) {
            rubricAdapter.submitList(it)
        }
    }

    private fun onRubricItemClick(item: RubricElement?) {
        when (item) {
            is RubricElement.PodcastItem -> if (item.podcast.status == 1) {
                onPodcastClick(item.podcast.slug)
            }
            is RubricElement.ButtonItem -> if (item.showAllPodcasts) {
                viewModel.onRubricHideClick(item.rubric.id)
            } else {
                viewModel.onRubricShowAllClick(item.rubric.id)
            }
            else -> null
        }
    }

    private fun onPodcastClick(slug: String) {
        findNavController().navigateSafe(
            ShowcaseFragmentDirections.actionToPodcastDetail(slug = slug),
        )
    }

    companion object {
        /**
         * Fractional counts leave part of the next item visible at the edge.
         */
        private const val ITEMS_IN_SCREEN_RUBRIC_LOGO = 2.28
        private const val ITEMS_IN_SCREEN_PODCASTS = 1.36
    }
}
