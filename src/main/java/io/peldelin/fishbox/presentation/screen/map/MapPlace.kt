/*
 * A map place that can be passed through a Parcel. writeToParcel writes the id, the name, the
 * coordinates and the type name, and CREATOR reads them back in that same order.
 */
package io.peldelin.fishbox.presentation.screen.map

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class MapPlace(
    val id: String,
    val name: String,
    val coordinates: LatLng,
    val type: MapPlaceType
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapPlace> = object: Parcelable.Creator<MapPlace> {
            override fun createFromParcel(parcel: Parcel): MapPlace {
                // Reads must follow the write order exactly. valueOf throws
                // IllegalArgumentException if the stored name matches no MapPlaceType constant.
                return MapPlace(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(MapPlace::class.java.classLoader)!!,
                    MapPlaceType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<MapPlace?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeParcelable(coordinates, flags)
        // The type is stored by its constant name, so reading depends on the names and not on the
        // order of the constants.
        parcel.writeString(type.name)
    }
}
