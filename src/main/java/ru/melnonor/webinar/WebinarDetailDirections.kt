/*
 * Builds the navigation directions to the result destination reached from the webinar detail
 * screen. The private constructor and private ToResult class leave the companion's toResult
 * factory as the only entry point. That factory packs six values into a NavDirections whose action
 * id is R.id.toResult and whose Bundle holds them under string keys.
 */
package ru.melnonor.webinar

import android.os.Bundle

import androidx.navigation.NavDirections

class WebinarDetailDirections private constructor() {
    private data class ToResult(
        val title: String,
        val successTitle: String,
        val successSubtitle: String,
        val primaryButtonTitle: String,
        val secondaryButtonTitle: String,
        val isSuccess: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toResult

        /**
         * The keys must match the argument names the result destination reads; a new Bundle is
         * built on every call.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putString("title", this@ToResult.title)
                putString("successTitle", this@ToResult.successTitle)
                putString("successSubtitle", this@ToResult.successSubtitle)
                putString("primaryButtonTitle", this@ToResult.primaryButtonTitle)
                putString("secondaryButtonTitle", this@ToResult.secondaryButtonTitle)
                putBoolean("isSuccess", this@ToResult.isSuccess)
            }
    }

    companion object {
        fun toResult(
            title: String,
            successTitle: String,
            successSubtitle: String,
            primaryButtonTitle: String,
            secondaryButtonTitle: String,
            isSuccess: Boolean
        ): NavDirections = ToResult(
            title,
            successTitle,
            successSubtitle,
            primaryButtonTitle,
            secondaryButtonTitle,
            isSuccess
        )
    }
}
