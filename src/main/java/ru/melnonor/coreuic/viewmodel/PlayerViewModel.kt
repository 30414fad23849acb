/*
 * Base view model for a video player screen. It holds the playback position and a playing flag,
 * plus two observable flags for screen orientation and progress-bar visibility. Subclasses supply
 * how progress is saved and how the player moves between videos. setVideoPlaying sends pause
 * events that carry a known position on to saveProgress.
 */
package ru.melnonor.coreuic.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory

abstract class PlayerViewModel
constructor(
    private val context: Context,
    loggerFactory: LoggerFactory,
    private val sessionService: SessionService
) : BaseViewModel(context, loggerFactory, sessionService) {

    // Plain field with no observers, so readers get whatever value a caller last wrote.
    var playbackPosition: Long = 0

    private val _isPortrait = MutableLiveData(true)
    val isPortrait: LiveData<Boolean> = _isPortrait

    private val _showPlayerProgress = MutableLiveData(true)
    val showPlayerProgress: LiveData<Boolean> = _showPlayerProgress

    var isVideoPlaying: Boolean = false
        protected set

    fun changeVideoPlaying(isVideoPlaying: Boolean) {
        this.isVideoPlaying = isVideoPlaying
    }

    fun changeIsPortrait(isPortrait: Boolean){
        // LiveData.value has to be set from the main thread.
        _isPortrait.value = isPortrait
    }

    fun changePlayerProgress(progress: Boolean){
        _showPlayerProgress.value = progress
    }

    // Passing true only sets the flag. Passing false calls saveProgress when currentPosition is
    // non-null: (false, 5000, 3) calls saveProgress(5000, 3), while (false, null, 3) does nothing.
    // In both false cases isVideoPlaying keeps its current value.
    fun setVideoPlaying(isPlaying: Boolean, currentPosition: Long?, id: Int?) {
        if (isPlaying){
            changeVideoPlaying(true)
        }else{
            currentPosition?.let { saveProgress(it, id) }
        }
    }

    abstract fun saveProgress(currentPosition: Long, id: Int?)
    abstract fun switchToPreviousVideo()
    abstract fun switchToNextVideo()
}
