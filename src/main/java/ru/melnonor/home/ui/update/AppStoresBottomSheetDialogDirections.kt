/*
 * Exposes navigation actions for the app stores dialog by delegating every call to
 * NavigationDirections, so callers receive ready NavDirections. The private constructor leaves the
 * companion as the only entry point, and the arguments are forwarded unchanged.
 */
package ru.melnonor.home.ui.update

import androidx.navigation.NavDirections
import ru.melnonor.home.NavigationDirections
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

class AppStoresBottomSheetDialogDirections private constructor() {
    companion object {
        /**
         * With its defaults, a bare call opens the splash with no article, course or webinar
         * target and with the update check enabled.
         */
        fun toSplashFragment(
            articlePath: String? = null,
            courseSlug: String? = null,
            webinarLinkInfo: WebinarLinkInfo? = null,
            checkUpdates: Boolean = true,
        ): NavDirections = NavigationDirections.toSplashFragment(
            articlePath = articlePath,
            courseSlug = courseSlug,
            webinarLinkInfo = webinarLinkInfo,
            checkUpdates = checkUpdates,
        )

        fun toArticleDetail(
            articlePath: String? = null
        ): NavDirections = NavigationDirections.toArticleDetail(articlePath)

        fun toCourseDetail(
            courseSlug: String? = null,
            navigateToShowcaseWhenBack: Boolean = true,
        ): NavDirections = NavigationDirections.toCourseDetail(courseSlug, navigateToShowcaseWhenBack)

        /**
         * The id defaults to -1 and is passed on unchanged, together with the optional link info.
         */
        fun toWebinarDetail(
            webinarId: Int = -1,
            webinarLinkInfo: WebinarLinkInfo? = null,
            navigateToShowcaseWhenBack: Boolean = true,
        ): NavDirections = NavigationDirections.toWebinarDetail(webinarId, webinarLinkInfo, navigateToShowcaseWhenBack)

        fun toArticleList(): NavDirections = NavigationDirections.toArticleList()

        fun toCourses(): NavDirections = NavigationDirections.toCourses()

        fun toWebinarList(): NavDirections = NavigationDirections.toWebinarList()

        /**
         * The Required and Optional variants map to separate NavigationDirections actions, neither
         * taking arguments.
         */
        fun toAppStoresBottomSheetDialogRequired(): NavDirections = NavigationDirections.toAppStoresBottomSheetDialogRequired()

        fun toAppStoresBottomSheetDialogOptional(): NavDirections = NavigationDirections.toAppStoresBottomSheetDialogOptional()

        /**
         * Unlike the defaulted parameters above, the link is mandatory and is forwarded as given.
         */
        fun toDownloadFileBottomSheetDialogRequired(link: String): NavDirections =
            NavigationDirections.toDownloadFileBottomSheetDialogRequired(link)

        fun toDownloadFileBottomSheetDialogOptional(link: String): NavDirections =
            NavigationDirections.toDownloadFileBottomSheetDialogOptional(link)
    }
}
