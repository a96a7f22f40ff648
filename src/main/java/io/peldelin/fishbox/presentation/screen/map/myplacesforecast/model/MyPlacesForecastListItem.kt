/*
 * Pairs a place with its optional forecast and parcels them as the place's fields, then an int
 * presence flag, then the forecast only when it is present.
 */
package io.peldelin.fishbox.presentation.screen.map.myplacesforecast.model

import android.os.Parcel
import android.os.Parcelable
import io.peldelin.fishbox.presentation.model.Place

data class MyPlacesForecastListItem(
    val place: Place,
    val forecast: ForecastMyPlace?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        place.writeToParcel(out, flags)
        // The flag tells the reader whether forecast fields follow: 0 means none, 1 means they do.
        if (forecast == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            forecast.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyPlacesForecastListItem> {
        override fun createFromParcel(parcel: Parcel): MyPlacesForecastListItem {
            // Reads the place first, then the flag; any flag value other than 0 reads a forecast.
            return MyPlacesForecastListItem(
                place = Place.CREATOR.createFromParcel(parcel),
                forecast = if (parcel.readInt() == 0) null else ForecastMyPlace.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MyPlacesForecastListItem?> = arrayOfNulls(size)
    }
}
