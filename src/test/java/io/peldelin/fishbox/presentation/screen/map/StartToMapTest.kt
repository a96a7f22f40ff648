package io.peldelin.fishbox.presentation.screen.map

import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's start reaching the map: a later run, and the end of onboarding for a premium user. */
class StartToMapTest : MapAppTest() {

    @Test
    fun aLaterRunGoesFromTheSplashStraightToTheMap() {
        val scenario = openMap()
        // The splash is gone from the back stack and onboarding was never shown.
        scenario.onActivity { assertNull(it.navController().previousBackStackEntry) }
    }

    @Test
    fun onboardingEndsOnTheMapForAPremiumUser() {
        await { koin<BranchIsPremiumStorage>().putBranchPremium() }
        val scenario = launchMain()
        scenario.waitForDestination(R.id.onBoardingFragment)
        repeat(4) { scenario.click(R.id.continueButton); waitUntil { true } }
        scenario.waitForDestination(R.id.mapFragment)
        assertTrue(await { koin<AppDataStorage>().getOnBoardingFinished() })
    }
}
