/*
 * Shows the user's courses in a pull-to-refresh list driven by DashboardViewModel, and turns taps
 * into navigation or hide requests. onViewCreated gets the view model, binds it, registers
 * observers, sets up the list and refresh listener, then asks for a sync, so results flow back
 * through the observers into the adapter. The refresh spinner stops when loading ends or any
 * notification event arrives.
 */
package ru.melnonor.study.ui.dashboard

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.study.R
import ru.melnonor.study.databinding.FragmentStudyBinding

class StudyFragment : BaseViewModelFragment<FragmentStudyBinding, DashboardViewModel>() {

    override lateinit var viewModel: DashboardViewModel
    override val layoutId = R.layout.fragment_study

    /**
     * Built once per fragment instance, so the same adapter is reattached whenever the view is
     * recreated; both callbacks use only the middle lambda argument.
     */
    private val coursesAdapter =
        CourseBigAdapter(
            onClick = { _, item, _ -> onCourseClick(item) },
            onCourseCloseClick = { _, item, _ ->
                onCourseCloseClick(item)
            }
        )

    override fun onViewCreated(binding: FragmentStudyBinding) {
        // Must run first: every later init step reads the lateinit viewModel and would throw if it
        // were still unset.
        viewModel = getViewModel()
        initLogoutObserver()
        binding.viewModel = viewModel
        initObservers()
        initCoursesRecyclerView()
        initSwipeRefreshLayout()
        // Runs after the observers are registered, so the first sync's results reach the adapter.
        viewModel.syncCourses()

        addOnBackPressedCallback {
            navigateToShowcase()
        }
    }

    private fun initObservers() {
        viewModel.items.observeNonNull(viewLifecycleOwner) {
            coursesAdapter.submitList(it)
        }
        viewModel.nullText.observeNonNull(viewLifecycleOwner) {
            coursesAdapter.changeNullText(it)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Comparing with true means both false and null stop the spinner.
            if (it != true) {
                binding.swipeRefreshStudy.isRefreshing = false
            }
        }
        // The payload is ignored; any notification ends the refresh indicator.
        viewModel.eventNotification.observe(viewLifecycleOwner) {
            binding.swipeRefreshStudy.isRefreshing = false
        }
    }

    private fun initCoursesRecyclerView() {
        binding.rvStudyCourses.apply {
            adapter = coursesAdapter
            isNestedScrollingEnabled = false
            // With no item animator, list updates appear without change animations.
            itemAnimator = null
        }
        // Scroll back to the top when items are inserted at the start of the list
        coursesAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only inserts at position 0 trigger the scroll; appends further down leave the
                // position alone.
                if (positionStart == 0) binding.rvStudyCourses.smoothScrollToPosition(0)
            }
        })
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshStudy.setOnRefreshListener {
            viewModel.syncCourses()
        }
    }

    private fun onCourseClick(item: CourseBigItem?) {
        // apply returns the non-null item, so the run block executes only for null: null opens the
        // course list, while a non-null item navigates only when it is a ShortCourseBigItem.
        item?.apply {
            if (item is ShortCourseBigItem) {
                findNavController().navigateSafe(
                    StudyFragmentDirections.actionStudyFragmentToCourseDetail(
                        item.id,
                        item.title,
                        "\u041d\u0430\u0447\u0430\u0442\u044b\u0435 \u043a\u0443\u0440\u0441\u044b"
                    )
                )
            }
        } ?: kotlin.run {
            findNavController().navigateSafe(
                StudyFragmentDirections.actionStudyFragmentToCourses()
            )
        }
    }

    private fun onCourseCloseClick(item: CourseBigItem?) {
        // Other item types are ignored, since only ShortCourseBigItem carries an id to hide.
        if (item is ShortCourseBigItem) {
            viewModel.hideStarted(item.id)
        }
    }
}
