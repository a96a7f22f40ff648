/*
 * Shows a themed popup menu of playback speeds anchored to a view and passes the chosen multiplier
 * to the constructor callback. Each call builds a new PopupMenu, so its listener and items are set
 * up again every time.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description.video.fullscreen

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import io.peldelin.fishbox.R

class SpeedMenuCreator(private val menuItemClicked: (speedValue: Double) -> Unit) {

    fun showPopupMenu(context: Context, view: View) {
        val themedContext = ContextThemeWrapper(context, R.style.KnotVideoSpeedPopupMenu)
        val menu = PopupMenu(themedContext, view)
        menu.setOnMenuItemClickListener {
            // Item ids not listed here trigger no callback.
            when (it.itemId) {
                R.id.x0_25 -> menuItemClicked(0.25)
                R.id.x0_5 -> menuItemClicked(0.5)
                R.id.x0_75 -> menuItemClicked(0.75)
                R.id.x1 -> menuItemClicked(1.0)
                R.id.x1_25 -> menuItemClicked(1.25)
                R.id.x1_5 -> menuItemClicked(1.5)
                R.id.x1_75 -> menuItemClicked(1.75)
                R.id.x2 -> menuItemClicked(2.0)
            }
            // Returning false reports the click as unhandled to PopupMenu, but the callback has
            // already run.
            false
        }
        menu.inflate(R.menu.knot_video_speed_menu)
        menu.show()
    }
}
