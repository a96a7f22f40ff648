/*
 * Registers Koin bindings. Inside the OnBoardingFragment scope, it binds a premium-status helper
 * and the view model with four injected dependencies. Outside that scope, it binds an animation
 * getter built from an activity parameter.
 */
package io.peldelin.fishbox.presentation.screen.onboarding

import android.app.Activity
import io.peldelin.fishbox.helpers.IsPremiumDefiner
import io.peldelin.fishbox.presentation.screen.onboarding.content.util.LocalizedAnimationGetter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val OnBoardingFragmentModule = module {
    scope<OnBoardingFragment> {
        factory { IsPremiumDefiner(get(), get()) }
        viewModel { OnBoardingFragmentViewModel(get(), get(), get(), get()) }
    }
    factory { (activity: Activity) -> LocalizedAnimationGetter(activity) }
}
