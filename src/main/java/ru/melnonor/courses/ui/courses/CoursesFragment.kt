/*
 * Shows the course list with a row of tabs and keeps all list state in CoursesViewModel. The
 * fragment only passes user actions to the view model and draws what its observed streams emit.
 * Tab taps call selectTab, and the chosen index comes back through selectedTabIndex to mark the
 * tab. A long press on an available course asks for options, which return through
 * showCourseOptions as a bottom sheet. Taps navigate to the course detail, and back either pops
 * the stack or goes to the showcase, depending on the arguments.
 */
package ru.melnonor.courses.ui.courses

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.us.options.Option
import ru.melnonor.coreuic.us.options.OptionsBottomSheetDialog
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.coreuic.widget.recyclerView.SingleSelectionAdapter
import ru.melnonor.courses.CoursesDirections
import ru.melnonor.courses.R
import ru.melnonor.courses.databinding.FragmentCoursesBinding

class CoursesFragment : BaseViewModelFragment<FragmentCoursesBinding, CoursesViewModel>() {

    override val layoutId: Int = R.layout.fragment_courses

    private val args: CoursesFragmentArgs by navArgs()

    override lateinit var viewModel: CoursesViewModel

    /**
     * The click lambda reads viewModel only when a tab is tapped, so it runs after onCreate has
     * set the lateinit field. Titles are compared by equality, so two equal titles count as the
     * same item.
     */
    private val tabsAdapter = SingleSelectionAdapter<String>(
        R.layout.item_tab,
        { _, _, index -> viewModel.selectTab(index) },
        RecyclerViewAdapter.DiffCallback(
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    )

    private val coursesAdapter = CourseAdapter(
        { _, binding, _ ->
            binding?.let { 
                // The current destination is checked so a tap that arrives after navigation has
                // already left this screen does not navigate again from elsewhere.
                when (findNavController().currentDestination?.id) {
                    R.id.coursesFragment -> {
                        findNavController().navigateSafe(
                            CoursesDirections.toCourseDetail(
                                binding.id,
                                binding.title,
                                "Список курсов"
                            )
                        )
                    }
                }
            }
        },
        { view, _ -> 
            view?.let { 
                // Returning true consumes the long press only for available courses. Unavailable
                // ones return false and get no options.
                if (view.isAvailable) {
                    viewModel.requestShowingCourseOptions(view)
                    true
                } else {
                    false
                }
            } ?: false
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated and before any adapter callback, because everything
        // else reads this lateinit field.
        viewModel = getViewModel()
        // The event is sent once per fragment creation, not each time the view is recreated.
        viewModel.sendCourseListOpenMetricEvent()
        // Without this call, onOptionsItemSelected would not receive the toolbar home item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The toolbar home button and the system back callback both land here, so they always behave
     * the same way.
     */
    private fun onBackPressed() {
        if (args.popWhenBack) {
            findNavController().popBackStack()
        } else {
            navigateToShowcase()
        }
    }

    override fun onViewCreated(binding: FragmentCoursesBinding) {

        initLogoutObserver()

        binding.viewModel = viewModel

        initObservers()
        initTabsRecyclerView()
        initCoursesRecyclerView()

        binding.swipeRefreshCourses.setOnRefreshListener { viewModel.syncCourses() }
        // A sync starts each time a view is created, as well as on every swipe.
        viewModel.syncCourses()

        addOnBackPressedCallback { onBackPressed() }
    }

    private fun initObservers() {
        viewModel.courses.observeNonNull(viewLifecycleOwner) { coursesAdapter.submitList(it) }
        // selectedTabIndex is a flow, and asLiveData ties its collection to the view lifecycle.
        viewModel.selectedTabIndex.asLiveData()
            .observe(viewLifecycleOwner) { tabsAdapter.setSelection(it) }
        viewModel.showCourseOptions.observe(viewLifecycleOwner) {
            if (it != null) showCourseOptions(it)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Any value that is not true, including null, stops the refresh spinner. This code
            // never turns the spinner on.
            if (it != true) binding.swipeRefreshCourses.isRefreshing = false
        }
        // Any notification event stops the spinner, so a sync that ends with a message does not
        // leave it spinning.
        viewModel.eventNotification.observe(viewLifecycleOwner) {
            binding.swipeRefreshCourses.isRefreshing = false }
    }

    private fun showCourseOptions(options: List<Option>) {
        OptionsBottomSheetDialog
            .newInstance(
                options,
                onDismiss = { viewModel.onDismissCourseOptions() }
            )
            .show(childFragmentManager, null)
    }

    private fun initTabsRecyclerView() {
        // Find RecyclerView in the included binding
        val rvTabs = binding.rvCoursesTabsLayout.rvTabs
        rvTabs.itemAnimator = null
        rvTabs.adapter = tabsAdapter
        rvTabs.isNestedScrollingEnabled = false
        // Tabs hold string resource ids, which are resolved to text once per view creation.
        tabsAdapter.submitList(viewModel.tabs.map { resources.getString(it.title) })
    }

    private fun initCoursesRecyclerView() {
        val recycler = binding.rvCoursesCourses
        recycler.itemAnimator = null
        recycler.adapter = coursesAdapter
        recycler.isNestedScrollingEnabled = false
    }
}
