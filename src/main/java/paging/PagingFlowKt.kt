/*
 * Public extensions that expose paging streams as RxJava Observables by delegating to the internal
 * cacheInRx and toObservableFlow helpers.
 */
package paging

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope

fun <T : Any> Observable<PagingData<T>>.cacheIn(scope: CoroutineScope): Observable<PagingData<T>> = cacheInRx(scope)

fun <Key : Any, Value : Any> Pager<Key, Value>.toPagingFlow(): Observable<PagingData<Value>> = toObservableFlow()
