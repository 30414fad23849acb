/*
 * Holds the state for a webinar detail screen: it loads one webinar, derives a price label and a
 * flat schedule list from it, and handles registration and payment. `loadData` must run first,
 * because `onProfileInfo` and `makeWebinarPaid` act only on the detail already held. Registration
 * changes that held object in place, copying invite links into its sessions, and then reposts it.
 * Both flows raise `loadWebinarList`, which the screen clears through `loadWebinarListComplete`.
 * Background work and metric events go through `runIoAsync`, whose returned job gets completion
 * handlers.
 */
package ru.melnonor.webinar.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.melnonor.coreuic.viewmodel.BaseViewModel
import ru.melnonor.service.metrics.MetricService
import ru.melnonor.service.session.SessionService
import ru.melnonor.service.user.UserService
import ru.melnonor.service.webinar.WebinarService
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.webinar.ScheduleItem
import ru.melnonor.shared.model.webinar.Session
import ru.melnonor.shared.model.webinar.SessionDate
import ru.melnonor.shared.model.webinar.SessionDescription
import ru.melnonor.shared.model.webinar.SessionTitle
import ru.melnonor.shared.model.webinar.WebinarDetail
import ru.melnonor.shared.model.webinar.WebinarLinkInfo
import ru.melnonor.webinar.R

class WebinarDetailViewModel(
    private val context: Context,
    loggerFactory: LoggerFactory,
    sessionService: SessionService,
    private val webinarService: WebinarService,
    private val userService: UserService,
    private val metricService: MetricService
) : BaseViewModel(context, loggerFactory, sessionService) {

    private val _webinarDetail = MutableLiveData<WebinarDetail?>()
    val webinarDetail: LiveData<WebinarDetail?> = _webinarDetail

    private val _showPlaceholder = MutableLiveData<Boolean?>(null)
    val showPlaceholder: LiveData<Boolean?> get() = _showPlaceholder

    private val _scheduleItems = MutableLiveData<List<ScheduleItem>>()
    val scheduleItems: LiveData<List<ScheduleItem>> = _scheduleItems

    /**
     * Recomputed on each new detail value; a null detail or a null price gives null.
     */
    val priceFormatted: LiveData<String?> = Transformations.map(_webinarDetail) { detail ->
        detail?.price?.let { formatPrice(it) }
    }

    /**
     * A one-shot signal: false at start, true after registration or payment, and null once the
     * screen has handled it.
     */
    private val _loadWebinarList = MutableLiveData<Boolean?>(false)
    val loadWebinarList: LiveData<Boolean?> get() = _loadWebinarList

    /**
     * No replay is set, so only collectors active at the time of `emit` receive the email.
     */
    private val _signingSuccess = MutableSharedFlow<String>()
    val signingSuccess = _signingSuccess.asSharedFlow()

    var email: String? = null

    private val _isSigningLoading = MutableLiveData(false)
    val isSigningLoading: LiveData<Boolean> = _isSigningLoading

    private val _isSessionLinksLoading = MutableLiveData(false)
    val isSessionLinksLoading: LiveData<Boolean> = _isSessionLinksLoading

    /**
     * Stays null until the profile arrives, or if there is no profile.
     */
    init {
        runIoAsync {
            email = userService.getProfile()?.email
        }
    }

    /**
     * For example, 1500 gives "1500 ₽", while 0 or a negative price gives the free-of-charge
     * string resource.
     */
    private fun formatPrice(price: Int): String {
        return if (price > 0) {
            "$price ₽"
        } else {
            "${this.context.getString(R.string.free_of_charge)}"
        }
    }

    fun loadData(webinarId: Int, webinarLinkInfo: WebinarLinkInfo?) {
        // These use `.value` rather than `postValue`, so this method must be called on the main
        // thread.
        _isLoading.value = true
        _showPlaceholder.value = true

        runIoAsync {
            // When link info is given, it takes precedence and `webinarId` is ignored.
            val detail = if (webinarLinkInfo == null) {
                webinarService.getWebinarDetail(webinarId)
            } else {
                webinarService.getWebinarDetail(webinarLinkInfo)
            }

            // The schedule is rebuilt only for a non-null detail, but a null detail is still
            // posted below.
            detail?.let {
                _scheduleItems.postValue(buildScheduleItems(it.sessions ?: emptyList()))
            }

            _webinarDetail.postValue(detail)
            _showPlaceholder.postValue(false)

        }.invokeOnCompletion {
            // Runs whether the block finished or threw, so the loading flag is always cleared.
            _isLoading.postValue(false)
        }
    }

    /**
     * Produces, for each session, a date, then its hosts, then a title unless there is only one
     * session, then a description. For example, two sessions with one host each give 8 items, and
     * a single session with no hosts gives 2.
     */
    private fun buildScheduleItems(sessions: List<Session>): List<ScheduleItem> {
        val items = mutableListOf<ScheduleItem>()
        // Session titles are only shown when there is more than one session
        val singleDay = sessions.size == 1
        sessions.forEach { session ->
            items.add(
                SessionDate(
                    startAt = session.startAt,
                    finishAt = session.finishAt
                )
            )
            items.addAll(session.hosts ?: emptyList())
            if (!singleDay) {
                items.add(
                    SessionTitle(
                        title = session.title
                    )
                )
            }
            items.add(
                SessionDescription(
                    description = session.description
                )
            )
        }
        return items
    }

    fun onProfileInfo() = runIoAsync {
        // Without loaded detail, nothing is registered, and the completion handler only clears the
        // signing flag.
        val webinarId = webinarDetail.value?.id ?: return@runIoAsync
        val webinarTitle = webinarDetail.value?.title ?: ""
        sendWebinarSignInClickMetricEvent(webinarTitle)
        _isSigningLoading.postValue(true)

        val sessionsWithLinks = webinarService.webinarRegistration(webinarId)
        // The email comes from a fresh profile fetch, or is empty if there is none.
        _signingSuccess.emit(userService.getProfile()?.email ?: "")

        _webinarDetail.value?.let { detail ->
            detail.isRegistered = true
            // Invite links are matched by session id; a session with no match keeps its current
            // link.
            detail.sessions?.forEach { session ->
                sessionsWithLinks?.find { it.id == session.id }?.let { sessionWithLink ->
                    session.inviteLink = sessionWithLink.inviteLink
                }
            }
            _webinarDetail.postValue(detail)
        }

        _loadWebinarList.postValue(true)
    }.invokeOnCompletion {
        _isSigningLoading.postValue(false)
    }

    /**
     * Setting null, not false, keeps the observer from acting on the same signal again.
     */
    fun loadWebinarListComplete() {
        _loadWebinarList.value = null
    }

    fun makeWebinarPaid() {
        // The detail is marked registered at once. It is then refetched by id to pick up session
        // links, and that result replaces it even if it is null.
        val webinar = _webinarDetail.value ?: return
        webinar.isRegistered = true
        _webinarDetail.postValue(webinar)

        _loadWebinarList.postValue(true)

        _isSessionLinksLoading.value = true
        runIoAsync {
            val updated = webinarService.getWebinarDetail(webinar.id)
            _webinarDetail.postValue(updated)
        }.invokeOnCompletion {
            _isSessionLinksLoading.postValue(false)
        }
    }

    fun sendWebinarOpenMetricEvent(webinarTitle: String) =
        runIoAsync {
            metricService.webinarOpen(webinarTitle)
        }

    private fun sendWebinarSignInClickMetricEvent(webinarTitle: String) =
        runIoAsync {
            metricService.webinarSignInClick(webinarTitle)
        }

    /**
     * Sends an empty title if no detail has loaded.
     */
    fun sendWebinarLinkSharedMetricEvent() =
        runIoAsync {
            metricService.webinarLinkShared(_webinarDetail.value?.title ?: "")
        }

    fun navigateToWebinarPaymentClick() =
        runIoAsync {
            metricService.navigateToWebinarPaymentClick(_webinarDetail.value?.title ?: "")
        }
}
