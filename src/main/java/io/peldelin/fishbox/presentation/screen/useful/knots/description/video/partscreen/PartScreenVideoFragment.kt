/*
 * Plays a muted knot video in an embedded ExoPlayer and turns taps into view model calls. Taps go
 * to the view model, which returns a playing flag (applied as playWhenReady) and one-off events (a
 * seek, or the fullscreen callback). The player is attached to each new view in onViewCreated and
 * detached in onDestroyView. It is released only in onDestroy, so it outlives view recreation.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description.video.partscreen

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentKnotPartScreenVideoBinding
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class PartScreenVideoFragment :
    StatefulFragment<PartScreenVideoFragmentViewModel.State, PartScreenVideoFragmentViewModel.Event, PartScreenVideoFragmentViewModel, FragmentKnotPartScreenVideoBinding>(
        R.layout.fragment_knot_part_screen_video
    ) {

    override val vm by lifecycleScope.viewModel<PartScreenVideoFragmentViewModel>(this)

    /**
     * Created on first use in onViewCreated and kept for the fragment instance, so a rebuilt view
     * reuses the same player and position.
     */
    private val player by lazy {
        ExoPlayer
            .Builder(requireContext())
            .build()
    }

    /**
     * Set by the host and defaulting to no-ops; it receives the playback position in milliseconds
     * and whether the video was playing when fullscreen was tapped.
     */
    var fullscreenOnClicked: (Long, Boolean) -> Unit = { _, _ -> }
    /**
     * Called before every play request from the play button or a tap on a paused player, never on
     * pause.
     */
    var videoWasPlayed: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is rebuilt after onDestroyView, so the player must be attached again each time.
        binding.playerView.player = player
        player.volume = 0f
        val uri = Uri.parse(requireArguments().getString(ARG_VIDEO_URI))
        val exoPlay = binding.playerView.findViewById<ImageView>(R.id.exo_play)

        val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .setDrmSessionForClearPeriods(true)
            .build()
        player.setMediaItem(mediaItem, false)
        player.prepare()
        // The flag is kept in the arguments so this runs only on the first creation
        if (!requireArguments().getBoolean(ARG_VIDEO_WAS_PLAYED_FIRST_TIME, false)) {
            requireArguments().putBoolean(ARG_VIDEO_WAS_PLAYED_FIRST_TIME, true)
            vm.playFirstTimeFragmentCreated()
            player.seekTo(5000)
        }

        exoPlay.setOnClickListener {
            videoWasPlayed()
            vm.playVideoClicked()
        }
        // A tap on the video toggles playback: playing leads to a pause, paused leads to the
        // callback plus a play request.
        binding.playerView.setOnClickListener {
            if (player.isPlaying) {
                vm.pauseVideoClicked()
            } else {
                videoWasPlayed()
                vm.playVideoClicked()
            }
        }
        binding.playerView.findViewById<View>(R.id.fullscreenOnClickListener)
            .setOnClickListener {
                // The view model sends the fullscreen event with the current playing flag, then
                // pauses the video here.
                vm.fullscreenClicked(player.currentPosition)
            }
    }

    override fun renderState(state: PartScreenVideoFragmentViewModel.State) {
        player.playWhenReady = state.isPlaying
    }

    override fun onEvent(event: PartScreenVideoFragmentViewModel.Event) {
        when (event) {
            is PartScreenVideoFragmentViewModel.Event.ChangePositionVideo -> {
                player.seekTo(event.newPosition)
            }
            is PartScreenVideoFragmentViewModel.Event.InvokeFullscreenOnClicked -> {
                fullscreenOnClicked(event.position, event.needToPlay)
            }
        }
    }

    /**
     * Lets the host push a position and a play flag; a null position leaves the current position
     * as it is.
     */
    fun changeVideoState(newStateInfo: PartScreenVideoStateInfo) {
        vm.videoStateChanged(newStateInfo)
    }

    override fun onDestroyView() {
        // Unhooks the player from the destroyed view; the player itself stays alive until
        // onDestroy.
        binding.playerView.player = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    companion object {
        private const val ARG_VIDEO_URI = "videoUpi"
        private const val ARG_VIDEO_WAS_PLAYED_FIRST_TIME = "videoWasPlayed"

        @JvmStatic
        fun newInstance(videoUri: String) =
            PartScreenVideoFragment().apply {
                // The URI is the only argument at creation; the played flag is added later in
                // onViewCreated.
                arguments = Bundle().apply {
                    putString(ARG_VIDEO_URI, videoUri)
                }
            }
    }
}
