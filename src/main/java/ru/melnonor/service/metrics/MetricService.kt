/*
 * Declares the suspending calls through which callers record user actions and app events, with one
 * method per event. Nearly every method takes only plain values such as titles, names, flags and
 * counts; sendUser is the exception and takes a whole UserProfile. Every method is a suspend
 * function, so each call must be made from a coroutine or from another suspend function.
 */
package ru.melnonor.service.metrics

import ru.melnonor.shared.model.UserProfile

interface MetricService {
    suspend fun sendUser(profile: UserProfile)

    suspend fun purchaseListOpen()

    suspend fun purchaseFAQOpen()

    suspend fun purchaseDownloadRefundClick()

    /**
     * Lessons arrive as Int and String pairs rather than as lesson objects, so the caller builds
     * each pair itself.
     */
    suspend fun downloadCourse(isFull: Boolean, courseName: String, lessons: List<Pair<Int, String>>)

    suspend fun downloadUpdateFile()

    suspend fun showForceUpdate()

    suspend fun closeForceUpdate()

    /**
     * courseTitle is nullable, so a call can be made when no title is available, but source must
     * always be supplied.
     */
    suspend fun courseOpen( courseTitle: String?, source: String)

    suspend fun authCodeRequested()

    suspend fun authSucceed()

    suspend fun courseListOpen()

    suspend fun courseRating(courseTitle: String, courseRating: Int, commentRequested: Boolean, commentSent: Boolean)

    suspend fun storyOpen(storyName: String)

    /**
     * articleName may be null in the same way as courseOpen's title, while sourceArea is required.
     */
    suspend fun articleOpen(articleName: String?, sourceArea: String)

    suspend fun articleLinkShared(articleTitle: String)

    suspend fun courseLinkShared(courseTitle: String)

    suspend fun webinarListOpen()

    suspend fun webinarOpen(webinarTitle: String)

    suspend fun webinarLinkShared(webinarTitle: String)

    suspend fun videoPlayed(courseName: String, lesson: Pair<Int, String>, lengthSec: Long)

    suspend fun startButtonPressed()

    suspend fun compilationOpen(compilationTitle: String)

    suspend fun instrumentClick(instrumentName: String)

    suspend fun articleScreenOpen()

    suspend fun miniCourseListOpen()

    suspend fun miniCourseOpen(miniCourseTitle: String)

    suspend fun miniCourseCloseBottomsheetClick()

    suspend fun miniCourseOpenAccountClick()

    suspend fun navigateToWebinarPaymentClick(webinarTitle: String)

    suspend fun applyWebinarPaymentPromocodeClick(webinarTitle: String)

    suspend fun webinarPayClick(webinarTitle: String)
    suspend fun navigateToCoursePaymentClick(courseTitle: String)

    suspend fun applyCoursePaymentPromocodeClick(courseTitle: String)

    suspend fun coursePayClick(courseTitle: String)

    suspend fun webinarSignInClick(webinarTitle: String)

    suspend fun onNewAccountOpened()

    suspend fun inAppReviewFirstTryingToShow()

    suspend fun profileAvatarEditClick()

    suspend fun profileInfoClick()

    /**
     * Unlike the fixed-purpose methods, this takes a free-form event name and an optional map of
     * Any-typed values, and null is a separate case from an empty map.
     */
    suspend fun logAppsFlyer(eventName: String, eventParams: Map<String, Any>?)

    suspend fun startInvestPressed(page: String)

    suspend fun startInvestBannerClosed()

    suspend fun userRegistered()

    /**
     * Takes only a String id, whereas sendUser takes a full profile.
     */
    suspend fun setUserId(id: String)

    suspend fun storeOpen(storeName: String)
}
