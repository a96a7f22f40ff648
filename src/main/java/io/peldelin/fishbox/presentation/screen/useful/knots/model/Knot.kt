/*
 * Holds one knot's data and turns it into an Android Parcel and back. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in that same order. Adding or reordering a
 * field means changing both in step. Categories are stored as a count followed by each enum name.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.model

import android.os.Parcel
import android.os.Parcelable

data class Knot(
    val id: String,
    val title: String,
    val categories: List<KnotCategoryId>,
    val description: String,
    val video: String,
    val preview: String,
    val images: List<String>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Serialize String types
        writeString(id)
        writeString(title)
        // Serialize enums
        writeInt(categories.size)
        // For example, [LOOP_KNOTS, MISCELLANEOUS] is written as 2, "LOOP_KNOTS", "MISCELLANEOUS".
        // The reader uses that count to know how many names to read.
        categories.forEach { category -> writeString(category.name) }
        writeString(description)
        writeString(video)
        writeString(preview)
        // Pairs with createStringArrayList in createFromParcel.
        writeStringList(images)
    }

    companion object {
        // IMPORTANT: sequence of (un)parsing should be the same as in writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<Knot> = object : Parcelable.Creator<Knot> {
            override fun createFromParcel(source: Parcel) = with(source) {
                // Reading values should go in the order as they were written
                val id = readString()!!
                val title = readString()!!
                val categoriesSize = readInt()
                val categories = arrayListOf<KnotCategoryId>().apply {
                    repeat(categoriesSize) {
                        // valueOf throws IllegalArgumentException if a stored name no longer
                        // matches a constant, for example after a constant is renamed.
                        add(KnotCategoryId.valueOf(readString()!!))
                    }
                }
                val description = readString()!!
                val video = readString()!!
                val preview = readString()!!
                val images = createStringArrayList()!!
                // Call constructor with all fields
                Knot(id, title, categories, description, video, preview, images)
            }

            override fun newArray(size: Int): Array<Knot?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares no special objects, such as file descriptors, in the parcelled content.
     */
    override fun describeContents(): Int {
        return 0
    }
}
