/*
 * Holds the arguments a fishing forecast screen starts with: a map position, type text, optional
 * name and day name, the day period, where it was opened from and a day index. All of them are
 * flattened into a Parcel and rebuilt from it.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class FishingForecastStartFragmentData(
    val coordinates: LatLng,
    val typeStr: String,
    val name: String? = null,
    val dayPeriod: DayPeriodFishingForecast,
    val openedFrom: OpenedFrom,
    val indexOfDayToForecast: Int = 0,
    val dayName: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(coordinates, flags)
        parcel.writeString(typeStr)
        parcel.writeString(name)
        // Enums travel as their name strings and come back through valueOf, so renaming a constant
        // breaks reading parcels written with the old name.
        parcel.writeString(dayPeriod.name)
        parcel.writeString(openedFrom.name)
        parcel.writeInt(indexOfDayToForecast)
        parcel.writeString(dayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FishingForecastStartFragmentData> {
        override fun createFromParcel(parcel: Parcel): FishingForecastStartFragmentData {
            return FishingForecastStartFragmentData(
                parcel.readParcelable(FishingForecastStartFragmentData::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString(),
                DayPeriodFishingForecast.valueOf(parcel.readString()!!),
                OpenedFrom.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FishingForecastStartFragmentData?> {
            return arrayOfNulls(size)
        }
    }
}
