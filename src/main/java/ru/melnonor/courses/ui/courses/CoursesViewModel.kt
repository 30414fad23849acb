/*
 * Keeps the course list, its loading and empty states, and the per-course options sheet for a
 * two-tab course screen. Each change of selectedTabIndex cancels the previous collection and
 * starts a new one that joins the tab's course flow with all lessons, posting numbered CourseView
 * items to courses. Requesting a course's options starts collecting its lessons paired with their
 * saved files. The first lessons list builds the options, and the same list is reused later by the
 * download, stop and remove actions, which run on the IO helper.
 */
package ru.melnonor.courses.ui.courses

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import ru.melnonor.courses.R
import ru.melnonor.coreuic.us.options.Option
import ru.melnonor.coreuic.us.options.OptionId
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.course.CourseRepository
import ru.melnonor.service.course.LessonRepository
import ru.melnonor.service.file.FileService
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.FileState
import ru.melnonor.shared.model.Lesson
import ru.melnonor.shared.model.SavedFile

class CoursesViewModel(
    context: Context,
    loggerFactory: LoggerFactory,

    private val courseRepository: CourseRepository,
    private val lessonRepository: LessonRepository,
    private val fileService: FileService,
    private val sessionService: SessionService,
    private val metricService: MetricService,
) : BaseViewModel(context, loggerFactory, sessionService) {

    companion object {
        private const val DefaultStartTab = 0
    }

    val selectedTabIndex = MutableStateFlow<Int?>(DefaultStartTab)

    private val _courses = MutableLiveData<List<CourseView>?>()
    val courses: LiveData<List<CourseView>?> = _courses

    /**
     * True only while loading, with a null or empty list, on a tab other than Downloaded. With
     * index 1 (Downloaded) it stays false even while syncing, because that tab shows its own empty
     * state instead.
     */
    val showLoading: LiveData<Boolean> = Transformations.switchMap(isLoading) { loading ->
        Transformations.switchMap(courses) { courses ->
            Transformations.map(selectedTabIndex.asLiveData()) { index ->
                loading && (courses == null || courses.isEmpty()) && index != null && tabs[index] != CourseListTab.Downloaded
            }
        }
    }

    val showCourses: LiveData<Boolean> = Transformations.map(courses) { courses -> !courses.isNullOrEmpty() }

    /**
     * Shown when the list is null or empty and the selected tab is Downloaded; on AllCourses an
     * empty list yields false here.
     */
    val showDownloadEmpty: LiveData<Boolean> = Transformations.switchMap(courses) { courses ->
        Transformations.map(selectedTabIndex.asLiveData()) { index ->
            (courses.isNullOrEmpty()) && index != null && tabs[index] == CourseListTab.Downloaded
        }
    }

    val tabs = listOf(
        CourseListTab.AllCourses,
        CourseListTab.Downloaded,
    )

    /**
     * Held so that switching tabs can cancel the earlier tab's collection before starting a new
     * one. Otherwise both tabs would post to _courses.
     */
    private var fetchJob: Job? = null

    /**
     * Latest lessons of the course whose options were requested, each paired with its saved file
     * or null; the three course actions read this value.
     */
    private val _courseLessons = MutableLiveData<List<Pair<Lesson, SavedFile?>>?>()

    private val _showCourseOptions = MutableLiveData<List<Option>?>()
    val showCourseOptions: LiveData<List<Option>?> = _showCourseOptions

    private var loadLessonsJob: Job? = null

    init {
        // The initial value DefaultStartTab means the AllCourses tab loads as soon as this
        // observer runs.
        selectedTabIndex.observe { tryLoadDataByTabIndex(it) }
    }

    private fun tryLoadDataByTabIndex(index: Int?) {
        // A null index or one outside tabs loads nothing.
        index ?: return
        tabs.getOrNull(index)?.let { loadData(it) }
    }

    private fun loadData(tab: CourseListTab) {
        fetchJob?.cancel()

        val coursesFlow = when (tab) {
            CourseListTab.AllCourses -> courseRepository.getCoursesWithSavedFilesCountFlow()
            CourseListTab.Downloaded -> courseRepository.getSavedCoursesFlow()
        }
        val lessonsFlow = courseRepository.getLessonsFlow()

        // Attach each course's lessons and number the courses starting from 1
        fetchJob = combine(coursesFlow, lessonsFlow) { courses, lessons ->
                courses.mapIndexed { index, course ->
                    course.copy(lessons = lessons.filter { it.courseId == course.id })
                        .toView(index + 1, null, course.savedFileCount)
                }
            }.observe {
            _courses.postValue(it)
        }
    }

    fun syncCourses() {
        // invokeOnCompletion runs however the job ends, so the loading flag is cleared after
        // failure or cancellation too.
        _isLoading.postValue(true)
        runIoAsync { courseRepository.syncCourses() }
            .invokeOnCompletion { _isLoading.postValue(false) }
    }

    fun selectTab(index: Int) {
        // Indices at or past tabs.size leave the selection unchanged.
        if (index >= tabs.size) return
        selectedTabIndex.value = index
    }

    fun fetch() {
        // Loads only while no list has been posted yet, so repeated calls do not restart an active
        // collection.
        if (_courses.value == null) {
            tryLoadDataByTabIndex(selectedTabIndex.value)
        }
    }

    fun requestShowingCourseOptions(course: CourseView) {
        loadLessonsByCourse(course)
    }

    private fun loadLessonsByCourse(course: CourseView) {
        loadLessonsJob?.cancel()

        loadLessonsJob = lessonRepository.getLessonsByCourseIdFlow(course.id).observe { lessons ->
            _courseLessons.postValue(lessons)
            // Options are built only while none are showing; later lesson emissions refresh
            // _courseLessons without rebuilding the sheet.
            if (_showCourseOptions.value == null) {
                initCourseOptions(lessons, course)
            }
        }
    }

    fun onDismissCourseOptions() {
        // Resetting to null lets the next request build the options again.
        _showCourseOptions.value = null
        loadLessonsJob?.cancel()
    }

    private fun initCourseOptions(lessons: List<Pair<Lesson, SavedFile?>>, course: CourseView) {
        val options = mutableListOf<Option>()

        // Download is offered when any lesson has no file or a file in Error. For lessons [Saved,
        // null], the sheet gets Download and Remove but not Stop.
        lessons.firstOrNull { (_, file) -> file?.state?.let { it == FileState.Error } ?: true }?.let {
            options.add(
                Option(
                    id = OptionId.DOWNLOAD_COURSE,
                    textResId = R.string.download_course_option,
                    iconResId = R.drawable.ic_option_download,
                    onClick = { downloadCourse(course) },
                )
            )
        }

        // Stop is offered when any file is Loading, Enqueuing or New.
        lessons.firstOrNull { (_, file) -> file?.state?.let { it == FileState.Loading || it == FileState.Enqueuing || it == FileState.New } == true }
            ?.let {
                options.add(
                    Option(
                        id = OptionId.STOP_DOWNLOADING_COURSE,
                        textResId = R.string.stop_downloading_course_option,
                        iconResId = R.drawable.ic_option_stop,
                        onClick = { stopDownloadingCourse() },
                    )
                )
            }

        lessons.firstOrNull { (_, file) -> file?.state == FileState.Saved }?.let {
            options.add(
                Option(
                    id = OptionId.REMOVE_COURSE,
                    textResId = R.string.remove_course_option,
                    iconResId = R.drawable.ic_option_remove,
                    onClick = { removeDownloadedCourse() },
                )
            )
        }

        _showCourseOptions.postValue(options)
    }

    private fun downloadCourse(course: CourseView) = runIoAsync {
        // Works on the lessons snapshot taken from the options request and does nothing if none
        // has arrived.
        val lessons = _courseLessons.value ?: return@runIoAsync

        // Files are created for all lessons first; URLs are then set only for lessons whose init
        // returned a file.
        val initedLessons = lessons.map { it.first to lessonRepository.initLessonVideoFile(it.first.id) }

        initedLessons.forEach { lessonFile ->
            lessonFile.second?.let { file ->
                lessonRepository.initLessonVideoFileUrl(lessonFile.first.id, file)
            }
        }

        metricService.downloadCourse(true, course.title, lessons.map { it.first.position to it.first.title })
    }

    private fun removeDownloadedCourse() = runIoAsync {
        val lessons = _courseLessons.value ?: return@runIoAsync

        // Only Saved files are deleted; files still downloading are left to stopDownloadingCourse.
        lessons.forEach { (_, file) ->
            if (file?.state == FileState.Saved) fileService.deleteFile(file.id)
        }
    }

    private fun stopDownloadingCourse() = runIoAsync {
        val lessons = _courseLessons.value ?: return@runIoAsync

        // Deletes files in the same in-progress states that made the Stop option appear.
        lessons.forEach { (_, file) ->
            if (file?.state == FileState.Loading || file?.state == FileState.Enqueuing || file?.state == FileState.New) {
                fileService.deleteFile(file.id)
            }
        }
    }

    fun sendCourseListOpenMetricEvent() = runIoAsync {
        metricService.courseListOpen()
    }
}
