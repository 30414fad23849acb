/*
 * Declares suspend calls that load stories and report a user's actions on a story chosen by its
 * Int id. Only getStories and vote return data, and both results are nullable; the other calls
 * return nothing.
 */
package ru.melnonor.service.remote

import ru.melnonor.shared.model.stories.Stories
import ru.melnonor.shared.model.stories.StoryQuestionary
import ru.melnonor.shared.model.stories.StoryRate

interface RemoteStoriesApiService {
    /**
     * isFavorite defaults to null, so a caller can omit the favorite filter entirely.
     */
    suspend fun getStories(isFavorite: Boolean? = null): Stories?
    suspend fun vote(
        storyId: Int,
        questionText: String,
        questionGUID: String,
        answerText: String,
        answerGUID: String,
        isCorrect: Boolean?
    ): List<StoryQuestionary>?
    suspend fun rateStory(storyId: Int, storyRate: StoryRate)
    suspend fun addToFavorites(storyId: Int)
    suspend fun removeFromFavorites(storyId: Int)
    suspend fun actionReceipt(storyId: Int, pageURL: String)
    suspend fun readStory(storyId: Int)
}
