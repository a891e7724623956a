/*
 * Each createSource call returns a new ApiPagedSource that uses the single apiService given here.
 * That source keeps its headers and parameters for its whole lifetime.
 */
package pagination.data

import app.pagination.model.PaginatedResponse
import app.productlist.service.WishlistService

class PaginatedSourceFactoryImpl<PaginatedData : Any, OutPut : PaginatedResponse<PaginatedData>, Parameters>(
    override val apiService: WishlistService<PaginatedData, OutPut, Parameters>
) : PaginatedSourceFactory<PaginatedData, OutPut, Parameters> {

    override fun createSource(headers: Map<String, String>, parameters: Parameters?): PaginatedDataSource<PaginatedData, OutPut> =
        ApiPagedSource(apiService, headers, parameters)
}
