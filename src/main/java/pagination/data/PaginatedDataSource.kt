/*
 * Base type for String-keyed Rx paging sources that also expose each loaded response through
 * getResults.
 */
package pagination.data

import androidx.paging.rxjava2.RxPagingSource
import app.pagination.model.PaginatedResponse
import io.reactivex.Observable

abstract class PaginatedDataSource<PaginatedData : Any, OutPut : PaginatedResponse<PaginatedData>> :
    RxPagingSource<String, PaginatedData>() {
    abstract fun getResults() : Observable<OutPut>
}
