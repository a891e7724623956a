package app.productlist.service

import app.pagination.model.PaginatedResponse
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

/**
 * A paginated endpoint: the first page is asked for with the request's parameters, every other
 * page by the link that the previous page returned. Paged sources (ApiPagedSource) load through it.
 */
interface WishlistService<PaginatedData : Any, OutPut : PaginatedResponse<PaginatedData>, Parameters> {

    fun getFirstPage(headers: Map<String, String>, parameters: Parameters?): Single<Result<OutPut, WishlistError>>

    fun getPageByUrl(headers: Map<String, String>, url: String): Single<Result<OutPut, WishlistError>>
}
