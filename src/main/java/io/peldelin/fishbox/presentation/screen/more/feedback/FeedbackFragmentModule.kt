/*
 * Registers a Koin module that, within the FeedbackFragment scope, builds
 * FeedbackFragmentViewModel from a Postman, app config and analytics taken from the container.
 */
package io.peldelin.fishbox.presentation.screen.more.feedback

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val FeedbackFragmentModule = module {
    scope<FeedbackFragment> {
        viewModel {
            FeedbackFragmentViewModel(
                postman = get(),
                appConfig = get(),
                analytics = get()
            )
        }
    }
}
