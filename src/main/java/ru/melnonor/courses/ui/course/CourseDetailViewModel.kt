/*
 * Backs a course detail screen: it merges a course, its lessons and the current download progress
 * into a CourseDetailViewState held in _state, and derives the title, tab text, loading flags and
 * lesson visibility from that state. User actions such as downloading, stopping or removing lesson
 * videos go to FileService and LessonRepository, and the repository flows then feed the changes
 * back through combine. Single-lesson download requests pass through a rendezvous channel and are
 * handled one at a time by a collector started in init. A ticker polls download progress into a
 * flow that is one of the combined inputs. Player hooks save lesson progress, report watched time
 * and move between lessons by position.
 */
package ru.melnonor.courses.ui.course

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import ru.melnonor.courses.R
import ru.melnonor.coreuic.us.options.Option
import ru.melnonor.coreuic.us.options.OptionId
import ru.melnonor.coreuic.viewmodel.PlayerViewModel
import ru.melnonor.service.course.CourseRepository
import ru.melnonor.service.course.LessonRepository
import ru.melnonor.service.file.FileService
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.remote.RemoteApiService
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.FileState
import ru.melnonor.shared.model.FileStateReason
import ru.melnonor.shared.model.Lesson
import ru.melnonor.shared.model.SavedFile

class CourseDetailViewModel(
    context: Context, loggerFactory: LoggerFactory,
    private val courseRepository: CourseRepository,
    private val lessonRepository: LessonRepository,
    internal val fileService: FileService,
    internal val metricService: MetricService,
    private val remoteService: RemoteApiService,
    private val sessionService: SessionService,
    private val userService: UserService,
) : PlayerViewModel(context, loggerFactory, sessionService) {

    /**
     * Lazy, so the checker is built only when the first progress poll needs it; the factory gets
     * the context and this model and is invoked once.
     */
    private val downloadChecker by lazy { DownloadCheckerFactory(context, this)() }
    private val stateCombiner = CourseDetailStateCombiner(this)
    private val statePublisher = CourseDetailStatePublisher(this)
    private val loadingMonitor = CourseDetailLoadingMonitor(this)

    /**
     * Rendezvous channel: each send waits until the init collector takes the request, so requests
     * are handled in send order, one after another.
     */
    private val downloadLessonRequest = Channel<Pair<Int, String?>>()

    /**
     * The send happens inside a coroutine, so the caller never waits on the rendezvous.
     */
    fun downloadLesson(lessonId: Int, courseName: String?) = runIoAsync {
        downloadLessonRequest.send(lessonId to courseName)
    }


    /**
     * Setting this triggers the init observer, which stores the lesson as its course's current
     * lesson in courseRepository.
     */
    val selectedLessonId = MutableStateFlow<Int?>(null)


    /**
     * Holds the file id and its progress value, null until the first poll; as a combine input,
     * every tick rebuilds the view state.
     */
    private val downloadProgress = MutableStateFlow<Pair<Long, Int>?>(null)

    private var downloadMonitorJob: Job? = null
    private var errorEventsJob: Job? = null

    val state: LiveData<CourseDetailViewState> get() = _state
    /**
     * Starts as an all-null state so the mapped LiveData below have a value before any course is
     * loaded.
     */
    internal val _state = MutableLiveData(CourseDetailViewState(null, null, null))

    private val _courseNameFromList = MutableLiveData<String?>()
    /**
     * switchMap re-subscribes to _state for each name passed from the list; the loaded course
     * title wins and the list name fills the gap until the course arrives.
     */
    val courseName: LiveData<String?> = _courseNameFromList.switchMap { courseNameFromList ->
        _state.map { state ->
            state?.course?.title ?: courseNameFromList
        }
    }

    val tabs = listOf(AboutTab.COURSE, AboutTab.SPEAKER)
    private val _selectedTab = MutableLiveData(AboutTab.COURSE)
    /**
     * indexOf yields -1 for a tab that is not in tabs.
     */
    val selectedTabPosition = _selectedTab.map { selectedTab ->
        tabs.indexOf(selectedTab)
    }

    val tabText = _selectedTab.switchMap { selectedTab ->
        _state.map { state ->
            when (selectedTab) {
                // Any AboutTab value other than these two maps to null text.
                AboutTab.COURSE -> state?.course?.courseDescription
                AboutTab.SPEAKER -> state?.course?.courseAboutSpeaker
                else -> null
            }
        }
    }

    /**
     * Only an explicit false shows the banner; a missing course or a null flag gives false.
     */
    val showNotAvailable = _state.map {
        it?.course?.isAvailable == false
    }


    private var fetchJob: Job? = null
    private var wasInitiallyFullWatched: Boolean? = null
    internal var wasLessonInitiallyWatched: Boolean? = null

    /**
     * Resets the watched flags and the share link, then cancels the previous fetch so only one
     * course's flows feed _state.
     */
    fun loadCourseData(courseId: Int) = runIoAsync {
        _isLoading.postValue(true)
        wasInitiallyFullWatched = null
        wasLessonInitiallyWatched = null
        _shareLink.postValue(null)

        fetchJob?.cancel()
        fetchJob = combine(
            // Course
            courseRepository.getCourseFlow(courseId = courseId),
            // Lessons & files
            lessonRepository.getLessonsByCourseIdFlow(courseId = courseId).onEach { lessons ->
                if (lessons.isEmpty()) {
                    // An empty lesson list keeps the loading flag up, so showLoading stays true
                    // until lessons arrive.
                    _isLoading.postValue(true)
                }
                loadingMonitor.monitor(lessons)
            },
            // Download progress
            downloadProgress,
            // Combine them together
        ) { course, lessons, progress ->
            val newState = stateCombiner.combine(course, lessons, progress)
            // Two stable sorts: by position, then by file-state group, so lessons keep position
            // order inside each group. Example: positions 1 Saved, 2 Loading, 3 no file give the
            // order 2, 1, 3.
            newState.copy(
                lessons = newState.lessons
                    ?.sortedBy { it.position }
                    ?.sortedBy {
                        when (it.lessonFileState) {
                            FileState.Loading, FileState.Enqueuing, FileState.New -> 0
                            FileState.Saved -> 1
                            FileState.Error -> 2
                            null -> 3
                            else -> 4
                        }
                    },
            )
        }.observe { statePublisher.publish(it) }

        // Posted once the combined flow has been handed to observe; the empty-list branch above
        // can raise the flag again.
        _isLoading.postValue(false)
    }

    fun loadCourseDataBySlug(courseSlug: String) {
        // setValue, not postValue, so this must be called on the main thread.
        _isLoading.value = true

        runIoAsync {
            courseRepository.syncCourses()

            // An unknown slug yields null and the coroutine ends without loading anything.
            val courseId = courseRepository.getCourseIdByCourseSlug(courseSlug = courseSlug)
            loadCourseData(courseId = courseId ?: return@runIoAsync)
        }
    }

    internal val _shareLink = MutableLiveData<String>()
    val shareLink: LiveData<String> get() = _shareLink

    internal val _currentLesson = MutableStateFlow<CurrentLesson?>(null)
    val currentLesson: StateFlow<CurrentLesson?> get() = _currentLesson


    /**
     * The spinner shows only while loading with no lessons yet, so a reload over an existing list
     * shows no spinner.
     */
    val showLoading = isLoading.switchMap { isLoadingNewValue ->
        _state.map { state ->
            isLoadingNewValue && state?.lessons.isNullOrEmpty()
        }
    }

    /**
     * False when the state has no lessons; null only if the state itself is null.
     */
    val showLessons = _state.map {
        it?.let { stateValue -> !stateValue.lessons.isNullOrEmpty() }
    }


    private val _showLessonOptions = MutableLiveData<SavedFile?>()
    val showLessonOptions: LiveData<SavedFile?> = _showLessonOptions

    /**
     * Posts null when the lesson is not found or has no file id.
     */
    fun showLessonOptions(id: Int) = runIoAsync {
        val file = lessonRepository
            .getById(id = id)
            ?.fileId
            ?.let { fileId -> fileService.getFile(fileId) }
        _showLessonOptions.postValue(file)
    }

    /**
     * Cleared after the screen handles it, so the one-shot event is not replayed to a new
     * observer.
     */
    fun onLessonOptionsShowed() {
        _showLessonOptions.value = null
    }

    private val _showCourseOptions = MutableLiveData<List<Option>>()
    val showCourseOptions: LiveData<List<Option>> get() = _showCourseOptions

    /**
     * Options come from the current _state snapshot: sharing needs a non-empty link, and the
     * download actions are offered only for an available course.
     */
    fun showCourseOptions() = runIoAsync {
        val options = ArrayList<Option>()
        val lessons = _state.value?.lessons
        val shareLink = _state.value?.course?.shareLink
        if (!shareLink.isNullOrEmpty()) {
            options += Option(
                id = OptionId.SHARE_COURSE,
                textResId = R.string.share_course_option,
                iconResId = R.drawable.ic_option_share,
                onClick = ShareLinkClickAction(this, shareLink),
            )
        }
        if (_state.value?.course?.isAvailable == true) {
            // Offered when any lesson has no file yet or its file failed.
            if (lessons?.find { it.lessonFileState == null || it.lessonFileState == FileState.Error } != null) {
                options += Option(
                    id = OptionId.DOWNLOAD_COURSE,
                    textResId = R.string.download_course_option,
                    iconResId = R.drawable.ic_option_download,
                    onClick = DownloadCourseClickAction(this),
                )
            }
            // Offered when any lesson file is still in progress (Loading, Enqueuing or New).
            if (lessons?.find { it.lessonFileState == FileState.Loading || it.lessonFileState == FileState.Enqueuing || it.lessonFileState == FileState.New } != null) {
                options += Option(
                    id = OptionId.STOP_DOWNLOADING_COURSE,
                    textResId = R.string.stop_downloading_course_option,
                    iconResId = R.drawable.ic_option_stop,
                    onClick = StopDownloadingClickAction(this),
                )
            }
            // Offered when any lesson file is Saved.
            if (lessons?.find { it.lessonFileState == FileState.Saved } != null) {
                options += Option(
                    id = OptionId.REMOVE_COURSE,
                    textResId = R.string.remove_course_option,
                    iconResId = R.drawable.ic_option_remove,
                    onClick = RemoveDownloadedClickAction(this),
                )
            }
        }
        // An empty list is posted when no option applies.
        _showCourseOptions.postValue(options)
    }

    fun onCourseOptionsShowed() {
        _showCourseOptions.value = null
    }

    /**
     * For each lesson, an errored saved file is deleted first so initLessonVideoFile starts it
     * again; the pairs keep each lesson with its new file id.
     */
    internal fun downloadCourse() = runIoAsync {
        val state = _state.value ?: return@runIoAsync
        val lessons = state.lessons ?: return@runIoAsync
        val lessonFiles = lessons.map { lesson ->
            // Delete file with error
            lesson.savedFileId
                ?.let { fileId -> fileService.getFile(fileId = fileId) }
                ?.takeIf { file -> file.state == FileState.Error }
                ?.let { file ->
                    fileService.deleteFile(fileId = file.id)
                }
            // Init file
            lesson to lessonRepository.initLessonVideoFile(lessonId = lesson.id)
        }
        // initLessonVideoFileUrl runs only for lessons that received a file id; a null id is
        // skipped.
        val uris = lessonFiles.map { (lesson, fileId) ->
            fileId?.let {
                lessonRepository.initLessonVideoFileUrl(lessonId = lesson.id, fileId = it)
            }
        }
        // Send metric event about course download
        metricService.downloadCourse(
            isFull = true,
            courseName = state.course?.title ?: "noname",
            lessons = lessons.map { lesson ->
                lesson.position to lesson.title
            },
        )
    }

    /**
     * Deletes only Saved files; a lesson with no saved file id or no stored file is skipped.
     */
    internal fun removeDownloadedCourse() = runIoAsync {
        val lessons = _state.value?.lessons ?: return@runIoAsync
        // Delete all downloaded lesson videos
        lessons
            .forEach {
                if (it.lessonFileState != FileState.Saved) return@forEach
                fileService
                    .getFile(fileId = it.savedFileId ?: return@forEach)
                    ?.let { file ->
                        fileService.deleteFile(file.id)
                    }
            }
    }

    /**
     * Deletes the files of lessons whose download is Loading, Enqueuing or New; other lessons are
     * left alone.
     */
    internal fun stopDownloadingCourse() = runIoAsync {
        val lessons = _state.value?.lessons ?: return@runIoAsync
        lessons
            .forEach {
                // Check state
                if (it.lessonFileState != FileState.Loading
                    && it.lessonFileState != FileState.Enqueuing
                    && it.lessonFileState != FileState.New
                ) return@forEach
                // Delete file
                it.savedFileId
                    ?.let { fileId -> fileService.getFile(fileId) }
                    ?.let { file -> fileService.deleteFile(file.id) }
            }
    }

    /**
     * Playback is paused before the selection changes.
     */
    fun selectLesson(lessonId: Int) {
        changeVideoPlaying(isVideoPlaying = false)
        selectedLessonId.value = lessonId
    }


    init {
        // Null ids and unknown lessons are skipped; otherwise the choice is stored as the course's
        // current lesson.
        selectedLessonId.observe { lessonId ->
            // Handle null
            if (lessonId == null) return@observe
            // Find lesson
            val lesson = lessonRepository.getById(lessonId) ?: return@observe
            // Update course current lesson
            courseRepository.setCourseCurrentLessonId(
                courseId = lesson.courseId,
                lessonId = lesson.id,
            )
        }

        // One request toggles a lesson: no file starts a save, an errored file is reloaded, and an
        // in-progress or saved file is deleted; only the first two send a metric.
        downloadLessonRequest
            .receiveAsFlow()
            .observe { (lessonId, courseName) ->
                val lesson = lessonRepository.getById(id = lessonId) ?: return@observe
                // Looks the file up through lesson.fileId; a missing id or unknown file counts as
                // no file.
                val file = lesson.fileId?.let { fileId -> fileService.getFile(fileId) }
                when {
                    // Lesson file not exists
                    file == null -> {
                        lessonRepository.saveLessonVideo(lessonId = lesson.id)
                        reportLessonDownload(lesson = lesson, courseName = courseName)
                    }
                    // Lesson file exists
                    else -> when (file.state) {
                        FileState.Error -> {
                            fileService.reloadFile(fileId = file.id)
                            reportLessonDownload(lesson = lesson, courseName = courseName)
                        }
                        FileState.Loading, FileState.Enqueuing, FileState.New -> {
                            fileService.deleteFile(fileId = file.id)
                        }
                        FileState.Saved -> {
                            fileService.deleteFile(fileId = file.id)
                        }
                        else -> Unit
                    }
                }
            }

        // Show error when download lesson file error; the collection ends with the model (onCleared),
        // so a closed course does not take the errors of the one shown
        errorEventsJob = fileService
            .errorEvents
            .observe { event ->
                val message = when (event.reason) {
                    // Insufficient space gets its own message; every other reason gets the generic
                    // one.
                    FileStateReason.InsufficientSpace -> R.string.file_download_error_no_space
                    else -> R.string.file_download_error
                }
                notifyError(messageResource = message)
            }
    }

    /**
     * Sends a partial-download event for one lesson, using "noname" when the course name is null.
     */
    private suspend fun reportLessonDownload(lesson: Lesson, courseName: String?) {
        // Send metric event about lesson download
        metricService.downloadCourse(
            isFull = false,
            courseName = courseName ?: "noname",
            lessons = listOf(lesson.position to lesson.title),
        )
    }

    /**
     * Cancels any earlier monitor so one file is polled at a time; every 1200 ms checkFile runs,
     * and a non-null result such as 40 sets downloadProgress to fileId to 40, which makes combine
     * emit.
     */
    internal fun startLoadProgressMonitor(fileId: Long) {
        downloadMonitorJob?.cancel()
        downloadMonitorJob = launchParallel {
            val progressTicker = ticker(1200L)
            for (unit in progressTicker) {
                val actualProgress = downloadChecker.checkFile(fileId)
                if (actualProgress == null) {
                    // A null result means polling stops; the ticker channel is cancelled
                    // explicitly because it keeps producing ticks on its own.
                    progressTicker.cancel()
                    return@launchParallel
                }
                downloadProgress.value = fileId to actualProgress
            }
        }
    }

    fun processLessonDeleteResponse(fileId: Long) = runIoAsync {
        fileService.deleteFile(fileId = fileId)
    }

    /**
     * Stores progress in seconds when an id is given; watched time is currentPosition minus
     * playbackPosition, e.g. 95000 - 30000 ms gives 65 s, while results under one second or
     * negative send no metric.
     */
    override fun saveProgress(currentPosition: Long, id: Int?) {
        runIoAsync {
            // Skip if currentLesson is null
            val lesson = _currentLesson.value ?: return@runIoAsync

            // Update progress when id is not null
            if (id != null) {
                lessonRepository.updateLessonProgress(
                    courseId = lesson.courseId,
                    lessonId = id,
                    progress = (currentPosition / 1_000L)
                )
            }

            // Send watched time to metrics
            val watchedMillis = (currentPosition - playbackPosition)
            val watchedSeconds = (watchedMillis / 1_000).takeIf { it > 0 } ?: return@runIoAsync
            metricService.videoPlayed(
                courseName = lesson.courseTitle ?: "noname",
                lesson = lesson.position to lesson.title,
                lengthSec = watchedSeconds,
            )
        }
    }

    /**
     * Collects course and lesson context for the log; only a source error with an
     * HttpDataSourceException adds the requested URI.
     */
    fun onLoadVideoError(exception: ExoPlaybackException) {
        val courseId = state.value?.course?.id
        val lessonId = state.value?.currentLesson?.id
        val isLessonDownloaded = state.value?.currentLesson?.isDownloaded
        val lessonUri = state.value?.currentLesson?.uri

        val playerUri = if (exception.type == ExoPlaybackException.TYPE_SOURCE) {
            (exception.sourceException as? HttpDataSource.HttpDataSourceException)?.dataSpec?.uri
        } else {
            null
        }

        logger.e(
            "courseId: $courseId, lessonId: $lessonId, isLessonDownloaded: $isLessonDownloaded, " +
                    "exception.type: ${exception.typeName}, lessonUri: $lessonUri" +
                    if (playerUri != null) ", playerUri: $playerUri" else "",
            exception
        )
    }

    /**
     * Maps the numeric type to a readable name for logging; unlisted values give "UNKNOWN".
     */
    val ExoPlaybackException.typeName: String
        get() = when (type) {
            0 -> "TYPE_SOURCE"
            1 -> "TYPE_RENDERER"
            2 -> "TYPE_UNEXPECTED"
            3 -> "TYPE_REMOTE"
            4 -> "TYPE_OUT_OF_MEMORY"
            5 -> "TYPE_TIMEOUT"
            else -> "UNKNOWN"
        }

    /**
     * Picks the lesson with the smallest position above the current one; past the last it wraps to
     * the first lesson in list order. Example: positions 1, 2, 3 with current 3 goes to the list's
     * first entry.
     */
    override fun switchToNextVideo() {
        val currentLesson = state.value?.currentLesson ?: return
        val currentLessonPosition = currentLesson.position
        val lessons = state.value?.lessons ?: return
        val nextLessonId = lessons
            .filter { it.position > currentLessonPosition }
            .minByOrNull { it.position }
            ?.id
            ?: lessons
                .firstOrNull()
                ?.id
        if (nextLessonId != null) {
            selectLesson(nextLessonId)
        }
    }

    /**
     * Mirror of switchToNextVideo: largest smaller position, wrapping to the last lesson in list
     * order.
     */
    override fun switchToPreviousVideo() {
        val currentLesson = state.value?.currentLesson ?: return
        val currentLessonPosition = currentLesson.position
        val lessons = state.value?.lessons ?: return
        val prevLessonId = lessons
            .filter { it.position < currentLessonPosition }
            .maxByOrNull { it.position }
            ?.id
            ?: lessons
                .lastOrNull()
                ?.id
        if (prevLessonId != null) {
            selectLesson(prevLessonId)
        }
    }

    /**
     * No metric is sent while the course title is unknown.
     */
    fun investBannerClick() = runIoAsync {
        val courseName = _state.value?.course?.title ?: return@runIoAsync
        // Send click metric event
        metricService.startInvestPressed(courseName)
    }

    /**
     * Cancels the jobs this model started, so no polling, fetch or error collection outlives it.
     */
    override fun onCleared() {
        // Stop progress monitor
        downloadMonitorJob?.cancel()
        // Stop course load
        fetchJob?.cancel()
        errorEventsJob?.cancel()
        // Pass to base class
        super.onCleared()
    }

    /**
     * Clears the link after sharing so the event is not delivered again.
     */
    fun shareLinkComplete() {
        _shareLink.value = null
    }

    private val _confirmDeleteCourse = Channel<Int>()
    /**
     * Each receiveAsFlow collector takes elements from the same channel, so each value reaches one
     * collector.
     */
    val confirmDeleteCourse: Flow<Int> get() = _confirmDeleteCourse.receiveAsFlow()

    private val _showRatingProgress = MutableLiveData<Boolean?>()
    val showRatingProgress: LiveData<Boolean?> get() = _showRatingProgress

    internal val _showRatingLayout = MutableLiveData<Boolean>()
    val showRatingLayout: LiveData<Boolean> get() = _showRatingLayout

    internal val _showRatingLayoutAnimated = MutableLiveData<Boolean>()
    val showRatingLayoutAnimated: LiveData<Boolean> get() = _showRatingLayoutAnimated

    /**
     * The metric's sendComment flag is rating < 5 and sentComment is whether a comment was passed,
     * e.g. rating 4 with a comment gives true, true; the metric goes out even when no course is
     * loaded. The progress flag is cleared on success, failure or cancellation, and the local
     * rating is stored only after the remote call returns.
     */
    fun rateCourse(rating: Int, comment: String?) {
        val sendComment = comment != null
        sendCourseRatingEvent(rating, sendComment = rating < 5, sentComment = sendComment)
        val currentCourse = _state.value?.course ?: return
        _showRatingProgress.value = true
        runIoAsync {
            courseRepository.rateCourse(
                courseId = currentCourse.id,
                rating = rating,
                comment = comment,
            )

            notifySuccess(R.string.rating_success)
            courseRepository.rateCourseLocally(currentCourse.id, rating)
        }.invokeOnCompletion {
            _showRatingProgress.postValue(null)
        }
    }

    /**
     * Delegates to CourseOpenMetricSender built with this model.
     */
    fun sendCourseOpenMetricEvent(title: String?, source: String?) = runIoAsync {
        CourseOpenMetricSender(this).send(title, source)
    }

    fun sendCourseLinkSharedMetricEvent() = runIoAsync {
        // An empty name is sent when no course is loaded.
        val courseName = _state.value?.course?.title ?: ""
        metricService.courseLinkShared(courseName)
    }

    private fun sendCourseRatingEvent(rating: Int, sendComment: Boolean, sentComment: Boolean) = runIoAsync {
        val courseName = _state.value?.course?.title ?: ""
        metricService.courseRating(courseName, rating, sendComment, sentComment)
    }

    fun navigateToCoursePaymentClick() = runIoAsync {
        val courseName = _state.value?.course?.title ?: ""
        metricService.navigateToCoursePaymentClick(courseName)
    }


    private val _isBrokerAccountOpened = MutableLiveData<Boolean?>(null)
    val isBrokerAccountOpened: LiveData<Boolean?> get() = _isBrokerAccountOpened

    fun updateBrokerAccountOpened() = runIoAsync {
        // A missing profile or flag counts as no broker account.
        _isBrokerAccountOpened.postValue(userService.getProfile()?.isBrokerAccountOpened ?: false)
    }


    /**
     * postValue, so this may be called from any thread.
     */
    fun setCourseNameFromList(courseName: String?) {
        _courseNameFromList.postValue(courseName)
    }


    /**
     * Positions past the tab list are ignored, and the same tab is not set again, so the tab text
     * does not remap.
     */
    fun onTabChanged(position: Int) {
        if (position < tabs.size) {
            val tab = tabs[position]
            if (_selectedTab.value != tab) {
                _selectedTab.value = tab
            }
        }
    }

    /**
     * Does nothing when no course is loaded.
     */
    fun makeCoursePaid() = runIoAsync {
        val courseId = _state.value?.course?.id ?: return@runIoAsync
        courseRepository.makeCoursePaid(courseId)
    }
}
