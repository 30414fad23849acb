/*
 * Holds the sign-in screen's navigation arguments, which are a required account key and up to
 * three optional destinations. fromBundle reads them back from a Bundle.
 */
package ru.melnonor.onboarding.ui.credentials

import android.os.Bundle

import androidx.navigation.NavArgs

import ru.melnonor.shared.model.webinar.WebinarLinkInfo

data class CredentialsFragmentArgs(
    val key: String,
    val articlePath: String? = null,
    val courseSlug: String? = null,
    val webinarLinkInfo: WebinarLinkInfo? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CredentialsFragmentArgs {
            // The class loader is set before any read so that the parcelled WebinarLinkInfo can be
            // restored.
            bundle.classLoader = CredentialsFragmentArgs::class.java.classLoader
            // A missing or null key fails at once with IllegalArgumentException. The optional
            // values come back as null.
            val __key = bundle.getString("key")
                ?: throw IllegalArgumentException("Required argument \"key\" is missing or null")
            return CredentialsFragmentArgs(
                __key,
                bundle.getString("articlePath"),
                bundle.getString("courseSlug"),
                bundle.get("webinarLinkInfo") as WebinarLinkInfo?,
            )
        }
    }
}
