package io.peldelin.fishbox.presentation.screen.paywall

import android.app.Activity
import io.peldelin.fishbox.presentation.screen.paywall.configuration.JsFunctionProcessor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val PaywallFragmentModule = module {
    scope<PaywallFragment> {
        // Only content and transitionFrom come from the caller, in this order; every other
        // constructor argument is resolved from the graph.
        viewModel { (content: InitialContent, transitionFrom: String) ->
            PaywallFragmentViewModel(
                content,
                get(),
                get(),
                transitionFrom,
                get(),
                get(),
                get(),
                get()
            )
        }
        factory { SkuDetailsResultByIdGetter(get(), get()) }
        // A factory builds a new processor on each request, bound to the Activity the caller
        // passes in.
        factory { (activity: Activity) ->
            JsFunctionProcessor(activity, get(), get())
        }
    }
}
