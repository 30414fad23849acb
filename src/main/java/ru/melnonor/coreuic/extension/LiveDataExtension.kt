package ru.melnonor.coreuic.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Null values are skipped.
 */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T & Any) -> Unit) {
    observe(owner) { it?.let(observer) }
}

/**
 * The extension and this top-level function have the same JVM signature in one file class; the
 * separate JvmName keeps them apart.
 */
@JvmName("observeNonNullOf")
fun <T> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T & Any) -> Unit) {
    liveData.observeNonNull(owner, observer)
}

/**
 * Runs action for every true value; false and null are skipped.
 */
fun <T : Boolean?> LiveData<T>.observeOnlyTrue(owner: LifecycleOwner, action: () -> Unit) {
    // it == true also rejects null without unboxing it.
    observe(owner) { if (it == true) action() }
}
