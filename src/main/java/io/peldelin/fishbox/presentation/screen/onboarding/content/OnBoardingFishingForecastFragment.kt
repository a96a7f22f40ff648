/*
 * Shows a localized onboarding animation on the fishing-forecast page. onCreateView inflates and
 * stores the binding. onViewCreated then has the injected getter choose one raw animation resource
 * from the AU, ZA, MX, BR and default variants, and loads it into animationView. After that,
 * playback follows the fragment lifecycle: the animation plays and is shown on resume, and is
 * paused and hidden on pause. Because the binding is lateinit, these callbacks rely on
 * onCreateView having run first.
 */
package io.peldelin.fishbox.presentation.screen.onboarding.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.FragmentOnboardingFishingForecastBinding
import io.peldelin.fishbox.presentation.screen.onboarding.content.util.LocalizedAnimationGetter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class OnBoardingFishingForecastFragment: Fragment(R.layout.fragment_onboarding_fishing_forecast) {

    private lateinit var binding: FragmentOnboardingFishingForecastBinding
    /**
     * Koin resolves this lazily on first access, so requireActivity() runs in onViewCreated while
     * the fragment is attached, not at construction time when there is no activity yet.
     */
    private val localizedAnimationGetter: LocalizedAnimationGetter by inject { parametersOf(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingFishingForecastBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val anim = localizedAnimationGetter.getRightAnim(
            auLocale_anim = R.raw.anim_onboard_fish_forec_au,
            zaLocale_anim = R.raw.anim_onboard_fish_forec_za,
            mxLocale_anim = R.raw.anim_onboard_fish_forec_mx,
            brLocale_anim = R.raw.anim_onboard_fish_forec_br,
            defaultLocale_anim = R.raw.anim_onboard_fish_forec_default
        )
        binding.animationView.setAnimation(anim)
    }

    override fun onResume() {
        super.onResume()
        binding.animationView.playAnimation()
        binding.animationView.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        binding.animationView.pauseAnimation()
        binding.animationView.visibility = View.GONE
    }
}
