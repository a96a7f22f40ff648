/*
 * Holds the resource IDs for one paywall content page and writes itself to a Parcel by hand so it
 * can travel inside a Bundle.
 */
package io.peldelin.fishbox.presentation.screen.paywall.content

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ContentData(
    @DrawableRes val imageResId: Int,
    @StringRes val nameResId: Int,
    @StringRes val descriptionResId: Int,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageResId)
        dest.writeInt(nameResId)
        dest.writeInt(descriptionResId)
    }

    companion object CREATOR : Parcelable.Creator<ContentData> {
        /**
         * Reads the three ints in the order writeToParcel wrote them: image, name, description.
         * Changing one order without the other swaps the resources.
         */
        override fun createFromParcel(parcel: Parcel): ContentData =
            ContentData(parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<ContentData?> = arrayOfNulls(size)
    }
}
