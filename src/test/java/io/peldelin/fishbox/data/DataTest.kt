/*
 * Each test runs its storage work inside await, off the main thread, with classes taken from Koin
 * or built around Koin-provided storage. Gateways are made anew for each call, and the assertions
 * show that separate instances see the same stored data.
 */
package io.peldelin.fishbox.data

import com.amplitude.api.AmplitudeClient
import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.analytics.AmplitudeAnalyticsEventLogger
import io.peldelin.fishbox.analytics.Analytics
import io.peldelin.fishbox.app.billing.Billing
import io.peldelin.fishbox.data.database.entity.DbUserPlace
import io.peldelin.fishbox.data.gateway.knots.AddKnotSearchHistoryGateway
import io.peldelin.fishbox.data.gateway.knots.AddKnotToFavoritesGateway
import io.peldelin.fishbox.data.gateway.knots.GetFavoriteKnotsGateway
import io.peldelin.fishbox.data.gateway.knots.GetKnotSearchHistoryGateway
import io.peldelin.fishbox.data.gateway.knots.RemoveKnotFromFavoritesGateway
import io.peldelin.fishbox.data.gateway.savedplaces.AddSavedPlacesGateway
import io.peldelin.fishbox.data.gateway.savedplaces.DeleteSavedPlacesGateway
import io.peldelin.fishbox.data.gateway.savedplaces.GetSavedPlacesGateway
import io.peldelin.fishbox.data.json.model.JsonStorageKnot
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage
import io.peldelin.fishbox.helpers.IsPremiumDefiner
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's stored data through its gateways and storages, as Koin joins them. */
class DataTest : AppTest() {

    /**
     * Only the id matters to the assertions; the other fields are fixed fillers.
     */
    private fun knot(id: String) = JsonStorageKnot(id, "Knot $id", listOf("fishing"), "", "", "", listOf())

    @Test
    fun savedPlacesAreAddedListedAndDeleted() = await {
        val add: AddSavedPlacesGateway = koin()
        // The first argument is the id that deleteSavedPlace takes, so deleting "a" removes Home
        // lake and leaves River.
        add.addNewPlace(DbUserPlace("a", "Home lake", 51.5, -0.1))
        add.addNewPlace(DbUserPlace("b", "River", 52.0, 0.5))
        koin<DeleteSavedPlacesGateway>().deleteSavedPlace("a")
        assertEquals(listOf("River"), koin<GetSavedPlacesGateway>().getAllSavedPlaces().map { it.name })
    }

    @Test
    fun searchHistoryKeepsTheNineMostRecentKnotsWithoutDuplicates() = await {
        val add = AddKnotSearchHistoryGateway(koin())
        (1..10).forEach { add.execute(knot("$it")) }
        add.execute(knot("5"))
        val history = GetKnotSearchHistoryGateway(koin()).execute().map { it.id }
        // Worked case: ten distinct knots fill a nine-entry history, newest first, so 1 drops out.
        // Adding 5 again moves it to the front instead of adding a copy.
        assertEquals(listOf("5", "10", "9", "8", "7", "6", "4", "3", "2"), history)
    }

    @Test
    fun favoriteKnotsAreAddedAndRemoved() = await {
        AddKnotToFavoritesGateway(koin()).execute(knot("1"))
        AddKnotToFavoritesGateway(koin()).execute(knot("2"))
        // Removal gets a newly built knot 1 rather than the added instance, so it cannot match by
        // object identity.
        RemoveKnotFromFavoritesGateway(koin()).execute(knot("1"))
        assertEquals(listOf("2"), GetFavoriteKnotsGateway(koin()).execute().map { it.id })
    }

    @Test
    fun premiumComesFromTheBranchFlagWhileTheStoreHoldsNoPurchase() = await {
        // The same definer answers false, then true after the flag is written, so it reads storage
        // on each call.
        val definer = IsPremiumDefiner(koin(), koin<Billing>())
        assertFalse(definer.isPremium())
        koin<BranchIsPremiumStorage>().putBranchPremium()
        assertTrue(definer.isPremium())
    }

    @Test
    fun analyticsEventsCarryTheSessionCounter() {
        val events = mutableListOf<Pair<String, JSONObject>>()
        val amplitude = object : AmplitudeClient() {
            override fun logEvent(eventType: String, eventProperties: JSONObject) {
                events += eventType to eventProperties
            }
        }
        val analytics = Analytics(AmplitudeAnalyticsEventLogger(amplitude), koin(), koin(), koin(), koin())
        await {
            koin<AppDataStorage>().setSessionCounter(2)
            // join waits for the logging job, so the event is recorded before await returns.
            analytics.myLocationTapped().join()
        }
        // Worked case: the stored counter is 2 and the logged session is 3. single also fails if
        // the event came zero times or twice.
        assertEquals(3, events.single { it.first == "my location tapped" }.second.getInt("session"))
    }
}
