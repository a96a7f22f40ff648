/*
 * Pairs a temperature reading with its TemperatureUnit and makes the pair Parcelable. The reading
 * is written as a double and the unit by its enum name, and both are read back in that order.
 */
package io.peldelin.fishbox.presentation.model.values

import android.os.Parcel
import android.os.Parcelable
import io.peldelin.fishbox.data.model.units.enums.TemperatureUnit

data class UITemperatureValue(val value: Double, val unit : TemperatureUnit) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(value)
        // Renaming a TemperatureUnit constant makes parcels written with the old name unreadable.
        dest.writeString(unit.name)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<UITemperatureValue> {
            // The read order must mirror writeToParcel. A null unit string fails on the !!.
            override fun createFromParcel(source: Parcel): UITemperatureValue {
                return UITemperatureValue(
                        source.readDouble(),
                        TemperatureUnit.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<UITemperatureValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
