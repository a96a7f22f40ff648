package io.peldelin.fishbox

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.google.firebase.FirebaseApp
import fishbox.replacementserver.ReplacementServer
import io.peldelin.fishbox.presentation.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Base of the app's tests: Robolectric creates the real App (Koin, Firebase, Branch, analytics)
 * for each test, the replacement server answers the app's HTTP calls, and MainActivity is started
 * as the launcher starts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {

    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    /** Closes the test's activities first, so their view models' work ends before the next test. */
    @After
    fun stopApp() {
        scenarios.forEach { runCatching { it.close() } }
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    inline fun <reified T : Any> koin(): T = KoinContextHandler.get().get()

    /** Starts MainActivity as the launcher does, or with [intent] as a push does. */
    fun launchMain(intent: Intent? = null): ActivityScenario<MainActivity> =
        (if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent))
            .also { scenarios += it }

    /**
     * Runs the main looper, its delayed tasks included, until [done] holds: coroutines on IO
     * threads and the replacement server answer in real time meanwhile.
     */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    /**
     * Runs [block] off the main thread, as the app's coroutines run, while the main looper goes on:
     * blocking the test thread would stop the app's work that needs the main thread.
     */
    fun <T> await(block: suspend CoroutineScope.() -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async(block = block)
        waitUntil { result.isCompleted }
        return runBlocking { result.await() }
    }

    fun MainActivity.navController(): NavController = findNavController(R.id.nav_container)

    /** Waits until the navigation shows the destination [destinationId]. */
    fun ActivityScenario<MainActivity>.waitForDestination(destinationId: Int) = waitUntil {
        var current: Int? = null
        onActivity { current = it.navController().currentDestination?.id }
        current == destinationId
    }

    /** The visible texts of the activity's window, in layout order. */
    fun MainActivity.visibleTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(window.decorView)
        return texts
    }

    companion object {
        init {
            // Another test JVM on this machine may be serving the port already: the same server.
            runCatching { ReplacementServer.start() }
        }
    }
}
