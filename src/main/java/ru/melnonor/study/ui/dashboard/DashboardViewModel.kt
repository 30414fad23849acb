/*
 * Builds the dashboard's list of started courses from the repository's lesson and course flows.
 * Lessons are grouped under their courses, hidden and unstarted courses are dropped, and the rest
 * are sorted by latest lesson update. The result is exposed as LiveData with a header first. A
 * text for the empty-state card comes from lesson view times. Sync and hide requests run as IO
 * coroutines on the repository.
 */
package ru.melnonor.study.ui.dashboard

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.course.CourseRepository
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.study.R
import kotlin.comparisons.compareByDescending
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast

class DashboardViewModel(
    context: Context,
    loggerFactory: LoggerFactory,
    private val courseRepository: CourseRepository,
    private val userService: UserService,
    private val metricService: MetricService,
    private val sessionService: SessionService
) : BaseViewModel(context, loggerFactory, sessionService) {

    private val _isBrokerAccountOpened = MutableLiveData(false)
    val isBrokerAccountOpened: LiveData<Boolean> = _isBrokerAccountOpened

    private val lessons = courseRepository.getLessonsFlow()
    private val courses = courseRepository.getCoursesFlow()
    /**
     * Turned into LiveData so `items` can map it; `asLiveData` collects the combined flow only
     * while observers are active.
     */
    private val startedNotHiddenCourses = initStartedNotHiddenCoursesFlow().asLiveData()

    val items: LiveData<List<CourseBigItem?>> = Transformations.map(startedNotHiddenCourses) {
        val courseItems: MutableList<CourseBigItem?> = ArrayList(it)
        // The header is always at index 0, so an empty course list yields a size of exactly 1.
        courseItems.add(0, HeaderCourseBigItem())

        // no started courses: a null entry stands for the empty-state card
        if (courseItems.size == 1) {
            courseItems.add(null)
        }

        courseItems
    }

    /**
     * Uses one text when no lesson has a `viewedTime` and the other when at least one has.
     */
    val nullText: LiveData<String> = Transformations.map(lessons.asLiveData()) { v ->
        if (v.none { l -> l.viewedTime != null }) {
            context.getString(R.string.empty_started_courses_card_text)
        } else {
            context.getString(R.string.hidden_started_courses_card_text)
        }
    }

    /**
     * Each course gets only the lessons whose `courseId` equals its `id`, and the combine re-runs
     * whenever either flow emits.
     */
    private fun initStartedNotHiddenCoursesFlow() =
        lessons.combine(courses, { lessons, courses ->

            val coursesWithLessons = courses.map { c ->
                c.copy(lessons = lessons.filter { l -> l.courseId == c.id })
            }

            // Newest last lesson update comes first, and courses with no update time go last: max
            // update times 5, null and 9 sort as 9, 5, null.
            coursesWithLessons.filter { c ->
                !c.isHidden && c.hasLessonWithProgress
            }.sortedWith(compareByDescending(nullsLast(naturalOrder())) { c -> c.getMaxLessonUpdateAt() })
                .map { c ->
                    ShortCourseBigItem(c.id, c.title, c.image, c.getProgress())
                }
        })


    fun syncCourses() {
        _isLoading.postValue(true)
        runIoAsync {
            courseRepository.syncCourses()
        }.invokeOnCompletion {
            _isLoading.postValue(false)
        }
    }

    /**
     * Returns the `Job` so the caller can wait for or cancel the hide; no loading flag is set
     * here.
     */
    fun hideStarted(courseId: Int): Job = runIoAsync {
        courseRepository.setStartedHidden(courseId, true)
    }

}
