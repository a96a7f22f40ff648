/*
 * Bundles the raw params and prices strings with the app version, language and country.
 */
package io.peldelin.fishbox.presentation.screen.paywall.configuration.model.params

data class JsFullParams(

    val paramsStr: String,
    val pricesStr: String,

    val versionName: String,
    val versionCode: Int,

    val language: String,
    val country: String

)
