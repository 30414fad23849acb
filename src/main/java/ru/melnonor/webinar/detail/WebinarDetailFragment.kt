/*
 * Shows one webinar's details and routes the user from them to sign-in, promocode, payment,
 * sharing or session links. onCreate builds the view model and starts loading from the navigation
 * arguments, and onViewCreated binds that view model, subscribes to its LiveData and flow, and
 * registers result observers for values other screens post back to this destination. Click
 * handlers read the current webinarDetail value and do nothing while it is still null. The share
 * menu item's visibility is set in three places: menu creation, each detail update and the loading
 * state.
 */
package ru.melnonor.webinar.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.flow.launchIn

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.extension.initResultObserver
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.extension.observeOnlyTrue
import ru.melnonor.coreuic.extension.onEachNonNull
import ru.melnonor.coreuic.extension.openUri
import ru.melnonor.shared.model.payment.CheckPromocodeData
import ru.melnonor.shared.model.payment.PaymentItemType
import ru.melnonor.shared.model.webinar.WebinarType
import ru.melnonor.webinar.R
import ru.melnonor.webinar.databinding.FragmentWebinarDetailBinding
import ru.melnonor.webinar.list.WebinarListViewModel

class WebinarDetailFragment :
    BaseViewModelFragment<FragmentWebinarDetailBinding, WebinarDetailViewModel>() {

    /**
     * Scoped to the activity through Koin, so reloading it here refreshes the same list instance
     * the list screen uses.
     */
    private val webinarListViewModel: WebinarListViewModel by sharedViewModel()
    /**
     * Assigned in onCreate, before onCreateOptionsMenu and onViewCreated read it.
     */
    override lateinit var viewModel: WebinarDetailViewModel
    override val layoutId = R.layout.fragment_webinar_detail
    override val softInputMode = SOFT_INPUT_ADJUST_RESIZE

    private val args: WebinarDetailFragmentArgs by navArgs()
    /**
     * Null until the options menu is created, so every observer that toggles it uses a safe call.
     */
    var shareLinkMenuItem: MenuItem? = null
    private val webinarScheduleAdapter = WebinarScheduleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load runs here rather than in onViewCreated, so rebuilding the view does not reload
        // the webinar.
        viewModel = getViewModel()
        // A missing title argument is sent to the metric as an empty string.
        viewModel.sendWebinarOpenMetricEvent(args.webinarTitle.orEmpty())
        viewModel.loadData(args.webinarId, args.webinarLinkInfo)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_webinar_detail, menu)
        shareLinkMenuItem = menu.findItem(R.id.webinar_share_link)
        // Hidden until a detail is loaded: with no value, null?.not() gives null and the elvis
        // yields false; a loaded, current webinar shows it.
        shareLinkMenuItem?.isVisible = viewModel.webinarDetail.value?.isOutOfDate?.not() ?: false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.webinar_share_link -> {
                shareLink()
                true
            }
            android.R.id.home -> {
                navigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(binding: FragmentWebinarDetailBinding) {
        initLogoutObserver()
        // The view model is set on the binding before the observers start, so the layout's
        // bindings and the observers see the same instance.
        binding.viewModel = viewModel
        initObservers()
        initScheduleRecyclerView()
        initSwipeRefresh()
        initButtons()
        // System back goes through navigateBack, so the showcase redirect applies to it as well.
        addOnBackPressedCallback { navigateBack() }
    }

    private fun initObservers() {
        // Hides sharing for an out-of-date webinar and shows it otherwise. The background is only
        // ever switched to the out-of-date colour here and is never switched back.
        viewModel.webinarDetail.observeNonNull(viewLifecycleOwner) { webinarDetail ->
            shareLinkMenuItem?.isVisible = webinarDetail.isOutOfDate.not()
            if (webinarDetail.isOutOfDate) {
                changeBackground(R.color.colorBackground2)
            }
        }
        viewModel.scheduleItems.observeNonNull(viewLifecycleOwner) { scheduleItems ->
            webinarScheduleAdapter.submitList(scheduleItems)
        }
        // Fires only when loading becomes true. The scroll to the top is posted with a 100 ms
        // delay instead of running inside the observer.
        viewModel.isSessionLinksLoading.observeOnlyTrue(viewLifecycleOwner) {
            binding.nsvArticleDetail.postDelayed(
                {
                    binding.nsvArticleDetail.smoothScrollTo(0, 0)
                },
                100L
            )
        }
        viewModel.loadWebinarList.observeOnlyTrue(viewLifecycleOwner) {
            // Reloads the shared list, then reports the request as handled to the detail view
            // model.
            webinarListViewModel.loadData()
            viewModel.loadWebinarListComplete()
        }
        // While loading, sharing is hidden. When loading ends, only the refresh spinner is
        // stopped, and sharing comes back through the webinarDetail observer.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                shareLinkMenuItem?.isVisible = false
            } else {
                binding.swipeRefresh.isRefreshing = false
            }
        }
        // Any notification event also stops the pull-to-refresh spinner, whatever its content.
        viewModel.eventNotification.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }
        // Null emissions are skipped. Collection runs in the view's lifecycle scope, so it ends
        // when the view is destroyed.
        viewModel.signingSuccess.onEachNonNull {
            navigateToSigningResultSuccess(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        initProfileInfoUpdateObserver()
        initProfileInfoDismissObserver()
        initPromocodeObserver()
        initPaymentSuccessObserver()
        initPaymentErrorSecondaryButtonClickObserver()
        initSigningSuccessPrimaryButtonClickObserver()
    }

    private fun navigateToSigningResultSuccess(email: String) {
        // The email is formatted into the success subtitle string.
        val subtitle = getString(R.string.result_success_subtitle, email)
        findNavController().navigateSafe(
            WebinarDetailFragmentDirections.toResult(
                getString(R.string.signing_result_screen_title),
                getString(R.string.signing_result_success_title),
                subtitle,
                getString(R.string.result_success_primary_button_title),
                "",
                true
            )
        )
    }

    private fun initProfileInfoUpdateObserver() {
        // Each result observer pairs this destination's id with a string key. The sending screen
        // must post under exactly that key, or the callback never runs.
        initResultObserver<Boolean>(
            R.id.webinarDetailFragment,
            "profile_info_result"
        ) {
            viewModel.onProfileInfo()
        }
    }

    private fun initProfileInfoDismissObserver() {
        initResultObserver<Boolean>(
            R.id.webinarDetailFragment,
            "profile_info_dismiss"
        ) {
            // The screen title is restored 100 ms after the profile-info screen is dismissed.
            binding.root.postDelayed(
                {
                    setTitle(getString(R.string.detail_title))
                },
                100L
            )
        }
    }

    private fun initPromocodeObserver() {
        // A successful promocode check opens payment with its data, unlike the plain pay buttons,
        // which pass none.
        initResultObserver<CheckPromocodeData>(
            R.id.webinarDetailFragment,
            "check_promocode_success"
        ) { result ->
            navigateToPaymentInfo(result)
        }
    }

    private fun initPaymentSuccessObserver() {
        initResultObserver<Boolean>(
            R.id.webinarDetailFragment,
            "payment_info_course_payment_success"
        ) {
            // After a reported payment success, the view model marks the webinar as paid.
            viewModel.makeWebinarPaid()
        }
    }

    private fun initSigningSuccessPrimaryButtonClickObserver() {
        initResultObserver<Boolean>(
            R.id.webinarDetailFragment,
            "payment_result_success_primary_button_click"
        ) {
            binding.nsvArticleDetail.postDelayed(
                { binding.nsvArticleDetail.smoothScrollTo(0, 0) },
                100L
            )
        }
    }

    private fun initPaymentErrorSecondaryButtonClickObserver() {
        initResultObserver<Boolean>(
            R.id.webinarDetailFragment,
            "payment_result_error_secondary_button_click"
        ) {
            navigateToWebinars()
        }
    }

    private fun navigateToWebinars() {
        // Navigates by a deep-link URI taken from a string resource, the same URI the to-list
        // button uses.
        findNavController().navigateSafe(
            Uri.parse(
                requireContext().resources.getString(R.string.webinar_list_fragment_uri)
            )
        )
    }

    private fun initScheduleRecyclerView() {
        binding.rvWebinarDetailSchedule.apply {
            // With no item animator, list updates from submitList are applied without change
            // animations.
            itemAnimator = null
            adapter = webinarScheduleAdapter
            // The schedule list does not take part in nested scrolling.
            isNestedScrollingEnabled = false
        }
    }

    private fun initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // Reloads with the same arguments as onCreate. The spinner is stopped later by the
            // isLoading or eventNotification observers.
            viewModel.loadData(args.webinarId, args.webinarLinkInfo)
        }
    }

    private fun shareLink() {
        // With no loaded detail or a null link, an empty string is shared.
        val link = viewModel.webinarDetail.value?.link.orEmpty()
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }
        // The metric is sent before the chooser opens, whether or not the user then picks a
        // target.
        viewModel.sendWebinarLinkSharedMetricEvent()
        val shareIntent = Intent.createChooser(intent, null)
        startActivity(shareIntent)
    }

    private fun navigateBack() {
        // This argument decides whether back leaves for the showcase or simply pops this screen.
        if (args.navigateToShowcaseWhenBack) {
            navigateToShowcase()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun initButtons() {
        initOpenLinkButton()
        initToListButton()
        // The layout has paired sign-in, pay and promocode buttons. Each pair calls the same
        // handler.
        binding.layoutWebinarDetailSignIn1.btButtonBigWithProgress.setOnClickListener {
            onSignInButtonClick()
        }
        binding.layoutWebinarDetailSignIn2.btButtonBigWithProgress.setOnClickListener {
            onSignInButtonClick()
        }
        binding.btWebinarDetailPay1.setOnClickListener {
            // Records the payment click, then opens payment without promocode data.
            viewModel.navigateToWebinarPaymentClick()
            navigateToPaymentInfo()
        }
        binding.btWebinarDetailPay2.setOnClickListener {
            viewModel.navigateToWebinarPaymentClick()
            navigateToPaymentInfo()
        }
        binding.btWebinarDetailPromocode1.setOnClickListener { onPromocodeButtonClick() }
        binding.btWebinarDetailPromocode2.setOnClickListener { onPromocodeButtonClick() }
    }

    private fun onSignInButtonClick() {
        // Opens profile info with the current screen title. Its result returns through the
        // profile_info_result and profile_info_dismiss keys.
        findNavController().navigateSafe(
            WebinarDetailFragmentDirections.actionWebinarDetailFragmentToProfileInfo(
                getTitle(),
                true
            )
        )
    }

    private fun initOpenLinkButton() {
        binding.layoutWebinarDetailOpenLink.btButtonBigWithProgress.setOnClickListener {
            // If the detail or its sessions are null, the click is ignored. Otherwise only
            // sessions with a non-empty invite link are kept: for three sessions with one null
            // link, the sheet lists two. An empty filtered list still opens the sheet.
            val sessionsWithNonEmptyLinks = viewModel.webinarDetail.value
                ?.sessions
                ?.filter { !it.inviteLink.isNullOrEmpty() }
                ?: return@setOnClickListener
            val sessionInviteLinksBottomSheet =
                SessionInviteLinkBottomSheet.newInstance(sessionsWithNonEmptyLinks, { link ->
                    openUri(link)
                })
            // Shown with the child fragment manager, so the sheet's lifetime is tied to this
            // fragment.
            sessionInviteLinksBottomSheet.show(childFragmentManager, null)
        }
    }

    private fun initToListButton() {
        binding.btWebinarDetailToList.setOnClickListener {
            findNavController().navigateSafe(
                Uri.parse(
                    requireContext().resources.getString(R.string.webinar_list_fragment_uri)
                )
            )
        }
    }

    /**
     * Called with no argument from the pay buttons and with promocode data from the promocode
     * result.
     */
    private fun navigateToPaymentInfo(checkPromocodeData: CheckPromocodeData? = null) {
        // Navigation is skipped if no detail is loaded. A null price also aborts it, through the
        // early return inside the argument list.
        val webinarDetail = viewModel.webinarDetail.value ?: return
        findNavController().navigateSafe(
            WebinarDetailFragmentDirections.actionWebinarDetailFragmentToPayment(
                getString(R.string.payment_info_webinar_title),
                webinarDetail.title,
                getString(R.string.payment_result_success_title),
                R.string.result_success_subtitle,
                webinarDetail.price ?: return,
                webinarDetail.id,
                when (webinarDetail.type) {
                    // Only WEBINAR maps to its own payment type. Every other webinar type is paid
                    // as SEMINAR.
                    WebinarType.WEBINAR -> PaymentItemType.WEBINAR
                    else -> PaymentItemType.SEMINAR
                },
                checkPromocodeData,
                getString(R.string.result_success_primary_button_title),
                getString(R.string.payment_result_error_primary_button_title),
                getString(R.string.payment_result_error_secondary_button_title_webinar)
            )
        )
    }

    private fun onPromocodeButtonClick() {
        // Without a loaded detail, the promocode screen cannot get an id and type, so the click
        // does nothing.
        val webinarDetail = viewModel.webinarDetail.value ?: return
        findNavController().navigateSafe(
            WebinarDetailFragmentDirections.actionWebinarDetailFragmentToPromocode(
                getTitle(),
                webinarDetail.id,
                when (webinarDetail.type) {
                    // Uses the same type mapping as payment, so the promocode is checked against
                    // the same item type that payment will use.
                    WebinarType.WEBINAR -> PaymentItemType.WEBINAR
                    else -> PaymentItemType.SEMINAR
                },
                webinarDetail.title
            )
        )
    }
}
