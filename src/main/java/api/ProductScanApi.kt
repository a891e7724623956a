/*
 * Resolves products from scanned content or from lists of id strings. The two list lookups share
 * one signature and differ only in name.
 */
package api

import app.models.RepositoryResult
import app.rewards.Product
import io.reactivex.Observable

interface ProductScanApi {
    fun getProductsByIds(externalIds: List<String>): Observable<RepositoryResult<List<Product>>>
    fun scanProduct(scanContent: String): Observable<RepositoryResult<Product>>
    fun getProductsByExternalIds(externalIds: List<String>): Observable<RepositoryResult<List<Product>>>
}
