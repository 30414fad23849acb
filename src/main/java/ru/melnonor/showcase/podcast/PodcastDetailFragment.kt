/*
 * Shows one podcast episode in a video player, next to its description, hosts and the other
 * episodes of the same rubric, all fed by PodcastDetailViewModel LiveData. The podcast is fetched
 * once by the navigation slug. Its observer then decides whether to load a new item into the
 * player or only swap the stream, and records what is playing in currentPodcastPlaying. The player
 * is set up in onStart on API 24 and later and in onResume below that, resuming from the view
 * model's playbackPosition. Orientation drives the layout constraints, the activity background
 * colour and the back button.
 */
package ru.melnonor.showcase.podcast

import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.exoplayer2.util.Util
import com.google.android.material.tabs.TabLayout

import org.koin.androidx.viewmodel.ext.android.getViewModel

import ru.melnonor.coreuic.PlayerFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.extension.removeLinksUnderline
import ru.melnonor.shared.model.podcasts.Podcast
import ru.melnonor.showcase.R
import ru.melnonor.showcase.databinding.FragmentPodcastDetailBinding

internal class PodcastDetailFragment : PlayerFragment<FragmentPodcastDetailBinding, PodcastDetailViewModel>() {

    override val layoutId: Int = R.layout.fragment_podcast_detail
    override lateinit var viewModel: PodcastDetailViewModel

    private val args: PodcastDetailFragmentArgs by navArgs()

    /**
     * Tapping another episode of the rubric hands it to the view model, whose podcastLiveData
     * observer then switches the player; a null item is ignored. The hosts list reacts to no taps.
     */
    private val podcastsAdapter =
        PodcastDetailAdapter { _, item, _ -> item?.let { viewModel.selectPodcast(item) } }
    private val hostsAdapter = PodcastHostAdapter { _, _, _ -> }

    /**
     * Last podcast loaded into the player, set only by the private refreshPlayer. The
     * podcastLiveData observer compares new values against it, and initializePlayer reads its id
     * lazily through a lambda.
     */
    private var currentPodcastPlaying: Podcast? = null

    override fun onViewCreated(binding: FragmentPodcastDetailBinding) {
        viewModel = getViewModel()
        binding.viewmodel = viewModel

        // The view model outlives the view, so after a rotation the podcast is already loaded and
        // is not fetched again.
        if (viewModel.podcastLiveData.value == null) {
            viewModel.getPodcast(args.slug)
        }
        initObservers()
        initTabLayout()
        initViews()
        // Applies the constraint set for the current orientation at once, since the system calls
        // onConfigurationChanged only on later changes.
        onConfigurationChanged(resources.configuration)
        // In landscape, back first returns to portrait instead of leaving the screen
        addOnBackPressedCallback {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                changeOrientationForce(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            } else {
                findNavController().popBackStack()
            }
        }
    }

    fun initObservers() {
        viewModel.podcastLiveData.observe(this.viewLifecycleOwner) {
            it?.let { podcast ->
                val isNewPodcast = currentPodcastPlaying?.id != podcast.id
                val isVideoChanged = currentPodcastPlaying?.contentUrl != podcast.contentUrl
                // A new episode restarts from its saved viewedTimeMs, or 0 if absent. The same
                // episode with a different contentUrl keeps the player's current position, so the
                // stream is swapped without rewinding.
                if (isNewPodcast) {
                    setTitle(podcast.rubric.name)
                    changeBackground(podcast.rubric.color)
                    changePlayerVideoInfo(
                        podcast.title,
                        resources.getString(R.string.podcast_with_number, podcast.index)
                    )
                    refreshPlayer(podcast, podcast.viewedTimeMs ?: 0)
                } else if (isVideoChanged) {
                    viewModel.playbackPosition = player?.currentPosition ?: 0
                    refreshPlayer(podcast, viewModel.playbackPosition)
                }
            }
            // Runs for every emission, including null, so a pull-to-refresh spinner stops whatever
            // the result.
            binding.swipeRefresh.isRefreshing = false
        }
        viewModel.podcastsOfRubric.observe(this.viewLifecycleOwner) {
            it?.let { data -> podcastsAdapter.submitList(data) }
        }
        viewModel.hostsLiveData.observe(this.viewLifecycleOwner) {
            it?.let { data ->
                hostsAdapter.submitList(data)
            }
        }
        // Any notification, such as a load error, also ends the refresh spinner so it does not
        // spin forever.
        viewModel.eventNotification.observe(this.viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun initTabLayout() = with(binding) {
        tlPodcastDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.onTabChanged(tab?.position ?: 0)
                // The one-argument TextView.setTextAppearance exists only from API 23, so older
                // devices keep the default tab style. A null tab makes tab!! throw.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTabTextAppearance(
                        tab!!,
                        R.style.TextAppearance_Education_Line_Semibold
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTabTextAppearance(
                        tab!!,
                        R.style.TextAppearance_Education_Line_Regular
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTabTextAppearance(
                        tab!!,
                        R.style.TextAppearance_Education_Line_Semibold
                    )
                }
            }
        })
    }

    private fun initViews() {
        with(binding.rvPodcasts) {
            itemAnimator = null
            adapter = podcastsAdapter
        }
        with(binding.rvHosts) {
            itemAnimator = null
            adapter = hostsAdapter
        }
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.reloadData()
        }
        with(binding.tvDescription) {
            movementMethod = LinkMovementMethod.getInstance()
            removeLinksUnderline()
        }
        binding.tvShowMore.setOnClickListener {
            val newMaxLines: Int
            // Any maxLines other than 2 counts as expanded, so the first tap collapses unless the
            // layout already starts at 2. Expanding uses lineCount, the full text height.
            if (binding.tvDescription.maxLines != 2) {
                binding.tvShowMore.text = resources.getString(R.string.podcast_show_more)
                newMaxLines = 2
            } else {
                newMaxLines = binding.tvDescription.lineCount
                binding.tvShowMore.text = resources.getString(R.string.podcast_hide)
            }

            // ObjectAnimator steps the maxLines property through setMaxLines, with 10 ms per line:
            // a 30-line description animates over 300 ms.
            val slideAnimator = ObjectAnimator
                .ofInt(binding.tvDescription, "maxLines", newMaxLines)
                .setDuration(binding.tvDescription.lineCount * 10L)
            slideAnimator.start()
        }
        // The control bar comes from the player view's own layout, so its id is looked up in the
        // courses module's resources.
        layoutPlayerControl =
            binding.playerPodcast.findViewById(
                ru.melnonor.courses.R.id.layout_player_control
            )
    }

    /**
     * Relies on TabLayout's view tree: child 0 is the tab strip, its children follow tab
     * positions, and each tab view holds its TextView at index 1. Any other structure makes a cast
     * throw.
     */
    private fun setTabTextAppearance(tab: TabLayout.Tab, textAppearance: Int) {
        val node: ViewGroup = binding.tlPodcastDetail.getChildAt(0) as ViewGroup
        val tabView: LinearLayout = node.getChildAt(tab.position) as LinearLayout
        val tabTextView: TextView = tabView.getChildAt(1) as TextView
        tabTextView.setTextAppearance(textAppearance)
    }

    /**
     * Records the podcast only after the player is given its URL, so currentPodcastPlaying always
     * names the stream that was last loaded.
     */
    private fun refreshPlayer(currentPodcastValue: Podcast, position: Long) {
        refreshPlayer(currentPodcastValue.contentUrl, position)
        currentPodcastPlaying = currentPodcastValue
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Until the view model has an orientation value, the portrait constraints are used.
        binding.layoutPodcastDetail.changeConstraints(
            viewModel.isPortrait.value ?: true, R.id.player_podcast, R.id.tv_title
        )
    }

    override fun onStart() {
        super.onStart()
        viewModel.changeIsPortrait(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        changeSystemUi(resources.configuration.orientation)
        // On API 24 and later the player is built in onStart, so it keeps playing while the
        // fragment is visible but not focused, as in multi-window. The position saved in the view
        // model lets playback resume after rotation.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            initializePlayer(binding.playerPodcast, { currentPodcastPlaying?.id })
            viewModel.podcastLiveData.value?.let {
                refreshPlayer(it, viewModel.playbackPosition)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the tab saved in the view model, which also fires onTabSelected and restyles
        // its text.
        viewModel.selectedTab.value?.let { binding.tlPodcastDetail.getTabAt(it)?.select() }
        setTitle(currentPodcastPlaying?.rubric?.name)
        viewModel.changeIsPortrait(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        changeSystemUi(resources.configuration.orientation)
        // Below API 24 the player is created here. It is also created here if onStart did not
        // create one.
        if ((Util.SDK_INT < Build.VERSION_CODES.N || player == null)) {
            initializePlayer(binding.playerPodcast, { currentPodcastPlaying?.id })
            viewModel.podcastLiveData.value?.let {
                refreshPlayer(it, viewModel.playbackPosition)
            }
        }
    }

    override fun changeSystemUi(orientation: Int) {
        super.changeSystemUi(orientation)
        when (orientation) {
            // In portrait the background follows the rubric colour, and nothing changes while no
            // podcast is loaded yet.
            Configuration.ORIENTATION_PORTRAIT -> currentPodcastPlaying?.rubric?.color?.let {
                changeBackground(
                    it
                )
            }
            Configuration.ORIENTATION_LANDSCAPE -> changeBackground(resources.getString(R.color.colorBackground2))
        }
    }

    /**
     * The string must be a colour that Color.parseColor accepts, or it throws. If the activity has
     * no layout_home view, nothing happens.
     */
    private fun changeBackground(s: String) {
        requireActivity().findViewById<View>(R.id.layout_home)
            ?.setBackgroundColor(Color.parseColor(s))
    }
}
