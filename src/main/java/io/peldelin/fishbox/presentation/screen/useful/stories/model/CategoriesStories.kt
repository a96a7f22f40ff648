/*
 * Holds one story category with its nested Story list and moves it through an Android Parcel.
 * writeToParcel and createFromParcel must handle the same fields in the same order. The story list
 * is written as a count followed by each Story's own fields. The nullable resource id is written
 * as a presence flag followed by its value.
 */
package io.peldelin.fishbox.presentation.screen.useful.stories.model

import android.os.Parcel
import android.os.Parcelable

data class CategoriesStories(
    val id: String,
    val name: String,
    val image: String,
    val order: Int,
    val analyticsID: String,
    val stories: List<Story>,
    val completionScreenID:String?,
    val completionStoryID:String?,
    val availableAtDayNumber:Int,
    val isWatched: Boolean = false,
    val imageResId:Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(order)
        parcel.writeString(analyticsID)
        // The count lets the reader rebuild exactly that many stories; for example, two stories
        // write 2, then both stories' fields back to back.
        parcel.writeInt(stories.size)
        stories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(completionScreenID)
        parcel.writeString(completionStoryID)
        parcel.writeInt(availableAtDayNumber)
        parcel.writeInt(if (isWatched) 1 else 0)
        // A null id writes only 0, while a present id writes 1 and then the id, so the reader
        // knows whether a second int follows.
        if (imageResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageResId)
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoriesStories> {
            override fun createFromParcel(parcel: Parcel): CategoriesStories {
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val image = parcel.readString()!!
                val order = parcel.readInt()
                val analyticsID = parcel.readString()!!
                val storiesSize = parcel.readInt()
                val stories = MutableList(storiesSize) { Story.CREATOR.createFromParcel(parcel) }
                val completionScreenID = parcel.readString()
                val completionStoryID = parcel.readString()
                val availableAtDayNumber = parcel.readInt()
                // Any nonzero int reads as true, which matches the 1 or 0 written above.
                val isWatched = parcel.readInt() != 0
                val imageResId = if (parcel.readInt() == 0) null else parcel.readInt()

                return CategoriesStories(id, name, image, order, analyticsID, stories,completionScreenID,completionStoryID,availableAtDayNumber, isWatched,imageResId)
            }

            override fun newArray(size: Int): Array<CategoriesStories?> = arrayOfNulls(size)
        }
    }
}
