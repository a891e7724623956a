// Stand-in for androidx.paging:paging-runtime's PagingLiveData (LiveData<PagingData>.cachedIn), which
// no registry here serves. Written for this project on top of paging-common's real Flow cachedIn.
package androidx.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope

fun <T : Any> LiveData<PagingData<T>>.cachedIn(scope: CoroutineScope): LiveData<PagingData<T>> =
    asFlow().cachedIn(scope).asLiveData(scope.coroutineContext)
