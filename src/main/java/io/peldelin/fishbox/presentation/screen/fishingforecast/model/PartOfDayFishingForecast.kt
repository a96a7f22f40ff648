/*
 * Keeps one part of the day's forecast: negative and positive text, a score, a comment and a
 * summary object, all written to a Parcel in a fixed order.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.model

import android.os.Parcel
import android.os.Parcelable

data class PartOfDayFishingForecast(
    val negative: String,
    val positive: String,
    val score: Double,
    val comment: String,
    val summary: PartOfDaySummary
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(negative)
        parcel.writeString(positive)
        parcel.writeDouble(score)
        parcel.writeString(comment)
        // The summary goes last, so PartOfDaySummary.createFromParcel in the reader starts exactly
        // where the comment string ended.
        summary.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartOfDayFishingForecast> {
        /**
         * Reads from the parcel's current position, which lets FishingForecast call this four
         * times in a row on one shared parcel.
         */
        override fun createFromParcel(parcel: Parcel): PartOfDayFishingForecast {
            return PartOfDayFishingForecast(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                PartOfDaySummary.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PartOfDayFishingForecast?> {
            return arrayOfNulls(size)
        }
    }
}
