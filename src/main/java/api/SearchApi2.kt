/*
 * Searches by keyword, by category id or by a list of related ids, each call yielding a
 * FilteredResult in a RepositoryResult stream. Keyword and category search come in two forms, one
 * taking a DynamicFilterRequest and one a StaticFilterRequest, so the caller picks the request
 * type rather than passing a flag.
 */
package api

import app.models.DynamicFilterRequest
import app.models.RepositoryResult
import app.models.StaticFilterRequest
import app.rewards.FilteredResult
import io.reactivex.Observable

interface SearchApi2 {
    fun searchByKeywordDynamic(keyword: String, dynamicFilterRequest: DynamicFilterRequest): Observable<RepositoryResult<FilteredResult>>
    fun searchByIds(relatedIds: List<Int>): Observable<RepositoryResult<FilteredResult>>
    fun searchByKeywordStatic(keyword: String, staticFilterRequest: StaticFilterRequest): Observable<RepositoryResult<FilteredResult>>
    fun searchByCategoryDynamic(categoryId: Int, dynamicFilterRequest: DynamicFilterRequest): Observable<RepositoryResult<FilteredResult>>
    fun searchByCategoryStatic(categoryId: Int, staticFilterRequest: StaticFilterRequest): Observable<RepositoryResult<FilteredResult>>
}
