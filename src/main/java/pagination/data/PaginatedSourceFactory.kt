/*
 * Builds paging sources for one wishlist service, taking the request headers and optional
 * parameters anew for each source.
 */
package pagination.data

import app.pagination.model.PaginatedResponse
import app.productlist.service.WishlistService

interface PaginatedSourceFactory<PaginatedData : Any, OutPut : PaginatedResponse<PaginatedData>, Parameters> {

    val apiService: WishlistService<PaginatedData, OutPut, Parameters>
    fun createSource(headers: Map<String, String>, parameters: Parameters?): PaginatedDataSource<PaginatedData, OutPut>
}
