/*
 * Shows the webinar list from a view model shared with the host activity, and opens a webinar's
 * detail screen on tap. onCreate starts loading once per fragment instance, while onViewCreated
 * wires the binding, pull-to-refresh, observers and adapter for each new view. Toolbar home and
 * system back both go through onBackPressed, whose target depends on the popWhenBack argument.
 */
package ru.melnonor.webinar.list

import android.os.Bundle
import android.view.MenuItem

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.util.KeyboardUtils
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.shared.model.webinar.Webinar
import ru.melnonor.webinar.R
import ru.melnonor.webinar.databinding.FragmentWebinarListBinding

class WebinarListFragment :
    BaseViewModelFragment<FragmentWebinarListBinding, WebinarListViewModel>() {

    override val layoutId = R.layout.fragment_webinar_list
    override lateinit var viewModel: WebinarListViewModel

    private val args: WebinarListFragmentArgs by navArgs()

    /**
     * Taps on a null item are ignored. Rows are matched by id and rebound when the webinar no
     * longer equals its previous value.
     */
    private val webinarAdapter = RecyclerViewAdapter<Webinar>(
        R.layout.item_webinar,
        { _, webinar, _ ->
            if (webinar != null) showWebinarDetail(webinar.id, webinar.title)
        },
        RecyclerViewAdapter.DiffCallback<Webinar>(
            { old, new -> old?.id == new?.id },
            { old, new -> old == new }
        )
    )

    private fun showWebinarDetail(webinarId: Int, webinarTitle: String) {
        findNavController().navigateSafe(
            WebinarListFragmentDirections.actionWebinarListFragmentToWebinarDetail(
                webinarId,
                webinarTitle,
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared scope gives every fragment of the activity the same instance, so its loaded
        // list can outlive this fragment.
        viewModel = getSharedViewModel()
        // These calls sit in onCreate rather than onViewCreated, so returning from the back stack,
        // which rebuilds only the view, does not resend the metric or reload.
        viewModel.sendWebinarListOpenMetricEvent()
        viewModel.loadData()
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(binding: FragmentWebinarListBinding) {
        initLogoutObserver()
        binding.viewModel = viewModel
        KeyboardUtils.hideKeyboard(binding.root)

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reloadData()
        }

        initObservers()
        initRecyclerView()

        addOnBackPressedCallback { onBackPressed() }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onBackPressed() {
        if (args.popWhenBack) {
            findNavController().popBackStack()
        } else {
            navigateToShowcase()
        }
    }

    private fun initObservers() {
        viewModel.webinarList.observeNonNull(viewLifecycleOwner) {
            webinarAdapter.submitList(it)
        }

        // This only clears the spinner on false or null. Showing it is left to the layout's own
        // pull gesture.
        viewModel.showSwipeRefreshLoading.observe(viewLifecycleOwner) { value ->
            if (value != true) binding.swipeRefreshLayout.isRefreshing = false
        }

        // Any notification event stops the spinner, whatever its content.
        viewModel.eventNotification.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initRecyclerView() {
        with(binding.rvWebinarList) {
            // The animator is turned off so list updates swap rows without change animations.
            itemAnimator = null
            adapter = webinarAdapter
        }
    }

}
