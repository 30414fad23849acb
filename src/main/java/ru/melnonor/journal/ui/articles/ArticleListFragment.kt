/*
 * Shows a tabbed, paged list of articles and selection cards, wiring ArticleListViewModel's
 * LiveData to two RecyclerView adapters and turning item clicks into navigation. onViewCreated
 * gets the view model first, then binds it and sets up observers, lists, pull-to-refresh and back
 * handling, so every later callback relies on viewModel being set. State updates drive the tab
 * strip and stop the refresh spinner, while article items feed the list adapter. Scrolling near
 * the end asks the view model for more data. Both the toolbar home button and system back go
 * through onBackPressed, which pops or goes to the showcase depending on the popWhenBack argument.
 */
package ru.melnonor.journal.ui.articles

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.util.KeyboardUtils
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.coreuic.widget.recyclerView.SingleSelectionAdapter
import ru.melnonor.journal.R
import ru.melnonor.journal.databinding.FragmentArticleListBinding

class ArticleListFragment : BaseViewModelFragment<FragmentArticleListBinding, ArticleListViewModel>() {

    companion object {
        /**
         * Number of trailing items within which the list counts as near the bottom, so the next
         * load starts before the user reaches the end.
         */
        const val PAGING_PADDING = 4
    }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException, so click lambdas and observers must only run after
     * view creation.
     */
    override lateinit var viewModel: ArticleListViewModel

    override val layoutId: Int
        get() = R.layout.fragment_article_list

    private val args by navArgs<ArticleListFragmentArgs>()

    /**
     * Tabs are keyed by name alone: both diff checks compare the strings, so two tabs with equal
     * names count as the same item. A click resets the placeholder scroll, then passes the clicked
     * position to the view model.
     */
    private val tabsAdapter = SingleSelectionAdapter<String>(
        R.layout.item_tab,
        { _, _, pos ->
            binding.svArticleListPlaceholder.scrollTo(0, 0)
            viewModel.selectTab(pos)
        },
        RecyclerViewAdapter.DiffCallback<String>(
            { oldItem, newItem -> oldItem == newItem },
            { oldItem, newItem -> oldItem == newItem },
        )
    )

    /**
     * Chooses the target by item type: selection cards open selection content, plain articles open
     * the detail screen, and any other item type does nothing.
     */
    private val articleListAdapter = ArticleAdapter({ _, article, _ ->
        when (article) {
            is ArticleSelectionDataItem -> {
                val data = article.data
                showSelectionContent(
                    id = data.id,
                    title = data.name,
                    imageUri = data.imageUri,
                    articleCount = data.count,
                    categoryUri = data.uri
                )
            }
            is ArticleDataItem -> {
                val data = article.data
                showArticleDetail(
                    articlePath = data.articlePath,
                    title = data.name,
                )
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(binding: FragmentArticleListBinding) {
        // Must come before the lines below, since binding, observers and callbacks all read
        // viewModel.
        viewModel = getViewModel()
        initLogoutObserver()
        binding.viewModel = viewModel
        KeyboardUtils.hideKeyboard(binding.root)
        initObservers()
        initTabsRecyclerView()
        initArticleListRecyclerView()
        initSwipeRefreshLayout()
        binding.svArticleListPlaceholder.scrollTo(0, 0)
        viewModel.sendShowingArticleListMetricEvent()
        // System back goes through the same onBackPressed as the toolbar home button, so both
        // behave alike.
        addOnBackPressedCallback {
            onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_article_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.article_list_search -> {
                findNavController().navigateSafe(
                    ArticleListFragmentDirections.actionArticleListFragmentToArticleSearchFragment()
                )
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showSelectionContent(
        id: Int,
        title: String,
        imageUri: String?,
        articleCount: Int,
        categoryUri: String,
    ) {
        findNavController().navigateSafe(
            ArticleListFragmentDirections.actionArticleListFragmentToSelectionContentFragment(
                title,
                imageUri,
                articleCount,
                categoryUri,
            )
        )
    }

    private fun showArticleDetail(articlePath: String, title: String) {
        // The tab name falls back to "noname" when the state is null or no tab is selected.
        findNavController().navigateSafe(
            ArticleListFragmentDirections.toArticleDetail(
                title,
                viewModel.state.value?.selectedTab?.name ?: "noname",
                articlePath,
                true,
            )
        )
    }

    private fun onBackPressed() {
        // popWhenBack comes from the navigation arguments and is false when the caller supplied
        // none.
        if (args.popWhenBack) {
            findNavController().popBackStack()
        } else {
            navigateToShowcase()
        }
    }

    private fun initObservers() {
        viewModel.state.observeNonNull(viewLifecycleOwner) {
            tabsAdapter.setSelection(it.selectedTabIndex)
            // The adapter gets only tab names, so tabs are compared by name.
            val tabs = it.tabs.map {
                it.name
            }
            tabsAdapter.submitList(tabs)
            // The spinner stops only once loading reaches None; any other loading state leaves it
            // as it is.
            if (it.loadingState == LoadingState.None) {
                binding.swipeRefreshArticleList.isRefreshing = false
            }
        }
        viewModel.articleItems.observeNonNull(viewLifecycleOwner) {
            articleListAdapter.submitList(it)
        }
        // Uses observe, not observeNonNull, so any emitted notification, null included, also stops
        // the spinner.
        viewModel.eventNotification.observe(viewLifecycleOwner) {
            binding.swipeRefreshArticleList.isRefreshing = false
        }
    }

    private fun initTabsRecyclerView() = with(binding.rvArticleListTabsLayout.rvTabs) {
        itemAnimator = null
        adapter = tabsAdapter
    }

    private fun initArticleListRecyclerView() = with(binding.rvArticleList) {
        itemAnimator = null
        adapter = articleListAdapter
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll callback, so fetchData can be called many times while the
                // list stays near its end; lists with zero or one item never trigger it.
                if (articleListAdapter.itemCount > 1 && closeToBottom()) {
                    viewModel.fetchData()
                }
            }
        })
    }

    /**
     * Example: with 20 items and position 17 the last fully visible, 20 − 17 = 3 < 4, so it
     * returns true; at position 15 it gives 5 and returns false. The cast throws if the list uses
     * a different layout manager.
     */
    private fun closeToBottom(): Boolean = with(binding.rvArticleList) {
        val itemCount = articleListAdapter.itemCount
        val lastItemPosition =
            (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        itemCount - lastItemPosition < PAGING_PADDING
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshArticleList.setOnRefreshListener {
            // Pull-to-refresh only calls reloadData; the spinner is turned off later by the
            // observers in initObservers.
            viewModel.reloadData()
        }
    }
}
