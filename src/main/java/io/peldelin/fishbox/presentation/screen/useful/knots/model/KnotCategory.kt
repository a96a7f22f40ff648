package io.peldelin.fishbox.presentation.screen.useful.knots.model

import android.os.Parcel
import android.os.Parcelable

data class KnotCategory(
    val id: KnotCategoryId,
    val knots: List<Knot>,
    val title: String,
    val image: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Serialize enums
        writeString(id.name)
        // An empty list writes only 0 and reads back as an empty list.
        writeInt(knots.size)
        // Each knot is written inline after the count, so createFromParcel must read them with
        // Knot.CREATOR at this same position, before title.
        knots.forEach { it.writeToParcel(this, flags) }
        // Serialize String types
        writeString(title)
        writeString(image)
    }

    companion object {
        // IMPORTANT: sequence of (un)parsing should be the same as in writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<KnotCategory> = object : Parcelable.Creator<KnotCategory> {
            override fun createFromParcel(source: Parcel) = with(source) {
                // Reading values should go in the order as they were written
                val id = KnotCategoryId.valueOf(readString()!!)
                val knotsSize = readInt()
                val knots = arrayListOf<Knot>().apply {
                    repeat(knotsSize) {
                        add(Knot.CREATOR.createFromParcel(source))
                    }
                }
                val title = readString()!!
                // There is no !! here because image is nullable, and writeString(null) reads back
                // as null.
                val image = readString()
                // Call constructor with all fields
                KnotCategory(id, knots, title, image)
            }

            override fun newArray(size: Int): Array<KnotCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
