/*
 * Writes a TidesStaticInfoData onto the tides fragment's views. It shows the height with two
 * decimals, the rounded rate of change and the formatted time to the next extreme. When no data is
 * given, it puts the high-tide title and the no-data text in place.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.staticinfo

import android.content.Context
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.FragmentForecastTidesBinding
import io.peldelin.fishbox.ext.roundToDecimals
import io.peldelin.fishbox.helpers.units.valuesformatters.HeightValueFormatter
import io.peldelin.fishbox.presentation.screen.forecast.tides.staticinfo.model.TidesStaticInfoData

class TidesForecastStaticInfoSetter(
    private val context: Context,
    private val nextHighTideTimeFormatter: NextHighTideTimeFormatter,
    private val heightValueFormatter: HeightValueFormatter
) {
    fun setStaticInfo(
        todayStaticInfo: TidesStaticInfoData?,
        binding: FragmentForecastTidesBinding
    ) {
        // The text is resolved once and shared by both branches and by the null fallback for the
        // time to the extreme.
        val noDataRes = context.getString(R.string.forecast_no_data)
        if (todayStaticInfo != null) {
            binding.nextExtremeTideText.text = todayStaticInfo.nextExtremeTideTimeTitle
            binding.rightNowValue.text = heightValueFormatter.format(
                heightValue = todayStaticInfo.currentTide.height,
                numDecimalsToRound = 2
            )
            binding.rightNowState.text = todayStaticInfo.stateName
            binding.tidaCurrentlValue.text = context.getString(
                R.string.forecast_data_sm_in_hour,
                todayStaticInfo.tidalCurrent
                    .roundToDecimals()
                    .toString()
            )
            // A missing time to the next extreme shows the no-data text instead of an empty
            // string.
            binding.nextHighTideValue.text = todayStaticInfo.nextHighTideTime?.let {
                nextHighTideTimeFormatter.format(it)
            } ?: noDataRes
        } else {
            // In this branch the state view is left untouched, while the other value views show
            // the no-data text.
            binding.nextExtremeTideText.text = context.getString(
                R.string.forecast_tides_next_extreme_title_high
            )
            binding.rightNowValue.text = noDataRes
            binding.nextHighTideValue.text = noDataRes
            binding.tidaCurrentlValue.text = noDataRes
        }
    }
}
