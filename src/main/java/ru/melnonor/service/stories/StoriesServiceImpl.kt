/*
 * Loads stories and questionnaires from a remote API, merging current ones with favorites, and
 * forwards user actions (rating, favorites, reading, receipts, voting) to the same API on the IO
 * dispatcher, logging each call's start and end. It also keeps an in-memory slide position for
 * each story id. getStoriesData adds position 0 for ids it has not seen before. getCurrentSlide,
 * changeCurrentSlide and clearCurrentSlides read, set and empty the positions, so positions
 * survive repeated loads until cleared.
 */
package ru.melnonor.service.stories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnonor.service.remote.RemoteStoriesApiService
import ru.melnonor.shared.log.Logger
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.stories.StoriesData
import ru.melnonor.shared.model.stories.Story
import ru.melnonor.shared.model.stories.StoryQuestionary
import ru.melnonor.shared.model.stories.StoryRate

class StoriesServiceImpl(
    loggerFactory: LoggerFactory,
    private val storiesApiService: RemoteStoriesApiService,
) : StoriesService {
    /**
     * The log tag is the simple name of the runtime class.
     */
    private val logger: Logger = loggerFactory.create(this::class.java.simpleName)

    /**
     * Maps a story id to the index of its current slide.
     */
    private val currentSlides = mutableMapOf<Int, Int>()

    override suspend fun getStoriesData() = withContext(Dispatchers.IO) {
        logger.v("Execute getStories()")
        val storiesResponse = storiesApiService.getStories()
        // The two requests run one after the other. Either response may be null, which makes its
        // story list null below.
        val favoriteStoriesResponse = storiesApiService.getStories(isFavorite = true)

        val actualStories = storiesResponse?.storyList
        val favoriteStories = favoriteStoriesResponse?.storyList
        // избранные истории, которых нет среди актуальных; заодно проставляется признак актуальности
        val notActualFavoriteStories = favoriteStories?.filter { favStory ->
            favStory.isActual = actualStories?.find { actStory ->
                actStory.id == favStory.id
            } != null
            // For example, actual ids [1, 2] and favorite ids [2, 3] mark 2 as actual and 3 as not
            // actual, giving [3].
            return@filter !favStory.isActual
        }

        // актуальные избранные истории заменяются экземплярами из списка актуальных
        if (favoriteStories is MutableList<Story>) {
            // The replacement runs only when the returned list is mutable at runtime. Otherwise
            // the favorites keep their own objects.
            for (index in favoriteStories.indices) {
                val favStory = favoriteStories[index]
                if (favStory.isActual && actualStories != null) {
                    val actualStory = actualStories.find { actStory ->
                        actStory.id == favStory.id
                    }
                    if (actualStory != null)
                        favoriteStories[index] = actualStory
                }
            }
        }

        // Actual stories come first, then favorites that are no longer actual. The example above
        // gives [1, 2, 3].
        val allStories = mutableListOf<Story>()
        if (actualStories != null)
            allStories.addAll(actualStories)
        if (notActualFavoriteStories != null)
            allStories.addAll(notActualFavoriteStories)

        val actualApiQuests = storiesResponse?.storyQuestionary
        // A favorite questionnaire is kept only if no actual one has the same questionaryGuid, so
        // actual entries win on duplicates.
        val favoriteApiQuests = favoriteStoriesResponse?.storyQuestionary?.filter { favQuest ->
            actualApiQuests?.find { actQuest ->
                actQuest.questionaryGuid == favQuest.questionaryGuid
            } == null
        }

        val allQuests = mutableListOf<StoryQuestionary>()
        if (actualApiQuests != null)
            allQuests.addAll(actualApiQuests)
        if (favoriteApiQuests != null)
            allQuests.addAll(favoriteApiQuests)

        // Only ids not yet in the map get 0. A story left at slide 4 stays at 4 after a reload.
        allStories.forEach { story ->
            if (!currentSlides.containsKey(story.id))
                currentSlides[story.id] = 0
        }

        logger.v("Complete getStories()")

        StoriesData().apply {
            this.favoriteStories = favoriteStories
            this.actualStories = actualStories
            this.actualQuests = actualApiQuests
            this.allStories = allStories
            // distinctBy keeps the first questionnaire for each answerGuid, so actual ones win
            // over favorites. actualQuests stays the unfiltered actual list.
            this.allQuests = allQuests.distinctBy { it.answerGuid }
        }
    }

    override suspend fun rateStory(storyId: Int, storyRate: StoryRate) = withContext(Dispatchers.IO) {
        logger.v("Execute rateStory(Int, StoryRate)")
        storiesApiService.rateStory(storyId, storyRate)
        logger.v("Complete rateStory(Int, StoryRate)")
    }

    override suspend fun addToFavorites(storyId: Int) = withContext(Dispatchers.IO) {
        logger.v("Execute addToFavorites(Int)")
        storiesApiService.addToFavorites(storyId)
        logger.v("Complete addToFavorites(Int)")
    }

    override suspend fun removeFromFavorites(storyId: Int) = withContext(Dispatchers.IO) {
        logger.v("Execute removeFromFavorites(Int)")
        storiesApiService.removeFromFavorites(storyId)
        logger.v("Complete removeFromFavorites(Int)")
    }

    override suspend fun readStory(storyId: Int) = withContext(Dispatchers.IO) {
        logger.v("Execute readStory(Int)")
        storiesApiService.readStory(storyId)
        logger.v("Complete readStory(Int)")
    }

    override suspend fun actionReceipt(storyId: Int, pageURL: String) = withContext(Dispatchers.IO) {
        logger.v("Execute actionReceipt(Int, String)")
        storiesApiService.actionReceipt(storyId, pageURL)
        logger.v("Complete actionReceipt(Int, String)")
    }

    override suspend fun vote(
        storyId: Int,
        questionText: String,
        questionGUID: String,
        answerText: String,
        answerGUID: String,
        isCorrect: Boolean?,
    ): List<StoryQuestionary>? = withContext(Dispatchers.IO) {
        logger.v("Execute vote(Int, String, String, String, String, Boolean?)")
        // The API result is returned unchanged, including null.
        val result = storiesApiService.vote(storyId, questionText, questionGUID, answerText, answerGUID, isCorrect)
        logger.v("Complete vote(Int, String, String, String, String, Boolean?)")
        result
    }

    /**
     * Returns null for an id that was never loaded or set, and for every id after
     * clearCurrentSlides.
     */
    override fun getCurrentSlide(storyId: Int): Int? = currentSlides[storyId]

    override fun changeCurrentSlide(storyId: Int, newCurrentSlide: Int) {
        // Any index is accepted and stored, even for an id that getStoriesData never returned.
        currentSlides[storyId] = newCurrentSlide
    }

    override fun clearCurrentSlides() {
        // After clearing, the next getStoriesData starts every loaded story at slide 0 again.
        currentSlides.clear()
    }
}
