package ru.melnonor.coreuic.extension

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController

fun Fragment.openUri(uriString: String) {
    requireActivity().openUri(uriString)
}

fun Fragment.openUri(@StringRes uriRes: Int) {
    openUri(getString(uriRes))
}

/**
 * The callback lives as long as the fragment's view, so a view recreated from the back stack
 * registers a fresh one.
 */
fun Fragment.addOnBackPressedCallback(action: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addOnBackPressedCallback(viewLifecycleOwner, action)
}

/**
 * With no permissions given, all() returns true.
 */
fun Fragment.hasPermissions(vararg permissions: String): Boolean = permissions.all {
    ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
}

fun Fragment.gotoGooglePlay() {
    openUri("market://details?id=${requireContext().packageName}")
}

/**
 * onCancel runs only when the dialog is cancelled, by back or an outside touch, not when a button
 * is pressed. With autoCancel false it does not fire that way.
 */
fun Fragment.showDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveButton: Int,
    positiveClick: (DialogInterface, Int) -> Unit,
    @StringRes negativeButton: Int,
    negativeClick: (DialogInterface, Int) -> Unit,
    onCancel: (() -> Unit)? = null,
    autoCancel: Boolean = true,
    customLayout: View? = null
): AlertDialog = AlertDialog.Builder(requireContext())
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(positiveButton, positiveClick)
    .setNegativeButton(negativeButton, negativeClick)
    .setOnCancelListener { onCancel?.invoke() }
    .setCancelable(autoCancel)
    .setView(customLayout)
    .show()

/**
 * Delivers a result that another destination left under tag in the savedStateHandle of the back
 * stack entry destinationId: each time that entry resumes with the key set, onResult gets the value
 * and the key is removed, so a result is handled once. A view made while its entry is already
 * popped (a result handler that leaves at once) observes nothing.
 */
fun <T> Fragment.initResultObserver(@IdRes destinationId: Int, tag: String, onResult: (T?) -> Unit) {
    // getBackStackEntry throws when destinationId is not on the back stack. runCatching turns that
    // into no observer at all.
    val entry = runCatching { findNavController().getBackStackEntry(destinationId) }.getOrNull() ?: return
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains(tag)) {
            onResult(entry.savedStateHandle.remove<T>(tag))
        }
    }
    // Adding an observer to an entry that is already resumed dispatches ON_RESUME at once, so a
    // result already waiting is delivered right away.
    entry.lifecycle.addObserver(observer)
    // Tied to this view's lifecycle. Otherwise each recreated view would add another observer that
    // keeps calling the old view's onResult.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) entry.lifecycle.removeObserver(observer)
    })
}
