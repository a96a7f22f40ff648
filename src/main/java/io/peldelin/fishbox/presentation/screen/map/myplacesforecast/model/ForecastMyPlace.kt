/*
 * Holds a forecast icon and temperature, and parcels them by writing the icon string, then letting
 * the temperature write its own fields.
 */
package io.peldelin.fishbox.presentation.screen.map.myplacesforecast.model

import android.os.Parcel
import android.os.Parcelable
import io.peldelin.fishbox.presentation.model.values.UITemperatureValue

data class ForecastMyPlace(
    val icon: String,
    val temperature: UITemperatureValue
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        temperature.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<ForecastMyPlace> {
        /**
         * Must read in the same order writeToParcel wrote: the icon first, then the temperature's
         * own fields.
         */
        override fun createFromParcel(parcel: Parcel) = ForecastMyPlace(
            icon = parcel.readString()!!,
            temperature = UITemperatureValue.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<ForecastMyPlace?> = arrayOfNulls(size)
    }
}
