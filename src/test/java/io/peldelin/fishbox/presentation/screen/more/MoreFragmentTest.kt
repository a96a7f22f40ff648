/*
 * Exercises the More tab's rows: their order for a free user, the missing get-premium row for a
 * premium user, the paywall round trip, the store link and both contact-us paths. The contact
 * tests hinge on leaveAndReturn. With a mail handler installed, the sent message appears after
 * returning and is gone 3.5 s later. Without one, a toast shows and the message must not appear
 * within 3 s.
 */
package io.peldelin.fishbox.presentation.screen.more

import android.content.Intent
import android.os.Build
import io.peldelin.fishbox.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MoreFragmentTest : MoreTabTest() {

    @Test
    fun listsItsRowsWithGetPremiumForAFreeUser() {
        val more = openMore()
        waitUntil { more.shown(R.id.getPremiumConstraint) }
        assertEquals(
            listOf(
                "More", "Units", "How to use", "About the fishing forecast", "Rate the app",
                "Contact us", "Privacy policy", "Terms of use", "Get premium"
            ),
            more.texts().take(9)
        )
    }

    @Test
    fun hidesGetPremiumForAPremiumUser() {
        val more = openMore(premium = true)
        // With no row to wait for, the default one-second settle lets the screen bind before both
        // checks.
        settle()
        assertTrue(more.shown(R.id.unitsConstraint))
        assertFalse(more.shown(R.id.getPremiumConstraint))
    }

    @Test
    fun getPremiumOpensThePaywallWhoseCloseAreaReturnsToMore() {
        val more = openMore()
        waitUntil { more.shown(R.id.getPremiumConstraint) }
        more.open(R.id.getPremiumConstraint, R.id.paywallFragment)
        // The tap is retried until it stops throwing, because findViewById returns null until the
        // close area exists and performClick on null throws.
        waitUntil { runCatching { more.tap(R.id.closeClickListener) }.isSuccess }
        more.waitForDestination(R.id.moreFragment)
        // The destination is read again after the settle, so a later automatic navigation away
        // from More would still fail the test.
        settle(500)
        more.onActivity { assertEquals(R.id.moreFragment, it.navController().currentDestination?.id) }
    }

    @Test
    fun reviewOpensTheStorePage() {
        openMore().tap(R.id.reviewConstraint)
        val intent = startedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.fishbox", intent.dataString)
    }

    @Test
    fun contactUsWithNoMailAppSaysSoAndNotSentOnReturn() {
        val more = openMore()
        more.tap(R.id.contactUsConstraint)
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.send_email_app_not_found) }
        more.leaveAndReturn()
        val sent = app.getString(R.string.more_contact_us_email_sent)
        // waitUntil is given a 3000 ms limit and is expected to fail. A success would mean the
        // sent message showed up although no mail app exists.
        assertFalse(runCatching { waitUntil(3_000) { sent in more.texts() } }.isSuccess)
    }

    @Test
    fun contactUsWritesAMailWithAppAndDeviceAndSaysSentOnReturn() {
        installMailApp()
        val more = openMore()
        more.tap(R.id.contactUsConstraint)
        val mail = startedIntent()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("contact@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(
            "Fishbox 1.0.22 Android ${Build.VERSION.RELEASE}\n${Build.BRAND} ${Build.MODEL}",
            mail.getStringExtra(Intent.EXTRA_TEXT)
        )
        val sent = app.getString(R.string.more_contact_us_email_sent)
        more.leaveAndReturn()
        waitUntil { sent in more.texts() }
        // 3.5 s after appearing the message must be gone, so it is only shown for a limited time.
        settle(3500)
        assertFalse(sent in more.texts())
    }
}
