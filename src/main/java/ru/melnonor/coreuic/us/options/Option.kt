/*
 * Describes one menu entry: its id, its text and icon resources and a handler that receives the
 * clicked view.
 */
package ru.melnonor.coreuic.us.options

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Option(val id: OptionId, @StringRes val textResId: Int, @DrawableRes val iconResId: Int, val onClick: (View) -> Unit)
