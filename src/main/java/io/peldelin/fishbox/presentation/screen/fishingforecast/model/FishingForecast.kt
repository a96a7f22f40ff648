/*
 * Bundles a time value with forecasts for four parts of the day and moves them through a Parcel.
 * Each part is handed to its own parcel code on the same shared parcel.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.model

import android.os.Parcel
import android.os.Parcelable

data class FishingForecast(
    val time: Long,
    val afternoon: PartOfDayFishingForecast,
    val evening: PartOfDayFishingForecast,
    val morning: PartOfDayFishingForecast,
    val night: PartOfDayFishingForecast
) : Parcelable {
    /**
     * Parts are written afternoon, evening, morning, night. createFromParcel fills the constructor
     * positionally in that same order, so the two sequences must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        afternoon.writeToParcel(parcel, flags)
        evening.writeToParcel(parcel, flags)
        morning.writeToParcel(parcel, flags)
        night.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FishingForecast> {
        override fun createFromParcel(parcel: Parcel): FishingForecast {
            return FishingForecast(
                parcel.readLong(),
                PartOfDayFishingForecast.createFromParcel(parcel),
                PartOfDayFishingForecast.createFromParcel(parcel),
                PartOfDayFishingForecast.createFromParcel(parcel),
                PartOfDayFishingForecast.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FishingForecast?> {
            return arrayOfNulls(size)
        }
    }
}
