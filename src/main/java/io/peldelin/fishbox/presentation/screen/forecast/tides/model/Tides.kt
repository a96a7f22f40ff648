/*
 * Carries one set of tide data: a time zone, three lists of tide items, and minimum and maximum
 * heights. writeToParcel writes the time zone, then each list as a count followed by its items,
 * then min and max. createFromParcel reads the same fields back in that exact order.
 */
package io.peldelin.fishbox.presentation.screen.forecast.tides.model

import android.os.Parcel
import android.os.Parcelable
import io.peldelin.fishbox.presentation.model.values.UIHeightValue

data class Tides(
    val timeZone: String,
    val times: List<TideItem>,
    val high: List<TideItem>,
    val low: List<TideItem>,
    val min: UIHeightValue,
    val max: UIHeightValue
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeZone)
        // The count lets the reader stop at the end of each list. For example, sizes 3, 1 and 1
        // are written as 3 and three items, then 1 and one item, then 1 and one item.
        parcel.writeInt(times.size)
        times.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(high.size)
        high.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(low.size)
        low.forEach { it.writeToParcel(parcel, flags) }
        min.writeToParcel(parcel, flags)
        max.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tides> {
        override fun createFromParcel(parcel: Parcel): Tides {
            return Tides(
                parcel.readString()!!,
                mutableListOf<TideItem>().apply { repeat(parcel.readInt()) { add(TideItem.CREATOR.createFromParcel(parcel)) } },
                mutableListOf<TideItem>().apply { repeat(parcel.readInt()) { add(TideItem.CREATOR.createFromParcel(parcel)) } },
                mutableListOf<TideItem>().apply { repeat(parcel.readInt()) { add(TideItem.CREATOR.createFromParcel(parcel)) } },
                UIHeightValue.CREATOR.createFromParcel(parcel),
                UIHeightValue.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Tides?> {
            return arrayOfNulls(size)
        }
    }
}
