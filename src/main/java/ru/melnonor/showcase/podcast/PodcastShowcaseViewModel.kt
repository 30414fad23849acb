/*
 * Turns the repository's rubric and podcast flows into LiveData for the podcast showcase. It
 * exposes a logo-sorted rubric list, short hit and new selections, and rubrics that each carry
 * their own podcasts. uiRubricList flattens those rubrics into header, podcast and button rows. It
 * rebuilds whenever the data or the set of expanded rubric ids changes. The two click handlers
 * edit that id set, so which rubrics are expanded survives data refreshes.
 */
package ru.melnonor.showcase.podcast

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.combine
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.podcast.PodcastRepository
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory

class PodcastShowcaseViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val podcastRepository: PodcastRepository
) : BaseViewModel(context, loggerFactory, sessionService) {

    private val rubricsFlow = podcastRepository.getRubricsFlow()
    private val podcastsFlow = podcastRepository.getPodcastsFlow()

    val rubricsLogo = Transformations.map(rubricsFlow.asLiveData()) { rubrics ->
        rubrics.sortedBy { it.sortLogo }
    }

    /**
     * Keeps only podcasts whose isHit is true (null counts as not) and whose status is 1, capped
     * at the first five in flow order; podcastsNew applies the same rule to isNew.
     */
    val podcastsHit = Transformations.map(podcastsFlow.asLiveData()) { podcasts ->
        podcasts.filter { it.isHit == true && it.status == 1 }.take(5)
    }

    val podcastsNew = Transformations.map(podcastsFlow.asLiveData()) { podcasts ->
        podcasts.filter { it.isNew == true && it.status == 1 }.take(5)
    }

    /**
     * Список рубрик, каждая со своими подкастами
     */
    val rubricsWithPodcasts = combine(rubricsFlow, podcastsFlow) { rubrics, podcasts ->
        rubrics.map { rubric ->
            rubric.copy(
                podcasts = podcasts.filter { podcast ->
                    podcast.rubric.id == rubric.id
                }
            )
        }
    }.asLiveData()

    /**
     * Ids of expanded rubrics, shared by uiRubricList and the click handlers; it starts empty, so
     * every rubric begins collapsed.
     */
    private val showFullRubricIds = MutableLiveData<MutableList<Int>>(mutableListOf())

    /**
     * switchMap subscribes to the id set again on each data emission, so a change in either source
     * rebuilds the rows. Example: a collapsed rubric with 5 podcasts gives a header, 3 podcasts
     * and button(false); expanded, it gives a header, all 5 podcasts and button(true); a collapsed
     * rubric with exactly 3 gets no button.
     */
    val uiRubricList: LiveData<List<RubricElement>> = Transformations.switchMap(rubricsWithPodcasts) { rubrics ->
        Transformations.map(showFullRubricIds) { showFullRubricIds ->
            val result = ArrayList<RubricElement>()
            rubrics.forEach { rubric ->
                result.add(RubricElement.HeaderItem(rubric))
                if (showFullRubricIds.contains(rubric.id)) {
                    rubric.podcasts?.let {
                        result.addAll(it.map { RubricElement.PodcastItem(it) })
                    }
                    result.add(RubricElement.ButtonItem(rubric, true))
                } else {
                    rubric.podcasts?.let {
                        result.addAll(it.take(3).map { RubricElement.PodcastItem(it) })
                        if (it.size > 3) {
                            result.add(RubricElement.ButtonItem(rubric, false))
                        }
                    }
                }
            }
            result
        }
    }

    fun onRubricShowAllClick(rubricId: Int) {
        // The list is changed in place and then set again, which makes LiveData notify the mapped
        // uiRubricList.
        showFullRubricIds.value?.let {
            it.add(rubricId)
            showFullRubricIds.value = it
        }
    }

    fun onRubricHideClick(rubricId: Int) {
        showFullRubricIds.value?.let {
            it.remove(rubricId)
            showFullRubricIds.value = it
        }
    }
}
