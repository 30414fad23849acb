/*
 * Loads the purchase list through PurchaseRepository and exposes it with loading, refresh and
 * error flags. loadData and reloadData share fetchPurchases and differ only in the flag they
 * raise: the base class's _isLoading, or the swipe-refresh flag. Each method sets its flag with
 * value and clears it with postValue once the job completes, whether it succeeded or failed.
 */
package ru.melnonor.preferences.ui.purchase

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.purchase.PurchaseRepository
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.purchase.Purchase

/**
 * View Model для истории покупок
 */
class PurchaseListViewModel(
    context: Context,
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val purchaseRepository: PurchaseRepository,
    private val metricService: MetricService,
) : BaseViewModel(context, loggerFactory, sessionService) {

    private val _purchaseItems = MutableLiveData<List<Purchase>>()
    val purchaseItems: LiveData<List<Purchase>> = _purchaseItems

    /**
     * The layout reads the inner value; it stays unset until the first list arrives.
     */
    val showEmptyState: LiveData<LiveData<Boolean>> =
        Transformations.map(purchaseItems) { MutableLiveData(it.isEmpty()) }

    private val _showError = MutableLiveData<Boolean>()
    val showError: LiveData<Boolean> = _showError

    private val _showSwipeRefreshLoading = MutableLiveData(false)
    val showSwipeRefreshLoading: LiveData<Boolean> = _showSwipeRefreshLoading

    fun loadData() {
        // setValue must run on the main thread. The clear below uses postValue because the
        // completion handler may run on another thread.
        _isLoading.value = true
        fetchPurchases().invokeOnCompletion { _isLoading.postValue(false) }
    }

    fun reloadData() {
        _showSwipeRefreshLoading.value = true
        fetchPurchases().invokeOnCompletion { _showSwipeRefreshLoading.postValue(false) }
    }

    fun sendPurchaseListOpenMetricEvent() = runIoAsync {
        metricService.purchaseListOpen()
    }

    /**
     * The onError lambda posts true. A success posts the list and then false, so a later success
     * hides an earlier error; on failure the list keeps its last value.
     */
    private fun fetchPurchases() = runIoAsync(onError = { _showError.postValue(true) }) {
        _purchaseItems.postValue(purchaseRepository.getPurchases())
        _showError.postValue(false)
    }
}
