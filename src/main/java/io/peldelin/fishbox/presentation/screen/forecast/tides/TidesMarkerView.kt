/*
 * Renders the chart's popup for a selected tide point. The entry's y value is shown as a height in
 * the configured unit, and its x value is shown as a time of day. The marker is drawn centered on
 * the point.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.model.units.enums.HeightUnit
import io.peldelin.fishbox.helpers.units.valuesformatters.HeightValueFormatter
import io.peldelin.fishbox.presentation.forecast.SecondsInDayToPresentationFormatter
import io.peldelin.fishbox.presentation.model.values.UIHeightValue

class TidesMarkerView(
    parentContext: Context,
    layoutResource: Int,
    private val secondsFormatter: SecondsInDayToPresentationFormatter,
    private val heightValueFormatter: HeightValueFormatter,
    private val heightUnit: HeightUnit,
    private val is24format: Boolean,
) : MarkerView(parentContext, layoutResource) {

    override fun refreshContent(entry: Entry, highlight: Highlight?) {

        findViewById<TextView>(R.id.tidesMarkerValue).text = heightValueFormatter.format(
            UIHeightValue(entry.y, heightUnit), 2,
        )
        val entryDescription = context.getString(R.string.forecast_data_meters, entry.y.toString())

        findViewById<TextView>(R.id.tidesMarkerTime).text =
            secondsFormatter.getSecondsPresentation(entry.x.toLong(), is24format)
        super.refreshContent(entry, highlight)
    }

    /**
     * Cached offset, computed once from the view's size on the first request and reused
     * afterwards.
     */
    private var mOffset: MPPointF? = null

    override fun getOffset(): MPPointF? {
        if (mOffset == null) {
            // center the marker horizontally and vertically
            mOffset = MPPointF(
                (-(width / 2)).toFloat(),
                (-height / 2).toFloat()
            )
        }
        return mOffset
    }
}
