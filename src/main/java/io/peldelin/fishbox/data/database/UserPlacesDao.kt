/*
 * Room DAO for user_places: inserts a place, reads every row, deletes by id.
 */
package io.peldelin.fishbox.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.peldelin.fishbox.data.database.entity.DbUserPlace

@Dao
interface UserPlacesDao {
    /**
     * Default conflict strategy aborts, so inserting an existing primary key throws.
     */
    @Insert
    suspend fun add(dbUserPlace: DbUserPlace)

    @Query("select * from user_places")
    suspend fun getAll(): List<DbUserPlace>

    /**
     * An id with no matching row deletes nothing without error.
     */
    @Query("delete from user_places where id = :dbUserPlaceId")
    suspend fun delete(dbUserPlaceId: String)
}
