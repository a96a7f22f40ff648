/*
 * Pairs a pressure reading with its PressureUnit for the UI and makes the pair Parcelable. The
 * value is written as a double, followed by the unit's enum name.
 */
package io.peldelin.fishbox.presentation.model.values

import android.os.Parcel
import android.os.Parcelable
import io.peldelin.fishbox.data.model.units.enums.PressureUnit

data class UIPressureValue(val value: Double, val unit: PressureUnit) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the contract with createFromParcel below, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(value)
        dest.writeString(unit.name)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<UIPressureValue> {
            override fun createFromParcel(source: Parcel): UIPressureValue {
                // valueOf rebuilds the unit from its name and throws if no PressureUnit constant
                // has that name.
                return UIPressureValue(
                        source.readDouble(),
                        PressureUnit.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<UIPressureValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
