/*
 * Registers Koin bindings that resolve only inside UsefulFragment's scope: each factory builds a
 * new instance on every request, and the view model is built from seven dependencies found by
 * type.
 */
package io.peldelin.fishbox.presentation.screen.useful.stories

import io.peldelin.fishbox.helpers.IsPremiumDefiner
import io.peldelin.fishbox.presentation.screen.useful.stories.helper.InAppReviewHelper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val UsefulFragmentModule = module {
    scope<UsefulFragment> {
        factory {
            ApiStoryToStoryMapper()
        }

        factory {
            ApiCategoriesStoriesToCategoriesStoriesMapper(get())
        }

        factory {
            InAppReviewHelper()
        }

        factory {
            IsPremiumDefiner(
                get(),
                get()
            )
        }

        // Each get() is resolved from the constructor parameter type at its position, so every
        // such type must be bound in this scope or globally.
        viewModel {
            UsefulFragmentViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
