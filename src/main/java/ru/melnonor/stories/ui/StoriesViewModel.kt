/*
 * Holds the stories screen state: it caches a StoriesData from StoriesService and turns its actual
 * and favorite lists into StoryItem lists exposed as LiveData. Server calls go through runIoAsync,
 * and their results are written back on Dispatchers.Main. Favorite changes and votes update the
 * cached lists in place after the server call succeeds. The cache must be loaded by
 * refreshStoriesData or refreshActualStoryItems first; until then every lookup returns null or an
 * empty list.
 */
package ru.melnonor.stories.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.stories.StoriesService
import ru.melnonor.shared.infra.VersionProvider
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.stories.StoriesData
import ru.melnonor.shared.model.stories.Story
import ru.melnonor.shared.model.stories.StoryQuestionary
import ru.melnonor.shared.model.stories.StoryRate

class StoriesViewModel(
    context: Context,
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val metricService: MetricService,
    versionProvider: VersionProvider,
    private val storiesService: StoriesService
) : BaseViewModel(context, loggerFactory, sessionService) {

    /**
     * Single cache read by every lookup; it is null until the first refresh, and local edits
     * change its lists only when they are actually MutableList instances.
     */
    var storiesData: StoriesData? = null

    /**
     * Evaluated once, on first access.
     */
    val versionName: String by lazy { versionProvider.getAppVersion() }

    private val _favoriteStoryItems = MutableLiveData<List<StoryItem>>()
    val favoriteStoryItems: LiveData<List<StoryItem>> = _favoriteStoryItems

    private val _actualStoryItems = MutableLiveData<List<StoryItem>>()
    val actualStoryItems: LiveData<List<StoryItem>> = _actualStoryItems

    private val _isFavoriteChangeLoading = MutableLiveData<FavoriteChangeLoading>()
    val isFavoriteChangeLoading: LiveData<FavoriteChangeLoading> = _isFavoriteChangeLoading

    private val _isFavoriteChangeSuccess = MutableLiveData<Boolean>()
    val isFavoriteChangeSuccess: LiveData<Boolean> = _isFavoriteChangeSuccess

    // Голосование
    private val _isVoteLoading = MutableLiveData<Boolean>()
    val isVoteLoading: LiveData<Boolean> = _isVoteLoading

    private val _voteResult = MutableLiveData<VoteResult>()
    val voteResult: LiveData<VoteResult> = _voteResult

    private val _storySkeletonItems = MutableLiveData<List<StorySkeletonItem>>()
    val storySkeletonItems: LiveData<List<StorySkeletonItem>> = _storySkeletonItems

    /**
     * Called synchronously from onStoryShowed; while null, showing a story has no effect.
     */
    var onStoryShowedListener: ((Story) -> Unit)? = null
    var onStoryFavoriteChangeListener: ((Story) -> Unit)? = null

    suspend fun refreshStoriesData() {
        storiesData = storiesService.getStoriesData()
    }

    fun refreshActualStoryItems() {
        // Four placeholders are published at once so the UI has something to draw while loading;
        // nothing here clears them.
        _storySkeletonItems.value = List(4) { StorySkeletonItem() }
        runIoAsync {
            refreshStoriesData()
            // LiveData.value may only be set on the main thread, so filling waits for this switch.
            withContext(Dispatchers.Main) {
                fillActualStoryItems()
            }
        }
    }

    fun fillActualStoryItems() {
        val items: MutableList<StoryItem> = ArrayList()
        // A missing cache gives an empty list rather than null.
        items.addAll(getStories(false)?.map { StoryItem(it) } ?: listOf())
        _actualStoryItems.value = items
        // Must run after the value above is set, because it reads _actualStoryItems to add or
        // replace the trailing favorites tile.
        addFavoritesStoriesItem()
    }

    fun fillFavoriteStoryItems() {
        val items: MutableList<StoryItem> = ArrayList()
        items.addAll(getStories(true)?.map { StoryItem(it) } ?: listOf())
        _favoriteStoryItems.value = items
    }

    /**
     * Keeps at most one favorites tile, always last. With actual [A, B] and favorites [F1..F5] the
     * result is [A, B, tile(F1, F2, F3)]; a second call replaces that tile instead of adding
     * another, and empty favorites remove it.
     */
    fun addFavoritesStoriesItem() {
        // Without actual stories no tile is shown, even if favorites exist.
        if (_actualStoryItems.value.isNullOrEmpty()) return

        val items = ArrayList<StoryItem>().apply { addAll(_actualStoryItems.value.orEmpty()) }

        val lastPosition = items.size - 1
        val lastItem = items[lastPosition]
        // Checks allStories, not the favorites list.
        if (isEmpty()) {
            if (lastItem.isFavorites()) items.removeAt(lastPosition)
            _actualStoryItems.value = items
        } else {
            val favorites = getStories(true)?.take(3)
            if (favorites.isNullOrEmpty()) {
                if (lastItem.isFavorites()) items.removeAt(lastPosition)
                _actualStoryItems.value = items
            } else {
                val favoriteItem = StoryItem(favorites)

                if (lastItem.isFavorites()) {
                    items[lastPosition] = favoriteItem
                } else {
                    items.add(favoriteItem)
                }
                _actualStoryItems.value = items
            }
        }
    }

    fun isEmpty(): Boolean {
        return storiesData?.allStories.isNullOrEmpty()
    }

    /**
     * Any value other than true, including the null default, selects actual stories.
     */
    fun getStories(isFavorite: Boolean? = null): List<Story>? {
        return when (isFavorite) {
            true -> storiesData?.favoriteStories
            else -> storiesData?.actualStories
        }
    }

    fun findStoryById(storyId: Int?): Story? {
        // A null id matches nothing, so the result is null.
        return storiesData?.allStories?.firstOrNull { storyId != null && it.id == storyId }
    }

    fun onStoryShowed(storyId: Int) {
        val story = findStoryById(storyId)
        story?.let {
            onStoryShowedListener?.invoke(it)
        }
    }

    fun onStoryLikeDislike(storyId: Int?, storyRate: StoryRate) {
        val story = findStoryById(storyId)
        story?.let {
            // Changes only the cached story; rateStory sends the rating to the server.
            it.likeDisLike = storyRate
        }
    }

    private fun onStoryFavoriteChange(story: Story) {
        onStoryFavoriteChangeListener?.invoke(story)
    }

    fun getStoryQuestionary(guid: String?): List<StoryQuestionary>? {
        // Matches by substring containment, not equality, and keeps only the first entry for each
        // answerGuid; a null guid returns null.
        return guid?.let { questionaryGuid ->
            storiesData?.allQuests?.filter { it.questionaryGuid.contains(questionaryGuid) }
                ?.distinctBy { it.answerGuid }
        }
    }

    /**
     * Null when there is no guid, no matching quests, or no selected answer.
     */
    fun getSelectedStoryQuestionaryAnswerGUID(questionaryGuid: String? = null): String? {
        questionaryGuid?.let {
            getStoryQuestionary(it)?.let { questList ->
                return questList.firstOrNull { it.isSelectedAnswer }?.answerGuid
            }
        }
        return null
    }

    fun rateStory(storyId: Int, storyRate: StoryRate): Job {
        return runIoAsync(false) {
            storiesService.rateStory(storyId, storyRate)
        }
    }

    fun readStory(story: Story, isFavoritesMode: Boolean) {
        // The passed object is marked read before the server call is made.
        story.unread = false
        storiesData?.actualStories?.firstOrNull { it.id == story.id }
        storiesData?.favoriteStories?.firstOrNull { it.id == story.id }

        runIoAsync(false) {
            storiesService.readStory(story.id)
        }
    }

    fun actionReceipt(storyId: Int, pageURL: String): Job {
        return runIoAsync(false) {
            storiesService.actionReceipt(storyId, pageURL)
        }
    }

    /**
     * Posts loading true and resets success to null, calls the service, then on the main thread
     * updates the cache and sets success true. If the service call throws, success stays null.
     * invokeOnCompletion clears the loading flag on every outcome, and it uses postValue because
     * the handler may run off the main thread.
     */
    fun changeStoryFavorite(story: Story, isFavoriteNewValue: Boolean): DisposableHandle {
        return runIoAsync {
            _isFavoriteChangeLoading.postValue(FavoriteChangeLoading(story.id, true))
            _isFavoriteChangeSuccess.postValue(null)

            if (isFavoriteNewValue) {
                storiesService.addToFavorites(story.id)
            } else {
                storiesService.removeFromFavorites(story.id)
            }
            withContext(Dispatchers.Main) {
                setStoryFavorite(story, isFavoriteNewValue)
                _isFavoriteChangeSuccess.value = true
            }
        }.invokeOnCompletion {
            _isFavoriteChangeLoading.postValue(FavoriteChangeLoading(story.id, false))
        }
    }

    /**
     * Acts only when the flag really changes, so repeated calls neither duplicate favorites nor
     * fire the listener twice. New favorites go to index 0. The listener fires even when
     * favoriteStories is not mutable.
     */
    private fun setStoryFavorite(story: Story?, isFavorite: Boolean) {
        story?.let {
            if (it.isFavorite != isFavorite) {
                it.isFavorite = isFavorite
                (storiesData?.favoriteStories as? MutableList)?.apply {
                    if (!isFavorite) {
                        // Only the first story with this id is removed
                        val index = indexOfFirst { favorite -> favorite.id == story.id }
                        if (index >= 0) removeAt(index)
                    } else {
                        add(0, it)
                    }
                }
                onStoryFavoriteChange(story)
            }
        }
    }

    fun vote(
        storyId: Int,
        questionText: String,
        questionGUID: String,
        answerText: String,
        answerGUID: String,
        isCorrect: Boolean?,
        slideId: String
    ): DisposableHandle {
        // Same pattern as changeStoryFavorite. A null response leaves voteResult null and the
        // cache unchanged, while the loading flag is still cleared.
        return runIoAsync {
            _isVoteLoading.postValue(true)
            _voteResult.postValue(null)
            val storyQuestionaryList: List<StoryQuestionary>? = storiesService.vote(
                storyId,
                questionText,
                questionGUID,
                answerText,
                answerGUID,
                isCorrect
            )
            storyQuestionaryList?.let {
                withContext(Dispatchers.Main) {
                    setStoryQuestionary(storyQuestionaryList)
                    _voteResult.value = VoteResult(storyQuestionaryList, answerGUID, slideId)
                }
            }
        }.invokeOnCompletion {
            _isVoteLoading.postValue(false)
        }
    }

    /**
     * Treats the first element's questionaryGuid as the guid of the whole response. All old
     * entries with that guid are removed and the new ones appended, so that questionary moves to
     * the end of each list.
     */
    private fun setStoryQuestionary(storyQuestionaryList: List<StoryQuestionary>?) {
        if (!storyQuestionaryList.isNullOrEmpty()) {
            (storiesData?.allQuests as? MutableList)?.removeAll { it.questionaryGuid == storyQuestionaryList[0].questionaryGuid }
            (storiesData?.allQuests as? MutableList)?.addAll(storyQuestionaryList)

            (storiesData?.actualQuests as? MutableList)?.removeAll { it.questionaryGuid == storyQuestionaryList[0].questionaryGuid }
            (storiesData?.actualQuests as? MutableList)?.addAll(storyQuestionaryList)
        }
    }

    /**
     * Resets one-shot results so an observer that subscribes again does not act on a stale
     * outcome.
     */
    fun clearFavoriteLiveData() {
        _isFavoriteChangeSuccess.value = null
        _isFavoriteChangeLoading.value = null
    }

    fun clearVoteLiveData() {
        _isVoteLoading.value = null
        _voteResult.value = null
    }

    /**
     * Carries the story id so the UI can tell which story's spinner to toggle.
     */
    data class FavoriteChangeLoading(
        val storyId: Int,
        val isLoading: Boolean
    )

    /**
     * Carries the chosen answer and slide so the UI can match the result to the slide that was
     * voted on.
     */
    data class VoteResult(
        val storyQuestionary: List<StoryQuestionary>,
        val answerGUID: String,
        val slideId: String
    )

    /**
     * Delegates directly to the service on the calling thread, with no coroutine.
     */
    fun getCurrentSlide(storyId: Int): Int? {
        return storiesService.getCurrentSlide(storyId)
    }

    fun changeCurrentSlide(storyId: Int, newCurrentSlide: Int) {
        storiesService.changeCurrentSlide(storyId, newCurrentSlide)
    }

    /**
     * Reports that a story was opened from the list, through a coroutine.
     */
    fun sendStoryOpenFromListMetricEvent(storyName: String): Job {
        return runIoAsync {
            metricService.storyOpen(storyName)
        }
    }
}
