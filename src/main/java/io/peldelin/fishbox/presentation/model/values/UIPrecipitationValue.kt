/*
 * Pairs a precipitation amount with its PrecipitationUnit and makes the pair Parcelable.
 * writeToParcel puts the double first and the unit name second, and CREATOR reads them back in
 * that same order.
 */
package io.peldelin.fishbox.presentation.model.values

import android.os.Parcel
import android.os.Parcelable
import io.peldelin.fishbox.data.model.units.enums.PrecipitationUnit

data class UIPrecipitationValue(val value: Double, val unit : PrecipitationUnit) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(value)
        // The name is stored rather than the ordinal, so reordering the enum constants does not
        // change what is read back.
        dest.writeString(unit.name)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<UIPrecipitationValue> {
            override fun createFromParcel(source: Parcel): UIPrecipitationValue {
                // A null unit string fails on the !!, and an unknown name fails in valueOf.
                return UIPrecipitationValue(
                        source.readDouble(),
                        PrecipitationUnit.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<UIPrecipitationValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
