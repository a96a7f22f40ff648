/*
 * Carries the string resource ids of one contract section, with title and subtitle optional and
 * content required, and flattens them into a Parcel so the section can be passed as a Parcelable.
 */
package io.peldelin.fishbox.presentation.screen.more.contractinfo.data.classes

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class ContractData(
    @StringRes val titleResId: Int? = null,
    @StringRes val subtitleResId: Int? = null,
    @StringRes val contentResId: Int,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ContractData> {
        override fun createFromParcel(parcel: Parcel): ContractData {
            return ContractData(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ContractData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable id is written as a 1 flag followed by the id, or as a lone 0; content always
     * goes last. createFromParcel reads in this same order, so title 5, no subtitle, content 9
     * becomes 1, 5, 0, 9.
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

        out.writeInt(this.contentResId)
    }
}
