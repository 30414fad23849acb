/*
 * Hosts the app's single navigation graph, restyles the toolbar, background and bottom navigation
 * for every destination, and turns incoming links into navigation. onCreate sets up the layout and
 * action bar, registers the destination listener, wires the bottom navigation and subscribes to
 * AppsFlyer deep links, then passes the launch intent through onNewIntent. onNewIntent sorts each
 * link by substring into article, course or webinar and opens the splash screen with the parsed
 * value. If parsing fails, openInBrowser hands the link to another app while this activity is
 * briefly disabled. The link is then cleared from the activity's intent.
 */
package ru.melnonor.home.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.melnonor.coreuic.extension.hideActionBar
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.setDefaultNavigationBar
import ru.melnonor.coreuic.extension.setMarginTopOfStatusBar
import ru.melnonor.coreuic.extension.setTransparentStatusBarWithDefaultIcons
import ru.melnonor.coreuic.extension.showActionBar
import ru.melnonor.coreuic.util.setLanguageFixed
import ru.melnonor.home.NavigationDirections
import ru.melnonor.home.R
import ru.melnonor.home.databinding.ActivityHomeBinding
import ru.melnonor.shared.model.CourseLinkUtil
import ru.melnonor.shared.model.journal.ArticleLinkUtil
import ru.melnonor.shared.model.webinar.WebinarLinkUtil

class HomeActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any helper reads it, so every later method can rely on it being
     * set.
     */
    private lateinit var binding: ActivityHomeBinding
    private val viewModel: HomeViewModel by viewModel<HomeViewModel>()

    /**
     * Root screens, where the up button is hidden. The Required update, app store and download
     * dialogs are included, so the toolbar offers no way back from them.
     */
    private val topDestinations = setOf(
        R.id.phoneInputFragment,
        R.id.showcaseFragment,
        R.id.studyFragment,
        R.id.profileFragment,
        R.id.resultFragment,
        R.id.updateFragmentRequired,
        R.id.appStoresBottomSheetDialogRequired,
        R.id.downloadFileBottomSheetDialogRequired,
        R.id.feedbackBottomSheetDialog,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContentView so the inflated layout and toolbar use AppTheme.
        setTheme(R.style.AppTheme)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        // Must run before initNavController, because the destination listener writes the title and
        // up indicator through supportActionBar.
        setSupportActionBar(binding.toolbar)

        initNavController()
        disableBottomNavigationItemsLongClick()
        initAppsFlyerDeepLinkListener()


        // Sends the launch intent through the same path as later intents, so cold-start links and
        // system UI styling are handled in one place. The link is cleared after it is handled, so
        // a recreated activity does not reopen it.
        onNewIntent(intent)

        binding.toolbar.setMarginTopOfStatusBar()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default behaviour when the navigation controller has nothing to pop.
        return findNavController(R.id.navHostFragment).navigateUp()
                || super.onSupportNavigateUp()
    }

    private fun initNavController() {
        val navController = findNavController(R.id.navHostFragment)
        // Runs on every destination change. The steps are independent, except that the splash
        // check comes last and hides the bottom bar again.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            supportActionBar?.title = destination.label
            changeNavigationIcon(destination)
            changeToolbarTextAppearanceAndCentered(destination)
            changeBackground(destination)
            changeToolbarVisibility(destination)
            changeBottomNavigationVisibility(destination)

            if (destination.id == R.id.splashFragment) handleSplashFragmentDestination()
        }
        // Bottom menu item ids are matched to destination ids, so tapping a tab navigates to the
        // destination with the same id.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
    }

    private fun changeNavigationIcon(destination: NavDestination) {
        // The listed screens get a close icon, and every other screen gets a back arrow. For
        // example, paymentInfoFragment shows ic_close.
        val navigationIconId = when (destination.id) {
            R.id.startInvestFragment,
            R.id.paymentInfoFragment,
            R.id.profileInfoBottomSheetDialogClose,
            R.id.promocodeBottomSheetDialogClose,
            R.id.updateFragmentOptional -> R.drawable.ic_close
            else -> R.drawable.ic_arrow_back
        }

        // On root destinations the icon chosen above is not applied, because the up button is
        // hidden.
        if (topDestinations.contains(destination.id)) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        } else {
            supportActionBar?.setHomeAsUpIndicator(navigationIconId)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun changeToolbarTextAppearanceAndCentered(destination: NavDestination) {
        // Main tab screens and the feedback dialog get a large, left-aligned title. All other
        // screens get the default style, centred.
        val (textAppearanceId, isCentered) = when (destination.id) {
            R.id.phoneInputFragment,
            R.id.showcaseFragment,
            R.id.studyFragment,
            R.id.profileFragment,
            R.id.feedbackBottomSheetDialog -> Pair(R.style.ToolbarBigTextAppearance, false)
            else -> Pair(R.style.ToolbarDefaultTextAppearance, true)
        }

        binding.toolbar.setTitleTextAppearance(this, textAppearanceId)
        binding.toolbar.isTitleCentered = isCentered
    }

    private fun changeBackground(destination: NavDestination) {
        // Only the image crop and webinar detail screens change the background. Every other
        // destination uses colorBackground2.
        val backgroundColorId = when (destination.id) {
            R.id.imageCropFragment -> R.color.image_crop_background
            R.id.webinarDetailFragment-> R.color.colorBackground

            else -> R.color.colorBackground2
        }

        binding.layoutHome.setBackgroundColor(ContextCompat.getColor(this, backgroundColorId))
    }

    private fun changeToolbarVisibility(destination: NavDestination) {
        when (destination.id) {
            R.id.splashFragment,
            R.id.articleSearchFragment,
            R.id.updateFragmentOptional,
            R.id.updateFragmentRequired,
            R.id.appStoresBottomSheetDialogOptional,
            R.id.appStoresBottomSheetDialogRequired,
            R.id.downloadFileBottomSheetDialogOptional,
            R.id.downloadFileBottomSheetDialogRequired -> hideActionBar()

            else -> showActionBar()
        }
    }

    private fun changeBottomNavigationVisibility(destination: NavDestination) {
        // Only the three main tabs show the bottom bar. phoneInputFragment is a root destination
        // but still hides it.
        val isBottomNavVisible = when (destination.id) {
            R.id.showcaseFragment,
            R.id.studyFragment,
            R.id.profileFragment -> true

            else -> false
        }

        if (isBottomNavVisible) showBottomNavigation() else hideBottomNavigation()
    }

    private fun handleSplashFragmentDestination() {
        hideBottomNavigation()
    }

    private fun hideBottomNavigation() {
        binding.layoutHomeBottomNavigation.visibility = View.GONE
    }

    private fun showBottomNavigation() {
        binding.layoutHomeBottomNavigation.visibility = View.VISIBLE
    }

    private fun initNavigationBar() {
        // Only on API 27 and above, so older devices keep the system navigation bar styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) setDefaultNavigationBar()
    }

    /**
     * The first child of the bottom navigation view is taken as the menu view holding the item
     * views. If that cast fails, nothing happens. Each item's long-click handler returns true, so
     * the press is consumed, and haptic feedback is turned off.
     */
    private fun disableBottomNavigationItemsLongClick() {
        (binding.bottomNavigation.getChildAt(0) as? ViewGroup)?.let { menuView ->
            menuView.childCount.let { childCount ->
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        menuView.getChildAt(i).setOnLongClickListener { true }
                        menuView.getChildAt(i).isHapticFeedbackEnabled = false
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        changeSystemUI()

        // Read before the null check, so the prefix tests below work on a string.
        val url = intent?.data.toString()

        if (intent == null) return
        // Intents reopened from Recents carry this flag, and skipping them keeps an old link from
        // being handled again.
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) return
        // The branches are tested in order with contains, so a URL matching several prefixes takes
        // the first branch. A URL matching none only gets the system UI update.
        when {
            url.contains(ARTICLE_PREFIX) -> {
                // A null slug means the host matched but the path was not recognised, so the link
                // goes to the browser instead of the app.
                val articleSlug = ArticleLinkUtil.getArticlePath(url)

                if (articleSlug == null) openInBrowser(intent.data)
                else findNavController(R.id.navHostFragment)
                    .navigateSafe(NavigationDirections.toSplashFragment(articlePath = articleSlug))

                // Очистка данных интента активити, чтобы ссылка не обработалась повторно
                this.intent.data = null
            }
            url.contains(COURSE_PREFIX) -> {
                val courseSlug = CourseLinkUtil.getCourseSlug(url)

                if (courseSlug == null) openInBrowser(intent.data)
                else findNavController(R.id.navHostFragment)
                    .navigateSafe(NavigationDirections.toSplashFragment(courseSlug = courseSlug))

                this.intent.data = null
            }

            url.contains(WEBINAR_PREFIX) -> {
                val webinarInfo = WebinarLinkUtil.getWebinarInfo(url)

                // Both the slug and the date are needed. Missing either one, or a null
                // webinarInfo, sends the link to the browser.
                if (webinarInfo?.slug == null || webinarInfo.date == null) openInBrowser(intent.data)
                else findNavController(R.id.navHostFragment)
                    .navigateSafe(NavigationDirections.toSplashFragment(webinarLinkInfo = webinarInfo))

                this.intent.data = null
            }
        }
    }

    private fun openInBrowser(data: Uri?) {
        // Disabling this activity before starting ACTION_VIEW keeps it out of the intent
        // resolution, so the link opens in another handler instead of coming straight back here;
        // it is re-enabled right after startActivity returns or throws.
        setDeepLinkingState(PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, data))
        } finally {
            setDeepLinkingState(PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
        }
    }

    /**
     * Toggles this activity's manifest component by class name. DONT_KILL_APP keeps the running
     * process alive while the state changes.
     */
    private fun setDeepLinkingState(state: Int) {
        val packageManager = applicationContext.packageManager
        val componentName = ComponentName(packageName, HomeActivity::class.java.name)

        packageManager.setComponentEnabledSetting(
            componentName,
            state,
            PackageManager.DONT_KILL_APP
        )
    }

    private fun changeSystemUI() {
        // Only portrait orientation gets the transparent status bar and navigation bar styling.
        // Landscape keeps whatever is already applied.
        val orientation = resources.configuration.orientation

        // Устанавливаем UI для вертикальной ориентации
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setTransparentStatusBarWithDefaultIcons()
            initNavigationBar()
            // The same styling is applied again 300 ms later through the root view's message
            // queue, so it is set once more after anything applied in between.
            binding.root.postDelayed({
                setTransparentStatusBarWithDefaultIcons()
                initNavigationBar()
            }, 300)
        }
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the base context before any resources are read, so every string and configuration
        // lookup in this activity uses the fixed language.
        super.attachBaseContext(base.setLanguageFixed())
    }

    private fun initAppsFlyerDeepLinkListener() {
        val deepLinkListener: DeepLinkListener = DeepLinkListener { deepLinkResult ->
            if (deepLinkResult.status == DeepLinkResult.Status.FOUND) {
                val deepLinkValue = deepLinkResult.deepLink
                try {
                    viewModel.setAppsFlyerDeepLink(deepLinkValue)
                } catch (e: Exception) {}
            }
        }
        // Registers on the shared AppsFlyer instance, so the subscription happens each time
        // onCreate runs.
        AppsFlyerLib.getInstance().subscribeForDeepLink(deepLinkListener)
    }

    companion object {
        /**
         * Matched with contains anywhere in the URL string, so the scheme and any leading text are
         * ignored. The course and webinar prefixes share a start but differ in the last path
         * segment.
         */
        const val ARTICLE_PREFIX = "journal.example"
        const val COURSE_PREFIX = "academy.example/education/courses/"
        const val WEBINAR_PREFIX = "academy.example/education/events/"
    }
}
