/*
 * Pairs a speed reading with its SpeedUnit and makes the pair Parcelable. writeToParcel and
 * CREATOR share a fixed order: the double first, then the unit name.
 */
package io.peldelin.fishbox.presentation.model.values

import android.os.Parcel
import android.os.Parcelable
import io.peldelin.fishbox.data.model.units.enums.SpeedUnit

data class UISpeedValue(val value: Double, val unit: SpeedUnit) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(value)
        // Writes unit.name, which SpeedUnit.valueOf turns back into the same constant when the
        // object is rebuilt.
        dest.writeString(unit.name)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<UISpeedValue> {
            override fun createFromParcel(source: Parcel): UISpeedValue {
                // Fails if the string is null or names no SpeedUnit constant.
                return UISpeedValue(
                        source.readDouble(),
                        SpeedUnit.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<UISpeedValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
