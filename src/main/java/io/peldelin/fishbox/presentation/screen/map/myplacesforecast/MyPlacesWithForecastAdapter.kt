/*
 * Shows a list of places in a RecyclerView, each row with a name, a menu button, and an optional
 * temperature and weather icon. The ListAdapter compares submitted lists with
 * PlacesWithForecastDiffCallback. onCreateViewHolder inflates a row and hands it the formatter and
 * both click callbacks. onBindViewHolder then passes the current item to the holder's bind, which
 * fills the views and attaches the callbacks.
 */
package io.peldelin.fishbox.presentation.screen.map.myplacesforecast

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.peldelin.fishbox.databinding.ViewHolderMyPlacesForecastBinding
import io.peldelin.fishbox.helpers.units.valuesformatters.TemperatureValueFormatter
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.WeatherImageHelper
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.getWeatherImageResId
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.model.MyPlacesForecastListItem

class MyPlacesWithForecastAdapter(
    private val temperatureFormatter: TemperatureValueFormatter,
    private val itemMenuClicked: (MyPlacesForecastListItem) -> Unit,
    private val itemClicked: (MyPlacesForecastListItem) -> Unit,
) : ListAdapter<MyPlacesForecastListItem, MyPlacesWithForecastAdapter.MyPlacesWithForecastViewHolder>(
    PlacesWithForecastDiffCallback()
) {

    /**
     * Every holder gets the same formatter and callbacks. The item arrives later through bind, so
     * one holder can serve many items as it is recycled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPlacesWithForecastViewHolder {
        // The row is inflated with attachToParent set to false because the RecyclerView attaches
        // the row view itself.
        return MyPlacesWithForecastViewHolder(
            temperatureFormatter,
            ViewHolderMyPlacesForecastBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
            itemMenuClicked,
            itemClicked
        )
    }

    override fun onBindViewHolder(holder: MyPlacesWithForecastViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class MyPlacesWithForecastViewHolder(
        private val temperatureFormatter: TemperatureValueFormatter,
        val binding: ViewHolderMyPlacesForecastBinding,
        private val itemMenuClicked: (MyPlacesForecastListItem) -> Unit,
        private val itemClicked: (MyPlacesForecastListItem) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(listItem: MyPlacesForecastListItem) {
            binding.apply {
                name.text = listItem.place.name
                // Both listeners are replaced on each bind, so a recycled row reports the item it
                // shows now rather than an earlier one.
                menu.setOnClickListener { itemMenuClicked(listItem) }
                binding.root.setOnClickListener { itemClicked(listItem) }

                val context: Context = root.context

                // Temperature and icon are cleared, then set only when a forecast is present. The
                // place name and listeners are set for every item.
                binding.temperature.text = ""
                icon.setImageDrawable(null)
                listItem.forecast?.let { forecast ->
                    binding.temperature.text = temperatureFormatter.format(forecast.temperature, 0)
                    // The forecast's icon is wrapped as the Default weather image kind and
                    // resolved to a drawable resource through getWeatherImageResId.
                    icon.setImageResource(
                        getWeatherImageResId(
                            context,
                            WeatherImageHelper.WeatherImage.Default(
                                weatherImage = forecast.icon
                            )
                        )
                    )
                }
            }
        }
    }
}
