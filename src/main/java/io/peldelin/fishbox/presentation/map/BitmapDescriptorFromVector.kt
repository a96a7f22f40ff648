package io.peldelin.fishbox.presentation.map

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Draws a vector drawable into a bitmap at its intrinsic size, for use as a marker icon.
 */
class BitmapDescriptorFromVector {
    fun create(context: Context, @DrawableRes iconId: Int): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(ContextCompat.getDrawable(context, iconId)!!.toBitmap())
}
