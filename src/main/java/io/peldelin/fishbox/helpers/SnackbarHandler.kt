/*
 * Shows an indefinite snackbar with an accent background and app-styled white text. It closes when
 * tapped or when dismissCurrentSnackbar is called.
 */
package io.peldelin.fishbox.helpers

import android.content.Context
import android.view.View
import android.widget.TextView

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import io.peldelin.fishbox.R

class SnackbarHandler {

    private var snackbar: Snackbar? = null

    fun createSnackbar(
        root: View,
        context: Context,
        text: String
    ) {
        snackbar = Snackbar
            .make(root, text, BaseTransientBottomBar.LENGTH_INDEFINITE)
            .setBackgroundTint(context.getColor(R.color.accent))

        // The message view is found by the Material snackbar_text id and restyled after the
        // snackbar is created.
        snackbar!!.view.findViewById<TextView>(R.id.snackbar_text).apply {
            setTextAppearance(R.style.Text_H3_Regular)
            setTextColor(context.getColor(R.color.txtWhite))
        }

        snackbar?.view?.setOnClickListener { snackbar?.dismiss() }

        snackbar?.show()
    }

    fun dismissCurrentSnackbar() {
        snackbar?.dismiss()
        // Clearing the field makes repeated dismiss calls do nothing until createSnackbar runs
        // again.
        snackbar = null
    }
}
