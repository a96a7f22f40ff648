/*
 * Holds the same section shape as ContractData, but with the content already resolved into a
 * SpannableString. ContractDataToSpannableConverter builds these, and the Parcelable methods carry
 * the two optional ids and the text across a Parcel.
 */
package io.peldelin.fishbox.presentation.screen.more.contractinfo.data.classes

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import androidx.annotation.StringRes

data class ContractDataSpannableContent(
    @StringRes val titleResId: Int?,
    @StringRes val subtitleResId: Int?,
    val content: SpannableString,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ContractDataSpannableContent> {
        override fun createFromParcel(parcel: Parcel): ContractDataSpannableContent {
            return ContractDataSpannableContent(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readValue(ContractDataSpannableContent::class.java.classLoader) as SpannableString
            )
        }

        override fun newArray(size: Int): Array<ContractDataSpannableContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The ids use the same flag-then-value layout as ContractData. The text goes through
     * writeValue, which records its own type tag. createFromParcel reads it back with readValue
     * and casts it to SpannableString, so the field order here must match the reader.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        this.titleResId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        this.subtitleResId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        out.writeValue(this.content)
    }
}
