/*
 * Persists app-level flags, counters and a timestamp in SharedPreferences, one key each. The
 * counter setters store one more than they are given, so callers read a counter and then pass that
 * value back to advance it.
 */
package io.peldelin.fishbox.data.sharedprefs

import android.content.SharedPreferences

class AppDataStorage(private val sp: SharedPreferences) {

    suspend fun putOnBoardingFinished(isFinished: Boolean) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        sp.edit().putBoolean(KEY_ON_BOARDING_FINISHED, isFinished).apply()
    }

    suspend fun getOnBoardingFinished(): Boolean {
        // Reads false until onboarding has been marked finished.
        return sp.getBoolean(KEY_ON_BOARDING_FINISHED, false)
    }

    /**
     * Saves currentCounter + 1, so pass the value read by getStartCounter: stored 0 becomes 1.
     * Int.MAX_VALUE wraps negative.
     */
    suspend fun putStartCounter(currentCounter: Int) {
        sp.edit().putInt(KEY_START_COUNTER, currentCounter + 1).apply()
    }

    suspend fun getStartCounter(): Int {
        return sp.getInt(KEY_START_COUNTER, 0)
    }

    /**
     * Same rule as putStartCounter: passing the read value 4 stores 5, and a fresh install goes
     * from 0 to 1.
     */
    suspend fun setSessionCounter(sessionCounter: Int) {
        sp.edit().putInt(KEY_SESSION_COUNTER, sessionCounter + 1).apply()
    }

    suspend fun getSessionCounter(): Int {
        return sp.getInt(KEY_SESSION_COUNTER, 0)
    }

    suspend fun setLastFinishTime(time: Long) {
        sp.edit().putLong(KEY_LAST_FINISH_TIME, time).apply()
    }

    suspend fun getLastFinishTime(): Long {
        // Returns 0 if no finish time was ever saved.
        return sp.getLong(KEY_LAST_FINISH_TIME, 0)
    }

    companion object {
        private const val KEY_ON_BOARDING_FINISHED = "on_boarding_finished"
        private const val KEY_START_COUNTER = "start_counter"
        private const val KEY_SESSION_COUNTER = "session_counter"
        private const val KEY_LAST_FINISH_TIME = "last_finish_time"
    }
}
