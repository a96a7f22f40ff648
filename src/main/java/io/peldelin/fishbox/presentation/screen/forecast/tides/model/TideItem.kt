/*
 * Pairs a time with a height and writes it to a Parcel: first the time as a long, then the
 * height's own fields.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.model

import android.os.Parcel
import android.os.Parcelable
import io.peldelin.fishbox.presentation.model.values.UIHeightValue

data class TideItem(
    val time: Long,
    val height: UIHeightValue
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        height.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TideItem> {
        /**
         * Reads in the same order writeToParcel writes. Swapping the two reads would misread the
         * parcel and every value after it.
         */
        override fun createFromParcel(parcel: Parcel): TideItem {
            return TideItem(
                parcel.readLong(),
                UIHeightValue.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TideItem?> {
            return arrayOfNulls(size)
        }
    }
}
