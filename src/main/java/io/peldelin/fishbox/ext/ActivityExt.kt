/*
 * Reads the activity's primary locale from its resource configuration: from the locale list on API
 * 24 and up, otherwise from the deprecated single field.
 */
package io.peldelin.fishbox.ext

import android.app.Activity
import android.os.Build
import java.util.Locale

val Activity.locale: Locale
    get() =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            resources.configuration.locale
        }

/**
 * Renamed on the JVM because the property's getter already compiles to getLocale.
 */
@JvmName("localeOf")
fun Activity.getLocale(): Locale = locale
