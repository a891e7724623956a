// Stand-in for androidx.paging:paging-rxjava2 (RxPagingSource), which no registry here serves.
// Written for this project on top of paging-common's real PagingSource.
package androidx.paging.rxjava2

import androidx.paging.PagingSource
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * A PagingSource whose pages come from an RxJava Single: load() awaits [loadSingle].
 */
abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        loadSingle(params).await()
}
