package io.peldelin.fishbox.presentation.screen.useful.knots.description.video.partscreen

/**
 * Information about the video state
 *
 * @property needToPlay Should the video be played
 * @property newPosition Position of the video
 */
data class PartScreenVideoStateInfo(
    val needToPlay: Boolean,
    val newPosition: Long? = null
)
