/*
 * Drives the article detail screen from an ArticleDetailViewModel. onCreate obtains the view model
 * and sends a showing metric. onViewCreated then wires the binding, both adapters, the web view
 * and the observers before asking the view model to load args.articlePath. Each article emission
 * loads colorized HTML into the web view and submits the tags and recommendations to their
 * adapters. The swipe-refresh spinner starts with the user's swipe and stops when loading ends or
 * a notification event arrives. The system back press and the toolbar home button both go through
 * onBackPressed, which either pops or calls navigateToShowcase, depending on args.popWhenBack.
 */
package ru.melnonor.journal.ui.article

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.util.WebViewUtils
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.journal.R
import ru.melnonor.journal.databinding.FragmentArticleDetailBinding
import ru.melnonor.shared.model.journal.ArticleBriefInfo
import ru.melnonor.shared.model.journal.ArticleTag

/**
 * Renders one article's HTML with its tags and recommendations; a recommendation opens its own
 * detail on top of this one.
 */
class ArticleDetailFragment : BaseViewModelFragment<FragmentArticleDetailBinding, ArticleDetailViewModel>() {

    override val layoutId: Int = R.layout.fragment_article_detail
    /**
     * This is assigned in onCreate; like any lateinit property, reading it before then throws.
     */
    override lateinit var viewModel: ArticleDetailViewModel

    private val args: ArticleDetailFragmentArgs by navArgs()

    /**
     * Tag taps do nothing. The diff callback matches rows by id and redraws a row when the whole
     * tag compares unequal.
     */
    private val tagsAdapter = RecyclerViewAdapter<ArticleTag>(
        R.layout.item_article_tag,
        { _, _, _ -> },
        RecyclerViewAdapter.DiffCallback<ArticleTag>(
            { oldItem, newItem -> oldItem.id == newItem.id },
            { oldItem, newItem -> oldItem == newItem },
        )
    )

    /**
     * The fragment holds this adapter rather than the view, so it survives view recreation and is
     * reattached in onViewCreated. A tap navigates to the tapped article's detail, passing its
     * name, a fixed title string, its article path and true.
     */
    private val recommendationsAdapter = RecyclerViewAdapter<ArticleBriefInfo>(
        R.layout.item_article_recommendation,
        { _, article, _ ->
            findNavController().navigateSafe(
                ArticleDetailFragmentDirections.toArticleDetail(
                    article.name,
                    "Рекомендации",
                    article.articlePath,
                    true,
                )
            )
        },
        RecyclerViewAdapter.DiffCallback<ArticleBriefInfo>(
            { oldItem, newItem -> oldItem.id == newItem.id },
            { oldItem, newItem -> oldItem == newItem },
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel()
        // Sent once per fragment instance, not again when the view is recreated.
        viewModel.sendShowingArticleMetricEvent(args.source, args.title)
        // Without this, onCreateOptionsMenu is not called and the share item never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(binding: FragmentArticleDetailBinding) {
        initLogoutObserver()
        // This is set before the adapters and observers are wired, so layout expressions can read
        // the view model from the first bind.
        binding.viewModel = viewModel
        binding.rvArticleDetailTags.adapter = tagsAdapter
        binding.rvArticleDetailRecommendations.adapter = recommendationsAdapter
        initWebView()
        initObservers()
        // A swipe calls reload instead of load, and the isLoading and eventNotification observers
        // turn the spinner off afterwards.
        binding.swipeRefreshArticleDetail.setOnRefreshListener {
            viewModel.reload(args.articlePath)
        }
        // The same path is not fetched again when only the view is recreated.
        viewModel.load(args.articlePath)
        // The system back press follows the same rule as the toolbar home button.
        addOnBackPressedCallback { onBackPressed() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_article_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The share item is reported as handled even when shareLink returns early.
            R.id.article_share_link -> {
                shareLink()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initObservers() {
        // Each emission replaces the whole page, using a null base URL and no history URL, after
        // WebViewUtils.colorizeHTML has processed the HTML with the current context.
        viewModel.article.observeNonNull(viewLifecycleOwner) { article ->
            binding.wvArticleDetailContent.loadDataWithBaseURL(
                null,
                WebViewUtils.colorizeHTML(article.html, requireContext()),
                "text/html",
                "UTF-8",
                null
            )
            tagsAdapter.submitList(article.tags)
            recommendationsAdapter.submitList(article.recommendations)
        }
        // Only the false value is acted on. Loading true never starts the spinner, so the spinner
        // shows only after a user swipe.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) binding.swipeRefreshArticleDetail.isRefreshing = false
        }
        // The event's payload is ignored, so any notification stops the spinner.
        viewModel.eventNotification.observe(viewLifecycleOwner) {
            binding.swipeRefreshArticleDetail.isRefreshing = false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() = with(binding.wvArticleDetailContent) {
        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBackground2))
        // JavaScript is enabled for the loaded HTML; the annotation above only silences the lint
        // warning about it.
        settings.javaScriptEnabled = true
        // The shimmer stays until the page has been drawn with its content.
        setOnInvalidate { viewModel.onDrawContent() }
    }

    private fun shareLink() {
        // This returns without sharing or sending the metric when no article has loaded yet or the
        // article has no share link.
        val link = viewModel.article.value?.shareLink ?: return
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }
        // The metric is sent before the chooser opens, so it counts opened choosers, not completed
        // shares.
        viewModel.sendArticleLinkSharedMetricEvent()
        startActivity(Intent.createChooser(intent, null))
    }

    private fun onBackPressed() {
        // With popWhenBack set, back returns to the previous destination; otherwise
        // navigateToShowcase handles it.
        if (args.popWhenBack) {
            findNavController().popBackStack()
        } else {
            navigateToShowcase()
        }
    }
}
