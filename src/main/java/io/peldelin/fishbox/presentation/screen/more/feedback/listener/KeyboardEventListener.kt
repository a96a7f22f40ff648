package io.peldelin.fishbox.presentation.screen.more.feedback.listener

import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.peldelin.fishbox.ext.getRootView
import io.peldelin.fishbox.ext.isKeyboardOpen

/**
 * Calls back when the keyboard opens or closes over the activity's content. Callers make one on
 * every resume, so it detaches itself when the activity pauses.
 */
class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val callback: (isOpen: Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener, DefaultLifecycleObserver {

    private var isOpen = activity.isKeyboardOpen()

    init {
        activity.getRootView().viewTreeObserver.addOnGlobalLayoutListener(this)
        activity.lifecycle.addObserver(this)
    }

    override fun onGlobalLayout() {
        val open = activity.isKeyboardOpen()
        if (open != isOpen) {
            isOpen = open
            callback(open)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        activity.getRootView().viewTreeObserver.removeOnGlobalLayoutListener(this)
        activity.lifecycle.removeObserver(this)
    }
}
