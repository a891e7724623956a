package app.recentlyviewed.local

import app.product.RecentlyViewedProductsDao
import app.recentlyviewed.model.LocalRecentlyViewedIds
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * [RecentlyViewedLocalDataSource] over the Room DAO; the queries run on the io scheduler.
 */
class DefaultRecentlyViewedLocalDataSource(
    private val recentlyViewedProductsDao: RecentlyViewedProductsDao
) : RecentlyViewedLocalDataSource {

    override fun getRecentlyViewedIds(appIdentifier: String): Observable<List<LocalRecentlyViewedIds>> =
        Observable.fromCallable { recentlyViewedProductsDao.getRecentlyViewedIds(appIdentifier) }
            .subscribeOn(Schedulers.io())

    override fun saveRecentlyViewedIds(recentlyViewedIds: LocalRecentlyViewedIds): Completable =
        Completable.fromAction { recentlyViewedProductsDao.insert(recentlyViewedIds) }
            .subscribeOn(Schedulers.io())
}
