/*
 * Splash screen that chooses the first destination at app start. It can start an update check,
 * then sends optional and required updates to update screens and continues on to the authorization
 * check when there is no update. The authorization observer is started from three places: directly
 * when no check runs, after a NONE result, or when an update screen returns a cancel result. An
 * unauthorized user goes to onboarding. An authorized user triggers a profile sync, and the app
 * screen opens once navigateToApp emits true.
 */
package ru.melnonor.home.ui.home

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.flow.launchIn

import org.koin.androidx.viewmodel.ext.android.getViewModel

import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.initResultObserver
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.extension.observeOnlyTrue
import ru.melnonor.coreuic.extension.onEachNonNull
import ru.melnonor.home.NavigationDirections
import ru.melnonor.home.R
import ru.melnonor.home.databinding.FragmentSplashBinding
import ru.melnonor.shared.model.CheckUpdates
import ru.melnonor.shared.model.UpdateType

/**
 * Сплеш-экран
 */
class SplashFragment : BaseViewModelFragment<FragmentSplashBinding, SplashViewModel>() {
    override val layoutId = R.layout.fragment_splash
    private val args by navArgs<SplashFragmentArgs>()
    override lateinit var viewModel: SplashViewModel

    override fun onViewCreated(binding: FragmentSplashBinding) {
        viewModel = getViewModel()
        // The update result flow keeps no value, so it is collected before the check starts.
        initObservers()
        // The check runs only when the arguments ask for it and the view model does not report it
        // as already done. Otherwise the screen goes straight to the authorization state.
        if (args.checkUpdates && !viewModel.isUpdatesChecked) {
            viewModel.checkUpdates()
        } else {
            initLogoutObserver()
        }
    }

    /**
     * Инициализация наблюдателей
     */
    private fun initObservers() {
        // Only true values trigger navigation; the view model is told the app was shown right
        // after navigation is requested.
        viewModel.navigateToApp.observeOnlyTrue(viewLifecycleOwner) {
            navigateToApp()
            viewModel.displayAppComplete()
        }
        // Null results are skipped, and collection is bound to the view lifecycle scope, so it
        // stops when the view is destroyed.
        viewModel.checkUpdatesResponse.onEachNonNull { data: CheckUpdates ->
            when (data.update) {
                UpdateType.NONE -> {
                    initLogoutObserver()
                }
                UpdateType.OPTIONAL -> {
                    // Both update screens receive the update type and link; cancelling there comes
                    // back through the update_cancel result observer.
                    findNavController().navigateSafe(
                        SplashFragmentDirections.actionSplashFragmentToUpdateFragmentOptional(data.update, data.link),
                    )
                }
                UpdateType.REQUIRED -> {
                    findNavController().navigateSafe(
                        SplashFragmentDirections.actionSplashFragmentToUpdateFragmentRequired(data.update, data.link),
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        initUpdateCancelObserver()
    }

    /**
     * Обработчик отмены обновления
     */
    private fun initUpdateCancelObserver() {
        // Listens for the "update_cancel" result on the splash back stack entry; the Boolean value
        // itself is ignored.
        initResultObserver(R.id.splashFragment, "update_cancel") { _: Boolean? ->
            initLogoutObserver()
        }
    }

    /**
     * Обработчик выхода
     */
    override fun initLogoutObserver() {
        // Null values are skipped. On true, only the profile sync is requested here; the move into
        // the app waits for navigateToApp.
        viewModel.authorized.observeNonNull(viewLifecycleOwner) {
            if (!it) {
                navigateToOnboarding()
            } else if (it) {
                viewModel.syncProfile()
            }
        }
    }

    /**
     * Переход к онбордингу
     */
    private fun navigateToOnboarding() {
        // The deep link targets are passed on to onboarding so they are not lost for an
        // unauthorized user.
        findNavController().navigateSafe(
            SplashFragmentDirections.actionSplashFragmentToOnboarding(
                args.articlePath,
                args.courseSlug,
                args.webinarLinkInfo,
            ),
        )
    }

    /**
     * Переход к приложению
     */
    private fun navigateToApp() {
        // The first non-null target wins in the order article, course, webinar. For example, with
        // both articlePath and courseSlug set, the article opens; with none set, the showcase
        // opens.
        when {
            args.articlePath != null -> findNavController().navigateSafe(NavigationDirections.toArticleDetail(args.articlePath))
            args.courseSlug != null -> findNavController().navigateSafe(NavigationDirections.toCourseDetail(args.courseSlug))
            args.webinarLinkInfo != null -> findNavController().navigateSafe(NavigationDirections.toWebinarDetail(webinarLinkInfo = args.webinarLinkInfo))
            else -> findNavController().navigateSafe(SplashFragmentDirections.actionSplashFragmentToShowcase())
        }
    }
}
