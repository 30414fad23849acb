/*
 * Fans each user action in the app out to several analytics and monitoring SDKs at once. Almost
 * every public method builds an event name and a small parameter map, then passes both to
 * logEventToAllMetrics. That method sends the same event to five SDKs, converting the map into
 * each SDK's own format. setUserId and sendUser work differently: they attach identity or profile
 * attributes to the SDKs instead of logging an event. Many methods switch to Dispatchers.IO first.
 * The rest run the SDK calls on whatever context the caller is already on.
 */
package ru.melnonor.service.metrics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.amplitude.analytics.connector.util.toJSONObject
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.dynatrace.android.agent.Dynatrace
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile as UserProfileApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.melnonor.shared.log.LoggerFactory
import ru.melnonor.shared.model.UserProfile
import kotlin.math.roundToInt

internal class MetricServiceImpl(val context: Context,
                                 loggerFactory: LoggerFactory,
) : MetricService {

    /**
     * Tag comes from the runtime class's simple name, so every verbose Execute/Complete line below
     * is grouped under this implementation.
     */
    private val logger = loggerFactory.create(this::class.java.simpleName)

    companion object {
        // These strings are the exact event names the SDKs receive. Renaming one starts a new
        // event series in every dashboard rather than continuing the old one.
        private const val NEW_ACCOUNT_OPENED_EVENT = "open_account_end"
        private const val GET_AUTH_CODE_EVENT = "Нажатие кнопки Получить код"
        private const val AUTH_SUCCESS_EVENT = "Успешный Ввод СМС"
        private const val START_BUTTON_PRESSED_EVENT = "Нажатие кнопки Войти"
        private const val USER_REGISTERED_EVENT = "Регистрация"
        private const val START_INVEST_PRESSED_EVENT = "Переход на открытие брокерского счета"
        private const val IN_APP_REVIEW_FIRST_TRYING_TO_SHOW = "Оценка приложения"
        private const val START_INVEST_BANNER_CLOSED = "Закрытие баннера Открыть счет"
        private const val WEBINAR_OPEN_EVENT_NAME = "Просмотр мероприятия"
        private const val WEBINAR_LIST_OPEN_EVENT_NAME = "Переход в раздел Мероприятия"
        private const val WEBINAR_SIGN_IN_CLICK_EVENT_NAME = "Запись на мероприятие"
        private const val ARTICLE_OPEN_EVENT = "Просмотр статьи"
        private const val ARTICLE_SCREEN_OPEN_EVENT = "Переход в раздел Статьи"
        private const val COURSE_OPEN_EVENT = "Переход в курс"
        private const val COURSE_PAY_CLICK_EVENT = "Оплата видеокурса"
        private const val COURSE_LIST_OPEN_EVENT_NAME = "Переход в раздел Курсы"
        private const val COURSE_RATING_EVENT = "Оценка курса"
        private const val COMPILATION_OPEN_EVENT = "Переход в подборку"
        private const val STORY_OPEN_EVENT = "Переход в стори"
        private const val WEBINAR_PAY_CLICK_EVENT = "Оплата мероприятия"
        private const val APPLY_COURSE_PAYMENT_PROMOCODE_CLICK_EVENT = "Ввод промокода видеокурса"
        private const val NAVIGATE_TO_COURSE_PAYMENT_CLICK_EVENT = "Переход к оплате видеокурса"
        private const val APPLY_WEBINAR_PAYMENT_PROMOCODE_CLICK_EVENT = "Ввод промокода мероприятия"
        private const val NAVIGATE_TO_WEBINAR_PAYMENT_CLICK_EVENT = "Переход к оплате мероприятия"
        private const val PLAY_VIDEO_EVENT = "Просмотры видеокурса"
        private const val DOWNLOAD_VIDEO_EVENT = "Скачивание уроков в оффлайн"
        private const val ARTICLE_LINK_SHARED_EVENT = "Поделиться статьей"
        private const val WEBINAR_LINK_SHARED_EVENT = "Поделиться вебинаром"
        private const val COURSE_LINK_SHARED_EVENT = "Поделиться курсом"
        private const val FORCE_UPDATE_SHOW_EVENT = "Показ экрана Force Update"
        private const val FORCE_UPDATE_STORE_OPEN_EVENT = "Переход в стор для обновления"
        private const val FORCE_UPDATE_CLOSE_EVENT = "Закрытие экрана Force Update"
        private const val FORCE_UPDATE_DOWNLOAD_UPDATE_FILE_EVENT = "Скачивание файла для обновления"
        private const val PURCHASE_LIST_OPEN_EVENT = "Переход в Мои покупки"
        private const val PURCHASE_FAQ_OPEN_EVENT = "Переход на FAQ покупок"
        private const val PURCHASE_DOWNLOAD_REFUND_CLICK_EVENT = "Скачивание бланка возврата"
        private const val PROFILE_INFO_CLICK = "Редактирование данных"
        private const val PROFILE_AVATAR_EDIT_CLICK = "Редактирование фото профиля"
        private const val MINICOURSE_OPEN_EVENT = "Переход в раздел Мини-курсы"
        private const val MINICOURSE_OPEN_DETAIL_EVENT = "Переход в мини-курс"
        private const val MINICOURSE_INSTRUMENT_CLICK_EVENT = "Нажатие на финструмент"
        private const val MINICOURSE_OPEN_ACCOUNT_EVENT = "Переход на ДОС из мини-курсов"
        private const val MINICOURSE_CLOSE_BOTTOMSHEET_EVENT = "Закрытие боттом шита мини-курса"

        // Parameter keys placed inside event maps. Several constants share the same text, so
        // different events report their title under one shared parameter name.
        private const val WEBINAR_OPEN_KEY = "Мероприятие"
        private const val WEBINAR_PAY_CLICK_KEY = "Мероприятие"
        private const val WEBINAR_SIGN_IN_CLICK_KEY = "Мероприятие"
        private const val COURSE_PAY_CLICK_KEY = "Курс"
        private const val COMPILATION_OPEN_KEY = "Подборка"
        private const val STORY_OPEN_KEY = "Стори"
        private const val APPLY_COURSE_PAYMENT_PROMOCODE_CLICK_KEY = "Курс"
        private const val NAVIGATE_TO_COURSE_PAYMENT_CLICK_KEY = "Курс"
        private const val APPLY_WEBINAR_PAYMENT_PROMOCODE_CLICK_KEY = "Мероприятие"
        private const val NAVIGATE_TO_WEBINAR_PAYMENT_CLICK_KEY = "Мероприятие"
        private const val ARTICLE_LINK_SHARED_KEY = "Статья"
        private const val WEBINAR_LINK_SHARED_KEY = "Вебинар"
        private const val COURSE_LINK_SHARED_KEY = "Курс"
        private const val FORCE_UPDATE_STORE_OPEN_KEY = "Магазин"
        private const val COURSE_RATING_KEY = "Оценка"
        private const val COURSE_RATING_COMMENT_REQUESTED_KEY = "Предложен комментарий"
        private const val COURSE_RATING_COMMENT_SENT_KEY = "Написан комментарий"
        private const val MINICOURSE_OPEN_KEY = "Мини-курс"
        private const val MINICOURSE_INSTRUMENT_CLICK_KEY = "Финструмент"


        // Profile attribute name used by sendUser in Yandex Metrica, Firebase and Amplitude alike.
        private const val AUTH_ATTRIBUTE = "auth"
        private const val IS_TEST_STORY_USER_ATTRIBUTE = "is_test_story_user"
        private const val HAS_STORIES_ATTRIBUTE = "has_stories"

        // Формат dd.MM.yyyy
        private const val STORIES_RELEASE_DATE = "30.09.2021"
    }

    /**
     * Reports a lesson download as one event whose only key is the course name. Its value is a
     * nested map holding the full-course flag and the lesson list.
     */
    override suspend fun downloadCourse(isFull: Boolean, courseName: String, lessons: List<Pair<Int, String>>) = withContext(Dispatchers.IO) {
        logger.v("Execute downloadCourse(Boolean, String, List<LessonInfo>)")
        // Each Pair becomes "number. title". For example, [(1, "Intro"), (2, "Setup")] gives ["1.
        // Intro", "2. Setup"].
        val lessonList = lessons.map { "${it.first}. ${it.second}" }
        // isFull is sent as 1 or 0 via toMetric rather than as a Boolean. The nested map reaches
        // Firebase as a Serializable Bundle value and reaches MyTracker as its toString text.
        val eventData = mapOf(
            courseName to mapOf(
                "Весь курс" to isFull.toMetric(),
                "Урок" to lessonList
            )
        )

        logEventToAllMetrics(
            DOWNLOAD_VIDEO_EVENT,
            eventData
        )
        logger.v("Complete downloadCourse(Boolean, String, List<LessonInfo>)")
    }

    /**
     * Sets the same id as the user identifier in six SDKs, one after another. If one of them
     * throws, the later ones are not set.
     */
    override suspend fun setUserId(id: String) = withContext(Dispatchers.IO) {
        logger.v("Execute setUserId(String)")
        YandexMetrica.setUserProfileID(id)
        FirebaseCrashlytics.getInstance().setUserId(id)
        Dynatrace.identifyUser(id)
        AppsFlyerLib.getInstance().setCustomerUserId(id)
        Amplitude.getInstance().setUserId(id)
        MyTracker.getTrackerParams().setCustomUserId(id)
        logger.v("Complete setUserId(String)")
    }

    override suspend fun videoPlayed(courseName: String, lesson: Pair<Int, String>, lengthSec: Long) = withContext(Dispatchers.IO) {

        logger.v("Execute videoPlayed(String, Pair<Int, String>, Long)")
        // Converts seconds to minutes rounded to one decimal: scale by 10, round, then divide by
        // 10. For example, 95 s gives 95*10/60 = 15.83, which rounds to 16, and 16/10 = 1.6.
        val lengthMin = ((lengthSec * 10f / 60f).roundToInt()) / 10f

        // The lesson label uses the same "number. title" form as downloadCourse, nested under the
        // course name.
        logEventToAllMetrics(PLAY_VIDEO_EVENT, mapOf(courseName to mapOf("${lesson.first}. ${lesson.second}" to lengthMin)))
        logger.v("Complete videoPlayed(String, Pair<Int, String>, Long)")
    }

    /**
     * The expression-bodied and plain-block event methods do not switch dispatcher. The SDK calls
     * run on the caller's coroutine context.
     */
    override suspend fun authCodeRequested() = logEventToAllMetrics(GET_AUTH_CODE_EVENT)

    override suspend fun startButtonPressed() = logEventToAllMetrics(START_BUTTON_PRESSED_EVENT)

    override suspend fun authSucceed() = logEventToAllMetrics(AUTH_SUCCESS_EVENT)

    override suspend fun userRegistered() = logEventToAllMetrics(USER_REGISTERED_EVENT)

    override suspend fun startInvestBannerClosed() = logEventToAllMetrics(START_INVEST_BANNER_CLOSED)

    override suspend fun inAppReviewFirstTryingToShow() = logEventToAllMetrics(IN_APP_REVIEW_FIRST_TRYING_TO_SHOW)

    override suspend fun articleLinkShared(articleTitle: String) = withContext(Dispatchers.IO) {
        logger.v("Execute articleLinkShared(String)")

        val eventData = mapOf(ARTICLE_LINK_SHARED_KEY to articleTitle)

        logEventToAllMetrics(ARTICLE_LINK_SHARED_EVENT, eventData)

        logger.v("Complete articleLinkShared(String)")
    }

    override suspend fun startInvestPressed(page: String) = withContext(Dispatchers.IO) {
        logger.v("Execute startInvestPressed(String)")
        // The page name is the key and the value is null. MyTracker therefore receives the text
        // "null", since toString on a null Any? yields that string.
        val eventData = mapOf(page to null)
        logEventToAllMetrics(START_INVEST_PRESSED_EVENT, eventData)
        logger.v("Complete startInvestPressed(String)")
    }

    /**
     * Marks the user as authenticated. The full name is sent only to Yandex Metrica, and only when
     * the profile has one.
     */
    override suspend fun sendUser(profile: UserProfile) = withContext(Dispatchers.IO) {
        logger.v("Execute sendUser(UserProfile)")

        val metricaProfileBuilder = UserProfileApi.newBuilder()
        // A null fullName skips the name attribute; the builder is still built and reported with
        // the auth flag alone.
        profile.fullName?.let { fullName ->
            metricaProfileBuilder.apply(Attribute.name().withValue(fullName))
        }

        // The auth flag is always set to true here. Nothing in this class reports it as false.
        metricaProfileBuilder.apply(Attribute.customBoolean(AUTH_ATTRIBUTE).withValue(true))

        val metricaProfile = metricaProfileBuilder.build()
        YandexMetrica.reportUserProfile(metricaProfile)
        // Firebase user properties are strings, so the flag is passed as "true" while the other
        // SDKs get a Boolean.
        FirebaseAnalytics.getInstance(context).setUserProperty(AUTH_ATTRIBUTE, "true")
        Amplitude.getInstance().setUserProperties(JSONObject().apply{put(AUTH_ATTRIBUTE, true)})
        logger.v("Complete sendUser(UserProfile)")
    }

    override suspend fun articleOpen(articleName: String?, sourceArea: String) = withContext(Dispatchers.IO) {
        logger.v("Execute articleOpen(String?, String)")
        // A null article name becomes an empty-string key, so the event is still logged with the
        // source area as its value.
        val eventData = mapOf((articleName ?: "") to sourceArea)
        logEventToAllMetrics(ARTICLE_OPEN_EVENT, eventData)
        logger.v("Complete articleOpen(String)")
    }

    /**
     * No logger lines and no dispatcher switch; the event goes out directly on the calling
     * context.
     */
    override suspend fun articleScreenOpen() {
        logEventToAllMetrics(ARTICLE_SCREEN_OPEN_EVENT)
    }

    override suspend fun webinarListOpen() {
        logEventToAllMetrics(WEBINAR_LIST_OPEN_EVENT_NAME)
    }

    override suspend fun webinarOpen(webinarTitle: String) = withContext(Dispatchers.IO) {
        logger.v("Execute webinarOpen(String)")

        val eventData = mapOf(WEBINAR_OPEN_KEY to webinarTitle)

        logEventToAllMetrics(
            WEBINAR_OPEN_EVENT_NAME,
            eventData
        )
        logger.v("Complete webinarOpen(String)")
    }

    /**
     * Unlike webinarOpen, this method is not wrapped in withContext, so the SDK calls happen on
     * the caller's dispatcher.
     */
    override suspend fun webinarSignInClick(webinarTitle: String) {
        logger.v("Execute webinarSignInClick(String)")
        logEventToAllMetrics(
            WEBINAR_SIGN_IN_CLICK_EVENT_NAME,
            mapOf(WEBINAR_SIGN_IN_CLICK_KEY to webinarTitle)
        )
        logger.v("Complete webinarSignInClick(String)")
    }

    override suspend fun webinarLinkShared(webinarTitle: String) = withContext(Dispatchers.IO) {
        logger.v("Execute webinarLinkShared($webinarTitle)")

        val eventData = mapOf(WEBINAR_LINK_SHARED_KEY to webinarTitle)

        logEventToAllMetrics(WEBINAR_LINK_SHARED_EVENT, eventData)

        logger.v("Complete articleLinkShared($webinarTitle)")
    }

    override suspend fun courseListOpen() {
        logEventToAllMetrics(COURSE_LIST_OPEN_EVENT_NAME)
    }

    override suspend fun courseOpen(courseTitle: String?, source: String) = withContext(Dispatchers.IO) {

        logger.v("Execute courseOpen(String?, String)")
        // Same shape as articleOpen: the title or an empty string is the key, and the source is
        // the value.
        val eventData = mapOf((courseTitle ?: "") to source)

        logEventToAllMetrics(COURSE_OPEN_EVENT, eventData)
        logger.v("Complete courseOpen(String?, String)")
    }

    override suspend fun courseLinkShared(courseTitle: String) = withContext(Dispatchers.IO) {
        logger.v("Execute courseLinkShared(String)")

        val eventData = mapOf(COURSE_LINK_SHARED_KEY to courseTitle)

        logEventToAllMetrics(COURSE_LINK_SHARED_EVENT, eventData)

        logger.v("Complete courseLinkShared(String)")
    }

    override suspend fun courseRating(
        courseTitle: String,
        courseRating: Int,
        commentRequested: Boolean,
        commentSent: Boolean
    ) = withContext(Dispatchers.IO) {
        logger.v("Execute courseRating(String, Int, Boolean, Boolean)")

        // Nested under the course title, the inner map carries the Int rating and two Booleans.
        // For example, a rating of 5 with a comment requested but not sent gives the three entries
        // 5, true and false.
        val eventData = mapOf(
            courseTitle to mapOf(
                COURSE_RATING_KEY to courseRating,
                COURSE_RATING_COMMENT_REQUESTED_KEY to commentRequested,
                COURSE_RATING_COMMENT_SENT_KEY to commentSent
            )
        )

        logEventToAllMetrics(COURSE_RATING_EVENT, eventData)
        logger.v("Complete courseRating(String, Int, Boolean, Boolean)")
    }

    override suspend fun compilationOpen(compilationTitle: String) = withContext(Dispatchers.IO) {
        logger.v("Execute compilationOpen(String)")

        val eventData = mapOf(COMPILATION_OPEN_KEY to compilationTitle)

        logEventToAllMetrics(
            COMPILATION_OPEN_EVENT,
            eventData
        )
        logger.v("Complete compilationOpen(String)")
    }

    override suspend fun storyOpen(storyName: String) = withContext(Dispatchers.IO) {
        logger.v("Execute storyOpen(String)")

        val eventData = mapOf(STORY_OPEN_KEY to storyName)

        logEventToAllMetrics(
            STORY_OPEN_EVENT,
            eventData
        )
        logger.v("Complete storyOpen(String)")
    }

    override suspend fun purchaseListOpen() {
        logEventToAllMetrics(PURCHASE_LIST_OPEN_EVENT)
    }

    override suspend fun purchaseFAQOpen() {
        logEventToAllMetrics(PURCHASE_FAQ_OPEN_EVENT)
    }

    override suspend fun purchaseDownloadRefundClick() {
        logEventToAllMetrics(PURCHASE_DOWNLOAD_REFUND_CLICK_EVENT)
    }

    override suspend fun profileInfoClick() {
        logEventToAllMetrics(PROFILE_INFO_CLICK)
    }

    override suspend fun profileAvatarEditClick() {
        logEventToAllMetrics(PROFILE_AVATAR_EDIT_CLICK)
    }

    /**
     * Sends an arbitrary event to AppsFlyer only, bypassing the other SDKs. A null parameter map
     * becomes an empty one.
     */
    override suspend fun logAppsFlyer(eventName: String, eventParams: Map<String, Any>?) = withContext(Dispatchers.IO){
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventParams ?: mapOf(), null)
    }

    /**
     * Like the other plain events, this goes to all five SDKs with an empty parameter map.
     */
    override suspend fun onNewAccountOpened() = logEventToAllMetrics(NEW_ACCOUNT_OPENED_EVENT)


    override suspend fun showForceUpdate() {
        logEventToAllMetrics(FORCE_UPDATE_SHOW_EVENT)
    }

    /**
     * The store name is the single parameter value under the shared store key.
     */
    override suspend fun storeOpen(storeName: String) = withContext(Dispatchers.IO) {
        logger.v("Execute storeOpen($storeName)")

        val eventData = mapOf(FORCE_UPDATE_STORE_OPEN_KEY to storeName)

        logEventToAllMetrics(FORCE_UPDATE_STORE_OPEN_EVENT, eventData)
        logger.v("Complete storeOpen($storeName)")
    }

    override suspend fun closeForceUpdate() {
        logEventToAllMetrics(FORCE_UPDATE_CLOSE_EVENT)
    }

    override suspend fun downloadUpdateFile() {
        logEventToAllMetrics(FORCE_UPDATE_DOWNLOAD_UPDATE_FILE_EVENT)
    }

    /**
     * The payment and promo-code click methods from here down run without withContext. Their SDK
     * calls execute on the caller's dispatcher.
     */
    override suspend fun navigateToCoursePaymentClick(courseTitle: String) {
        logger.v("Execute navigateToCoursePaymentClick(String)")

        val eventData = mapOf(NAVIGATE_TO_COURSE_PAYMENT_CLICK_KEY to courseTitle)

        logEventToAllMetrics(NAVIGATE_TO_COURSE_PAYMENT_CLICK_EVENT, eventData)
        logger.v("Complete navigateToCoursePaymentClick(String)")
    }

    override suspend fun applyCoursePaymentPromocodeClick(courseTitle: String) {
        logger.v("Execute applyCoursePaymentPromocodeClick(String)")

        val eventData = mapOf(APPLY_COURSE_PAYMENT_PROMOCODE_CLICK_KEY to courseTitle)

        logEventToAllMetrics(APPLY_COURSE_PAYMENT_PROMOCODE_CLICK_EVENT, eventData)
        logger.v("Complete applyCoursePaymentPromocodeClick(String)")

    }

    override suspend fun coursePayClick(courseTitle: String) {
        logger.v("Execute coursePayClick(String)")
        logEventToAllMetrics(
            COURSE_PAY_CLICK_EVENT,
            mapOf(COURSE_PAY_CLICK_KEY to courseTitle)
        )

        logger.v("Complete coursePayClick(String)")
    }

    override suspend fun navigateToWebinarPaymentClick(webinarTitle: String) {
        logger.v("Execute navigateToWebinarPaymentClick(String)")

        val eventData = mapOf(NAVIGATE_TO_WEBINAR_PAYMENT_CLICK_KEY to webinarTitle)

        logEventToAllMetrics(NAVIGATE_TO_WEBINAR_PAYMENT_CLICK_EVENT, eventData)
        logger.v("Complete navigateToWebinarPaymentClick(String)")
    }

    override suspend fun applyWebinarPaymentPromocodeClick(webinarTitle: String) {
        logger.v("Execute applyWebinarPaymentPromocodeClick(String)")

        val eventData = mapOf(APPLY_WEBINAR_PAYMENT_PROMOCODE_CLICK_KEY to webinarTitle)

        logEventToAllMetrics(APPLY_WEBINAR_PAYMENT_PROMOCODE_CLICK_EVENT, eventData)
        logger.v("Complete applyWebinarPaymentPromocodeClick(String)")
    }

    override suspend fun webinarPayClick(webinarTitle: String) {
        logger.v("Execute webinarPayClick(String)")
        logEventToAllMetrics(
            WEBINAR_PAY_CLICK_EVENT,
            mapOf(WEBINAR_PAY_CLICK_KEY to webinarTitle)
        )
        logger.v("Complete webinarPayClick(String)")
    }

    override suspend fun miniCourseListOpen() {
        logEventToAllMetrics(MINICOURSE_OPEN_EVENT)
    }

    /**
     * The mini-course title is the only parameter value.
     */
    override suspend fun miniCourseOpen(miniCourseTitle: String) {
        logger.v("Execute miniCourseOpen(String)")
        logEventToAllMetrics(MINICOURSE_OPEN_DETAIL_EVENT, mapOf(MINICOURSE_OPEN_KEY to miniCourseTitle))
        logger.v("Complete miniCourseOpen(String)")
    }

    override suspend fun instrumentClick(instrumentName: String) {
        logger.v("Execute instrumentClick(String)")
        logEventToAllMetrics(MINICOURSE_INSTRUMENT_CLICK_EVENT, mapOf(MINICOURSE_INSTRUMENT_CLICK_KEY to instrumentName))
        logger.v("Complete instrumentClick(String)")
    }

    override suspend fun miniCourseOpenAccountClick() {
        logEventToAllMetrics(MINICOURSE_OPEN_ACCOUNT_EVENT)
    }

    override suspend fun miniCourseCloseBottomsheetClick() {
        logEventToAllMetrics(MINICOURSE_CLOSE_BOTTOMSHEET_EVENT)
    }

    /**
     * Sends one event to Yandex Metrica, AppsFlyer, Firebase, Amplitude and MyTracker in that
     * fixed order. It is not a suspend function and catches nothing, so an exception from one SDK
     * stops the rest. The default empty map gives name-only events.
     */
    private fun logEventToAllMetrics(eventName: String, eventData: Map<String, Any?> = mapOf()){
        // Yandex Metrica and AppsFlyer accept the map as it is.
        YandexMetrica.reportEvent(eventName, eventData)
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventData, null)
        // Firebase needs a Bundle, built by toBundle below.
        FirebaseAnalytics.getInstance(context).logEvent(eventName, eventData.toBundle())
        // Amplitude takes the map converted to a JSONObject by its connector utility.
        Amplitude.getInstance().logEvent(eventName, eventData.toJSONObject())
        // MyTracker only takes string values, so each value is stringified. Nested maps and lists
        // become their toString text, and null becomes "null".
        MyTracker.trackEvent(eventName, eventData.mapValues { it.value.toString() })
    }

    /**
     * Spreads the entries into androidx bundleOf. Values of types it does not recognise are stored
     * as Serializable if possible; otherwise bundleOf throws IllegalArgumentException.
     */
    fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*(this.toList().toTypedArray()))

    /**
     * Maps true to 1 and false to 0 for numeric reporting.
     */
    private fun Boolean.toMetric() = if (this) 1 else 0

}
