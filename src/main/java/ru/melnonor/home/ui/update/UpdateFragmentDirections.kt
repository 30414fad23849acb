/*
 * Exposes the navigation actions available from the update screen as NavDirections factories. Each
 * method forwards its arguments unchanged to the matching NavigationDirections function, so this
 * class adds only default values. The private constructor leaves the companion object as the only
 * entry point. The app-store and download-file dialogs each come in Required and Optional
 * variants.
 */
package ru.melnonor.home.ui.update

import androidx.navigation.NavDirections
import ru.melnonor.home.NavigationDirections
import ru.melnonor.shared.model.webinar.WebinarLinkInfo

class UpdateFragmentDirections private constructor() {
  companion object {
    /**
     * checkUpdates defaults to true, so a caller must pass false explicitly to skip it.
     */
    fun toSplashFragment(
      articlePath: String? = null,
      courseSlug: String? = null,
      webinarLinkInfo: WebinarLinkInfo? = null,
      checkUpdates: Boolean = true,
    ): NavDirections = NavigationDirections.toSplashFragment(articlePath, courseSlug,
        webinarLinkInfo, checkUpdates)

    fun toArticleDetail(articlePath: String? = null): NavDirections =
        NavigationDirections.toArticleDetail(articlePath)

    fun toCourseDetail(courseSlug: String? = null, navigateToShowcaseWhenBack: Boolean = true):
        NavDirections = NavigationDirections.toCourseDetail(courseSlug, navigateToShowcaseWhenBack)

    /**
     * webinarId defaults to -1, whereas the other destination keys here default to null.
     */
    fun toWebinarDetail(
      webinarId: Int = -1,
      webinarLinkInfo: WebinarLinkInfo? = null,
      navigateToShowcaseWhenBack: Boolean = true,
    ): NavDirections = NavigationDirections.toWebinarDetail(webinarId, webinarLinkInfo,
        navigateToShowcaseWhenBack)

    fun toArticleList(): NavDirections = NavigationDirections.toArticleList()

    fun toCourses(): NavDirections = NavigationDirections.toCourses()

    fun toWebinarList(): NavDirections = NavigationDirections.toWebinarList()

    fun toAppStoresBottomSheetDialogRequired(): NavDirections =
        NavigationDirections.toAppStoresBottomSheetDialogRequired()

    fun toAppStoresBottomSheetDialogOptional(): NavDirections =
        NavigationDirections.toAppStoresBottomSheetDialogOptional()

    /**
     * Unlike the path and slug parameters elsewhere, link is non-null and has no default, so the
     * caller must always supply it.
     */
    fun toDownloadFileBottomSheetDialogRequired(link: String): NavDirections =
        NavigationDirections.toDownloadFileBottomSheetDialogRequired(link)

    fun toDownloadFileBottomSheetDialogOptional(link: String): NavDirections =
        NavigationDirections.toDownloadFileBottomSheetDialogOptional(link)
  }
}
