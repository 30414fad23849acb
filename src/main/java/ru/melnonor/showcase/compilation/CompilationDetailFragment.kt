/*
 * Shows the contents of one compilation. On view creation it sets up the view model, observers and
 * adapter, then reports an open event and loads data from the navigation arguments. The element
 * list feeds the adapter, and the loading and notification streams stop the refresh spinner.
 * Course and article taps open their detail screens, while a pull to refresh reloads with the same
 * arguments.
 */
package ru.melnonor.showcase.compilation

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.getViewModel

import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.showcase.R
import ru.melnonor.showcase.databinding.FragmentCompilationDetailBinding

class CompilationDetailFragment :
    BaseViewModelFragment<FragmentCompilationDetailBinding, CompilationDetailViewModel>() {

    /**
     * Assigned in onViewCreated before anything reads it; because it is lateinit, reading it
     * earlier throws.
     */
    override lateinit var viewModel: CompilationDetailViewModel
    override val layoutId: Int = R.layout.fragment_compilation_detail

    private val args: CompilationDetailFragmentArgs by navArgs()

    /**
     * Header taps do nothing. Course and article taps both pass the same fixed source label, and
     * article taps also set popWhenBack.
     */
    private val articleAdapter =
        CompilationElementItemAdapter { _, item, _ ->
            when (item) {
                is CompilationElementItem.Header -> Unit
                is CompilationElementItem.Course -> findNavController().navigateSafe(
                    CompilationDetailFragmentDirections.actionShowcaseFragmentToCourseDetail(
                        id = item.data.id,
                        title = item.data.title,
                        source = "Подборка курсов"
                    )
                )

                is CompilationElementItem.Article -> findNavController().navigateSafe(
                    CompilationDetailFragmentDirections.actionShowcaseFragmentToArticleDetail(
                        title = item.data.title,
                        source = "Подборка курсов",
                        articlePath = item.data.articlePath,
                        popWhenBack = true
                    )
                )
            }
        }

    override fun onViewCreated(binding: FragmentCompilationDetailBinding) {
        // The view model is fetched first because the binding, the observers and the loading below
        // all read it.
        viewModel = getViewModel()
        initLogoutObserver()
        binding.viewModel = viewModel
        setTitle("")
        initObservers()
        initRecyclerView()
        initSwipeRefreshLayout()
        viewModel.sendCompilationOpenMetricEvent(title = args.title)
        // All five values come from the navigation args, the same set the refresh listener passes
        // to reloadData.
        viewModel.loadData(
            compilationId = args.compilationId,
            tag = args.tag,
            duration = args.duration,
            countCourses = args.countCourses,
            countArticles = args.countArticles
        )
    }

    private fun initObservers() {
        viewModel.compilationElementItems.observe(viewLifecycleOwner) {
            articleAdapter.submitList(it)
        }
        // Only a false or null value clears the spinner; true leaves the refresh indicator as it
        // is.
        viewModel.showSwipeRefreshLoading.observe(viewLifecycleOwner) {
            if (it != true) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        // Any notification stops the spinner, whatever its content.
        viewModel.eventNotification.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initRecyclerView() {
        binding.rvCompilationDetail.adapter = articleAdapter
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reloadData(
                compilationId = args.compilationId,
                tag = args.tag,
                duration = args.duration,
                countCourses = args.countCourses,
                countArticles = args.countArticles
            )
        }
    }

}
