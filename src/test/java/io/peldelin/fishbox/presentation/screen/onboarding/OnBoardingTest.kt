/*
 * Covers the first run of the app. At 1.9 s the splash is still the destination, showing only the
 * app name and no bottom bar, and onboarding follows. Three continue taps step the pager through
 * pages 1 to 3, and a fourth reaches the paywall with onboarding marked finished. The last test
 * runs with a Brazilian Portuguese locale and checks that the animation picker returns its br
 * argument.
 */
package io.peldelin.fishbox.presentation.screen.onboarding

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.gateway.firebase.paywall.GetScreensConfigGateway
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.abtest.AbExperimentPriceStorage
import io.peldelin.fishbox.presentation.screen.onboarding.content.util.LocalizedAnimationGetter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

class OnBoardingTest : AppTest() {

    @Test
    fun firstRunShowsSplashForTwoSecondsThenOnboardingWithoutTheBottomBar() {
        val scenario = launchMain()
        // Advances the main looper clock by 1900 ms, just under two seconds, so the splash must
        // still be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        scenario.onActivity {
            assertEquals(R.id.splashFragment, it.navController().currentDestination?.id)
            assertEquals(listOf("Fishbox"), it.visibleTexts())
            assertEquals(View.GONE, it.findViewById<View>(R.id.bottomNavView).visibility)
        }
        scenario.waitForDestination(R.id.onBoardingFragment)
        scenario.onActivity {
            assertTrue(it.visibleTexts().contains("Know when fish bite"))
            assertEquals(View.GONE, it.findViewById<View>(R.id.bottomNavView).visibility)
        }
        // the price experiment splash waited for is kept for the paywall
        val screens = koin<GetScreensConfigGateway>().execute()
        // The value read from the gateway must equal what the price experiment storage holds.
        assertEquals(screens, await { koin<AbExperimentPriceStorage>().getScreensSubscriptionsParam() })
    }

    @Test
    fun continueGoesThroughThePagesToThePaywallForANonPremiumUser() {
        val scenario = launchMain()
        scenario.waitForDestination(R.id.onBoardingFragment)
        for (page in 1..3) {
            scenario.onActivity { it.findViewById<View>(R.id.continueButton).performClick() }
            // current starts at -1, which no page equals, and is replaced by the pager's item read
            // on the main thread.
            waitUntil { var current = -1; scenario.onActivity { current = it.findViewById<ViewPager2>(R.id.viewPager2).currentItem }; current == page }
        }
        scenario.onActivity { it.findViewById<View>(R.id.continueButton).performClick() }
        scenario.waitForDestination(R.id.paywallFragment)
        scenario.onActivity { assertEquals(View.GONE, it.findViewById<View>(R.id.bottomNavView).visibility) }
        // Onboarding counts as finished once the paywall is reached, before any purchase.
        assertTrue(await { koin<AppDataStorage>().getOnBoardingFinished() })
    }

    @Test
    @Config(qualifiers = "+pt-rBR")
    fun pagesPlayTheAnimationOfTheUsersCountry() {
        launchMain().onActivity {
            assertEquals(R.raw.anim_onboard_tide_br, LocalizedAnimationGetter(it).getRightAnim(
                R.raw.anim_onboard_tide_au, R.raw.anim_onboard_tide_za, R.raw.anim_onboard_tide_mx,
                R.raw.anim_onboard_tide_br, R.raw.anim_onboard_tide_default))
        }
    }
}
