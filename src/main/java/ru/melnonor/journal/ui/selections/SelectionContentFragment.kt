/*
 * Shows the articles of one selection, whose title, image, article count and url arrive as
 * navigation arguments. On view creation it obtains the view model, wires observers, the list and
 * pull-to-refresh, then starts the first load. The list follows articlesItems, and the refresh
 * spinner is cleared when loading stops or a notification event arrives. Tapping an article row
 * opens its detail screen.
 */
package ru.melnonor.journal.ui.selections

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.journal.R
import ru.melnonor.journal.databinding.FragmentSelectionContentBinding
import ru.melnonor.journal.ui.articles.ArticleDataItem

class SelectionContentFragment : BaseViewModelFragment<FragmentSelectionContentBinding, SelectionContentViewModel>() {
    companion object {
        const val PAGING_PADDING = 4
    }

    override lateinit var viewModel: SelectionContentViewModel
    override val layoutId: Int = R.layout.fragment_selection_content
    private val args: SelectionContentFragmentArgs by navArgs()

    /**
     * Only ArticleDataItem rows navigate; taps on header and progress rows do nothing.
     */
    private val articleAdapter = SelectionContentAdapter { _, item, _ ->
        if (item is ArticleDataItem) {
            findNavController().navigateSafe(
                    SelectionContentFragmentDirections.toArticleDetail(
                            title = item.data.name,
                            source = "Подборка",
                            articlePath = item.data.articlePath,
                            popWhenBack = true
                    )
            )
        }
    }

    override fun onViewCreated(binding: FragmentSelectionContentBinding) {
        // Must be assigned before binding.viewModel and initObservers, because reading the
        // lateinit property earlier throws UninitializedPropertyAccessException.
        viewModel = koinViewModel()
        initLogoutObserver()
        binding.viewModel = viewModel
        setTitle(args.title)

        initObservers()
        initRecyclerView()
        initSwipeRefreshLayout()

        viewModel.initialLoad(
                url = args.url,
                imageUriValue = args.imageUri,
                titleValue = args.title,
                articleCountValue = args.articleCount
        )
    }

    private fun initObservers() = with (viewModel) {
        articlesItems.observe(viewLifecycleOwner) { articleAdapter.submitList(it)}
        isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading != true) {
                binding.swipeRefreshSelectionContent.isRefreshing = false
            }
        }
        // Any notification event, whatever its content, ends the refresh so the spinner does not
        // stay on after an error message.
        eventNotification.observe(viewLifecycleOwner) { binding.swipeRefreshSelectionContent.isRefreshing = false }
    }

    private fun initRecyclerView() = with (binding.rvSelectionContent) {
        itemAnimator = null
        adapter = articleAdapter
    }

    private fun closeToBottom(): Boolean {
        val totalItemCount = articleAdapter.itemCount
        val lm = binding.rvSelectionContent.layoutManager as LinearLayoutManager
        return (totalItemCount - lm.findLastCompletelyVisibleItemPosition()) < PAGING_PADDING
    }

    private fun initSwipeRefreshLayout() {
        // The refresh passes the same four arguments as the initial load, so it refetches the same
        // selection.
        binding.swipeRefreshSelectionContent.setOnRefreshListener {
            viewModel.reload(
                    url = args.url,
                    imageUriValue = args.imageUri,
                    titleValue = args.title,
                    articleCountValue = args.articleCount
            )
        }
    }
}
