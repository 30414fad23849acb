/*
 * Adjusts an Activity's back handling, URI launching and system bar appearance. The bar helpers
 * rewrite the decor view's systemUiVisibility bits and set the window's bar colors. The night-mode
 * variants read the uiMode night bits and do nothing when the mode is undefined. The fullscreen
 * and transparent-status-bar helpers assign flags outright, clearing earlier bits such as the
 * light navigation bar flag, so call order matters.
 */
package ru.melnonor.coreuic.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import ru.melnonor.coreuic.R

/**
 * The callback starts enabled and is tied to owner's lifecycle; while active it consumes each back
 * press, running action instead of the default back behavior.
 */
inline fun OnBackPressedDispatcher.addOnBackPressedCallback(owner: LifecycleOwner, crossinline action: () -> Unit) {
    addCallback(owner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action.invoke()
        }
    })
}

/**
 * If no installed app handles the URI, nothing opens.
 */
fun Activity.openUri(uriString: String) {
    // Only ActivityNotFoundException is swallowed; other exceptions from startActivity reach the
    // caller.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriString)))
    } catch (e: ActivityNotFoundException) {
    }
}

fun Activity.setDefaultNavigationBar() {
    window?.let {
        val colorBackground2 = resources.getColor(R.color.colorBackground2)
        it.navigationBarColor = colorBackground2
        val decView = it.decorView
        // Night mode clears the light-nav bit so icons draw light on the dark bar; day mode sets
        // it for dark icons; undefined leaves it as it was.
        when (decView.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> { //black
                decView.systemUiVisibility = decView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
            Configuration.UI_MODE_NIGHT_NO -> { //white
                decView.systemUiVisibility = decView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
            }
        }
    }
}

fun Activity.setBlackNavigationBar() {
    window?.let {
        it.navigationBarColor = Color.BLACK
        val decView = it.decorView
        decView.systemUiVisibility = decView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
    }
}

fun Activity.makeFullscreen() {
    val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    // Assigns rather than ORs; sticky immersive lets a swipe reveal the bars briefly before they
    // hide again.
    window.decorView.systemUiVisibility = flags
}

fun Activity.setTransparentStatusBarWithLightIcons() {
    val win = window
    // Without the LIGHT_STATUS_BAR bit the icons draw light, and content lays out under the status
    // bar.
    win.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    win.statusBarColor = Color.TRANSPARENT
}

fun Activity.setTransparentStatusBarWithDarkIcons() {
    val win = window
    win.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    win.statusBarColor = Color.TRANSPARENT
}

fun Activity.setTransparentStatusBarWithDefaultIcons() {
    val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    when (nightModeFlags) {
        Configuration.UI_MODE_NIGHT_YES -> {
            setTransparentStatusBarWithLightIcons()
        }
        Configuration.UI_MODE_NIGHT_NO -> {
            setTransparentStatusBarWithDarkIcons()
        }
        Configuration.UI_MODE_NIGHT_UNDEFINED -> {
        }
    }
}

fun AppCompatActivity.showActionBar() {
    // Does nothing when there is no support action bar.
    supportActionBar?.show()
}

fun AppCompatActivity.hideActionBar() {
    supportActionBar?.hide()
}
