/*
 * Room database holding just the user_places table mapped from DbUserPlace, exposing its DAO.
 */
package io.peldelin.fishbox.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import io.peldelin.fishbox.data.database.entity.DbUserPlace

/**
 * Changing DbUserPlace requires raising the version, or Room fails when opening the database.
 */
@Database(entities = [DbUserPlace::class], version = 1, exportSchema = false)
abstract class AppDataBase : RoomDatabase() {
    abstract fun userPlacesDao(): UserPlacesDao
}
