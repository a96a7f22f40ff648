/*
 * Declares the Koin definitions for the knot description screen, all inside a scope bound to
 * KnotDescriptionFragment. Each favorites gateway is built over a KnotFavoritesStorage resolved
 * from outside this module. The view model receives the displayed Knot as an injection parameter,
 * plus those gateways and further helpers resolved by type.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.description

import io.peldelin.fishbox.data.gateway.knots.AddKnotToFavoritesGateway
import io.peldelin.fishbox.data.gateway.knots.GetFavoriteKnotsGateway
import io.peldelin.fishbox.data.gateway.knots.RemoveKnotFromFavoritesGateway
import io.peldelin.fishbox.data.json.favorites.KnotFavoritesStorage
import io.peldelin.fishbox.helpers.SnackbarHandler
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.KnotCategoryIdToStringId
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.KnotToJsonStorageKnot
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot
import io.peldelin.fishbox.presentation.screen.useful.knots.search.KnotCategoryIdFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val KnotDescriptionFragmentModule = module {
    // Definitions here resolve only through a scope created for KnotDescriptionFragment.
    scope<KnotDescriptionFragment> {
        factory {
            SnackbarHandler()
        }

        factory {
            // KnotFavoritesStorage is not declared in this module, so another loaded module must
            // provide it, or resolution fails when the gateway is requested.
            val jsonKnotStorage = get<KnotFavoritesStorage>()
            GetFavoriteKnotsGateway(jsonKnotStorage)
        }

        factory {
            val jsonKnotStorage = get<KnotFavoritesStorage>()
            AddKnotToFavoritesGateway(jsonKnotStorage)
        }

        factory {
            val jsonKnotStorage = get<KnotFavoritesStorage>()
            RemoveKnotFromFavoritesGateway(jsonKnotStorage)
        }

        factory { KnotCategoryIdToStringId() }

        factory { KnotToJsonStorageKnot(
            knotCategoryIdToStringId = get()
        ) }

        factory { KnotCategoryIdFormatter(resources = androidContext().resources)
        }

        // Knot is not in the graph, so the caller must pass it as a parameter when obtaining the
        // view model.
        viewModel { (knot: Knot) ->
            val getFavoriteKnotsGateway = get<GetFavoriteKnotsGateway>()
            val addKnotToFavoritesGateway = get<AddKnotToFavoritesGateway>()
            val removeKnotFromFavoritesGateway = get<RemoveKnotFromFavoritesGateway>()
            // The four bare get() calls are resolved by the constructor's parameter types, so each
            // needs a matching definition reachable from this scope.
            KnotDescriptionFragmentViewModel(
                knot,
                getFavoriteKnotsGateway,
                addKnotToFavoritesGateway,
                removeKnotFromFavoritesGateway,
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
