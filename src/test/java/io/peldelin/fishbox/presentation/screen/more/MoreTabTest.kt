/*
 * Base for the More screen tests. openMore marks onboarding finished, optionally stores premium,
 * launches the main activity and goes from the map to More. The extension helpers act through
 * onActivity on the main thread and copy view state into local variables. The Robolectric shadows
 * let tests register a mail handler and read the next activity intent the app started.
 */
package io.peldelin.fishbox.presentation.screen.more

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.R
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage
import io.peldelin.fishbox.presentation.main.MainActivity
import org.robolectric.Shadows.shadowOf

/** Starts the app past onboarding and opens the More tab; helpers for its screens. */
abstract class MoreTabTest : AppTest() {

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Storage is written before launch, so the start goes to the map as in StartToMapTest rather
     * than into onboarding.
     */
    fun openMore(premium: Boolean = false): ActivityScenario<MainActivity> {
        await {
            koin<AppDataStorage>().putOnBoardingFinished(true)
            if (premium) koin<BranchIsPremiumStorage>().putBranchPremium()
        }
        return launchMain().apply {
            waitForDestination(R.id.mapFragment)
            tap(R.id.more_nav)
            waitForDestination(R.id.moreFragment)
        }
    }

    /** Taps the view [id] and waits for the screen [destinationId]. */
    fun ActivityScenario<MainActivity>.open(id: Int, destinationId: Int) {
        tap(id)
        waitForDestination(destinationId)
    }

    fun ActivityScenario<MainActivity>.tap(id: Int) = onActivity { it.findViewById<View>(id).performClick() }

    fun ActivityScenario<MainActivity>.back() = onActivity { it.onBackPressedDispatcher.onBackPressed() }

    /**
     * isShown is true only when the view and all its ancestors are visible and it is attached. A
     * view inside a hidden parent reads false, and an id with no view throws.
     */
    fun ActivityScenario<MainActivity>.shown(id: Int): Boolean {
        var shown = false
        onActivity { shown = it.findViewById<View>(id).isShown }
        return shown
    }

    fun ActivityScenario<MainActivity>.texts(): List<String> {
        lateinit var texts: List<String>
        onActivity { texts = it.visibleTexts() }
        return texts
    }

    /** Leaves the app (as for the mail app) and comes back. */
    fun ActivityScenario<MainActivity>.leaveAndReturn() {
        moveToState(Lifecycle.State.CREATED)
        moveToState(Lifecycle.State.RESUMED)
    }

    /** Lets the main looper run for [ms] of app time. */
    fun settle(ms: Long = 1000) {
        // The deadline is fixed once before waiting, so settle(500) returns once the clock has
        // moved 500 ms past the call.
        val end = System.currentTimeMillis() + ms
        waitUntil { System.currentTimeMillis() >= end }
    }

    /** Installs an app that answers "mailto:" links. */
    fun installMailApp() = shadowOf(app.packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" } }
    )

    /**
     * Takes the next activity start recorded by the shadow application. If none was started, the
     * null it returns fails at this non-null return type.
     */
    fun startedIntent(): Intent = shadowOf(app).nextStartedActivity
}
