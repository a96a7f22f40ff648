/*
 * Bundles the night, morning, afternoon and evening PartOfDayForecast values and makes them
 * Parcelable by hand. The parcel carries no field names, so the four values are told apart only by
 * their position.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

import android.os.Parcel
import android.os.Parcelable

data class ForecastTableModel(
    val nightForecast: PartOfDayForecast,
    val morningForecast: PartOfDayForecast,
    val afternoonForecast: PartOfDayForecast,
    val eveningForecast: PartOfDayForecast
): Parcelable {
    /**
     * Zero means none of the written contents are flagged as special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order night, morning, afternoon, evening must match the read order in createFromParcel,
     * or the parts come back swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        nightForecast.writeToParcel(out, flags)
        morningForecast.writeToParcel(out, flags)
        afternoonForecast.writeToParcel(out, flags)
        eveningForecast.writeToParcel(out, flags)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForecastTableModel> =
            object : Parcelable.Creator<ForecastTableModel> {
                // Each call reads the next PartOfDayForecast from the parcel's current position,
                // in the same order they were written.
                override fun createFromParcel(parcel: Parcel): ForecastTableModel {
                    val nightForecast = PartOfDayForecast.CREATOR.createFromParcel(parcel)
                    val morningForecast = PartOfDayForecast.CREATOR.createFromParcel(parcel)
                    val afternoonForecast = PartOfDayForecast.CREATOR.createFromParcel(parcel)
                    val eveningForecast = PartOfDayForecast.CREATOR.createFromParcel(parcel)

                    return ForecastTableModel(
                        nightForecast,
                        morningForecast,
                        afternoonForecast,
                        eveningForecast
                    )
                }

                // Gives an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<ForecastTableModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
