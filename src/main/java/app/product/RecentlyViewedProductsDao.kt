package app.product

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.recentlyviewed.model.LocalRecentlyViewedIds

/**
 * Room access to the recentlyViewedProducts table, newest first.
 */
@Dao
interface RecentlyViewedProductsDao {

    @Query("SELECT * FROM recentlyViewedProducts WHERE app_identifier = :appIdentifier ORDER BY timestamp DESC")
    fun getRecentlyViewedIds(appIdentifier: String): List<LocalRecentlyViewedIds>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentlyViewedIds: LocalRecentlyViewedIds)
}
