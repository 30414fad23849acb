/*
 * Tracks a set of active keys so that a start action runs only when the first key becomes active
 * and a finish action runs only when the last key is released. Both calls either act at once or
 * post the same work to the main-thread handler, tagged with the key, after a delay. The map is
 * shared by every call, and a delayed call always returns false because its outcome is not yet
 * known. `finish` cancels pending messages for its key before it removes the key.
 */
package ru.melnonor.coreuic.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.concurrent.ConcurrentHashMap

open class KeymapAction {
    var onStartAction: (() -> Unit)? = null
    var onFinishAction: (() -> Unit)? = null

    /**
     * Concurrent map used as a set: the Boolean value is never read, only whether a key is
     * present.
     */
    private val keystore: MutableMap<Any, Boolean> = ConcurrentHashMap()
    private val timerHandler = Handler(Looper.getMainLooper())

    /**
     * The default `action` is read when the call is made, so reassigning `onStartAction` later
     * does not change work that is already posted. Example: `start("a")` runs the action, then
     * `start("b")` returns false because the size is now 2.
     */
    fun start(key: Any = this, delay: Long = 0L, action: (() -> Unit)? = this.onStartAction): Boolean {
        val result = {
            if (keystore.put(key, true) == null && keystore.size == 1) {
                action?.invoke()
                true
            } else false
        }
        return if (delay == 0L) {
            result.invoke()
        } else {
            postAction({
                result.invoke()
                Unit
            }, key = key, delay = delay)
            false
        }
    }

    fun finish(key: Any = this, delay: Long = 0L, action: (() -> Unit)? = this.onFinishAction): Boolean {
        val result = {
            cancelPending(key)
            if (keystore.remove(key) != null && keystore.isEmpty()) {
                action?.invoke()
                true
            } else false
        }
        return if (delay == 0L) {
            result.invoke()
        } else {
            postAction({
                result.invoke()
                Unit
            }, key = key, delay = delay)
            false
        }
    }

    fun isStarted(key: Any = this): Boolean {
        return keystore.containsKey(key)
    }

    fun isFinished(key: Any = this): Boolean {
        return !isStarted(key)
    }

    /**
     * A null key matches every message, which clears all pending work on this handler.
     */
    fun cancelPending(key: Any? = null) {
        timerHandler.removeCallbacksAndMessages(key)
    }

    open fun clear() {
        cancelPending()
        keystore.clear()
    }

    private fun postAction(action: Runnable, key: Any?, delay: Long = 0L) {
        val msg = Message.obtain(null, action) ?: return
        // Storing the key in `obj` is what lets `removeCallbacksAndMessages(key)` find this
        // message.
        msg.obj = key
        timerHandler.sendMessageDelayed(msg, delay)
    }
}
