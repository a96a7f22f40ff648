/*
 * Registers with Koin the knot category content view model, scoped to KnotCategoryContentFragment,
 * built from the parameters passed at lookup plus Analytics.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.content

import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot
import io.peldelin.fishbox.presentation.screen.useful.knots.model.KnotCategory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val KnotCategoryContentFragmentModule = module {
    scope<KnotCategoryContentFragment> {
        // Parameters are taken by position, category first and then the knot array, which is
        // turned into a List for the view model.
        viewModel { (category: KnotCategory, knotList: Array<Knot>) ->
            KnotCategoryContentFragmentViewModel(
                knotCategory = category,
                knotList = knotList.toList(),
                analytics = get<Analytics>()
            )
        }
    }
}
