/*
 * Base fragment that plays one progressive video at a time in ExoPlayer and reworks the screen
 * when the device rotates between portrait and landscape. initializePlayer builds the player and
 * its listener, and refreshPlayer then loads a URL into it. Playback state, the saved position and
 * the progress flag go to the shared PlayerViewModel, so a later player can resume from where
 * releasePlayer left off. Controls stay hidden while loading or buffering and appear once the
 * player is ready or has failed. Rotation is requested through the activity, and
 * onConfigurationChanged then updates icons, overlay text and system bars.
 */
package ru.melnonor.coreuic

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import ru.melnonor.coreuic.extension.hideActionBar
import ru.melnonor.coreuic.extension.makeFullscreen
import ru.melnonor.coreuic.extension.setDefaultNavigationBar
import ru.melnonor.coreuic.extension.setTransparentStatusBarWithDefaultIcons
import ru.melnonor.coreuic.extension.showActionBar
import ru.melnonor.coreuic.viewmodel.PlayerViewModel
import kotlin.math.abs

/**
 * Subclasses supply the binding and a PlayerViewModel subtype; the ViewModel holds playback
 * position and playing state, so they outlive each player instance.
 */
abstract class PlayerFragment<DataBinding : ViewDataBinding, ViewModel : PlayerViewModel> :
    BaseViewModelFragment<DataBinding, ViewModel>() {

    override lateinit var viewModel: ViewModel

    /**
     * Null before initializePlayer and after releasePlayer, so every call on it is null-safe and
     * silently skipped while no player exists.
     */
    protected var player: SimpleExoPlayer? = null
    protected var layoutPlayerControl: View? = null
    /**
     * Window index saved by releasePlayer and restored by the seek in initializePlayer; it stays 0
     * until the first release.
     */
    private var currentWindow = 0

    protected companion object {
        /**
         * Milliseconds, compared with ExoPlayer positions, which are also in milliseconds.
         */
        const val VIDEO_DELAY = 300
    }

    /**
     * A null URL leaves everything unchanged; otherwise the new position is stored in the
     * ViewModel even if no player exists yet.
     */
    protected fun refreshPlayer(url: String?, playbackPosition: Long) {
        if (url == null) return
        hidePlayerControls()
        viewModel.changePlayerProgress(true)
        viewModel.playbackPosition = playbackPosition
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), "mobile trainer")
        )
        // Load errors go through PlayRetryPolicy, so HTTP failures retry instead of surfacing at
        // once through onPlayerError.
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).setLoadErrorHandlingPolicy(
                PlayRetryPolicy()
            )
                .createMediaSource(MediaItem.Builder().setUri(url).build())
        // Stop before swapping the source, then prepare, then seek; for example playbackPosition
        // 45000 resumes 45 seconds in, and play starts only if the ViewModel says a video was
        // playing.
        player?.stop()
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.playWhenReady = viewModel.isVideoPlaying
        player?.seekTo(viewModel.playbackPosition)
    }

    protected fun hidePlayerControls() {
        layoutPlayerControl?.visibility = View.GONE
    }

    protected fun showPlayerControls() {
        layoutPlayerControl?.visibility = View.VISIBLE
    }

    /**
     * Toggles by the current configuration: landscape goes to portrait, and any other value,
     * including undefined, requests landscape.
     */
    private fun changeOrientation() {
        val activity = requireActivity() as AppCompatActivity
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) activity.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Expects an ActivityInfo.SCREEN_ORIENTATION_* constant, not a Configuration orientation.
     */
    fun changeOrientationForce(force: Int) {
        (requireActivity() as AppCompatActivity).requestedOrientation = force
    }

    /**
     * Portrait shows the enter-fullscreen icon and landscape the exit icon.
     */
    private fun changeFullscreenButton(isPortrait: Boolean) {
        val imageId =
            if (isPortrait) R.drawable.ic_fullscreen else R.drawable.ic_fullscreen_exit
        layoutPlayerControl?.let {
            val exoFullscreen = it.findViewById<ImageButton>(R.id.exo_fullscreen_button)
            exoFullscreen?.setImageResource(imageId)
        }
    }

    /**
     * Title and position text are shown only in landscape.
     */
    private fun changePlayerVideoInfoVisibility(isPortrait: Boolean) {
        val visibility = if (isPortrait) View.GONE else View.VISIBLE
        layoutPlayerControl?.let {
            it.findViewById<TextView>(R.id.tv_player_control_video_position)?.visibility =
                visibility
            it.findViewById<TextView>(R.id.tv_player_control_video_title)?.visibility =
                visibility
        }
    }

    protected fun changePlayerVideoInfo(title: String, index: String) {
        layoutPlayerControl?.let {
            it.findViewById<TextView>(R.id.tv_player_control_video_title)?.text = title
            it.findViewById<TextView>(R.id.tv_player_control_video_position)?.text = index
        }
    }

    /**
     * Clones the layout's current constraints, edits only the player view and applies them back,
     * so other views keep their constraints. In portrait the player sits below the title with a
     * 16:9 ratio; in landscape it is pinned to the parent's top and bottom.
     */
    protected fun ConstraintLayout.changeConstraints(
        isPortrait: Boolean,
        @IdRes playerId: Int,
        @IdRes titleId: Int
    ) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        if (isPortrait) {
            constraintSet.connect(playerId, ConstraintSet.TOP, titleId, ConstraintSet.BOTTOM)
            constraintSet.clear(playerId, ConstraintSet.BOTTOM)
            constraintSet.setDimensionRatio(playerId, "16:9")
        } else {
            constraintSet.connect(
                playerId,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            constraintSet.connect(
                playerId,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            constraintSet.setDimensionRatio(playerId, "0:0")
        }
        constraintSet.applyTo(this)

    }

    /**
     * Takes a Configuration.ORIENTATION_* value despite the parameter name; any other value, such
     * as undefined, changes nothing.
     */
    protected open fun changeSystemUi(requestedOrientation: Int) {
        val activity = requireActivity() as AppCompatActivity
        when (requestedOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                activity.showActionBar()
                requireActivity().setTransparentStatusBarWithDefaultIcons()
                // The default navigation bar is set only on API 27 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) requireActivity().setDefaultNavigationBar()
                setMarginTopOfStatusBar()
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                activity.makeFullscreen()
                removePaddingTopOfStatusBar()
                activity.hideActionBar()
            }
        }
    }

    /**
     * Position and window are read after stop but before release, and the field is nulled so later
     * null-safe calls skip the dead player and initializePlayer can build a new one.
     */
    private fun releasePlayer(player: SimpleExoPlayer) {
        viewModel.changeVideoPlaying(false)
        player.stop()
        viewModel.playbackPosition = (player.currentPosition)
        currentWindow = player.currentWindowIndex
        player.release()
        this.player = null
    }

    /**
     * Wires the fullscreen, previous and next buttons, then hides the controls until the listener
     * sees STATE_READY or an error.
     */
    private fun initPlayerView() {
        layoutPlayerControl?.let {
            it.findViewById<ImageButton>(R.id.exo_fullscreen_button)
                ?.setOnClickListener {
                    changeOrientation()
                }
            it.findViewById<ImageButton>(R.id.prev_video)?.setOnClickListener {
                viewModel.switchToPreviousVideo()
            }
            it.findViewById<ImageButton>(R.id.next_video)?.setOnClickListener {
                viewModel.switchToNextVideo()
            }
        }
        hidePlayerControls()
        viewModel.changePlayerProgress(true)
    }

    /**
     * Builds a fresh player but sets no media; refreshPlayer supplies it. currentVideoId is
     * evaluated on each playing change, so it reports the video current at that moment.
     */
    protected fun initializePlayer(playerView: PlayerView, currentVideoId: () -> Int?) {
        player = SimpleExoPlayer.Builder(requireContext()).build()
        val audioAttributes = AudioAttributes.Builder().setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE).build()
        // The true argument lets ExoPlayer handle audio focus itself.
        player?.setAudioAttributes(audioAttributes, true)
        player?.addListener(object : Player.EventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                this@PlayerFragment.player?.let {
                    // Restart from the beginning when playback resumes at the very end of the video
                    if (isPlaying) {
                        // Example: duration 60000 and position 59800 give 200, which is within
                        // 300, so playback restarts at 0; abs also covers a position past the
                        // duration.
                        val timeLeft =
                            abs(it.currentPosition - it.contentDuration)
                        if (timeLeft <= VIDEO_DELAY) it.seekTo(0)
                    }
                    viewModel.setVideoPlaying(
                        isPlaying,
                        it.contentPosition,
                        currentVideoId()
                    )
                    // Keeps the screen awake only while video is actually playing.
                    playerView.keepScreenOn = isPlaying
                }
            }

            // Other states, such as idle and ended, leave controls and progress as they are.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        viewModel.changePlayerProgress(false)
                        showPlayerControls()
                    }
                    Player.STATE_BUFFERING -> {
                        hidePlayerControls()
                        viewModel.changePlayerProgress(true)
                    }
                }
            }

            // After an error the spinner stops and the controls return, so the user can still
            // switch videos.
            override fun onPlayerError(exception: ExoPlaybackException) {
                viewModel.changePlayerProgress(false)
                showPlayerControls()
            }

        })
        player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        initPlayerView()
        playerView.player = player
        // Starts paused at the saved window and position, so a recreated player does not resume
        // playback on its own.
        player?.playWhenReady = false
        player?.seekTo(currentWindow, viewModel.playbackPosition)
        player?.prepare()
    }

    // Retries HTTP failures every 3 seconds without a retry limit
    class PlayRetryPolicy: DefaultLoadErrorHandlingPolicy(){
        /**
         * Non-HTTP errors return C.TIME_UNSET, which ExoPlayer treats as fatal rather than
         * retried.
         */
        override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
            return if (loadErrorInfo.exception is HttpDataSource.HttpDataSourceException)
                3000 else C.TIME_UNSET
        }

        /**
         * Applies the same unlimited count to every data type.
         */
        override fun getMinimumLoadableRetryCount(dataType: Int): Int {
            return Int.MAX_VALUE
        }
    }

    /**
     * In landscape, back first returns to portrait; only in portrait does it run navigateBack.
     */
    protected fun onBackPressed(navigateBack: () -> Unit) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) changeOrientationForce(
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )
        else navigateBack()
    }

    /**
     * Runs after rotation; the order keeps the ViewModel, button icon, overlay text and system
     * bars in step with the new orientation before the toolbar text style is reset.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        viewModel.changeIsPortrait(isPortrait)
        changeFullscreenButton(isPortrait)
        changePlayerVideoInfoVisibility(isPortrait)
        changeSystemUi(newConfig.orientation)
        getAppBarLayout()?.setTitleTextAppearance(
            requireContext(),
            R.style.ToolbarDefaultTextAppearance
        )
    }

    override fun onPause() {
        super.onPause()
        // Below API 24 the player is released in onPause; from 24 on, when multi-window lets a
        // paused activity stay visible, release waits for onStop, so each path releases once.
        if (Util.SDK_INT < 24) {
            player?.let { releasePlayer(it) }
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            player?.let { releasePlayer(it) }
        }
    }
}
