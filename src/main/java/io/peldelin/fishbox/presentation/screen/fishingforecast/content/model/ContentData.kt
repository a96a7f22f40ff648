/*
 * Carries one forecast result's score, summary and quote texts, positive and negative factor
 * lists, and type string through an Android Parcel. writeToParcel writes the fields one by one,
 * and the CREATOR companion reads them back in the same order.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.content.model

import android.os.Parcel
import android.os.Parcelable

data class ContentData(
    val score: Double,
    val summary: String,
    val quote: String,
    val positiveFactors: List<String>,
    val negativeFactors: List<String>,
    val type: String,
) : Parcelable {
    /**
     * Field order here is the wire format: createFromParcel reads the same six values in this
     * sequence, so reordering either side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(score)
        parcel.writeString(summary)
        parcel.writeString(quote)
        parcel.writeStringList(positiveFactors)
        parcel.writeStringList(negativeFactors)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentData> {
        override fun createFromParcel(parcel: Parcel): ContentData {
            return ContentData(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContentData?> {
            return arrayOfNulls(size)
        }
    }
}
