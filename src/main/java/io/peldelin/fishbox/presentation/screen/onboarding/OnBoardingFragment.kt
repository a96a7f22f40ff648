/*
 * Shows a four-page onboarding pager with an image indicator and a continue button. Clicks and
 * page swipes go to the view model, and the state it emits is rendered back, so a swipe passes
 * through the view model before the pager and indicator update. Events either open the map
 * directly or open the paywall first and then the map. onStart and onStop report the screen's
 * visibility to the view model.
 */
package io.peldelin.fishbox.presentation.screen.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import io.peldelin.fishbox.R
import io.peldelin.fishbox.app.core.StatefulFragment
import io.peldelin.fishbox.databinding.FragmentOnboardingBinding
import io.peldelin.fishbox.ext.navigateWithResult
import io.peldelin.fishbox.presentation.screen.onboarding.content.FishingKnotsFragment
import io.peldelin.fishbox.presentation.screen.onboarding.content.LocalFishingSpotsFragment
import io.peldelin.fishbox.presentation.screen.onboarding.content.OnBoardingFishingForecastFragment
import io.peldelin.fishbox.presentation.screen.onboarding.content.TideWeatherForecastFragment
import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.scope.viewModel

class OnBoardingFragment : StatefulFragment<OnBoardingFragmentViewModel.State, OnBoardingFragmentViewModel.Event, OnBoardingFragmentViewModel, FragmentOnboardingBinding>(R.layout.fragment_onboarding){

    override val vm: OnBoardingFragmentViewModel by lifecycleScope.viewModel(this)
    private var fragmentList = ArrayList<Fragment>()

    companion object {
        // renderState indexes this list by state.currentPosition, so it needs one drawable per
        // page; a position outside 0..3 throws.
        private val INDICATORS =
            listOf(
                R.drawable.ic_indicator_1,
                R.drawable.ic_indicator_2,
                R.drawable.ic_indicator_3,
                R.drawable.ic_indicator_4,
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The page order here decides which indicator drawable matches each position.
        fragmentList = arrayListOf(
            OnBoardingFishingForecastFragment(),
            LocalFishingSpotsFragment(),
            TideWeatherForecastFragment(),
            FishingKnotsFragment()
        )
        // childFragmentManager and this fragment's lifecycle make the pages children of this
        // fragment.
        val adapter = OnBoardingAdapter(fragmentList, childFragmentManager, lifecycle)
        binding.viewPager2.adapter = adapter
        binding.continueButton.setOnClickListener {
            vm.continueClicked()
        }
        binding.viewPager2.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This fires for user swipes and also for selections made when renderState sets
                // currentItem.
                vm.onUserChangedPage(position)
            }
        })
    }

    override fun onStart() {
        // Both callbacks run before super.onStart on every start, so they are reported again each
        // time the screen returns to the foreground.
        vm.onboardingScreenDidLoad()
        vm.onboardingScreenDidAppear()
        super.onStart()
    }

    override fun renderState(state: OnBoardingFragmentViewModel.State) {
        binding.viewPager2.currentItem = state.currentPosition
        // For example, currentPosition 2 shows the third page and ic_indicator_3.
        binding.indicator.setImageResource(INDICATORS[state.currentPosition])
    }

    override fun onEvent(event: OnBoardingFragmentViewModel.Event) {
        when (event) {
            OnBoardingFragmentViewModel.Event.OpenPaywall -> {
                // Opens the paywall tagged as coming from onboarding, and passes a lambda to
                // navigateWithResult that continues to the map.
                navigateWithResult(
                    OnBoardingFragmentDirections.actionGlobalPaywallFragment(
                        transitionFrom = "onboarding",
                        initialContent = InitialContent.GET_FISHING_SPOTS,
                    ),
                ) {
                    findNavController().navigate(
                        OnBoardingFragmentDirections.actionOnBoardingFragmentToMapNav(),
                    )
                }
            }

            OnBoardingFragmentViewModel.Event.OpenMap -> {
                findNavController().navigate(OnBoardingFragmentDirections.actionOnBoardingFragmentToMapNav())
            }
        }
    }


    override fun onStop() {
        // This pairs with onStart, so each start gets a matching disappear report.
        vm.onboardingScreenDidDisappear()
        super.onStop()
    }

}
