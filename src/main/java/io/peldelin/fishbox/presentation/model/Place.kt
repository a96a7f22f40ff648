/*
 * Holds a named place and its latitude and longitude, and makes it Parcelable. writeToParcel
 * writes id, name, latitude and longitude in that order, and CREATOR reads them back in the same
 * order.
 */
package io.peldelin.fishbox.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class Place(
  val id: String,
  val name: String,
  val latitude: Double,
  val longitude: Double
) : Parcelable {
    companion object {
        // Parcelable implementations

        @JvmField val CREATOR = object : Parcelable.Creator<Place> {
            // The read order must match writeToParcel. The !! throws if the parcel holds a null
            // string for id or name.
            override fun createFromParcel(source: Parcel) = Place(
                    source.readString()!!,
                    source.readString()!!,
                    source.readDouble(),
                    source.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<Place>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }
}
