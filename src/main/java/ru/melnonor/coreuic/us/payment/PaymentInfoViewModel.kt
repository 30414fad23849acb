/*
 * Drives the payment info screen. initData seeds the title, the price and any applied promocode,
 * then refreshProfile loads the user profile on an IO job and posts a display line. Derived
 * LiveData combine the profile with two agreement flags to enable the action button, and the
 * promocode cost chooses between paying and gaining access. onActionButtonClick records a metric,
 * places an order through PaymentRepository and, by the order status, emits either a success event
 * or a payment URL built from the order parameters. paymentUpdate reports the result back to the
 * repository.
 */
package ru.melnonor.coreuic.us.payment

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.melnonor.coreuic.R
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.payment.PaymentRepository
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.UserProfile
import ru.melnonor.shared.model.payment.CheckPromocodeData
import ru.melnonor.shared.model.payment.OrderData
import ru.melnonor.shared.model.payment.OrderParams
import ru.melnonor.shared.model.payment.OrderStatus
import ru.melnonor.shared.model.payment.PaymentItemType

/**
 * Koin resolves each get() by the constructor parameter type, so all six dependencies must be
 * registered, or creating the ViewModel fails.
 */
val paymentInfoModule = module {
  viewModel {
    PaymentInfoViewModel(get(), get(), get(), get(), get(), get())
  }
}

class PaymentInfoViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val userService: UserService,
    internal val metricService: MetricService,
    private val paymentRepository: PaymentRepository
) : BaseViewModel(context, loggerFactory, sessionService) {

    companion object {
        const val QUERY_MNT_ID = "MNT_ID"
        const val QUERY_MNT_TRANSACTION_ID = "MNT_TRANSACTION_ID"
        const val QUERY_MNT_CURRENCY_CODE = "MNT_CURRENCY_CODE"
        const val QUERY_MNT_AMOUNT = "MNT_AMOUNT"
        const val QUERY_MNT_TEST_MODE = "MNT_TEST_MODE"
        const val QUERY_MNT_SIGNATURE = "MNT_SIGNATURE"
        const val QUERY_MNT_SUCCESS_URL = "MNT_SUCCESS_URL"
        const val QUERY_MNT_FAIL_URL = "MNT_FAIL_URL"
        const val QUERY_DO_INIT = "_do_init"

        const val MNT_CURRENCY_CODE = "RUB"
    }

    /**
     * Only refreshProfile writes this, and only when the profile email is non-empty, so a later
     * profile with no email keeps the earlier value.
     */
    var email: String? = null
        private set

    private val _subjectTitle = MutableLiveData<String>()
    val subjectTitle: LiveData<String>
        get() = _subjectTitle

    private val _price = MutableLiveData<Int>()
    val price: LiveData<Int>
        get() = _price

    private val _checkPromocodeData = MutableLiveData<CheckPromocodeData>()
    val checkPromocodeData: LiveData<CheckPromocodeData>
        get() = _checkPromocodeData

    private val _profileInfo = MutableLiveData<String>()
    val profileInfo: LiveData<String>
        get() = _profileInfo

    val ofertaAgreement = MutableLiveData<Boolean>(true)

    val privacyAgreement = MutableLiveData<Boolean>(true)

    val communicationAgreement = MutableLiveData<Boolean>(true)

    private val _profile = MutableLiveData<UserProfile>()

    private val _isActionButtonLoading = MutableLiveData<Boolean>()
    val isActionButtonLoading: LiveData<Boolean>
        get() = _isActionButtonLoading

    /**
     * The nested chain emits only after _profile has a value, and it is rebuilt whenever the
     * profile changes. For example, a first name, a last name and an email with oferta true and
     * privacy false gives false. communicationAgreement does not take part.
     */
    val isActionButtonEnabled: LiveData<Boolean> = Transformations.switchMap(_profile) { profile ->
        Transformations.switchMap(ofertaAgreement) { ofertaAgreementValue ->
            Transformations.map(privacyAgreement) { privacyAgreementValue ->
                profile?.firstName.isNullOrEmpty().not() && profile?.lastName.isNullOrEmpty().not()
                        && profile?.email.isNullOrEmpty().not() && ofertaAgreementValue && privacyAgreementValue
            }
        }
    }

    /**
     * A null promocode has null cost, not 0, so it gives PAY. A cost of 0 gives GAIN_ACCESS, and
     * any other cost, such as 500, gives PAY.
     */
    val actionButtonType: LiveData<ActionButtonType> = Transformations.map(checkPromocodeData) { data ->
        if (data?.cost == 0) {
            ActionButtonType.GAIN_ACCESS
        } else {
            ActionButtonType.PAY
        }
    }

    /**
     * These flows have no replay, so an event emitted while nothing collects is dropped rather
     * than delivered later.
     */
    private val _navigateToPaymentSuccess = MutableSharedFlow<Boolean>()
    val navigateToPaymentSuccess: SharedFlow<Boolean> = _navigateToPaymentSuccess.asSharedFlow()

    private val _navigateToPayment = MutableSharedFlow<NavigateToPayment>()
    val navigateToPayment: SharedFlow<NavigateToPayment> = _navigateToPayment.asSharedFlow()

    fun initData(subjectTitleValue: String?, priceValue: Int, checkPromocodeDataValue: CheckPromocodeData?) {
        _subjectTitle.value = subjectTitleValue
        _price.value = priceValue

        // A promocode already held, for example one set by onPromocodeCheck, is kept when initData
        // runs again. Only the first non-null seed takes effect.
        if (checkPromocodeData.value == null) {
            _checkPromocodeData.value = checkPromocodeDataValue
        }

        refreshProfile()
    }

    fun onActionButtonClick(itemId: Int, itemType: PaymentItemType, itemTitle: String): DisposableHandle = runIoAsync {
        // postValue is used because this block runs off the main thread.
        _isActionButtonLoading.postValue(true)
        payClick(itemType, itemTitle)
        // isFree follows the same cost == 0 rule as actionButtonType, and with no promocode both
        // promoId and isFree come out as null and false.
        val orderData = paymentRepository.order(
            promoId = checkPromocodeData.value?.promoId,
            itemId = itemId,
            itemType = itemType,
            isFree = checkPromocodeData.value?.cost == 0
        )
        // A null order result emits nothing, so the button only stops loading.
        orderData?.let {
            handleOrder(it)
        }
    }.invokeOnCompletion {
        _isActionButtonLoading.postValue(false)
    }

    private suspend fun handleOrder(orderData: OrderData) {
        if (orderData.status == OrderStatus.COMPLETED) {
            _navigateToPaymentSuccess.emit(true)
        } else {
            // When the order is not COMPLETED and has no params, no event is emitted. A null order
            // id becomes an empty string in NavigateToPayment.
            orderData.params?.let { params ->
                _navigateToPayment.emit(NavigateToPayment(getPaymentUrl(params), params.order ?: ""))
            }
        }
    }

    fun refreshProfile(): Job = runIoAsync {
        val profile = userService.getProfile()
        _profile.postValue(profile)

        // Empty parts are skipped. First name X, last name Y and email Z give "X Y, Z", an email
        // alone gives "Z", and a null profile gives an empty string.
        val nameParts = mutableListOf<String?>()
        if (!profile?.firstName.isNullOrEmpty()) {
            nameParts.add(profile?.firstName)
        }
        if (!profile?.lastName.isNullOrEmpty()) {
            nameParts.add(profile?.lastName)
        }

        val infoParts = mutableListOf<String?>()
        if (nameParts.isNotEmpty()) {
            infoParts.add(nameParts.joinToString(" "))
        }
        if (!profile?.email.isNullOrEmpty()) {
            infoParts.add(profile?.email)
            email = profile?.email
        }
        _profileInfo.postValue(infoParts.joinToString(", "))
    }

    fun onPromocodeCheck(checkPromocodeData: CheckPromocodeData?) {
        this._checkPromocodeData.value = checkPromocodeData
    }

    /**
     * Clearing the promocode switches the button back to PAY and sends a null promoId with isFree
     * false on the next order.
     */
    fun onRemovePromocode() {
        this._checkPromocodeData.value = null
    }

    /**
     * Query values are URL-encoded by Uri.Builder. The currency is always RUB. Test mode comes
     * from the repository as 1 or 0.
     */
    private fun getPaymentUrl(orderParams: OrderParams): String {
        // The base URL and the success and fail URLs come from string resources, and the query
        // parameters follow the order of the appendQueryParameter calls.
        return Uri.parse(context.resources.getString(R.string.payment_moneta_base_url))
            .buildUpon()
            .appendQueryParameter(QUERY_MNT_ID, orderParams.payeeId)
            .appendQueryParameter(QUERY_MNT_AMOUNT, orderParams.cost)
            .appendQueryParameter(QUERY_MNT_TRANSACTION_ID, orderParams.order)
            .appendQueryParameter(QUERY_MNT_CURRENCY_CODE, MNT_CURRENCY_CODE)
            .appendQueryParameter(QUERY_MNT_TEST_MODE, paymentRepository.isTestPayment().toString())
            .appendQueryParameter(QUERY_MNT_SIGNATURE, orderParams.sign)
            .appendQueryParameter(QUERY_MNT_SUCCESS_URL, context.resources.getString(R.string.payment_success_url))
            .appendQueryParameter(QUERY_MNT_FAIL_URL, context.resources.getString(R.string.payment_fail_url))
            .toString()
    }

    /**
     * This runs on its own IO job and does not update any LiveData here. Callers get only the Job.
     */
    fun paymentUpdate(order: String, paymentSuccess: Boolean): Job = runIoAsync {
        paymentRepository.paymentUpdate(order, paymentSuccess)
    }

    /**
     * The metric runs as a separate job, so the order request in onActionButtonClick does not wait
     * for it. Item types other than the three listed send no metric.
     */
    private fun payClick(itemType: PaymentItemType, itemTitle: String): Job = runIoAsync {
        when (itemType) {
            PaymentItemType.COURSE -> metricService.coursePayClick(itemTitle)
            PaymentItemType.WEBINAR -> metricService.webinarPayClick(itemTitle)
            PaymentItemType.SEMINAR -> metricService.webinarPayClick(itemTitle)
            else -> {}
        }
    }

    enum class ActionButtonType {
        PAY,
        GAIN_ACCESS
    }

    /**
     * The order field is the same order value that the URL carries as the transaction id, kept so
     * that paymentUpdate can be called with it later.
     */
    data class NavigateToPayment(val url: String, val order: String)

}
