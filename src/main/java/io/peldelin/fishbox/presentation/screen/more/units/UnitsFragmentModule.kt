/*
 * Registers UnitsFragmentViewModel inside a Koin scope bound to UnitsFragment and fills its single
 * constructor argument through get().
 */
package io.peldelin.fishbox.presentation.screen.more.units

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val UnitsFragmentModule = module {
    scope<UnitsFragment> {
        viewModel {
            UnitsFragmentViewModel(
                get()
            )
        }
    }
}
