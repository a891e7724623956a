/*
 * Converts paging streams between RxJava 2 and coroutine Flow, so that Paging's Flow-only cachedIn
 * operator can be applied.
 */
package paging

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asObservable

internal fun <T : Any> Observable<PagingData<T>>.cacheInRx(scope: CoroutineScope): Observable<PagingData<T>> {
    // With LATEST, a slow consumer skips intermediate PagingData and receives the newest one.
    val flowable: Flowable<PagingData<T>> = this.toFlowable(BackpressureStrategy.LATEST)
    // cachedIn shares one upstream collection among subscribers for as long as scope is active.
    return flowable.asFlow().cachedIn(scope).asObservable()
}

internal fun <Key : Any, Value : Any> Pager<Key, Value>.toObservableFlow(): Observable<PagingData<Value>> {
    // conflate likewise lets a slow subscriber jump to the newest PagingData.
    return flow.conflate().asObservable()
}
