/*
 * Plays a localized onboarding animation on the tide and weather forecast page. The binding is
 * created in onCreateView. In onViewCreated, the injected getter picks one raw resource among five
 * per-locale variants, and that resource is set on animationView. onResume starts the animation
 * and makes it VISIBLE; onPause pauses it and sets it GONE. The lifecycle order of these callbacks
 * keeps the lateinit binding assigned before any of them read it.
 */
package io.peldelin.fishbox.presentation.screen.onboarding.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.peldelin.fishbox.R
import io.peldelin.fishbox.databinding.FragmentOnboardingTideWeatherForecastBinding
import io.peldelin.fishbox.presentation.screen.onboarding.content.util.LocalizedAnimationGetter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TideWeatherForecastFragment: Fragment(R.layout.fragment_onboarding_tide_weather_forecast) {

    private lateinit var binding: FragmentOnboardingTideWeatherForecastBinding
    /**
     * The lazy injection delays the requireActivity() call until onViewCreated first reads this
     * property, when an activity is attached.
     */
    private val localizedAnimationGetter: LocalizedAnimationGetter by inject { parametersOf(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingTideWeatherForecastBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val anim = localizedAnimationGetter.getRightAnim(
            auLocale_anim = R.raw.anim_onboard_tide_au,
            zaLocale_anim = R.raw.anim_onboard_tide_za,
            mxLocale_anim = R.raw.anim_onboard_tide_mx,
            brLocale_anim = R.raw.anim_onboard_tide_br,
            defaultLocale_anim = R.raw.anim_onboard_tide_default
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
