/*
 * Opens and hides the soft keyboard, and guesses whether it is showing from how much of the window
 * it covers. The Fragment versions forward to the activity and do nothing when the activity or
 * view is missing, and every path ends in InputMethodManager.
 */
package io.peldelin.fishbox.ext

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import kotlin.math.roundToInt

private const val KEYBOARD_OPEN_CONSTANT = 50f

fun Fragment.openKeyboard(textInputEditText: TextInputEditText) {
    textInputEditText.requestFocus()
    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.showSoftInput(textInputEditText, InputMethodManager.SHOW_IMPLICIT)
}

fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)
}

fun Context.convertDpToPx(dp: Float): Float{
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.resources.displayMetrics)
}

/**
 * Treats the keyboard as open when the root content view is more than 50 dp taller than the
 * visible frame; for example, 800 px hidden compares against 138 px, which is 50 dp at density
 * 2.75.
 */
fun Activity.isKeyboardOpen(): Boolean {
    val rect = Rect()

    getRootView().getWindowVisibleDisplayFrame(rect)
    return getRootView().height -
            rect.height() > convertDpToPx(KEYBOARD_OPEN_CONSTANT).roundToInt()
}

fun Activity.isKeyboardClosed(): Boolean {
    return !isKeyboardOpen()
}
