/*
 * Shows the detail screen of one mini course, built from the navigation arguments. In onCreate the
 * fragment gets its view model and reports that the course was opened. In onViewCreated it starts
 * loading and binds the title, the header image and the instrument list. Article HTML from the
 * view model is colorized and shown in a WebView, and any link tapped there is handed to another
 * app. Swipe-to-refresh reloads the article, and scrolling drives a progress bar whose values go
 * back to the view model. Tapping an instrument either opens an external URI or opens a bottom
 * sheet, depending on the view model's clientCheck.
 */
package ru.melnonor.showcase.minicourse

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.webkit.WebViewAssetLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.extension.openUri
import ru.melnonor.coreuic.util.WebViewUtils
import ru.melnonor.coreuic.widget.webView.LocalContentWebViewClient
import ru.melnonor.showcase.R
import ru.melnonor.showcase.ShowcaseFragmentDirections
import ru.melnonor.showcase.databinding.FragmentMinicourseDetailBinding

class MiniCourseDetailFragment :
    BaseViewModelFragment<FragmentMinicourseDetailBinding, MiniCourseDetailViewModel>() {

    override val layoutId: Int = R.layout.fragment_minicourse_detail
    override lateinit var viewModel: MiniCourseDetailViewModel

    private val args: MiniCourseDetailFragmentArgs by navArgs()
    /**
     * The adapter is built with the fragment rather than with its view, so it outlives view
     * recreation. Only the middle callback argument, the tapped item, is used.
     */
    private val instrumentAdapter = InstrumentAdapter { _, item, _ ->
        onInstrumentClick(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate because the lateinit viewModel must be set before onViewCreated
        // binds it. It also means miniCourseOpen runs once per fragment creation, not again each
        // time the view is recreated.
        viewModel = getViewModel()
        viewModel.miniCourseOpen(args.title)
    }

    override fun onViewCreated(binding: FragmentMinicourseDetailBinding) {
        initLogoutObserver()
        binding.viewModel = viewModel
        // The view model takes the duration as a String, so the Int argument is converted here.
        viewModel.load(articlePath = args.articlePath, id = args.id, duration = args.duration.toString())

        loadImage()

        initObservers()
        initSwipeRefreshLayout()
        initWebView()

        binding.apply {
            tvTitle.text = args.title

            rvInstrument.adapter = instrumentAdapter
            rvInstrument.itemAnimator = null
            rvInstrument.layoutManager = LinearLayoutManager(requireContext())

            // The progress bar spans the scrollable distance minus endLayout's height. For
            // example, with a child 3000 px tall, a viewport of 1000 and endLayout at 200, max is
            // 1800. ProgressBar clamps progress to max, so scrolling past 1800 still reports 1800
            // to checkProgressCourseIsDone.
            nsvMinicourseDetail.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
                val view = nsvMinicourseDetail.getChildAt(0)
                val diff = (view.height - nsvMinicourseDetail.height)

                val progressScroll = progressScroll
                progressScroll.max = diff - endLayout.height
                progressScroll.progress = scrollY

                viewModel.checkProgressCourseIsDone(
                    max = progressScroll.max,
                    progress = progressScroll.progress
                )
            }
            btnBackToList.setOnClickListener {
                navigateToCourseList()
            }
        }

    }

    private fun initObservers() {
        // The colorized HTML is loaded with no base URL and no history URL.
        viewModel.article.observeNonNull(viewLifecycleOwner) { article ->
            binding.wvContent.loadDataWithBaseURL(
                null,
                WebViewUtils.colorizeHTML(
                    article.htmlMiniCourse,
                    requireContext()
                ),
                "text/html",
                "UTF-8",
                null
            );
        }

        viewModel.instruments.observe(viewLifecycleOwner) { list ->
            instrumentAdapter.submitList(list)
        }

        // Only a false value clears the spinner. A true value never starts it; the swipe gesture
        // does that.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // Any notification stops the spinner, whatever its content.
        viewModel.eventNotification.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(requireContext()))
            .build()

        with(binding.wvContent) {
            setBackgroundColor(
                ContextCompat.getColor(requireContext(), ru.melnonor.journal.R.color.colorBackground2)
            )
            // Each invalidation posts its own delayed call. Earlier posts are not cancelled, so
            // several invalidations within 300 ms lead to several onDrawContent calls.
            setOnInvalidate {
                postDelayed({ viewModel.onDrawContent() }, 300)
            }

            settings.javaScriptEnabled = true

            // The asset loader serves the app's assets under the /assets/ path.
            webViewClient = object : LocalContentWebViewClient(assetLoader) {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    // Every navigation the page starts becomes an ACTION_VIEW intent. Returning
                    // true stops the WebView from loading the URL itself.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // If no app can handle the URL, the link is ignored.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
            }
        }
    }

    private fun loadImage() {
        // When the image argument is empty, the placeholder resource is set directly instead of
        // calling Glide. Otherwise the image is center-cropped and then given 20 px rounded
        // corners.
        if (args.image.isNotEmpty()) {
            Glide.with(requireContext())
                .load(args.image)
                .placeholder(ru.melnonor.journal.R.drawable.ic_placeholder)
                .transform(
                    CenterCrop(),
                    GranularRoundedCorners(20f, 20f, 20f, 20f)
                )
                .into(binding.ivTitle)
        } else {
            binding.ivTitle.setImageResource(ru.melnonor.journal.R.drawable.ic_placeholder)
        }
    }

    private fun initSwipeRefreshLayout() {
        binding.apply {
            swipeRefresh.setOnRefreshListener {
                reloadCourse()
            }
        }
    }

    /**
     * A reload passes only the article path; id and duration are sent only by the first load.
     */
    private fun reloadCourse() {
        viewModel.reload(
            articlePath = args.articlePath
        )
    }

    /**
     * A null item is ignored. The click is reported to the view model before the branch. Only
     * clientCheck == true opens the URI, which is built from the instrument's id and tradePlaceId
     * joined by an underscore. False or null opens the open-account sheet with the instrument
     * name.
     */
    private fun onInstrumentClick(instrumentDisclosureAccountData: InstrumentItem?) {
        instrumentDisclosureAccountData?.let { instrumentItem ->
            viewModel.instrumentClick(instrumentItem.name)
            if (viewModel.clientCheck == true) {
                openUri(
                    "https://cabinet.example/view360/instruments/${instrumentItem.id}_${instrumentItem.tradePlaceId}"
                )
            } else {
                findNavController().navigateSafe(
                    MiniCourseDetailFragmentDirections.actionMiniCourseDetailFragmentToOpenAccountBottomSheet(
                        instrumentItem.name
                    )
                )
            }
        }
    }

    private fun navigateToCourseList() {
        findNavController().navigateSafe(
            ShowcaseFragmentDirections.actionShowcaseFragmentToMinicourseListFragment()
        )
    }
}
