/*
 * Gives a DialogFragment's own window the app's default navigation bar color and icon contrast,
 * matching the Activity helper, but only on O_MR1 and later.
 */
package ru.melnonor.coreuic.extension

import android.content.res.Configuration
import android.os.Build
import android.view.View
import androidx.fragment.app.DialogFragment
import ru.melnonor.coreuic.R

fun DialogFragment.setDefaultNavigationBar() {
    // Below O_MR1, or while the fragment has no dialog or window, nothing changes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        dialog?.window?.let {
            val colorBackground2 = resources.getColor(R.color.colorBackground2)
            it.navigationBarColor = colorBackground2
            val decView = it.decorView
            // Night mode clears the light-nav bit and day mode sets it, keeping the other flags;
            // undefined leaves it as it was.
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
}
