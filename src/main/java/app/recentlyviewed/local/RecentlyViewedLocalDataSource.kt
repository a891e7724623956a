package app.recentlyviewed.local

import app.recentlyviewed.model.LocalRecentlyViewedIds
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Local store of the recently viewed product ids.
 */
interface RecentlyViewedLocalDataSource {

    fun getRecentlyViewedIds(appIdentifier: String): Observable<List<LocalRecentlyViewedIds>>

    fun saveRecentlyViewedIds(recentlyViewedIds: LocalRecentlyViewedIds): Completable
}
