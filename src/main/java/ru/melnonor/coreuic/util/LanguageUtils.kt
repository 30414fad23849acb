package ru.melnonor.coreuic.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app is in Russian only, so its contexts use the Russian locale whatever the system language.
 */
fun Context.setLanguageFixed(): Context {
    // The configuration is copied, so the context's own resources keep their configuration.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(Locale("ru", "RU"))
    return createConfigurationContext(configuration)
}
