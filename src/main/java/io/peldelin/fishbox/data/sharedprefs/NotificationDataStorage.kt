/*
 * Keeps three Boolean flags for planned notifications in the given SharedPreferences, each reading
 * false until it is written. Two flags can be set to either value, while the hour-completed flag
 * only has a setter that marks it true.
 */
package io.peldelin.fishbox.data.sharedprefs

import android.content.SharedPreferences

class NotificationDataStorage(
    private val sp: SharedPreferences
) {
    companion object {
        private const val KEY_TIME_TO_FIND_PLANNED = "time_to_find_planned"
        private const val KEY_ACTIVITY_REGION_PLANNED = "activity_region_planned"
        private const val KEY_ACTIVITY_REGION_NEXT_DAY = "activity_region_next_day"
    }

    suspend fun getTimeToFindPlanned(): Boolean {
        return sp.getBoolean(KEY_TIME_TO_FIND_PLANNED, false)
    }

    suspend fun putTimeToFindPlanned(isPlanned: Boolean) {
        sp.edit().putBoolean(KEY_TIME_TO_FIND_PLANNED, isPlanned).apply()
    }

    suspend fun getActivityRegionPlanned(): Boolean {
        return sp.getBoolean(KEY_ACTIVITY_REGION_PLANNED, false)
    }

    suspend fun putActivityRegionPlanned(isPlanned: Boolean) {
        sp.edit().putBoolean(KEY_ACTIVITY_REGION_PLANNED, isPlanned).apply()
    }

    /**
     * Reads the same key the setter below writes, and returns false before the first write.
     */
    suspend fun getActivityRegionHourIsCompleted(): Boolean {
        return sp.getBoolean(KEY_ACTIVITY_REGION_NEXT_DAY, false)
    }

    /**
     * Always writes true, and nothing in this class sets the flag back to false.
     */
    suspend fun putActivityRegionHourIsCompleted() {
        sp.edit().putBoolean(KEY_ACTIVITY_REGION_NEXT_DAY, true).apply()
    }
}
