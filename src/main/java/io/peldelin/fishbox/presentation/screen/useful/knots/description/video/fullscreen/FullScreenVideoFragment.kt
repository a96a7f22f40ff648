/*
 * Plays a knot video full screen in a muted ExoPlayer, starting from the URI and position given in
 * the navigation arguments. Taps on the player and its overlay controls go only to the view model.
 * The fragment applies the view model's state to playWhenReady, and its events to speed changes,
 * the speed menu and closing. On close, it hands back the current position and a play flag as a
 * result bundle, then navigates up. The player is built lazily on first use and released in
 * onDestroy.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description.video.fullscreen

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentKnotFullScreenVideoBinding
import io.peldelin.fishbox.ext.setResultOk
import io.peldelin.fishbox.presentation.screen.useful.knots.description.video.FullScreenVideoResult
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class FullScreenVideoFragment :
    StatefulFragment<
            FullScreenVideoFragmentViewModel.State,
            FullScreenVideoFragmentViewModel.Event,
            FullScreenVideoFragmentViewModel,
            FragmentKnotFullScreenVideoBinding>(R.layout.fragment_knot_full_screen_video) {

    /**
     * Koin resolves the view model in this fragment's lifecycle scope, so it lives as long as the
     * fragment.
     */
    override val vm: FullScreenVideoFragmentViewModel by lifecycleScope.viewModel(this)
    private val args: FullScreenVideoFragmentArgs by navArgs()

    /**
     * The menu reports the chosen speed straight to vm.speedChanged; the view model then sends
     * ChangeVideoSpeed back.
     */
    private val speedMenuCreator: SpeedMenuCreator by lazy {
        SpeedMenuCreator(vm::speedChanged)
    }

    /**
     * Lazy creation puts the first access in onViewCreated, where requireContext is valid; after
     * the release in onDestroy the instance must not be used again.
     */
    private val player: ExoPlayer by lazy { ExoPlayer.Builder(requireContext()).build() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.playerView.player = player
        // Playback is muted on this screen.
        player.volume = 0f
        val uri = Uri.parse(args.videoUri)
        val mediaItem = MediaItem.Builder().setUri(uri).setDrmSessionForClearPeriods(true).build()
        player.setMediaItem(mediaItem)
        player.prepare()
        // Seeking after prepare resumes at the millisecond position the caller passed, e.g. 12000
        // starts 12 s in.
        player.seekTo(args.playPosition)
        binding.playerView.setOnClickListener {
            // The choice uses the player's real playing state, but the view model decides; the
            // change reaches the player only through renderState.
            if (player.isPlaying) {
                vm.pauseVideoClicked()
            } else {
                vm.playVideoClicked()
            }
        }
        binding.playerView.findViewById<View>(R.id.fullscreenOffClickListener)
            .setOnClickListener {
                // The current position is sent so the caller can continue from the same point.
                vm.fullscreenOffClicked(player.currentPosition)
            }
        binding.playerView.findViewById<ImageView>(R.id.closeVideo)
            .setOnClickListener {
                vm.closeClicked()
            }
        binding.playerView.findViewById<View>(R.id.speedClickListener)
            .setOnClickListener {
                vm.speedClicked(it)
            }

        // This runs after all listeners are set, so the view model's first state or events find
        // the player ready.
        vm.onCreated(args.needToPlay)
    }

    override fun renderState(state: FullScreenVideoFragmentViewModel.State) {
        // With playWhenReady true, the prepared player starts or resumes; with false, it pauses.
        player.playWhenReady = state.isPlaying
    }

    override fun onEvent(event: FullScreenVideoFragmentViewModel.Event) {
        when (event) {
            is FullScreenVideoFragmentViewModel.Event.ChangeVideoSpeed -> {
                // The speed is applied as a multiplier, e.g. 1.5 plays one and a half times as
                // fast, and the label is formatted from the same value.
                player.playbackParameters = PlaybackParameters(event.newSpeed.toFloat())
                binding.playerView.findViewById<TextView>(R.id.speedValue).text = resources.getString(R.string.useful_knots_video_speed_value_text, event.newSpeed.toString())
            }
            is FullScreenVideoFragmentViewModel.Event.CloseFullScreenVideo -> {
                // The result must be set before navigateUp so the previous screen can read it.
                setResultOk(createResult(FullScreenVideoResult(event.position, event.needToPlay)))
                findNavController().navigateUp()
            }
            is FullScreenVideoFragmentViewModel.Event.OpenSpeedMenu -> {
                speedMenuCreator.showPopupMenu(requireContext(), event.view)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    companion object {
        private const val ARG_RESULT = "result"

        fun createResult(result: FullScreenVideoResult): Bundle =
            bundleOf(ARG_RESULT to result)

        /**
         * The !! throws if the bundle has no "result" entry, so only bundles from createResult
         * should be passed.
         */
        fun extractResult(bundle: Bundle): FullScreenVideoResult =
            bundle.getParcelable<FullScreenVideoResult>(ARG_RESULT)!!
    }
}
