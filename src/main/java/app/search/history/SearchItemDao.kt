/*
 * Room queries for the PoqSearch table. They read all rows newest first, insert with replace on
 * keyword conflict, and delete by type. Two separate queries each delete every row.
 */
package app.search.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchItemDao {

    @Query("SELECT * FROM PoqSearch ORDER BY dateAdded DESC")
    fun getAll(): List<RoomSearchItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: RoomSearchItem)

    /**
     * Only rows whose type equals the argument are removed.
     */
    @Query("DELETE FROM PoqSearch WHERE type= :type")
    fun deleteByType(type: Int)

    @Query("DELETE FROM PoqSearch")
    fun deleteAll()

    @Query("DELETE FROM PoqSearch")
    fun clear()

}
