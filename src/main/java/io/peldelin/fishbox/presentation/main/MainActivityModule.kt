/*
 * Registers, with Koin, what lives in the scope named after MainActivity: a bottom-bar lifecycle
 * callback, a visibility handler, a purchase listener and the activity's view model. The callback
 * gets the scope's single visibility handler through get(), so every callback built from one scope
 * shares that handler. None of these resolve until a scope for that qualifier exists.
 */
package io.peldelin.fishbox.presentation.main

import io.peldelin.fishbox.helpers.BranchAppPurchasedListener
import io.peldelin.fishbox.presentation.dialog.deleteplace.DeletePlaceDialog
import io.peldelin.fishbox.presentation.dialog.deleteplaceconfirm.DeletePlaceConfirmDialog
import io.peldelin.fishbox.presentation.screen.fishingforecast.FishingForecastFragment
import io.peldelin.fishbox.presentation.screen.map.MapFragment
import io.peldelin.fishbox.presentation.screen.map.myplacesforecast.MyPlacesWithForecastFragment
import io.peldelin.fishbox.presentation.screen.more.MoreFragment
import io.peldelin.fishbox.presentation.screen.more.contractinfo.ContractInfoFragment
import io.peldelin.fishbox.presentation.screen.useful.knots.categories.KnotCategoriesFragment
import io.peldelin.fishbox.presentation.screen.useful.knots.content.KnotCategoryContentFragment
import io.peldelin.fishbox.presentation.screen.useful.knots.description.KnotDescriptionFragment
import io.peldelin.fishbox.presentation.screen.useful.stories.UsefulFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val MainActivityModule = module {

  // Definitions here resolve only from a scope created for the MainActivity qualifier, and scoped
  // instances are dropped when that scope closes.
  scope(named<MainActivity>()) {

    // factory builds a new callback on each request, from two fixed lists of fragment and dialog
    // classes.
    factory {
      // screenWithBottomNavView is a vararg parameter, so the list is turned into an array and
      // spread.
      HideBottomBarLifecycleCallback(
        bottomNavigationViewVisibilityHandler = get(),
        ignoreFragments = listOf(
          MyPlacesWithForecastFragment::class.java,
          FishingForecastFragment::class.java,
          DeletePlaceDialog::class.java,
          DeletePlaceConfirmDialog::class.java
        ),
        screenWithBottomNavView = *listOf(
          MapFragment::class.java,
          UsefulFragment::class.java,
          MoreFragment::class.java,
          ContractInfoFragment::class.java,
          KnotDescriptionFragment::class.java,
          KnotCategoriesFragment::class.java,
          KnotCategoryContentFragment::class.java
        ).toTypedArray()
      )
    }

    // scoped keeps one handler per scope, the same instance the callback above receives.
    scoped { BottomNavigationViewVisibilityHandler() }

    viewModel { MainActivityViewModel(get(), get()) }

    // Kept once per scope, with both constructor arguments resolved from the Koin graph.
    scoped { BranchAppPurchasedListener(get(), get()) }
  }
}
