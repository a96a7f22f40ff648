/*
 * Registers the paywall container screen's dependencies with Koin: a view model scoped to the
 * fragment, plus factories for its mapper, renderers, animator and analytics senders. Each factory
 * builds a fresh instance every time it is resolved.
 */
package io.peldelin.fishbox.presentation.screen.paywall.container

import io.peldelin.fishbox.presentation.screen.paywall.PaywallSubscriptionsCostRenderer
import io.peldelin.fishbox.presentation.screen.paywall.SaleLabelAnimator
import io.peldelin.fishbox.presentation.screen.paywall.content.ContentDataFactory
import io.peldelin.fishbox.presentation.screen.paywall.logger.BranchEventSender
import io.peldelin.fishbox.presentation.screen.paywall.logger.FacebookEventSender
import io.peldelin.fishbox.presentation.screen.paywall.logger.SubscriptionInfoGetter
import io.peldelin.fishbox.presentation.screen.paywall.mapper.JsResultToPaywallConfigMapper
import io.peldelin.fishbox.presentation.screen.paywall.trial.PaywallTrialSubscriptionsCostRenderer
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val PaywallContainerFragmentModule = module {

    scope<PaywallContainerFragment> {
        // Declared inside the fragment's scope, so it resolves only from that scope; Koin fills
        // both constructor arguments by type.
        viewModel {
            PaywallContainerFragmentViewModel(get(), get())
        }
    }

    factory {
        // A definition for appConfig must be loaded, or resolving this mapper fails at runtime.
        JsResultToPaywallConfigMapper(appConfig = get())
    }

    factory {
        SaleLabelAnimator()
    }

    factory {
        ContentDataFactory()
    }

    factory {
        PaywallSubscriptionsCostRenderer()
    }

    factory {
        PaywallTrialSubscriptionsCostRenderer()
    }

    factory {
        SubscriptionInfoGetter(appConfig = get())
    }

    factory {
        // androidContext() needs the context given when Koin started; each sender gets its own
        // SubscriptionInfoGetter.
        FacebookEventSender(
            context = androidContext(),
            subscriptionInfoGetter = get()
        )
    }

    factory {
        BranchEventSender(
            context = androidContext(),
            subscriptionInfoGetter = get()
        )
    }

}
