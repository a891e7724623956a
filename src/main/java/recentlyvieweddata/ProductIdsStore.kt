package recentlyvieweddata

import app.recentlyviewed.domain.RecentlyViewedIds
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The recently viewed product ids of the selected country.
 */
interface ProductIdsStore {

    fun getRecentlyViewedIds(): Observable<List<RecentlyViewedIds>>

    fun saveRecentlyViewedIds(recentlyViewedIds: RecentlyViewedIds): Completable
}
