/*
 * Declares a Koin module whose definitions live in the scope of MapSettingsFragment, so they
 * resolve only from that fragment's scope. The view model's IsPremiumDefiner comes from the
 * factory beside it, while its other dependencies must be provided by other loaded modules or
 * resolution fails at runtime.
 */
package io.peldelin.fishbox.presentation.screen.map.mapsettings

import io.peldelin.fishbox.app.billing.Billing
import io.peldelin.fishbox.data.sharedprefs.AnalyticsDataStorage
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage
import io.peldelin.fishbox.data.sharedprefs.MapSettingsDataStorage
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.helpers.IsPremiumDefiner
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val MapSettingsFragmentModule: Module = module {
    scope<MapSettingsFragment> {
        // A factory builds a new instance on every get instead of reusing one within the scope.
        factory {
            IsPremiumDefiner(
                branchIsPremiumStorage = get<BranchIsPremiumStorage>(),
                billing = get<Billing>(),
            )
        }
        viewModel {
            MapSettingsFragmentViewModel(
                mapSettingsDataStorage = get<MapSettingsDataStorage>(),
                billing = get<Billing>(),
                isPremiumDefiner = get<IsPremiumDefiner>(),
                analytics = get<Analytics>(),
                analyticsDataStorage = get<AnalyticsDataStorage>(),
            )
        }
    }
}
