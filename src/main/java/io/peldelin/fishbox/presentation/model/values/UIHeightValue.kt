/*
 * Pairs a height number with its HeightUnit and makes the pair Parcelable so it can be passed in
 * Android bundles and intents. The unit travels as its enum constant name and is rebuilt with
 * valueOf.
 */
package io.peldelin.fishbox.presentation.model.values

import android.os.Parcel
import android.os.Parcelable
import io.peldelin.fishbox.data.model.units.enums.HeightUnit

data class UIHeightValue(val value : Double, val unit : HeightUnit) : Parcelable {
    /**
     * Widens a Float reading to the Double kept in value, so both constructors give the same
     * stored type.
     */
    constructor(value: Float, unit: HeightUnit) : this(value.toDouble(), unit)

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<UIHeightValue> {
            override fun createFromParcel(source: Parcel): UIHeightValue {
                // valueOf throws IllegalArgumentException if the stored name matches no HeightUnit
                // constant, for example after a rename.
                return UIHeightValue(
                        source.readDouble(),
                        HeightUnit.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<UIHeightValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(value)
        dest.writeString(unit.name)
    }
}
