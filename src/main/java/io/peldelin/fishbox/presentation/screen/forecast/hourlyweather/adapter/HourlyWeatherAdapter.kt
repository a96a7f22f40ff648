/*
 * Shows hourly weather models in a RecyclerView, using a full-size row at position 0 and a short
 * row at every other position. Each row is bound with its own item, the item after it (or itself
 * when its time is "23"), and a flag for drawing the current-time mark. shouldShowTime must run
 * before the first view holder is created, because onCreateViewHolder reads timeNow with !!. The
 * diff callback turns changes in isFirstItemMoved or isSelected into payloads, and the payload
 * overload of onBindViewHolder uses them to update only panel visibility or selection.
 */
package io.peldelin.fishbox.presentation.screen.forecast.hourlyweather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.peldelin.fishbox.databinding.FragmentHourlyWeatherTableItemBinding
import io.peldelin.fishbox.databinding.FragmentHourlyWeatherTableItemShortBinding
import io.peldelin.fishbox.helpers.units.unitsformatters.PrecipitationUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.PressureUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.SpeedUnitFormatter
import io.peldelin.fishbox.helpers.units.unitsformatters.TemperatureUnitFormatter
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.HourlyWeatherModel
import io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model.Time

class HourlyWeatherAdapter(
    private val context: Context,
    private val adapterHelper: AdapterHelper,
    private val temperatureUnitFormatter: TemperatureUnitFormatter,
    private val speedUnitFormatter: SpeedUnitFormatter,
    private val pressureUnitFormatter: PressureUnitFormatter,
    private val precipitationUnitFormatter: PrecipitationUnitFormatter,
) : ListAdapter<HourlyWeatherModel, RecyclerView.ViewHolder>(HourlyWeatherDiffUtilCallback()) {

    /**
     * Handed to each holder during a full bind, so a new lambda set here reaches only rows bound
     * afterwards.
     */
    var itemClicked: (HourlyWeatherModel) -> Unit = {}

    // Supposed to show a time line mark
    private var shouldShowTimePoint: Boolean? = null

    // To show a time line mark
    private var timeNow: Time? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FULL_VIEW_HOLDER_VIEW_TYPE -> {
                val binding = FragmentHourlyWeatherTableItemBinding.inflate(inflater, parent, false)
                // Both holder types get timeNow at creation, so a later shouldShowTime call does
                // not change the time held by holders that already exist.
                HourlyWeatherViewHolder(
                    binding,
                    context,
                    adapterHelper,
                    timeNow!!,
                    temperatureUnitFormatter,
                    speedUnitFormatter,
                    pressureUnitFormatter,
                    precipitationUnitFormatter
                )
            }
            SHORT_VIEW_HOLDER_VIEW_TYPE -> {
                val binding =
                    FragmentHourlyWeatherTableItemShortBinding.inflate(inflater, parent, false)
                HourlyWeatherViewHolderShort(binding, context, adapterHelper, timeNow!!)
            }
            else -> {
                // Not reached while getItemViewType returns only the two types above.
                throw IllegalArgumentException("Invalid type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == FULL_VIEW_HOLDER_VIEW_TYPE) {
            (holder as HourlyWeatherViewHolder).apply {
                itemClickedHolder = itemClicked
                // The mark goes on the row whose adapter position equals the current hour: with
                // timeNow.hours = 14, only the row at position 14 gets true. A null
                // shouldShowTimePoint counts as false.
                if (adapterPosition == timeNow?.hours && shouldShowTimePoint == true) {
                    // An item whose time is "23" is passed as both current and next, so
                    // getItem(position + 1) is not read for it.
                    if (getItem(position).time == LAST_TIME) {
                        bindFull(getItem(position), getItem(position), true)
                    } else {
                        bindFull(getItem(position), getItem(position + 1), true)
                    }
                } else {
                    if (getItem(position).time == LAST_TIME) {
                        bindFull(getItem(position), getItem(position), false)
                    } else {
                        bindFull(getItem(position), getItem(position + 1), false)
                    }
                }
            }
        } else {
            (holder as HourlyWeatherViewHolderShort).apply {
                itemClickedHolder = itemClicked
                // Same mark and next-item rule as the full row, applied to short rows.
                if (adapterPosition == timeNow?.hours && shouldShowTimePoint == true) {
                    if (getItem(position).time == LAST_TIME) {
                        bindShort(getItem(position), getItem(position), true)
                    } else {
                        bindShort(getItem(position), getItem(position + 1), true)
                    }
                } else {
                    if (getItem(position).time == LAST_TIME) {
                        bindShort(getItem(position), getItem(position), false)
                    } else {
                        bindShort(getItem(position), getItem(position + 1), false)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base implementation calls the two-argument onBindViewHolder, so every payload update
        // first does a full bind. The checks below then run on top of it.
        super.onBindViewHolder(holder, position, payloads)
        if (holder.itemViewType == FULL_VIEW_HOLDER_VIEW_TYPE &&
            payloads.contains(PAYLOAD_PANEL_VISIBILITY)
        ) {
            (holder as HourlyWeatherViewHolder).apply {
                // Reads the item by adapterPosition rather than by the position argument.
                showHideByCondition(getItem(adapterPosition))
            }
        }
        if (holder.itemViewType == SHORT_VIEW_HOLDER_VIEW_TYPE &&
            payloads.contains(PAYLOAD_ITEM_SELECTED)
        ) {
            (holder as HourlyWeatherViewHolderShort).apply {
                renderSelection(getItem(adapterPosition))
            }
        }
        if (holder.itemViewType == FULL_VIEW_HOLDER_VIEW_TYPE &&
            payloads.contains(PAYLOAD_ITEM_SELECTED)
        ) {
            (holder as HourlyWeatherViewHolder).apply {
                renderSelection(getItem(adapterPosition))
            }
        }
    }

    /**
     * Sets whether the time line mark is shown and the current time it refers to
     */
    fun shouldShowTime(shouldShow: Boolean, timeNow: Time) {
        // Only stores the values and does not notify the adapter, so rows that are already bound
        // keep their mark until they are rebound.
        shouldShowTimePoint = shouldShow
        this@HourlyWeatherAdapter.timeNow = timeNow
    }

    /**
     * Only position 0 uses the full layout. Any other position, including an empty-list case that
     * never asks, uses the short one.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        ZERO_POSITION -> FULL_VIEW_HOLDER_VIEW_TYPE
        else -> SHORT_VIEW_HOLDER_VIEW_TYPE
    }

    class HourlyWeatherDiffUtilCallback : DiffUtil.ItemCallback<HourlyWeatherModel>() {

        /**
         * Every pair counts as the same item, so DiffUtil pairs rows without detecting moves. A
         * pair that differs is then judged by areContentsTheSame and reported as a change.
         */
        override fun areItemsTheSame(
            oldItem: HourlyWeatherModel,
            newItem: HourlyWeatherModel
        ): Boolean {
            return true
        }

        override fun areContentsTheSame(
            oldItem: HourlyWeatherModel,
            newItem: HourlyWeatherModel
        ): Boolean {
            // Relies on the model's equals. If it is a data class, any field difference makes the
            // row change.
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: HourlyWeatherModel,
            newItem: HourlyWeatherModel
        ): Any? {
            // Order matters. If both flags differ, for example isFirstItemMoved and isSelected
            // both flip, only PAYLOAD_PANEL_VISIBILITY is sent.
            return when {
                oldItem.isFirstItemMoved != newItem.isFirstItemMoved -> {
                    PAYLOAD_PANEL_VISIBILITY
                }
                oldItem.isSelected != newItem.isSelected -> {
                    PAYLOAD_ITEM_SELECTED
                }
                else -> {
                    // The base callback returns null, so other differences produce a change with
                    // no payload.
                    super.getChangePayload(oldItem, newItem)
                }
            }
        }
    }

    companion object {
        private const val ZERO_POSITION = 0
        private const val FULL_VIEW_HOLDER_VIEW_TYPE = 1
        private const val SHORT_VIEW_HOLDER_VIEW_TYPE = 2
        private const val PAYLOAD_PANEL_VISIBILITY = "payload_panel_visibility"
        private const val PAYLOAD_ITEM_SELECTED = "payload_item_selected"
        /**
         * Compared to item.time as a string, so only the exact text "23" marks the last hour.
         */
        private const val LAST_TIME = "23"
    }
}
