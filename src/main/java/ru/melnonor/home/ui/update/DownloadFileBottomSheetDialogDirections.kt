/*
 * Lists, in its companion object, one factory for each destination reachable from the download
 * dialog, and each builds its NavDirections by passing its arguments unchanged to
 * NavigationDirections. The private constructor means no instance can be created, so these
 * factories are only called through the companion.
 */
package ru.melnonor.home.ui.update

import androidx.navigation.NavDirections
import ru.melnonor.home.NavigationDirections
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

public class DownloadFileBottomSheetDialogDirections private constructor() {
    public companion object {
        /**
         * Defaults apply only when a caller leaves an argument out, so checkUpdates is true unless
         * a caller passes false. Explicit values, including null, are forwarded as given.
         */
        public fun toSplashFragment(
            articlePath: String? = null,
            courseSlug: String? = null,
            webinarLinkInfo: WebinarLinkInfo? = null,
            checkUpdates: Boolean = true,
        ): NavDirections = NavigationDirections.toSplashFragment(articlePath, courseSlug,
                webinarLinkInfo, checkUpdates)

        public fun toArticleDetail(articlePath: String? = null): NavDirections =
                NavigationDirections.toArticleDetail(articlePath)

        public fun toCourseDetail(courseSlug: String? = null, navigateToShowcaseWhenBack: Boolean =
                true): NavDirections = NavigationDirections.toCourseDetail(courseSlug,
                navigateToShowcaseWhenBack)

        /**
         * webinarId is -1 unless a caller passes a value, and it is forwarded as is alongside
         * webinarLinkInfo.
         */
        public fun toWebinarDetail(
            webinarId: Int = -1,
            webinarLinkInfo: WebinarLinkInfo? = null,
            navigateToShowcaseWhenBack: Boolean = true,
        ): NavDirections = NavigationDirections.toWebinarDetail(webinarId, webinarLinkInfo,
                navigateToShowcaseWhenBack)

        public fun toArticleList(): NavDirections = NavigationDirections.toArticleList()

        public fun toCourses(): NavDirections = NavigationDirections.toCourses()

        public fun toWebinarList(): NavDirections = NavigationDirections.toWebinarList()

        public fun toAppStoresBottomSheetDialogRequired(): NavDirections =
                NavigationDirections.toAppStoresBottomSheetDialogRequired()

        public fun toAppStoresBottomSheetDialogOptional(): NavDirections =
                NavigationDirections.toAppStoresBottomSheetDialogOptional()

        /**
         * Unlike the other factories, both download variants take a required, non-null link with
         * no default.
         */
        public fun toDownloadFileBottomSheetDialogRequired(link: String): NavDirections =
                NavigationDirections.toDownloadFileBottomSheetDialogRequired(link)

        public fun toDownloadFileBottomSheetDialogOptional(link: String): NavDirections =
                NavigationDirections.toDownloadFileBottomSheetDialogOptional(link)
    }
}
