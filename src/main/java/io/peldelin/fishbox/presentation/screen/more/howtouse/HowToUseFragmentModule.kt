/*
 * Registers, within the HowToUseFragment Koin scope, a factory that builds
 * HowToUseFragmentViewModel from an injected dependency.
 */
package io.peldelin.fishbox.presentation.screen.more.howtouse

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val HowToUseFragmentModule = module {
    scope<HowToUseFragment> {
        viewModel { HowToUseFragmentViewModel(get()) }
    }
}
