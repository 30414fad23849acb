/*
 * Declares the stories operations. Suspending calls load stories data and send receipts,
 * favorites, votes, ratings and read marks for a story id. Non-suspending calls track the current
 * slide index for each story.
 */
package ru.melnonor.service.stories

import ru.melnonor.shared.model.stories.StoriesData
import ru.melnonor.shared.model.stories.StoryQuestionary
import ru.melnonor.shared.model.stories.StoryRate

interface StoriesService {
	
	suspend fun getStoriesData(): StoriesData
	
	suspend fun actionReceipt(storyId: Int, pageURL: String)
	
	suspend fun addToFavorites(storyId: Int)
	
	suspend fun removeFromFavorites(storyId: Int)
	
	suspend fun vote(
		storyId: Int,
		questionText: String,
		questionGUID: String,
		answerText: String,
		answerGUID: String,
		isCorrect: Boolean?
	): List<StoryQuestionary>?
	
	suspend fun rateStory(storyId: Int, storyRate: StoryRate)
	
	suspend fun readStory(storyId: Int)
	
	fun clearCurrentSlides()
	
	fun changeCurrentSlide(storyId: Int, newCurrentSlide: Int)
	
	fun getCurrentSlide(storyId: Int): Int?
}
