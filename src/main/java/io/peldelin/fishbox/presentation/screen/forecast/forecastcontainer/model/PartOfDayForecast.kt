/*
 * Holds a part-of-day forecast summary and makes it Parcelable by hand. writeToParcel and
 * createFromParcel must handle the fields in the same order. The three value objects write and
 * read themselves through their own parcel code, and the nullable score is stored as an int flag
 * followed by the double.
 */
package io.peldelin.fishbox.presentation.screen.forecast.forecastcontainer.model

import android.os.Parcel
import android.os.Parcelable
import io.peldelin.fishbox.presentation.model.values.UIPressureValue
import io.peldelin.fishbox.presentation.model.values.UISpeedValue
import io.peldelin.fishbox.presentation.model.values.UITemperatureValue

data class PartOfDayForecast (
    val windDirectionString: String,
    val windDirection: Double,
    val windSpeed: UISpeedValue,
    val temperature: UITemperatureValue,
    val pressure: UIPressureValue,
    val humidity: Double,
    val score: Double?,
    val icon: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(windDirectionString)
        parcel.writeDouble(windDirection)
        windSpeed.writeToParcel(parcel, flags)
        temperature.writeToParcel(parcel, flags)
        pressure.writeToParcel(parcel, flags)
        parcel.writeDouble(humidity)
        // Parcel has no nullable double, so an int marker comes first: 1 followed by the score, or
        // only 0 when it is null.
        if (score != null) {
            parcel.writeInt(1)
            parcel.writeDouble(score)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<PartOfDayForecast> {
        override fun createFromParcel(parcel: Parcel): PartOfDayForecast {
            // Reads follow the write order exactly, and swapping any two would misread every later
            // field. Both strings are asserted non-null because they were written from non-null
            // properties.
            return PartOfDayForecast(
                parcel.readString()!!,
                parcel.readDouble(),
                UISpeedValue.CREATOR.createFromParcel(parcel),
                UITemperatureValue.CREATOR.createFromParcel(parcel),
                UIPressureValue.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PartOfDayForecast?> {
            return arrayOfNulls(size)
        }
    }
}
