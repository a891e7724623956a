package app.product

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.recentlyviewed.model.LocalRecentlyViewedIds
import io.reactivex.Observable

/**
 * Room access to the recentlyViewedProducts table, newest first (a replaced row is newer); the
 * read emits again on every change of the table.
 */
@Dao
interface RecentlyViewedProductsDao {

    @Query("SELECT * FROM recentlyViewedProducts WHERE app_identifier = :appIdentifier ORDER BY timestamp DESC, rowid DESC")
    fun getRecentlyViewedIds(appIdentifier: String): Observable<List<LocalRecentlyViewedIds>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentlyViewedIds: LocalRecentlyViewedIds)
}
