/*
 * Carries one hour of sea conditions for the wave forecast screen and makes it Parcelable by hand:
 * water temperature, the direction, height and period of combined waves, wind waves and swell, and
 * current speed. Its time is used as the chart x value, and its three heights feed the wave,
 * wind-wave and swell series.
 */
package io.peldelin.fishbox.presentation.screen.forecast.wave.model

import android.os.Parcel
import android.os.Parcelable
import io.peldelin.fishbox.presentation.model.values.UIHeightValue
import io.peldelin.fishbox.presentation.model.values.UISpeedValue
import io.peldelin.fishbox.presentation.model.values.UITemperatureValue

data class HourWaveData(
    val time: Long,
    val waterTemperature: UITemperatureValue,
    val waveDirection: Double,
    val waveHeight: UIHeightValue,
    val wavePeriod: Double,
    val windWaveDirection: Double,
    val windWaveHeight: UIHeightValue,
    val windWavePeriod: Double,
    val swellDirection: Double,
    val swellHeight: UIHeightValue,
    val swellPeriod: Double,
    val speedCurrent: UISpeedValue,
) : Parcelable {

    /**
     * A Parcel stores values by position only, so fields go in constructor order and nested values
     * write themselves in place. createFromParcel reads in the same order, so any change here must
     * be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        waterTemperature.writeToParcel(parcel, flags)
        parcel.writeDouble(waveDirection)
        waveHeight.writeToParcel(parcel, flags)
        parcel.writeDouble(wavePeriod)
        parcel.writeDouble(windWaveDirection)
        windWaveHeight.writeToParcel(parcel, flags)
        parcel.writeDouble(windWavePeriod)
        parcel.writeDouble(swellDirection)
        swellHeight.writeToParcel(parcel, flags)
        parcel.writeDouble(swellPeriod)
        speedCurrent.writeToParcel(parcel, flags)
    }

    /**
     * Zero means no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HourWaveData> {
        override fun createFromParcel(parcel: Parcel): HourWaveData {
            return HourWaveData(
                parcel.readLong(),
                UITemperatureValue.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                UIHeightValue.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readDouble(),
                UIHeightValue.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readDouble(),
                UIHeightValue.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                UISpeedValue.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<HourWaveData?> {
            return arrayOfNulls(size)
        }
    }
}
