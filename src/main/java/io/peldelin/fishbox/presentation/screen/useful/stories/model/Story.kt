/*
 * Holds one story item and converts it to and from a Parcel; createFromParcel reads the fields
 * back positionally in exactly the order writeToParcel writes them, so both must change together.
 */
package io.peldelin.fishbox.presentation.screen.useful.stories.model

import android.os.Parcel
import android.os.Parcelable

data class Story(
    val id: String,
    val baseUrl: String,
    val filename: String,
    val type: String,
    val duration: Int,
    val availableAtDayNumber:Int,
    val name: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(baseUrl)
        parcel.writeString(filename)
        parcel.writeString(type)
        parcel.writeInt(duration)
        parcel.writeInt(availableAtDayNumber)
        parcel.writeString(name)
    }

    /**
     * Naming the companion CREATOR exposes the static field the Parcelable mechanism looks up, and
     * CategoriesStories also calls it directly for nested stories.
     */
    companion object CREATOR : Parcelable.Creator<Story> {
        override fun createFromParcel(parcel: Parcel): Story = Story(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,parcel.readInt(), parcel.readInt(),parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)
    }
}
