/*
 * Implements the product list service on ProductListApi. The first page is fetched with query
 * parameters converted from the request, and later pages by URL. Both calls go through
 * resultWrapper, which turns the API's Single into a Single of Result carrying WishlistError. The
 * headers are passed through unchanged.
 */
package app.data.productlist

import app.data.repository.ResultWrapper
import app.mapper3.ProductListRequestConverter
import app.product.model.GetProductListRequest
import app.productlist.service.WishlistService
import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.product.list.data.datasource.network.api.ProductListApi
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import io.reactivex.Single

/**
 * Loads product list pages from [api]. The first page's query is built from the request by
 * [requestConverter]; a missing request asks for the unfiltered list.
 */
internal class ProductListServiceImpl(
    private val api: ProductListApi,
    private val resultWrapper: ResultWrapper<WishlistError>,
    private val requestConverter: ProductListRequestConverter,
) : WishlistService<NetworkListing, NetworkProductList, GetProductListRequest> {

    /**
     * A null request sends an empty query map; for example, getFirstPage(headers, null) asks for
     * the list with headers only.
     */
    override fun getFirstPage(
        headers: Map<String, String>,
        parameters: GetProductListRequest?
    ): Single<Result<NetworkProductList, WishlistError>> =
        resultWrapper.wrapSingle(
            api.getProductList(headers, parameters?.let { requestConverter.convert(it) } ?: emptyMap())
        )

    /**
     * The url is passed on as given; no parameters or conversion are added here.
     */
    override fun getPageByUrl(
        headers: Map<String, String>,
        url: String
    ): Single<Result<NetworkProductList, WishlistError>> =
        resultWrapper.wrapSingle(api.getProductListPage(headers, url))
}
