/*
 * Moves a button along with a bottom sheet as it slides, positioning it from the sheet's top plus
 * a gap dimension. The previous slide offset tells which way the sheet moves, and the button's
 * first seen y is a lower bound for its y.
 */
package io.peldelin.fishbox.presentation.screen.map.myplacesforecast.buttonbehavior

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.peldelin.fishbox.R
import kotlin.math.roundToInt

class BottomSheetButtonSlider(private val buttonView: View) : BottomSheetBehavior.BottomSheetCallback() {

    private var prevOffset = 0f
    private var initialButtonY = 0f

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Captured on the first slide; if the button is actually at y 0, it is captured again on
        // later slides.
        if (initialButtonY == 0f) {
            initialButtonY = buttonView.y
        }

        val yOffset = buttonView.resources.getDimension(
            R.dimen.map_my_places_sliding_bottom_sheet_gap
        ).roundToInt()

        // Keeps the button a gap away from the sheet's top edge while it slides,
        // and never moves it back past its initial position
        if (slideOffset < prevOffset && buttonView.y < bottomSheet.top + yOffset) {
            buttonView.y = bottomSheet.top.toFloat() + yOffset
        } else if (slideOffset > prevOffset && buttonView.y >= bottomSheet.top + yOffset && buttonView.y > initialButtonY) {
            buttonView.y = (bottomSheet.top + yOffset).toFloat().coerceAtLeast(initialButtonY)
        }

        // Stored so the next call can compare offsets to tell the slide direction.
        prevOffset = slideOffset
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) { }
}
