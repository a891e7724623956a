/*
 * Lets paging sources be written with RxJava Singles. load is final and suspends until the Single
 * from loadSingle completes, so subclasses implement only loadSingle.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {
    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        loadSingle(params).await()

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>
}
