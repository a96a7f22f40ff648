/*
 * Carries two non-null strings, now and other, through an Android Parcel. writeToParcel and the
 * Parcel constructor must use the same order, now then other.
 */
package io.peldelin.fishbox.presentation.screen.fishingforecast.model

import android.os.Parcel
import android.os.Parcelable

data class PartOfDaySummary(
	val now: String,
	val other: String
) : Parcelable {
	/**
	 * Throws NullPointerException if either string read back is null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(now)
		parcel.writeString(other)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PartOfDaySummary> {
		override fun createFromParcel(parcel: Parcel): PartOfDaySummary {
			return PartOfDaySummary(parcel)
		}

		override fun newArray(size: Int): Array<PartOfDaySummary?> {
			return arrayOfNulls(size)
		}
	}
}
