/*
 * Registers the Koin definitions that build the view model for the knot categories screen, scoped
 * to KnotCategoriesFragment. Two leaf mappers, for image conversion and category-id conversion,
 * feed JsonKnotToKnot, which the list mapper and the category mapper build on. The view model
 * receives those mappers together with the gateways for knot info and favorites. Each helper is a
 * factory, so each get() creates a new instance.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.categories

import io.peldelin.fishbox.data.gateway.knots.GetFavoriteKnotsGateway
import io.peldelin.fishbox.data.gateway.knots.GetKnotsInfoGateway
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.JsonKnotCategoryToKnotCategory
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.JsonKnotImageToString
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.JsonKnotInfoToKnotCategoryList
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.JsonKnotInfoToKnotList
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.JsonKnotToKnot
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.JsonStorageKnotToKnot
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.StringIdToKnotCategoryId
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val KnotCategoriesFragmentModule = module {
    // Definitions in this block can only be resolved while a KnotCategoriesFragment scope is open.
    scope<KnotCategoriesFragment> {
        factory { JsonKnotImageToString(androidContext().resources) }

        factory { StringIdToKnotCategoryId() }

        // get() matches each constructor argument by type, so the two factories above supply both
        // parameters.
        factory {
            JsonKnotToKnot(
                stringIdToKnotCategoryId = get(),
                jsonKnotImageToString = get()
            )
        }

        factory {
            JsonKnotInfoToKnotList(
                jsonKnotToKnot = get()
            )
        }

        factory {
            JsonKnotCategoryToKnotCategory(
                jsonKnotImageToString = get(),
                stringIdToKnotCategoryId = get(),
                jsonKnotToKnot = get()
            )
        }

        factory {
            JsonKnotInfoToKnotCategoryList(
                jsonKnotCategoryToKnotCategory = get()
            )
        }

        // favoritesStorage is not defined in this scope, so it must be registered elsewhere in the
        // Koin graph or resolution throws.
        factory {
            GetFavoriteKnotsGateway(
                favoritesStorage = get()
            )
        }

        factory { GetKnotsInfoGateway(androidContext()) }

        factory {
            JsonStorageKnotToKnot(
                stringIdToKnotCategoryId = get()
            )
        }

        // The viewModel definition keeps the instance with the ViewModel lifecycle, unlike the
        // factories, which build a new object on every request.
        viewModel {
            KnotCategoriesFragmentViewModel(
                jsonKnotInfoToKnotCategoryList = get(),
                jsonKnotInfoToKnotList = get(),
                getKnotsInfoGateway = get(),
                getFavoriteKnotsGateway = get(),
                jsonStorageKnotToKnot = get(),
                resources = androidContext().resources,
                knotFavoritesUpdateHandler = get(),
                tipsDataStorage = get(),
                analytics = get()
            )
        }
    }
}
