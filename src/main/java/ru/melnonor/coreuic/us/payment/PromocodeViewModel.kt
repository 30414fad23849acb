/*
 * Runs the promocode form for a payment item. Values derived from the promocode field drive the
 * button and error state, and an apply action checks the code through the payment repository.
 * initData should run first so it can seed the field and record whether a code was preset. Each
 * apply click sets a loading flag, fires a metric, and posts the check result and an error flag.
 * It clears loading once the background work ends.
 */
package ru.melnonor.coreuic.us.payment

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.payment.PaymentRepository
import ru.melnonor.service.session.SessionService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.payment.CheckPromocodeData
import ru.melnonor.shared.model.payment.PaymentItemType

class PromocodeViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val paymentRepository: PaymentRepository,
    private val metricService: MetricService,
) : BaseViewModel(context, loggerFactory, sessionService) {

    val promocode = MutableLiveData<String>()

    val isApplyLoading: LiveData<Boolean> get() = _isApplyLoading
    private val _isApplyLoading = MutableLiveData<Boolean>()

    val checkPromocodeData: LiveData<CheckPromocodeData> get() = _checkPromocodeData
    private val _checkPromocodeData = MutableLiveData<CheckPromocodeData>()

    val showPromocodeError: LiveData<Boolean> get() = _showPromocodeError
    /**
     * The mediator only receives edits while something observes it. Each distinct value sets the
     * error to null, including the current value delivered when observation starts, so typing
     * hides a shown error.
     */
    private val _showPromocodeError = MediatorLiveData<Boolean>().apply {
        // Editing the promocode clears the error state
        addSource(promocode.distinctUntilChanged()) { value = null }
    }

    /**
     * Null and empty text both map to false, so the button stays disabled until at least one
     * character is entered.
     */
    val isActionButtonEnabled: LiveData<Boolean> = Transformations.map(promocode) {
        !it.isNullOrEmpty()
    }

    val isPromocodeFilledInitially: LiveData<Boolean> get() = _isPromocodeFilledInitially
    private val _isPromocodeFilledInitially = MutableLiveData<Boolean>()

    fun initData(promocodeValue: String?) {
        promocode.value = promocodeValue
        // Only null counts as not filled. An empty string passed here still gives true.
        _isPromocodeFilledInitially.value = promocodeValue != null
    }

    /**
     * Returns the completion listener's handle, not the job. Loading is cleared on completion
     * whether the check succeeded, failed or was cancelled.
     */
    fun onApplyButtonClick(itemId: Int, itemType: PaymentItemType, itemTitle: String): DisposableHandle =
        runIoAsync {
            _isApplyLoading.postValue(true)
            // The returned Job is not joined, so the check goes on without waiting for the metric.
            applyPaymentPromocodeClick(itemTitle, itemType)
            // With no current code nothing is checked and neither value is posted. The result is
            // posted before the error flag. A null result yields false, so only an explicit
            // invalid answer shows the error.
            promocode.value?.let { promocode ->
                paymentRepository
                    .checkPromocode(promocode, itemId, itemType.value)
                    .also(_checkPromocodeData::postValue)
                    .let { _showPromocodeError.postValue(it?.isValid == false) }
            }
        }.invokeOnCompletion { _isApplyLoading.postValue(false) }

    private fun applyPaymentPromocodeClick(itemTitle: String, itemType: PaymentItemType): Job =
        runIoAsync {
            // Course and webinar/seminar items report to different metrics. Any other item type
            // sends none.
            when (itemType) {
                PaymentItemType.COURSE -> metricService.applyCoursePaymentPromocodeClick(
                    itemTitle
                )
                PaymentItemType.WEBINAR,
                PaymentItemType.SEMINAR,
                -> metricService.applyWebinarPaymentPromocodeClick(itemTitle)
                else -> Unit
            }
        }
}
