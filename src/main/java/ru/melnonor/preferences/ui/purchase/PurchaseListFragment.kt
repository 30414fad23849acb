/*
 * Shows the user's purchases in a pull-to-refresh list backed by a view model shared with the host
 * activity. Creating the fragment sends an open metric and starts the first load. The view is then
 * set up to bind the view model, observe the purchase list and feed it to the adapter, and stop
 * the refresh spinner when loading ends. viewModel must be assigned in onCreate before any view
 * code reads it.
 */
package ru.melnonor.preferences.ui.purchase

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.util.DimensionUtils
import ru.melnonor.coreuic.util.dividerItemDecoration
import ru.melnonor.coreuic.util.insetDrawable
import ru.melnonor.coreuic.widget.recyclerView.RecyclerViewAdapter
import ru.melnonor.preferences.R
import ru.melnonor.preferences.databinding.FragmentPurchaseListBinding
import ru.melnonor.shared.model.purchase.Purchase

class PurchaseListFragment : BaseViewModelFragment<FragmentPurchaseListBinding, PurchaseListViewModel>() {

    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    override lateinit var viewModel: PurchaseListViewModel

    override val layoutId = R.layout.fragment_purchase_list

    /**
     * The diff treats items with equal ids as the same row and uses equals to decide whether that
     * row changed.
     */
    private val purchaseAdapter = RecyclerViewAdapter<Purchase>(
        R.layout.item_purchase,
        { holder, item, position ->

        },
        RecyclerViewAdapter.DiffCallback(
            { old, new -> old?.id == new?.id },
            { old, new -> old == new }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is shared with the host activity
        viewModel = getSharedViewModel()
        // Running here rather than in onViewCreated sends the metric and starts the load once per
        // fragment, not again each time the view is recreated.
        viewModel.sendPurchaseListOpenMetricEvent()
        viewModel.loadData()
    }

    override fun onViewCreated(binding: FragmentPurchaseListBinding) {
        initLogoutObserver()
        binding.viewModel = viewModel

        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh reload, as opposed to the initial loadData call.
            viewModel.reloadData()
        }

        initObservers()
        initRecyclerView()
    }

    private fun initObservers() {
        viewModel.purchaseItems.observeNonNull(viewLifecycleOwner) {
            purchaseAdapter.submitList(it)
        }

        // Any notification event stops the refresh spinner, whatever its content.
        viewModel.eventNotification.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        viewModel.showSwipeRefreshLoading.observe(viewLifecycleOwner) {
            // A null value is treated like false, so the spinner also stops.
            if (it != true) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun initRecyclerView() {
        binding.rvPurchaseList.apply {
            // No item animator, so list updates from submitList are not animated.
            itemAnimator = null

            // Dividers use a drawable inset by 16 dp, and the divider is null if the drawable is
            // not found.
            addItemDecoration(
                dividerItemDecoration(
                    context = requireContext(),
                    drawable = ResourcesCompat.getDrawable(resources, R.drawable.item_menu_divider, null)
                        ?.insetDrawable(DimensionUtils.dpToPx(16)),
                    isWithOutLastItem = false
                )
            )

            adapter = purchaseAdapter
        }
    }
}
