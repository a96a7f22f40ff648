package io.peldelin.fishbox.analytics

import androidx.core.os.bundleOf
import io.peldelin.fishbox.data.sharedprefs.AppDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Logs analytics events, each sent on a background coroutine with the current
 * session counter attached.
 */
class Analytics(
    private val eventLogger: AnalyticsEventLogger,
    private val appDataStorage: AppDataStorage,
) {

    /**
     * Each call starts its own scope on the IO dispatcher and returns the Job, so the caller never
     * waits, and events from separate calls have no guaranteed order.
     */
    fun knotScreenDidLoad(type: String) = CoroutineScope(IO).launch {
        // The session counter is read inside the coroutine, so it holds the value at send time,
        // not at call time.
        eventLogger.logEvent(
            name = "knot screen did load",
            params = bundleOf(
                "type" to type,
                "session" to appDataStorage.getSessionCounter())
        )
    }

    fun knotScreenDidAppear(type: String) = CoroutineScope(IO).launch {
        eventLogger.logEvent(
            name = "knot screen did appear",
            params = bundleOf(
                "type" to type,
                "session" to appDataStorage.getSessionCounter())
        )
    }

    /**
     * video goes into the bundle as a Boolean, next to type.
     */
    fun knotScreenDidDisappear(type: String, video: Boolean) = CoroutineScope(IO).launch {
        eventLogger.logEvent(
            name = "knot screen did disappear",
            params = bundleOf(
                "type" to type,
                "video" to video,
                "session" to appDataStorage.getSessionCounter())
        )
    }

    /**
     * Favorites events carry only the session counter, with no type.
     */
    fun knotsFavoritesScreenDidLoad() = CoroutineScope(IO).launch {
        eventLogger.logEvent(
            name = "knots favorites screen did load",
            params = bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    fun knotsFavoritesScreenDidAppear() = CoroutineScope(IO).launch {
        eventLogger.logEvent(
            name = "knots favorites screen did appear",
            params = bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    fun knotsFavoritesScreenDidDisappear() = CoroutineScope(IO).launch {
        eventLogger.logEvent(
            name = "knots favorites screen did disappear",
            params = bundleOf("session" to appDataStorage.getSessionCounter())
        )
    }

    fun knotAddToFavorites(type: String) = CoroutineScope(IO).launch {
        eventLogger.logEvent(
            name = "knot add to favorites",
            params = bundleOf(
                "type" to type,
                "session" to appDataStorage.getSessionCounter()
            )
        )
    }
}
