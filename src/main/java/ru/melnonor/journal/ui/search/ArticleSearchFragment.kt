/*
 * Shows search results as a paged article list, opens an article's detail on tap and manages the
 * search field's keyboard focus. onViewCreated gets the view model first, then wires the observer
 * that feeds articlesItems into the adapter, the RecyclerView and the search field. A scroll
 * listener asks the view model for more items once the list nears its end. The view model's
 * clearFocus flag carries the keyboard state across view recreation, so the keyboard stays hidden
 * after returning from an opened article.
 */
package ru.melnonor.journal.ui.search

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.extension.setDeleteButton
import ru.melnonor.coreuic.extension.setMarginTopOfStatusBar
import ru.melnonor.coreuic.util.KeyboardUtils
import ru.melnonor.journal.ArticleListDirections
import ru.melnonor.journal.R
import ru.melnonor.journal.databinding.FragmentArticleSearchBinding
import ru.melnonor.journal.ui.articles.ArticleAdapter
import ru.melnonor.journal.ui.articles.ArticleDataItem

internal class ArticleSearchFragment : BaseViewModelFragment<FragmentArticleSearchBinding, ArticleSearchViewModel>() {
    override val layoutId: Int = R.layout.fragment_article_search
    override lateinit var viewModel: ArticleSearchViewModel
    /**
     * Only ArticleDataItem rows react to taps. Setting clearFocus to true makes initSearchEditText
     * hide the keyboard instead of reopening it when this view is rebuilt after the detail screen.
     */
    private val articleListAdapter = ArticleAdapter({ _, item, _ ->
        if (item is ArticleDataItem) {
            showArticleDetail(item.data.articlePath, item.data.name)
            KeyboardUtils.hideKeyboard(binding.etArticleSearch)
            binding.etArticleSearch.clearFocus()
            viewModel.changeClearFocus(true)
        }
    }, false)

    private fun showArticleDetail(articlePath: String, title: String) {
        // Passes popWhenBack as true, along with a fixed source label.
        findNavController().navigateSafe(ArticleListDirections.toArticleDetail(title, "Поиск", articlePath, true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(binding: FragmentArticleSearchBinding) {
        // This must run first, because the lateinit viewModel is read by every init step below and
        // would throw if it were still unassigned.
        viewModel = getViewModel()
        initLogoutObserver()
        binding.viewModel = viewModel
        initObservers()
        initArticleListRecyclerView()
        initSearchEditText()

        binding.layoutArticleSearch.setMarginTopOfStatusBar()

        binding.ibArticleSearchBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initObservers() {
        viewModel.articlesItems.observeNonNull(viewLifecycleOwner) { items ->
            articleListAdapter.submitList(items)
        }
    }

    private fun initSearchEditText() {
        // This follows the view model's flag rather than view state, because view state is lost
        // when the view is recreated.
        if (viewModel.clearFocus) {
            KeyboardUtils.hideKeyboard(binding.etArticleSearch)
            binding.etArticleSearch.clearFocus()
        } else {
            binding.etArticleSearch.requestFocus()
            KeyboardUtils.showKeyboard(binding.etArticleSearch)
        }
        binding.etArticleSearch.setDeleteButton(binding.ibArticleSearchClear, null)
    }

    private fun initArticleListRecyclerView() = with(binding.rvArticleList) {
        itemAnimator = null
        adapter = articleListAdapter

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The itemCount > 1 guard keeps an empty or single-row list from triggering
                // paging, and shouldRequestMoreItems lets the view model block repeated requests.
                if (articleListAdapter.itemCount > 1 && closeToBottom() && viewModel.shouldRequestMoreItems()) {
                    viewModel.requestMoreItems()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })

        // Returning false leaves the touch unconsumed, so the list still scrolls while the
        // keyboard is dismissed.
        setOnTouchListener { _, _ ->
            KeyboardUtils.hideKeyboard(binding.root)
            binding.layoutArticleSearch.requestFocus()
            false
        }
    }

    private fun closeToBottom(): Boolean {
        val itemCount  = articleListAdapter.itemCount
        val layoutManager = binding.rvArticleList.layoutManager as LinearLayoutManager

        // For example, with 20 items and the last fully visible position at 17, the difference is
        // 3, which is below 4, so this returns true. At position 15 the difference is 5, so it
        // returns false.
        return itemCount - layoutManager.findLastCompletelyVisibleItemPosition() < PAGING_PADDING
    }

    companion object {
        /**
         * This is the number of positions from the end within which more items are requested.
         */
        const val PAGING_PADDING: Int = 4
    }
}
