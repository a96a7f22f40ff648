/*
 * Registers Koin definitions that exist only within a PaywallTrialFragment scope: the fragment's
 * view model, plus factories for SkuDetailsResultByIdGetter and JsFunctionProcessor. Collaborators
 * come from the container through get(), while caller-specific values arrive as parameters.
 */
package io.peldelin.fishbox.presentation.screen.paywall.trial

import android.app.Activity

import io.peldelin.fishbox.presentation.screen.paywall.InitialContent
import io.peldelin.fishbox.presentation.screen.paywall.SkuDetailsResultByIdGetter
import io.peldelin.fishbox.presentation.screen.paywall.configuration.JsFunctionProcessor

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val PaywallTrialFragmentModule = module {

    scope<PaywallTrialFragment> {
        // The two parameters are destructured by position, so callers must pass InitialContent
        // first and the source fragment string second.
        viewModel { (initialContent: InitialContent, transitionFromFragment: String) ->
            PaywallTrialFragmentViewModel(
                initialContent = initialContent,
                experimentPriceStorage = get(),
                billing = get(),
                analytics = get(),
                facebookEventSender = get(),
                branchEventSender = get(),
                transitionFromFragment = transitionFromFragment,
                skuResultGetter = get(),
                jsResultToPaywallConfigMapper = get()
            )
        }

        // A factory builds a new instance on every resolution, with both constructor arguments
        // taken from the container.
        factory { SkuDetailsResultByIdGetter(get(), get()) }

        // The Activity is not resolved from the container, so every request must pass it in as a
        // parameter.
        factory { (activity: Activity) ->
            JsFunctionProcessor(
                activity,
                get(),
                get()
            )
        }
    }
}
