/*
 * Pages a wishlist API for the Paging library through RxJava, using page URLs as keys. loadSingle
 * sends a null or blank key to a first-page request built from the stored headers and parameters.
 * Any other key goes to a request for that URL. Both requests run on the IO scheduler and turn
 * every response into a Page or an Error, so a failed call reaches Paging as LoadResult.Error
 * instead of a Single error. Each successful response is also pushed to the results stream before
 * its page is returned.
 */
package pagination.data

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.pagination.model.PaginatedResponse
import app.productlist.service.WishlistService
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

open class ApiPagedSource<PaginatedData : Any, OutPut : PaginatedResponse<PaginatedData>, Parameters>(private val apiService: WishlistService<PaginatedData, OutPut, Parameters>,
                                                                                                 private val headers: Map<String, String>,
                                                                                                 private val parameters: Parameters?) : PaginatedDataSource<PaginatedData, OutPut>() {
    /**
     * A PublishSubject keeps nothing, so subscribers see only the responses loaded after they
     * subscribe.
     */
    private val resultSubject: PublishSubject<OutPut> = PublishSubject.create()
    /**
     * hide() exposes a plain Observable, so callers of getResults cannot push values into the
     * subject.
     */
    private val results: Observable<OutPut> = resultSubject.hide()

    private fun loadPageByUrl(url: String): Single<LoadResult<String, PaginatedData>> =
        apiService.getPageByUrl(headers, url)
            .subscribeOn(Schedulers.io())
            .map { poqResult -> toLoadResult(poqResult) }
            .onErrorReturn { errorResultFromUrlLoad(it) }

    private fun errorResultFromUrlLoad(throwable: Throwable): LoadResult.Error<String, PaginatedData> {
        return LoadResult.Error(throwable)
    }

    private fun loadFirstPage(): Single<LoadResult<String, PaginatedData>> =
        apiService.getFirstPage(headers, parameters)
            .subscribeOn(Schedulers.io())
            .map { poqResult -> toLoadResult(poqResult) }
            .onErrorReturn { errorResultFromFirstPageLoad(it) }

    private fun errorResultFromFirstPageLoad(throwable: Throwable): LoadResult.Error<String, PaginatedData> {
        return LoadResult.Error(throwable)
    }

    /**
     * A Failure becomes an Error that wraps a new, empty Throwable, so the WishlistError itself
     * does not reach Paging.
     */
    private fun toLoadResult(poqResult: Result<OutPut, WishlistError>): LoadResult<String, PaginatedData> =
        when (poqResult) {
            is Result.Success -> {
                val outPut = poqResult.value
                // This emits on the IO thread, before Paging receives the page.
                resultSubject.onNext(outPut)
                LoadResult.Page(
                    outPut.data ?: emptyList(),
                    outPut.pagination?.previous,
                    extractNextPageUrl(outPut)
                )
            }

            is Result.Failure -> LoadResult.Error(Throwable())
        }

    private fun extractNextPageUrl(value: OutPut): String?{
        // A null or empty data list gives a null nextKey, and that ends appending even when the
        // response still names a next link. For example, a response with no items but a next URL
        // ends the list there.
        return if (value.data?.isNotEmpty() == true) value.pagination?.next
        else null
    }

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, PaginatedData>> =
        when {
            // A refresh with no saved key, or a blank one, starts from the first page. Every other
            // key is a page URL taken from an earlier previous or next link.
            params.key.isNullOrBlank() -> loadFirstPage()
            // Passed paging values
            else -> loadPageByUrl(params.key!!)
        }

    override fun getResults(): Observable<OutPut> = results

    /**
     * With pages [A, B, C] and the anchor in B, this returns C's prevKey, or A's nextKey when C is
     * missing. With no anchor it returns null, and the refresh starts at the first page.
     */
    override fun getRefreshKey(state: PagingState<String, PaginatedData>): String? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            val anchorPageIndex = state.pages.indexOf(anchorPage)
            val nextPage = state.pages.getOrNull(anchorPageIndex + 1)
            (nextPage as? LoadResult.Page)?.prevKey ?: (state.pages.getOrNull(
                    anchorPageIndex - 1
                )
                    as? LoadResult.Page)?.nextKey
        }
}
