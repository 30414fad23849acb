package ru.melnonor.coreuic.us.payment

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ru.melnonor.coreuic.BaseFragment
import ru.melnonor.coreuic.R
import ru.melnonor.coreuic.databinding.FragmentPaymentBinding

/**
 * Shows the payment page. When the page goes to the success or the fail URL, the order goes back
 * to the previous screen under PAYMENT_SUCCESS or PAYMENT_ERROR and this screen closes; leaving it
 * by back reports nothing.
 */
class PaymentFragment : BaseFragment<FragmentPaymentBinding>() {

    override val layoutId = R.layout.fragment_payment

    private val args: PaymentFragmentArgs by navArgs()

    override fun onViewCreated(binding: FragmentPaymentBinding) {
        binding.isProgressVisible = true
        binding.wvPayment.settings.javaScriptEnabled = true
        binding.wvPayment.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL. False lets it load as usual.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                onUrl(request.url.toString())

            override fun onPageFinished(view: WebView, url: String) {
                // Fires for every finished page, redirects included. Progress is shown only once,
                // so later navigations run without it.
                binding.isProgressVisible = false
            }
        }
        binding.wvPayment.loadUrl(args.url)
    }

    /**
     * True when the URL is a result URL: it is then handled here and not loaded.
     */
    private fun onUrl(url: String): Boolean {
        // Matched by prefix, so query parameters after a result URL do not matter. The success URL
        // is checked first.
        val key = when {
            url.startsWith(getString(R.string.payment_success_url)) -> PAYMENT_SUCCESS
            url.startsWith(getString(R.string.payment_fail_url)) -> PAYMENT_ERROR
            else -> return false
        }
        // Set before the pop so the previous entry already holds the key when it resumes. With no
        // previous entry the result is dropped, but the screen still closes.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, args.order)
        findNavController().popBackStack()
        return true
    }

    companion object {
        const val PAYMENT_SUCCESS = "payment_success"
        const val PAYMENT_ERROR = "payment_error"
    }
}
