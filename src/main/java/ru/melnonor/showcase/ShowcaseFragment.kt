/*
 * Drives a home screen of six horizontal carousels (mini-courses, courses, podcasts, webinars,
 * articles and compilations), along with a stories strip and an invest banner. When the view is
 * created, the fragment binds the view model, subscribes to its LiveData and then asks the view
 * model to load each section. Every list that arrives is pushed into the matching adapter with
 * submitList. Swipe-to-refresh repeats the same six load calls. Taps on items and on the "all"
 * links navigate through navigateSafe, and an item that is missing its payload or has an
 * unexpected type falls back to that section's full-list screen.
 */
package ru.melnonor.showcase

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.openUri
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.showcase.article.ArticleAdapter
import ru.melnonor.showcase.article.ArticleItem
import ru.melnonor.showcase.compilation.CompilationAdapterShowcase
import ru.melnonor.showcase.compilation.CompilationItem
import ru.melnonor.showcase.course.CourseAdapter
import ru.melnonor.showcase.course.CourseItem
import ru.melnonor.showcase.databinding.FragmentShowcaseBinding
import ru.melnonor.showcase.minicourse.MiniCourseAdapterShowcase
import ru.melnonor.showcase.minicourse.MiniCourseItem
import ru.melnonor.showcase.minicourse.MiniCourseSkeletonItem
import ru.melnonor.showcase.podcast.PodcastItem
import ru.melnonor.showcase.podcast.PodcastShowcaseAdapter
import ru.melnonor.showcase.recycler.ShowcaseRecyclerViewItem
import ru.melnonor.showcase.webinar.WebinarAdapter
import ru.melnonor.showcase.webinar.WebinarItem

/**
 * The layout and view model types are fixed by BaseViewModelFragment, and viewModel is assigned
 * only in onCreate, so nothing may read it before that callback has run.
 */
class ShowcaseFragment : BaseViewModelFragment<FragmentShowcaseBinding, ShowcaseViewModel>() {

    override val layoutId: Int = R.layout.fragment_showcase
    /**
     * With adjust-resize, the window shrinks around the soft keyboard instead of panning its
     * content.
     */
    override val softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override lateinit var viewModel: ShowcaseViewModel

    /**
     * Each adapter is created once per fragment instance, so it outlives view recreation; init
     * re-attaches it to each new RecyclerView. Each click lambda uses only the second callback
     * argument, the tapped item.
     */
    private val miniCourseAdapter: MiniCourseAdapterShowcase =
        MiniCourseAdapterShowcase { _, item, _ ->
            onMiniCourseClick(item)
        }

    private val courseAdapter: CourseAdapter =
        CourseAdapter { _, item, _ ->
            onCourseClick(item)
        }

    /**
     * The second callback gets an empty lambda, so that event has no effect on this screen.
     */
    private val podcastShowcaseAdapter: PodcastShowcaseAdapter =
        PodcastShowcaseAdapter(
            onClick = { _, item, _ ->
                onPodcastClick(item)
            },
            { _, _, _ -> }
        )

    private val webinarAdapter: WebinarAdapter =
        WebinarAdapter { _, item, _ ->
            onWebinarClick(item)
        }

    private val articleAdapter: ArticleAdapter =
        ArticleAdapter { _, item, _ ->
            onArticleClick(item)
        }

    private val compilationAdapter: CompilationAdapterShowcase =
        CompilationAdapterShowcase { _, item, _ ->
            onCompilationClick(item)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Koin resolves the view model for this fragment, so the same instance stays in place
        // across view recreation, as the adapters do.
        viewModel = getViewModel()
    }

    override fun onViewCreated(binding: FragmentShowcaseBinding) {
        binding.viewModel = viewModel

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again on the next onViewCreated.
        initObservers()

        initSwipeRefreshLayout()

        // Pressing back on this screen finishes the whole activity rather than popping a back
        // stack entry.
        addOnBackPressedCallback {
            requireActivity().finish()
        }

        // Refreshes the isBrokerAccountOpened flag, which onStartInvestItemClick reads to choose
        // between an external link and the in-app start-invest flow.
        viewModel.updateBrokerAccountOpened()

        // These loads run on every view creation, for example after returning from a detail
        // screen, and swipe-to-refresh calls the same six methods again.
        viewModel.loadMiniCourses()
        viewModel.syncCourses()
        viewModel.syncPodcasts()
        viewModel.loadWebinars()
        viewModel.loadArticles()
        viewModel.loadCompilations()

        with(binding) {

            layoutShowcaseStartInvest.setStartInvestClickListener { onStartInvestItemClick() }
            layoutShowcaseStartInvest.setStartInvestCloseClickListener { onStartInvestItemCloseClick() }

            tvMinicourseAll.setOnClickListener { onMiniCoursesClick() }
            tvCoursesAll.setOnClickListener { onCoursesClick() }
            tvPodcastsAll.setOnClickListener { onPodcastsClick() }
            tvWebinarsAll.setOnClickListener { onWebinarsClick() }
            tvArticleAll.setOnClickListener { onArticlesClick() }
            tvCompilationAll.setOnClickListener { onCompilationsClick() }

            init(
                recyclerView = rvShowcaseMinicourse,
                entityAdapter = miniCourseAdapter,
                showAllTextView = tvMinicourseAll
            )
            init(
                recyclerView = rvShowcaseCourses,
                entityAdapter = courseAdapter,
                showAllTextView = tvCoursesAll
            )
            init(
                recyclerView = rvShowcasePodcasts,
                entityAdapter = podcastShowcaseAdapter,
                showAllTextView = tvPodcastsAll
            )
            init(
                recyclerView = rvShowcaseWebinars,
                entityAdapter = webinarAdapter,
                showAllTextView = tvWebinarsAll
            )
            init(
                recyclerView = rvShowcaseArticle,
                entityAdapter = articleAdapter,
                showAllTextView = tvArticleAll
            )
            init(
                recyclerView = rvShowcaseCompilations,
                entityAdapter = compilationAdapter,
                showAllTextView = tvCompilationAll
            )
        }

    }

    /**
     * Wires one carousel: it attaches the adapter, sets a horizontal layout, adds the listener
     * from setScrollListener and switches off item animations. The ON_DESTROY observer sets the
     * adapter to null because the adapter is a fragment field that outlives the view; without this
     * step it would keep a reference to the destroyed RecyclerView until the fragment itself is
     * gone.
     */
    private fun init(
        recyclerView: RecyclerView,
        entityAdapter: RecyclerViewAdapter<ShowcaseRecyclerViewItem>,
        showAllTextView: TextView
    ) {
        recyclerView.adapter = entityAdapter
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) recyclerView.adapter = null
        })
        recyclerView.layoutManager = setLayoutManager()
        recyclerView.addOnScrollListener(setScrollListener(showAllTextView))
        // With no item animator, submitList updates rebind rows without change animations, for
        // example when the five skeleton rows give way to real mini-courses.
        recyclerView.itemAnimator = null
    }

    /**
     * Creates a horizontal LinearLayoutManager that is not reversed. A new instance is built on
     * each call because a layout manager can be attached to only one RecyclerView.
     */
    private fun setLayoutManager() =
        object : LinearLayoutManager(requireContext(), HORIZONTAL, false) {}

    private fun setScrollListener(textView: TextView): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {}

    private fun initObservers() {
        initLogoutObserver()

        // Stories are shown and initialised only when the value is exactly true; false or null
        // hides the view with GONE, so it takes up no space.
        viewModel.initStories.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.storiesViewShowcase.visibility = View.VISIBLE
                initStoriesView()
            } else {
                binding.storiesViewShowcase.visibility = View.GONE
            }
        }

        // Any notification event stops the refresh indicator, whatever the event contains.
        viewModel.eventNotification.observe(viewLifecycleOwner) {
            binding.swipeRefreshShowcase.isRefreshing = false
        }

        viewModel.miniCourseList.observe(viewLifecycleOwner) {
            miniCourseAdapter.submitList(it)
        }

        viewModel.courses.observe(viewLifecycleOwner) {
            courseAdapter.submitList(it)
        }

        viewModel.podcasts.observe(viewLifecycleOwner) {
            podcastShowcaseAdapter.submitList(it)
        }

        viewModel.webinarList.observe(viewLifecycleOwner) {
            webinarAdapter.submitList(it)
        }

        viewModel.articleList.observe(viewLifecycleOwner) {
            articleAdapter.submitList(it)
        }

        viewModel.compilationList.observe(viewLifecycleOwner) {
            compilationAdapter.submitList(it)
        }

        // Skeletons appear only if loading starts while there are no mini-courses yet, so a
        // refresh with existing data keeps the current rows. A false value changes nothing here;
        // the skeletons stay until miniCourseList emits and its observer submits the real list.
        viewModel.miniCourseLoading.observe(viewLifecycleOwner) {
            if (it) {
                // Placeholder items while nothing has been loaded yet
                if (viewModel.miniCourseList.value.isNullOrEmpty()) {
                    val skeletonList: MutableList<ShowcaseRecyclerViewItem> = mutableListOf()
                    repeat(times = 5) {
                        skeletonList.add(MiniCourseSkeletonItem())
                    }
                    miniCourseAdapter.submitList(skeletonList)
                }
            }
        }
    }

    private fun initStoriesView() {
        // Runs each time initStories emits true, so the stories view can be initialised more than
        // once during a single view lifetime.
        binding.storiesViewShowcase.init(rootLayout = getMainRootLayout(), refreshActualStoryItems = true)
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshShowcase.setOnRefreshListener {
            // The spinner is cleared straight away instead of waiting for the loads; the
            // eventNotification observer clears it again whenever that event fires.
            binding.swipeRefreshShowcase.isRefreshing = false

            // Stories are reloaded only while they are enabled, following the same check as the
            // initStories observer.
            if (viewModel.initStories.value == true) {
                binding.storiesViewShowcase.refreshActualStoryItems()
            }

            viewModel.loadMiniCourses()
            viewModel.syncCourses()
            viewModel.syncPodcasts()
            viewModel.loadWebinars()
            viewModel.loadArticles()
            viewModel.loadCompilations()
        }
    }

    private fun onStartInvestItemCloseClick() {
        viewModel.closeInvestBanner()
    }

    private fun onStartInvestItemClick() {
        // If a broker account is open, the banner opens a link taken from the courses module's
        // string resources; otherwise it navigates to the in-app start-invest flow. In both cases
        // investBannerClick is reported afterwards.
        if (viewModel.isBrokerAccountOpened.value == true) {
            openUri(ru.melnonor.courses.R.string.start_invest_opened_account_link)
        } else {
            findNavController().navigateSafe(ShowcaseFragmentDirections.actionShowcaseFragmentToStartInvest())
        }

        viewModel.investBannerClick()
    }

    private fun onMiniCoursesClick() {
        // Passes the full mini-course list rather than the carousel contents; if that list is
        // still null, the destination receives a null array argument.
        val items = viewModel.miniCourseListFull.value
        findNavController().navigateSafe(
            ShowcaseFragmentDirections.actionShowcaseFragmentToMinicourseListFragment(
                list = items?.toTypedArray()
            )
        )
    }

    private fun onCoursesClick() {
        findNavController().navigateSafe(ShowcaseFragmentDirections.actionShowcaseFragmentToCourses())
    }

    private fun onPodcastsClick() {
        findNavController().navigateSafe(ShowcaseFragmentDirections.actionShowcaseFragmentToPodcasts())
    }

    private fun onWebinarsClick() {
        findNavController().navigateSafe(ShowcaseFragmentDirections.actionShowcaseFragmentToWebinars())
    }

    private fun onArticlesClick() {
        findNavController().navigateSafe(ShowcaseFragmentDirections.actionShowcaseFragmentToArticles())
    }

    private fun onCompilationsClick() {
        // Nothing happens while compilationListFull is null: the link triggers no navigation and
        // shows no message.
        viewModel.compilationListFull?.let { items ->
            findNavController().navigateSafe(
                ShowcaseFragmentDirections.actionShowcaseFragmentToCompilationListFragment(
                    items.toTypedArray()
                )
            )
        }
    }

    /**
     * A MiniCourseItem that carries a course opens that course's detail screen. Anything else,
     * such as a skeleton item or an item with a null course, opens the full mini-course list. A
     * null image is replaced with a non-null default before navigating.
     */
    private fun onMiniCourseClick(item: ShowcaseRecyclerViewItem?) {
        if (item is MiniCourseItem) {
            val minicourse = item.course

            if (minicourse == null) {
                onMiniCoursesClick()
            } else {
                findNavController().navigateSafe(
                    ShowcaseFragmentDirections.actionToMiniCourseDetailFragment(
                        id = minicourse.id,
                        title = minicourse.title,
                        articlePath = minicourse.articlePath,
                        duration = minicourse.duration,
                        image = minicourse.image ?: ""
                    )
                )
            }

        } else {
            onMiniCoursesClick()
        }
    }

    /**
     * Follows the same fallback pattern as the mini-courses; the detail screen also receives a
     * fixed source label naming this screen.
     */
    private fun onCourseClick(item: ShowcaseRecyclerViewItem?) {
        if (item is CourseItem) {
            val course = item.course

            if (course == null) {
                onCoursesClick()
            } else {
                findNavController().navigateSafe(
                    ShowcaseFragmentDirections.actionShowcaseFragmentToCourseDetail(
                        id = course.id,
                        title = course.title,
                        source = "Витрина"
                    )
                )
            }

        } else {
            onCoursesClick()
        }
    }

    /**
     * Only the podcast slug is passed to the detail screen; any item that is not a PodcastItem
     * opens the podcast list.
     */
    private fun onPodcastClick(item: ShowcaseRecyclerViewItem?) {
        if (item is PodcastItem) {
            findNavController().navigateSafe(
                ShowcaseFragmentDirections.actionToPodcastDetail(slug = item.podcast.slug)
            )
        } else {
            onPodcastsClick()
        }
    }

    /**
     * The webinar detail screen needs only the webinar's id and title; a null webinar or any other
     * item type falls back to the webinar list.
     */
    private fun onWebinarClick(item: ShowcaseRecyclerViewItem?) {
        if (item is WebinarItem) {
            val webinar = item.webinar

            if (webinar == null) {
                onWebinarsClick()
            } else {
                findNavController().navigateSafe(
                    ShowcaseFragmentDirections.actionShowcaseFragmentToWebinarDetail(webinarId = webinar.id, webinarTitle = webinar.title)
                )
            }

        } else {
            onWebinarsClick()
        }
    }

    /**
     * The article is addressed by its path and titled with its name, and it carries the same fixed
     * source label used for courses; a null article or any other item type opens the article list.
     */
    private fun onArticleClick(item: ShowcaseRecyclerViewItem?) {
        if (item is ArticleItem) {
            val article = item.article

            if (article == null) {
                onArticlesClick()
            } else {
                findNavController().navigateSafe(
                    ShowcaseFragmentDirections.actionShowcaseFragmentToArticleDetail(
                        title = article.name,
                        source = "Витрина",
                        articlePath = article.articlePath,
                        popWhenBack = true
                    )
                )
            }

        } else {
            onArticlesClick()
        }
    }

    /**
     * Fallbacks here go through onCompilationsClick, so a tap on an item with a null compilation
     * does nothing at all while compilationListFull is also null.
     */
    private fun onCompilationClick(item: ShowcaseRecyclerViewItem?) {
        if (item is CompilationItem) {
            val compilation = item.compilation

            if (compilation == null) {
                onCompilationsClick()
            } else {
                findNavController().navigateSafe(
                    ShowcaseFragmentDirections.actionShowcaseFragmentToCompilationDetailFragment(
                        compilationId = compilation.id,
                        tag = compilation.tag,
                        duration = compilation.duration,
                        countArticles = compilation.countArticles,
                        countCourses = compilation.countCourses,
                        title = compilation.name
                    )
                )
            }

        } else {
            onCompilationsClick()
        }
    }
}
