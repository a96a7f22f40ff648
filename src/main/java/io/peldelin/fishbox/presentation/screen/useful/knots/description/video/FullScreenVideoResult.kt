/*
 * Parcelable pair of a Long position and a flag telling whether to play.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description.video

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FullScreenVideoResult(
    val position: Long,
    val needToPlay: Boolean,
) : Parcelable
