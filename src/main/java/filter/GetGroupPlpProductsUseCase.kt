package filter

import api.SearchApi2
import app.models.RepositoryResult
import app.rewards.FilteredResult
import app.rewards.Product
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Lists the products of a group product (its product ids).
 */
class GetGroupPlpProductsUseCase @Inject constructor(private val searchApi: SearchApi2) {

    fun execute(masterProduct: Product): Observable<RepositoryResult<FilteredResult>> =
        searchApi.searchByIds(masterProduct.productIdList)
}
