/*
 * Builds the navigation requests available from the knot description screen. One is a full-screen
 * video action that carries the playback position, the video URI and whether to keep playing. The
 * other is the shared paywall action, which is passed straight through to UsefulNavDirections.
 * Callers use only the companion factories, because the class itself cannot be instantiated.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description

import android.os.Bundle
import androidx.navigation.NavDirections
import io.peldelin.fishbox.R
import io.peldelin.fishbox.UsefulNavDirections
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent

class KnotDescriptionFragmentDirections private constructor() {
    /**
     * As a data class, two requests with equal position, URI and play flag compare equal.
     */
    private data class ToFullScreenVideoFragment(
        val playPosition: Long,
        val videoUri: String,
        val needToPlay: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.to_fullScreenVideoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("playPosition", this.playPosition)
                result.putString("videoUri", this.videoUri)
                result.putBoolean("needToPlay", this.needToPlay)
                return result
            }
    }

    companion object {
        fun toFullScreenVideoFragment(
            playPosition: Long,
            videoUri: String,
            needToPlay: Boolean
        ): NavDirections = ToFullScreenVideoFragment(playPosition, videoUri, needToPlay)

        /**
         * Without an explicit initialContent the paywall opens with GET_FISHING_SPOTS.
         */
        fun actionGlobalPaywallFragment(
            transitionFrom: String,
            initialContent: InitialContent = InitialContent.GET_FISHING_SPOTS
        ): NavDirections =
            UsefulNavDirections.actionGlobalPaywallFragment(transitionFrom, initialContent)
    }
}
