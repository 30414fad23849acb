/*
 * Builds the showcase screen's sections: courses, podcasts, webinars, compilations, mini courses
 * and articles. Each section becomes a list of recycler items, and a non-empty list ends with a
 * show-all item. Courses and podcasts come from repository flows that are exposed as LiveData and
 * refreshed by the sync methods. The other sections are fetched on demand by the load methods
 * inside runIoAsync jobs, which post their results. Each section has a loading flag that is raised
 * around its job and merged into commonLoading. The invest banner, broker account and stories
 * flags are read from the user profile.
 */
package ru.melnonor.showcase

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.compilation.CompilationRepository
import ru.melnonor.service.course.CourseRepository
import ru.melnonor.service.journal.JournalService
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.minicourse.MiniCourseRepository
import ru.melnonor.service.podcast.PodcastRepository
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.service.webinar.WebinarService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.Course
import ru.melnonor.shared.model.UserProfile
import ru.melnonor.shared.model.compilation.Compilation
import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.showcase.article.ArticleItem
import ru.melnonor.showcase.compilation.CompilationItem
import ru.melnonor.showcase.course.CourseItem
import ru.melnonor.showcase.minicourse.MiniCourseItem
import ru.melnonor.showcase.podcast.PodcastItem
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem
import ru.melnonor.showcase.recycler.ShowcaseShowAllItem
import ru.melnonor.showcase.webinar.WebinarItem

class ShowcaseViewModel(
    private val context: Context,

    loggerFactory: LoggerFactory,
    sessionService: SessionService,

    private val userService: UserService,
    private val courseRepository: CourseRepository,
    private val metricService: MetricService,
    private val webinarService: WebinarService,
    private val compilationRepository: CompilationRepository,
    private val miniCourseRepository: MiniCourseRepository,
    private val journalService: JournalService,
    private val podcastRepository: PodcastRepository
) : BaseViewModel(context, loggerFactory, sessionService) {
    /**
     * These two flows must be declared before courses, because initCourses reads them while the
     * property is being initialised; if they were moved below it, combine would receive nulls.
     */
    private val lessonsFlow = courseRepository.getLessonsFlow()
    private val coursesFlow = courseRepository.getCoursesFlow()
    val courses = initCourses().asLiveData()

    /**
     * Declared above podcasts for the same initialisation-order reason as the course flows.
     */
    private val podcastsFlow = podcastRepository.getPodcastsShowcaseFlow()
    val podcasts = initPodcasts().asLiveData()

    /**
     * Every loading flag starts at false, so the nested switchMap in commonLoading has a value at
     * each level and can emit false as soon as it is observed.
     */
    private val _coursesLoading = MutableLiveData(false)
    private val _podcastsLoading = MutableLiveData(false)
    private val _webinarsLoading = MutableLiveData(false)
    val webinarsLoading: LiveData<Boolean> = _webinarsLoading
    private val _compilationLoading = MutableLiveData(false)
    val compilationLoading: LiveData<Boolean> = _compilationLoading
    private val _miniCourseLoading = MutableLiveData(false)
    val miniCourseLoading: LiveData<Boolean> = _miniCourseLoading
    private val _articlesLoading = MutableLiveData(false)
    val articlesLoading: LiveData<Boolean> = _articlesLoading
    private val _startInvestBannerVisible = MutableLiveData(false)
    val startInvestBannerVisible: LiveData<Boolean> = _startInvestBannerVisible

    private val _isBrokerAccountOpened = MutableLiveData(false)
    val isBrokerAccountOpened: LiveData<Boolean> = _isBrokerAccountOpened
    /**
     * This has no initial value, so observers see nothing until getStoriesAvailable posts. The
     * posted value is null when the profile or its permissions are missing.
     */
    private val _initStories = MutableLiveData<Boolean>()
    val initStories: LiveData<Boolean> get() = _initStories

    // True while any of the showcase sections is loading
    val commonLoading: LiveData<Boolean> = _podcastsLoading.switchMap { podcasts ->
        _miniCourseLoading.switchMap { miniCourses ->
            _articlesLoading.switchMap { articles ->
                _compilationLoading.switchMap { compilations ->
                    _webinarsLoading.switchMap { webinars ->
                        _coursesLoading.map { courses ->
                            courses || webinars || compilations || articles || miniCourses || podcasts
                        }
                    }
                }
            }
        }
    }

    /**
     * An error flag is raised before a fetch only when its section has nothing to show yet. It is
     * cleared only by a non-empty result, so a null or empty response leaves the error showing.
     */
    private val _showErrorWebinar = MutableLiveData<Boolean>(false)
    private val _showErrorCompilation = MutableLiveData<Boolean>(false)
    private val _showErrorMiniCourse = MutableLiveData<Boolean>(false)
    private val _showErrorArticle = MutableLiveData<Boolean>(false)
    val showErrorWebinar: LiveData<Boolean> = _showErrorWebinar
    val showErrorCompilation: LiveData<Boolean> = _showErrorCompilation
    val showErrorMiniCourse: LiveData<Boolean> = _showErrorMiniCourse
    val showErrorArticle: LiveData<Boolean> = _showErrorArticle

    private val _webinarList = MutableLiveData<List<ShowcaseRecyclerViewItem>>()
    val webinarList: LiveData<List<ShowcaseRecyclerViewItem>> = _webinarList

    private val _compilationList = MutableLiveData<List<ShowcaseRecyclerViewItem>>()
    /**
     * Holds the whole compilation list, not just the visible five. It is assigned directly from
     * the load job and also serves as the check for whether compilations were already loaded.
     */
    var compilationListFull: List<Compilation>? = null
    val compilationList: LiveData<List<ShowcaseRecyclerViewItem>> = _compilationList

    /**
     * This is the mini-course list as returned by the repository. miniCourseList derives its items
     * from it after merging local progress.
     */
    private val _miniCourseListFull = MutableLiveData<List<CompilationElement.Article>>()
    val miniCourseListFull: LiveData<List<CompilationElement.Article>> = _miniCourseListFull
    private val _articleList = MutableLiveData<List<ShowcaseRecyclerViewItem>>()
    val articleList: LiveData<List<ShowcaseRecyclerViewItem>> = _articleList

    /**
     * Each new list re-subscribes to the local mini-course flow. For every local entry with a
     * matching id, isDone is copied onto the online item, which changes the objects held in
     * _miniCourseListFull. For example, online ids 1, 2 and 3 with a local id 2 marked done leave
     * item 2 with isDone true.
     */
    val miniCourseList: LiveData<List<ShowcaseRecyclerViewItem>?> = _miniCourseListFull.switchMap { miniCourseList ->
        miniCourseRepository.getMiniCoursesFlow().asLiveData().map { miniCourseResultList ->
            miniCourseResultList?.forEach { localMiniCourseItem ->
                miniCourseList?.find { onlineMiniCourseItem ->
                    onlineMiniCourseItem.id == localMiniCourseItem.id
                }?.isDone = localMiniCourseItem.isDone
            }
            // Runs after the merge so that the items carry the local progress; a null online list
            // gives null.
            getMiniCourseShowcaseItems(miniCourseList)
        }
    }

    init {
        // The init block runs after every property initialiser above it, so the stories request
        // starts once all LiveData fields exist.
        getStoriesAvailable()
    }

    /**
     * With 8 articles this keeps 5 and adds a show-all item, giving 6. An empty list stays empty
     * with no show-all item, and null stays null.
     */
    private fun getMiniCourseShowcaseItems(listEntities: List<CompilationElement.Article>?) =
        listEntities?.take(MINI_COURSE_VISIBLE_SIZE)
            ?.map { MiniCourseItem(it) }
            ?.toMutableList<ShowcaseRecyclerViewItem>()
            ?.also {
                if (it.isNotEmpty()) {
                    it.add(ShowcaseShowAllItem())
                }
            }

    /**
     * Fetches mini courses on demand; the result reaches the screen through miniCourseList.
     */
    fun loadMiniCourses() {
        runIoAsync {
                // This reads the current value before the request. Data already on screen keeps
                // the error hidden while the new fetch runs.
                if (_miniCourseListFull.value.isNullOrEmpty()) {
                    _showErrorMiniCourse.postValue(true)
                }
                // The flag is lowered in invokeOnCompletion, which runs whether the job completes,
                // fails or is cancelled, so the spinner cannot stay stuck on.
                _miniCourseLoading.postValue(true)
                // A null or empty result leaves the previously posted list and the error flag as
                // they are.
                miniCourseRepository.getMiniCourses()?.let {
                    if (it.isNotEmpty()) {
                        _showErrorMiniCourse.postValue(false)
                        _miniCourseListFull.postValue(it)
                    }
                }
        }.invokeOnCompletion { _miniCourseLoading.postValue(false) }
    }

    /**
     * Same flow as loadMiniCourses, except that the full result is stored in compilationListFull.
     */
    fun loadCompilations() {
        runIoAsync {
                if (compilationListFull.isNullOrEmpty()) {
                    _showErrorCompilation.postValue(true)
                }
                _compilationLoading.postValue(true)
                compilationRepository.getCompilations()?.let { result ->
                    if (result.isNotEmpty()) {
                        // Stored before the trimming so that a show-all screen can use every
                        // compilation.
                        compilationListFull = result
                        result
                            .take(COMPILATION_VISIBLE_SIZE)
                            .map { CompilationItem(it) }
                            .toMutableList<ShowcaseRecyclerViewItem>()
                            .let { list ->
                                if (list.isNotEmpty()) {
                                    list.add(ShowcaseShowAllItem())
                                    _compilationList.postValue(list)
                                    _showErrorCompilation.postValue(false)
                                }
                            }
                    }
                }
        }.invokeOnCompletion { _compilationLoading.postValue(false) }
    }

    /**
     * Fetches webinars and keeps at most five of them.
     */
    fun loadWebinars() {
        runIoAsync {
                if (_webinarList.value.isNullOrEmpty()) {
                    _showErrorWebinar.postValue(true)
                }
                _webinarsLoading.postValue(true)
                // Seven webinars become 5 items plus show-all, 6 in total. A null result skips
                // posting entirely.
                webinarService.getWebinars()
                    ?.take(WEBINARS_VISIBLE_SIZE)
                    ?.map { WebinarItem(it) }
                    ?.toMutableList<ShowcaseRecyclerViewItem>()
                    ?.let { list ->
                        if (list.isNotEmpty()) {
                            list.add(ShowcaseShowAllItem())
                            _showErrorWebinar.postValue(false)
                            _webinarList.postValue(list)
                        }
                    }
        }.invokeOnCompletion { _webinarsLoading.postValue(false) }
    }

    /**
     * Fetches the newest articles; no cached article list is kept.
     */
    fun loadArticles() {
        runIoAsync {
                if (_articleList.value.isNullOrEmpty()) {
                    _showErrorArticle.postValue(true)
                }
                _articlesLoading.postValue(true)
                // The size limit is passed to the service rather than applied with take here, so
                // the item count depends on what the service returns.
                journalService.getNewArticles(ARTICLE_VISIBLE_SIZE)
                    ?.data
                    ?.map { ArticleItem(it) }
                    ?.toMutableList<ShowcaseRecyclerViewItem>()
                    ?.let { list ->
                        if (list.isNotEmpty()) {
                            list.add(ShowcaseShowAllItem())
                            _showErrorArticle.postValue(false)
                            _articleList.postValue(list)
                        }
                    }
        }.invokeOnCompletion { _articlesLoading.postValue(false) }
    }

    /**
     * combine emits once both flows have emitted and again whenever either one changes. Each
     * course is copied with only the lessons whose courseId matches its id. Every emission also
     * starts a banner visibility check on the full course list, before the list is capped at five.
     */
    private fun initCourses(): Flow<List<ShowcaseRecyclerViewItem>> =
        combine(lessonsFlow, coursesFlow) { lessonList, courseList ->
            courseList.map { course ->
                course.copy(lessons = lessonList.filter { course.id == it.courseId })
            }.also { courses ->
                updateInvestBannerVisibility(courses)

            }.let { list ->
                list.take(COURSE_VISIBLE_SIZE).map { CourseItem(it) }.toMutableList<ShowcaseRecyclerViewItem>()
                    .also {
                        // With no courses the section is empty and has no show-all item.
                        if (it.isNotEmpty()) {
                            it.add(ShowcaseShowAllItem())
                        }
                    }
            }
        }

    /**
     * Podcasts are not capped: every podcast becomes an item, followed by show-all when any exist.
     */
    private fun initPodcasts(): Flow<List<ShowcaseRecyclerViewItem>> =
        podcastsFlow.map { list ->
            list.map { PodcastItem(it) }.toMutableList<ShowcaseRecyclerViewItem>()
                .also {
                    if (it.isNotEmpty()) {
                        it.add(ShowcaseShowAllItem())
                    }
                }
        }

    /**
     * Posts true, false or null depending on whether the profile's permissions include
     * VIEW_STORIES.
     */
    private fun getStoriesAvailable(): Job = runIoAsync {
        _initStories.postValue(
            userService.getProfile()?.permissions?.contains(UserProfile.Permission.VIEW_STORIES)
        )
    }

    fun syncCourses() {
        // The flag is posted before the job is launched, unlike the load methods, which raise
        // theirs inside the job.
        _coursesLoading.postValue(true)
        runIoAsync(func = courseRepository::syncCourses).invokeOnCompletion {
            _coursesLoading.postValue(false)
        }
    }

    fun syncPodcasts() {
        _podcastsLoading.postValue(true)
        runIoAsync(func = podcastRepository::syncPodcasts).invokeOnCompletion {
            _podcastsLoading.postValue(false)
        }
    }

    /**
     * This can only turn the banner on; apart from the profile opt-out it never hides it. A course
     * with 4 lessons and 4 watched turns it on. Courses with zero lessons never count, even though
     * 0 equals 0 watched.
     */
    private fun updateInvestBannerVisibility(courses: List<Course>): Job = runIoAsync {
        val profile = userService.getProfile()
        if (profile?.investBannerDisabled == true) {
            changeStartInvestBannerVisible(false)
        } else {
            if (courses
                .any { it.lessonsCount > 0 && it.lessonsCount == it.getWatchedLessonCount() }
            ) {
                changeStartInvestBannerVisible(true)
            }
        }
    }

    private fun changeStartInvestBannerVisible(newValue: Boolean?) {
        // Skips posting when the new value equals the current one, which avoids redundant observer
        // updates. Passing null posts null unless the current value is already null.
        if (newValue != _startInvestBannerVisible.value) _startInvestBannerVisible.postValue(newValue)
    }

    /**
     * Posts null when there is no profile.
     */
    fun updateBrokerAccountOpened(): Job = runIoAsync {
        _isBrokerAccountOpened.postValue(userService.getProfile()?.isBrokerAccountOpened)
    }

    /**
     * Saving investBannerDisabled makes later course emissions keep the banner hidden. The metric
     * and the hide still run when there is no profile to save.
     */
    fun closeInvestBanner() = runIoAsync {
        userService.getProfile()?.let { profile ->
            userService.saveProfile(profile.copy(investBannerDisabled = true))
        }
        metricService.startInvestBannerClosed()
        changeStartInvestBannerVisible(false)
    }

    fun investBannerClick() = runIoAsync {
        // Records the press with a fixed label for this screen.
        metricService.startInvestPressed("Витрина")
    }

    /**
     * These limits set how many items each capped section shows before its show-all item; podcasts
     * have no limit.
     */
    companion object {
        const val COURSE_VISIBLE_SIZE = 5
        const val WEBINARS_VISIBLE_SIZE = 5
        const val COMPILATION_VISIBLE_SIZE = 5
        const val MINI_COURSE_VISIBLE_SIZE = 5
        const val ARTICLE_VISIBLE_SIZE = 5
    }
}
