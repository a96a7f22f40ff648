/*
 * Names the JavaScript object under which PriceFormatInterface is registered.
 */
@file:JvmName("PriceFormatInterfaceKt")

package io.peldelin.fishbox.presentation.screen.paywall.configuration

const val JS_INTERFACE_NAME = "NativeInterface"
