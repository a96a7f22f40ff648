/*
 * Koin module that wires the knot search screen. Inside the KnotSearchFragment scope it builds the
 * search history gateways over KnotSearchHistoryStorage, along with the mappers between Knot and
 * its JSON storage form. The view model receives the knot list as a runtime parameter and gets
 * every other dependency from the same scope.
 */
package io.peldelin.fishbox.presentation.screen.useful.knots.search

import io.peldelin.fishbox.data.gateway.knots.AddKnotSearchHistoryGateway
import io.peldelin.fishbox.data.gateway.knots.GetKnotSearchHistoryGateway
import io.peldelin.fishbox.data.json.history.KnotSearchHistoryStorage
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.JsonStorageKnotToKnot
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.KnotCategoryIdToStringId
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.KnotToJsonStorageKnot
import io.peldelin.fishbox.presentation.screen.useful.knots.mapper.StringIdToKnotCategoryId
import io.peldelin.fishbox.presentation.screen.useful.knots.model.Knot
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val KnotSearchFragmentModule = module {
    // These definitions resolve only while a KnotSearchFragment scope is open.
    // KnotSearchHistoryStorage is not declared here, so it must come from another module.
    scope<KnotSearchFragment> {
        // Each get() of a factory creates a new instance, so the two gateways are separate objects
        // over the same storage lookup.
        factory {
            val storage: KnotSearchHistoryStorage = get()
            GetKnotSearchHistoryGateway(
                storage,
            )
        }
        factory {
            val storage: KnotSearchHistoryStorage = get()
            AddKnotSearchHistoryGateway(
                storage,
            )
        }

        factory { StringIdToKnotCategoryId() }
        factory {
            KnotCategoryIdToStringId()
        }
        // Each mapper direction needs its own category id converter.
        factory {
            val stringToCategoryId: StringIdToKnotCategoryId = get()
            JsonStorageKnotToKnot(stringIdToKnotCategoryId = stringToCategoryId)
        }
        factory {
            val categoryIdMapper: KnotCategoryIdToStringId = get()
            KnotToJsonStorageKnot(
                knotCategoryIdToStringId = categoryIdMapper,
            )
        }
        // The caller must pass the Array<Knot> as a parameter when it requests the view model. The
        // array is copied into a List before it is injected.
        viewModel { (knotList: Array<Knot>) ->
            val knotToJson: KnotToJsonStorageKnot = get()
            val jsonToKnot: JsonStorageKnotToKnot = get()
            val getGateway: GetKnotSearchHistoryGateway = get()
            val addGateway: AddKnotSearchHistoryGateway = get()
            KnotSearchFragmentViewModel(
                knotList = knotList.toList(),
                knotToJsonStorageKnot = knotToJson,
                jsonStorageKnotToKnot = jsonToKnot,
                getKnotSearchHistoryGateway = getGateway,
                addKnotSearchHistoryGateway = addGateway,
            )
        }
    }
}
