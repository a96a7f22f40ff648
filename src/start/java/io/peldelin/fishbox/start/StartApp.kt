package io.peldelin.fishbox.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.test.core.app.ActivityScenario
import io.peldelin.fishbox.AppTest
import io.peldelin.fishbox.R
import io.peldelin.fishbox.presentation.main.MainActivity
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (mvn -Pstart test): runs the app in Robolectric from its App and MainActivity,
 * as a new user would, with the replacement server answering its HTTP calls. The first run goes
 * through splash and onboarding to the paywall and closes it; the second run lands on the map.
 * Each screen's visible texts are printed and a screenshot is written to target/start/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    private var shot = 0

    @Test
    fun start() {
        println("== first run")
        launchMain().use { scenario ->
            show(scenario, "splash", settleMs = 100)
            scenario.waitForDestination(R.id.onBoardingFragment)
            show(scenario, "onboarding")
            while (destination(scenario) == R.id.onBoardingFragment) {
                scenario.onActivity { it.findViewById<View>(R.id.continueButton).performClick() }
                settle(500)
            }
            scenario.waitForDestination(R.id.paywallFragment)
            waitUntil { destination(scenario) != R.id.paywallFragment || visible(scenario, R.id.closeClickListener) }
            show(scenario, "paywall")
            scenario.onActivity { it.findViewById<View>(R.id.closeClickListener).performClick() }
            scenario.waitForDestination(R.id.mapFragment)
            show(scenario, "map")
        }
        println("== second run")
        launchMain().use { scenario ->
            scenario.waitForDestination(R.id.mapFragment)
            show(scenario, "map, second run")
        }
    }

    /** Lets the app run for [ms] milliseconds (animations, loading). */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        waitUntil { System.currentTimeMillis() >= end }
    }

    private fun destination(scenario: ActivityScenario<MainActivity>): Int? {
        var id: Int? = null
        scenario.onActivity { id = it.navController().currentDestination?.id }
        return id
    }

    private fun visible(scenario: ActivityScenario<MainActivity>, id: Int): Boolean {
        var shown = false
        scenario.onActivity { shown = it.findViewById<View>(id)?.isShown == true }
        return shown
    }

    private fun show(scenario: ActivityScenario<MainActivity>, name: String, settleMs: Long = 1_000) {
        settle(settleMs)
        scenario.onActivity { activity ->
            println("-- screen: $name")
            activity.visibleTexts().forEach { println("   $it") }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start/${++shot}-${name.replace(Regex("\\W+"), "-")}.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   screenshot: $file")
        }
    }
}
