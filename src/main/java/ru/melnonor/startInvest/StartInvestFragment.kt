/*
 * Hosts a WebView registration flow: it loads a start URL from the view model, fills the cookie
 * store with attribution ids and deep link parameters, and passes page messages and the final
 * registration data to the view model. RegistrationWebClient keeps navigation inside two allowed
 * host families and sends phone links and all other hosts to outside apps. RegisterWebChromeClient
 * turns page file inputs into a gallery-or-camera choice, and onActivityResult delivers the
 * result. Page downloads go through the system DownloadManager, and a broadcast receiver matches
 * finished ids against downloadFileDataArray and opens PDFs in a viewer screen. One keyed loading
 * action drives the progress bar for both page loads and PDF downloads.
 */
package ru.melnonor.startInvest

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.LongSparseArray
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.io.File
import java.util.UUID

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import org.koin.androidx.viewmodel.ext.android.getViewModel

import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.coreuic.extension.addOnBackPressedCallback
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.coreuic.extension.observeNonNull
import ru.melnonor.coreuic.util.KeymapAction
import ru.melnonor.coreuic.widget.ObDialogFragment
import ru.melnonor.shared.util.createImageFile
import ru.melnonor.startInvest.databinding.FragmentStartInvestBinding

/**
 * viewModel is only assigned in onViewCreated, so the start URL, cookie collection and page
 * messages must not be used before that call.
 */
class StartInvestFragment : BaseViewModelFragment<FragmentStartInvestBinding, StartInvestViewModel>() {
    private val args by navArgs<StartInvestFragmentArgs>()

    companion object {
        // Name under which the JSInterface object is exposed to page scripts; onDestroy removes
        // the interface by this same name, so both uses must stay in step.
        const val JS_INJECTION = "appInterface"
        // Request codes for the three results handled in onActivityResult; each one decides which
        // upload callback receives the chosen URI.
        private const val REQUEST_SELECT_FILE = 1003
        private const val FILE_CHOOSER_RESULT_CODE = 3001
        // Appended after a space to the WebView's default user agent string in onViewCreated.
        const val WEB_VIEW_USER_AGENT_SUFFIX = "InvestHouseApp"
        private const val RWV_DIALOG_TAG = "rwv_dialog"
        private const val REQUEST_TAKE_PICTURE = 1991
        // Delay passed when the file loading key is finished after a PDF download completes.
        private const val STATUS_FROM_JS_WAIT_TIMEOUT_MS = 300L
        // Allowed host roots checked by isUrlTrusted; a host matches when it equals one of them or
        // ends with a dot followed by it.
        private const val DOS_GOSUSLUGI_HOST = "esia.gosuslugi.ru"
        private const val DOS_BROKER_HOST = "invest-house.example"
    }

    /**
     * Holds a query fragment built from the navigation argument, or stays empty. It is appended as
     * is to the start URL, so the leading ampersand relies on that URL already having a query
     * string.
     */
    private var applicationNameForUserAgent = ""
    override lateinit var viewModel: StartInvestViewModel
    override val layoutId = R.layout.fragment_start_invest
    override val softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    private var userForwarding = true
    /**
     * When true, onViewCreated turns on overview mode and a wide viewport so the page is scaled to
     * fit the screen.
     */
    private var fitContent = true
    private var resourceUrl: String? = null

    /**
     * Distinct keys passed to onLoadingAction, so page loading and PDF downloading are started and
     * finished under separate identities.
     */
    private val fileLoadingKey = Any()
    private val pageLoadingKey = Any()
    /**
     * The array form comes from onShowFileChooser and is answered with null on a cancelled result,
     * a dismissed dialog or a denied permission.
     */
    private var uploadFileUriCallbacks: ValueCallback<Array<Uri>>? = null
    /**
     * The single-Uri form comes from the older openFileChooser callback and is only answered for
     * FILE_CHOOSER_RESULT_CODE.
     */
    private var uploadFileUriCallback: ValueCallback<Uri>? = null
    /**
     * Main-thread handler used to defer dialog setup; onDestroy clears all of its pending posts.
     */
    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * Content URI of the file the camera writes into; it is set before the capture starts and read
     * back when the capture result arrives.
     */
    private var photoPath: Uri? = null
    private var userAgent: String? = null
    private var contentDisposition: String? = null
    private var mimeType: String? = null
    private var url: String? = null
    /**
     * Maps DownloadManager ids to their request details; entries are added on enqueue and removed
     * by the completion receiver.
     */
    private val downloadFileDataArray: LongSparseArray<DownloadFileData> = LongSparseArray()

    /**
     * Keyed loading action whose start callback shows the progress bar and whose finish callback
     * hides it.
     */
    private val onLoadingAction =
        KeymapAction().apply {
            onStartAction = {
                binding.pbStartInvestSearch.visibility = VISIBLE
            }
            onFinishAction = {
                binding.pbStartInvestSearch.visibility = GONE
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the toolbar home item reaches onOptionsItemSelected, where it sends the same
        // registration data request as the back button.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(binding: FragmentStartInvestBinding) {
        // Must come first, because the logout observer, the data binding, the start URL and the
        // cookie collection all read the view model.
        viewModel = getViewModel<StartInvestViewModel>()
        initLogoutObserver()
        binding.viewModel = viewModel
        // Example: a name X gives the start URL startInvestUrl followed by
        // "&applicationNameForUserAgent=X"; without the argument the start URL is unchanged.
        args.applicationNameForUserAgent?.let { name ->
            applicationNameForUserAgent = "&applicationNameForUserAgent=$name"
        }

        resourceUrl = "${viewModel.startInvestUrl}$applicationNameForUserAgent"

        binding.webView.apply {
            // The clients are set before the first loadUrl, so URL interception and file choosing
            // already apply to the start page.
            webViewClient = RegistrationWebClient()
            webChromeClient = RegisterWebChromeClient()

            settings.apply {
                // JavaScript must be on for evaluateJavascript and the injected interface to work;
                // file and content access let the page read local and content URIs.
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                allowContentAccess = true
                allowFileAccess = true
            }

            setDownloadListener(fileDownloadListener)

            // Registered on the activity so download completions reach this fragment while it
            // lives; onDestroy unregisters the same receiver.
            activity?.registerReceiver(
                onDownloadCompleteCallback,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )

            fitContent?.let {
                if (it) {
                    settings.apply {
                        loadWithOverviewMode = true
                        useWideViewPort = true
                    }
                }
            }
            // Example: a default agent "Mozilla/5.0 ..." becomes "Mozilla/5.0 ... InvestHouseApp".
            settings.userAgentString += " $WEB_VIEW_USER_AGENT_SUFFIX"

            // Page scripts post strings through this object, and onPostMessageFromJs forwards the
            // non-null ones to the view model.
            addJavascriptInterface(
                JSInterface {
                    onPostMessageFromJs(it)
                },
                JS_INJECTION
            )
        }

        // Cookies, including third-party ones inside this WebView, are accepted before any cookie
        // is written or the page is requested.
        CookieSyncManager.createInstance(binding.webView.context)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

        // Collection runs on the IO dispatcher, while the code below starts loading the page
        // without waiting for it.
        lifecycleScope.launch {
            val cookies = gatherCookies()
            // Each string is a single name=value pair, set for the broker site origin.
            cookies.forEach { cookieManager.setCookie("https://invest-house.example", it) }
        }

        // A blank start URL loads nothing and never starts the page loading key.
        resourceUrl?.let {
            if (it.isNotBlank()) {
                binding.webView.loadUrl(it)
                onLoadingAction.start(pageLoadingKey)
            }
        }

        // Back navigation is triggered by the view model; after popping, the view model is told
        // the navigation is done.
        viewModel.navigateBack.observeNonNull(viewLifecycleOwner) {
            findNavController().popBackStack()
            viewModel.navigateBackComplete()
        }

        // System back does not leave the screen at once: it asks the page for data and relies on
        // navigateBack, or on the catch in getRegistrationCompleteData, to leave.
        addOnBackPressedCallback {
            getRegistrationCompleteData()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            getRegistrationCompleteData()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Null messages from the page are dropped.
     */
    private fun onPostMessageFromJs(message: String?) {
        if (message != null) {
            viewModel.onPostMessageFromJs(message)
        }
    }

    // Collects the attribution ids and deep link parameters that are passed to the site as cookies
    @SuppressLint("HardwareIds")
    suspend fun gatherCookies(): List<String> = withContext(Dispatchers.IO) {
        // Returns an empty list if the fragment is no longer attached to a context.
        val context = context ?: return@withContext emptyList()
        // The three lookups run in parallel on the IO dispatcher; the advertising id call blocks
        // and must stay off the main thread.
        val appsflyerIdDeferred = async {
            // A null id still produces a cookie with an empty value, "appsflyer_id=".
            val id = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
            "appsflyer_id=${id.orEmpty()}"
        }

        val advertisingIdDeferred = async {
            // Any failure from Play services is swallowed and yields "advertising_id=" instead of
            // an exception.
            val id = kotlin.runCatching {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            }.getOrNull()
            "advertising_id=${id.orEmpty()}"
        }

        val appsFlyerDeepLinksDeferred = async {
            val params = viewModel.appsFlyerDeepLinkParams
            // Missing or invalid deep link parameters add no cookies at all.
            if (params == null || !params.isValid) {
                return@async emptyList<String>()
            }

            listOf(
                "source=${params.gaCs}",
                "medium=${params.gaCm}",
                "campaign=${params.gaCn}",
                "term=${params.gaCk}",
                "content=${params.gaCc}"
            )
        }

        // Result order is the attribution id, then the advertising id, then the five campaign
        // cookies when present, so the list holds two or seven strings.
        listOf(
            appsflyerIdDeferred.await(),
            advertisingIdDeferred.await()
        ) + appsFlyerDeepLinksDeferred.await()
    }

    /**
     * Wraps the callback form of setCookie so a coroutine can suspend until the success flag
     * arrives.
     */
    private suspend fun CookieManager.setCookieSuspended(
        domain: String,
        cookie: String
    ): Boolean = suspendCoroutine { continuation ->
        setCookie(
            domain,
            cookie
        ) { success ->
            continuation.resume(success)
        }
    }

    // Asks the page for the registration result; leaves the screen if that fails
    private fun getRegistrationCompleteData() {
        // The page must define window.getDataFromSite; its result comes back asynchronously as a
        // JSON-encoded string for the view model. Only exceptions thrown while starting the
        // evaluation are caught, and they pop the back stack.
        try {
            binding.webView.evaluateJavascript("window.getDataFromSite();") {
                viewModel.getRegistrationCompleteDataFromJson(it)
            }
        } catch (e: Exception) {
            findNavController().popBackStack()
        }
    }

    override fun onDestroy() {
        // The binding may never have been set if no view was created, so it is checked before the
        // WebView is touched.
        if (isBindingInitialized()) {
            binding.webView.apply {
                stopLoading()
                removeJavascriptInterface(JS_INJECTION)
            }
        }
        // Drops pending dialog setup posts so they do not run after the fragment is destroyed.
        timerHandler.removeCallbacksAndMessages(null)
        activity?.unregisterReceiver(onDownloadCompleteCallback)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results for any other request code go straight to the superclass.
        if (requestCode !in listOf(REQUEST_SELECT_FILE, REQUEST_TAKE_PICTURE, FILE_CHOOSER_RESULT_CODE)) {
            super.onActivityResult(requestCode, resultCode, intent)
            return
        }
        // A cancelled or failed result answers the array callback with null.
        if (resultCode != Activity.RESULT_OK) {
            uploadFileUriCallbacks?.onReceiveValue(null)
            return
        } else {
            // Each branch needs its request code plus a non-null result; if none matches, for
            // example a gallery result without data, no callback is called.
            when {
                requestCode == REQUEST_SELECT_FILE && intent?.data != null -> {
                    uploadFileUriCallbacks?.onReceiveValue(arrayOf(intent.data!!))
                }

                // The camera writes to photoPath itself, so its result intent carries no data and
                // the stored URI is delivered instead.
                requestCode == REQUEST_TAKE_PICTURE && photoPath != null -> {
                    try {
                        uploadFileUriCallbacks?.onReceiveValue(arrayOf(photoPath!!))
                    } catch (e: Exception) {
                        Toast
                            .makeText(context, R.string.dos_error_on_photo_loading, Toast.LENGTH_LONG)
                            .show()
                    }
                }

                requestCode == FILE_CHOOSER_RESULT_CODE && intent?.data != null -> {
                    uploadFileUriCallback?.onReceiveValue(intent.data)
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Opens a document picker limited to images and PDFs; the generic type together with
     * EXTRA_MIME_TYPES is what allows several MIME types at once.
     */
    private fun openFileChooser(requestCode: Int): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivityForResult(intent, requestCode)
        return intent
    }

    private fun onTakePhotoPermissionGranted() {
        val c = context ?: return
        // A null file aborts with a toast before any camera intent is built.
        val imageFile = requireContext().createImageFile()
        if (imageFile == null) {
            showToast(c, R.string.dos_error_on_file_creation)
            return
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The authority is the package name plus ".fileprovider", for example "a.b.fileprovider"
        // for package "a.b", and must match a provider declared by the app.
        photoPath = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".fileprovider", imageFile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(
            intent,
            REQUEST_TAKE_PICTURE
        )
    }

    private fun showPhotoPickerDialog() {
        // Accept opens the gallery picker. The cancel button is labelled camera: it first requests
        // storage and camera permissions, and the permission launcher then continues the flow.
        val callback = object : ObDialogFragment.OnDialogInteractionListener {
            override fun onAccept(dialog: DialogFragment) {
                openFileChooser(REQUEST_SELECT_FILE)
                dialog.dismissAllowingStateLoss()
            }

            override fun onCancel(dialog: DialogFragment) {
                writeReadCameraPermissionRequestLauncher.launch(
                    arrayOf(
                        permission.READ_EXTERNAL_STORAGE,
                        permission.WRITE_EXTERNAL_STORAGE,
                        permission.CAMERA,
                    )
                )
                dialog.dismissAllowingStateLoss()
            }
        }

        ObDialogFragment(
            titleId = R.string.dos_choose_photo,
            messageId = R.string.dos_from_where_photo,
            acceptBtnText = R.string.dos_wv_gallery,
            cancelBtnText = R.string.dos_vw_camera,
            listener = callback
        ).also { dialog ->
            dialog.show(childFragmentManager, RWV_DIALOG_TAG)
            // The dialog is only created after show(), so its listeners are set on the next loop pass
            timerHandler.post {
                dialog.dialog?.apply {
                    // Dismissing the dialog with back or an outside touch answers the page's
                    // callback with null, so the page gets an empty selection.
                    setOnCancelListener { uploadFileUriCallbacks?.onReceiveValue(null) }
                    setCanceledOnTouchOutside(true)
                }
            }
        }
    }

    private fun requestToDownloadManager(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?
    ) {
        // Nothing is downloaded without a context, a URL and a user agent.
        val c = context ?: return
        url ?: return
        userAgent ?: return

        // Files are saved to a "downloads" folder under the app's external cache; if the folder
        // still does not exist after mkdir, the user sees a toast.
        val tempDirectory = File(c.externalCacheDir, "downloads")
        if (!tempDirectory.exists()) tempDirectory.mkdir()
        if (!tempDirectory.exists()) {
            showToast(c, R.string.dos_error_on_file_creation)
        }

        val cookies = CookieManager.getInstance().getCookie(url)
        // A random UUID serves as both the file name and the notification title, so two downloads
        // of the same URL never write to the same file.
        val destinationFileName = UUID.randomUUID().toString()
        val destinationUri = Uri.withAppendedPath(
            Uri.fromFile(tempDirectory),
            destinationFileName
        )

        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setMimeType(mimeType)
        // Passes the WebView's cookies and user agent so the download is made with the same
        // session as the page.
        request.addRequestHeader("cookie", cookies)
        request.addRequestHeader("User-Agent", userAgent)
        request.setDescription(getString(R.string.web_page_file_downloading))
        request.setTitle(destinationFileName)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationUri(destinationUri)
        val downloadFileData = DownloadFileData(
            destination = destinationUri,
            sourceUrl = url,
            userAgent = userAgent,
            contentDisposition = contentDisposition,
            mimeType = mimeType
        )

        val dm = c.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        if (dm == null) {
            showToast(c, R.string.web_page_file_downloading_error)
            return
        }

        // Only PDFs start the file loading key, which matches the receiver, where only PDFs finish
        // it.
        if (downloadFileData.isPdf()) {
            onLoadingAction.start(fileLoadingKey)
        }
        // The returned id keys the stored data so the completion broadcast can find it later.
        val downloadId = dm.enqueue(request)
        downloadFileDataArray.put(downloadId, downloadFileData)
        showToast(c, R.string.web_page_file_downloading)
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val writeReadCameraPermissionRequestLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        )
        { permissions ->
            val allAreGranted = permissions.all { it.value == true }
            when {
                allAreGranted -> onTakePhotoPermissionGranted()
                else -> {
                    uploadFileUriCallbacks?.onReceiveValue(null)
                    showToast(requireContext(), R.string.dos_cant_proceed)
                }
            }
        }

    private fun showToast(c: Context, @StringRes mesId: Int) {
        Toast.makeText(c, mesId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Every download the page starts goes to requestToDownloadManager; the content length argument
     * is ignored.
     */
    private val fileDownloadListener = DownloadListener { url, userAgent, contentDisposition, mimeType, _ ->
        requestToDownloadManager(url, userAgent, contentDisposition, mimeType)
    }

    // Opens downloaded PDF files in the built-in viewer
    private val onDownloadCompleteCallback = object : BroadcastReceiver() {
        override fun onReceive(base: Context?, intent: Intent?) {
            intent ?: return
            // -1 marks a missing id and matches no stored entry.
            val downloadId = intent.getLongExtra(
                DownloadManager.EXTRA_DOWNLOAD_ID,
                -1
            )

            // Downloads not started here are ignored; the entry is removed before use, so each id
            // is handled once.
            val downloadFileData = downloadFileDataArray[downloadId] ?: return
            downloadFileDataArray.remove(downloadId)

            if (downloadFileData.isPdf()) {
                // The viewer receives the local path of the file URI, which is the cache
                // "downloads" folder plus the UUID name.
                val filePath = downloadFileData.destination.path ?: return
                navigateSafe(
                    findNavController(),
                    StartInvestFragmentDirections.actionStartInvestFragmentToPdfViewFragment(
                        path = filePath
                    )
                )
                // Reached only for PDFs, which pairs it with the start made before enqueue.
                onLoadingAction.finish(fileLoadingKey, STATUS_FROM_JS_WAIT_TIMEOUT_MS)
            }
        }
    }

    private inner class RegistrationWebClient : WebViewClient() {
        /**
         * Page completion and every error callback below finish the page key, so the progress bar
         * is hidden on every outcome.
         */
        override fun onPageFinished(view: WebView, url: String) {
            onLoadingAction.finish(pageLoadingKey)
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            alert()
        }

        /**
         * Only the progress state changes here; the handler is neither told to proceed nor to
         * cancel.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            alert()
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            alert()
        }

        private fun alert() {
            onLoadingAction.finish(pageLoadingKey)
        }

        /**
         * The string overload serves older platforms and the request overload newer ones; both
         * share interceptUri.
         */
        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            return interceptUri(uri)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val uri = request.url
            return interceptUri(uri)
        }

        // Phone links go to the dialer, untrusted hosts to the external browser
        private fun interceptUri(uri: Uri): Boolean =
            when {
                // Returning true stops the WebView from loading the link; a phone link is consumed
                // even when no dialer app exists.
                uri.scheme == "tel" -> {
                    try {
                        startActivity(Intent(Intent.ACTION_DIAL, uri))
                    } catch (e: ActivityNotFoundException) {
                    }
                    true
                }

                // Returning false from the else branch keeps trusted hosts inside the WebView.
                !isUrlTrusted(uri) -> {
                    openInExternalBrowser(uri)
                    true
                }

                else -> false
            }

        private fun isUrlTrusted(uri: Uri?): Boolean {
            // A URI without a host is treated as untrusted and goes to the external browser.
            val host = uri?.host?.lowercase() ?: return false
            return isHostOrSubdomain(host, DOS_BROKER_HOST) || isHostOrSubdomain(host, DOS_GOSUSLUGI_HOST)
        }

        /**
         * The dot prefix blocks look-alike hosts: "a.example" matches "example", but "badexample"
         * does not.
         */
        private fun isHostOrSubdomain(host: String, domain: String): Boolean =
            host == domain || host.endsWith(".$domain")

        private fun openInExternalBrowser(uri: Uri?) {
            if (uri != null) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    private inner class RegisterWebChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // The stored callback is answered later by onActivityResult, the dialog cancel
            // listener or the permission result; returning true tells the WebView that the app
            // will call it.
            uploadFileUriCallbacks = filePathCallback
            showPhotoPickerDialog()
            return true
        }

        /**
         * Older callback with a single Uri; it skips the dialog and goes straight to the picker,
         * and FILE_CHOOSER_RESULT_CODE brings back its result.
         */
        override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
            uploadFileUriCallback = uploadMsg
            this@StartInvestFragment.openFileChooser(FILE_CHOOSER_RESULT_CODE)
        }
    }
}
