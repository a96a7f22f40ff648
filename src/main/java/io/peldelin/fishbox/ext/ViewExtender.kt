/*
 * Reads the current text of an EditText as a plain String.
 */
package io.peldelin.fishbox.ext

import android.widget.EditText

internal fun EditText.asString(): String = text.toString()
