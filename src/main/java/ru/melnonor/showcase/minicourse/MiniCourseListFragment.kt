/*
 * Shows a swipe-refreshable list of mini-courses and opens a course's detail screen when a row is
 * tapped. The view model is created in onCreate and told the screen has opened. onViewCreated then
 * sets up the observers, the adapter and the refresh listener before it starts a load seeded with
 * any article list from the navigation arguments. The observers push list updates into the adapter
 * and stop the refresh spinner.
 */
package ru.melnonor.showcase.minicourse

import android.os.Bundle

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.showcase.R
import ru.melnonor.showcase.ShowcaseFragmentDirections
import ru.melnonor.showcase.databinding.FragmentMinicourseListBinding

class MiniCourseListFragment :
    BaseViewModelFragment<FragmentMinicourseListBinding, MiniCourseListViewModel>() {

    override lateinit var viewModel: MiniCourseListViewModel
    override val layoutId = R.layout.fragment_minicourse_list

    private val args by navArgs<MiniCourseListFragmentArgs>()

    /**
     * A tap on a null item does nothing. A missing image is sent as an empty string because the
     * detail action takes a non-null String.
     */
    private val miniCourseAdapter = MiniCourseAdapter { _, item, _ ->
        item?.let { course ->
            findNavController().navigateSafe(
                ShowcaseFragmentDirections.actionToMiniCourseDetailFragment(
                    id = course.id,
                    articlePath = course.articlePath,
                    title = course.title,
                    duration = course.duration,
                    image = course.image.orEmpty()
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel<MiniCourseListViewModel>(
            owner = { ViewModelOwner.from(this, this) })
        // This runs in onCreate, so it happens once per fragment instance and not again when the
        // view is recreated.
        viewModel.miniCoursesOpen()
    }

    override fun onViewCreated(binding: FragmentMinicourseListBinding) {
        initObservers()
        binding.viewModel = viewModel
        with(binding.rvMinicourseList) {
            adapter = miniCourseAdapter
            itemAnimator = null
        }
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadMiniCourses() }
        // The array from the arguments becomes a List, or null if none was passed. A swipe refresh
        // calls loadMiniCourses without it.
        viewModel.loadMiniCourses(loadedList = args.list?.toList())
    }

    private fun initObservers() {
        viewModel.miniCourseList.observe(viewLifecycleOwner) {
            miniCourseAdapter.submitList(it)
        }
        // The emitted value is ignored: any loading or notification event just hides the spinner.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }
        viewModel.eventNotification.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

}
