package app.recentlyviewed.local

import app.product.RecentlyViewedProductsDao
import app.recentlyviewed.model.LocalRecentlyViewedIds
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * [RecentlyViewedLocalDataSource] over the Room DAO: the read follows the table (on Room's query
 * executor), the save runs on the io scheduler.
 */
class DefaultRecentlyViewedLocalDataSource(
    private val recentlyViewedProductsDao: RecentlyViewedProductsDao
) : RecentlyViewedLocalDataSource {

    override fun getRecentlyViewedIds(appIdentifier: String): Observable<List<LocalRecentlyViewedIds>> =
        recentlyViewedProductsDao.getRecentlyViewedIds(appIdentifier)

    override fun saveRecentlyViewedIds(recentlyViewedIds: LocalRecentlyViewedIds): Completable =
        Completable.fromAction { recentlyViewedProductsDao.insert(recentlyViewedIds) }
            .subscribeOn(Schedulers.io())
}
