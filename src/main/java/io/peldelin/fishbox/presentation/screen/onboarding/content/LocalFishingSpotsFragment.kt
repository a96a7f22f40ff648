/*
 * Shows an onboarding page with one animation, which LocalizedAnimationGetter picks from four
 * regional variants and a default. The animation is set once the view exists, and it only plays
 * and stays visible between onResume and onPause.
 */
package io.peldelin.fishbox.presentation.screen.onboarding.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.FragmentOnboardingLocalFishingSpotsBinding
import io.peldelin.fishbox.presentation.screen.onboarding.content.util.LocalizedAnimationGetter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class LocalFishingSpotsFragment : Fragment(R.layout.fragment_onboarding_local_fishing_spots) {

    private lateinit var binding: FragmentOnboardingLocalFishingSpotsBinding

    /**
     * Injected lazily, so requireActivity first runs in onViewCreated, when the fragment is
     * already attached to its activity.
     */
    private val localizedAnimationGetter: LocalizedAnimationGetter by inject {
        parametersOf(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingLocalFishingSpotsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The getter decides which of the five resources is used; the fragment only supplies the
        // candidates.
        binding.animationView.setAnimation(
            localizedAnimationGetter.getRightAnim(
                R.raw.anim_onboard_spots_au,
                R.raw.anim_onboard_spots_za,
                R.raw.anim_onboard_spots_mx,
                R.raw.anim_onboard_spots_br,
                R.raw.anim_onboard_spots_default
            )
        )
    }

    override fun onResume() {
        super.onResume()
        binding.animationView.playAnimation()
        binding.animationView.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Pausing and hiding together keep the animation from running while the page is not
        // resumed; onResume plays it again.
        binding.animationView.pauseAnimation()
        binding.animationView.visibility = View.GONE
    }

}
