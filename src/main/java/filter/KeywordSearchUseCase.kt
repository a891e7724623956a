/*
 * Runs a keyword product search and picks the static or dynamic endpoint according to the
 * configured listing filter type. It returns the repository's observable as is, so nothing runs
 * until a caller subscribes.
 */
package filter

import api.FilterSource
import api.SearchApi2
import app.models.FilterRequest
import app.models.PlpFilterType
import app.models.RepositoryResult
import app.rewards.FilteredResult
import filtermapper.FilterMapper
import javax.inject.Inject
import io.reactivex.Observable

class KeywordSearchUseCase @Inject constructor (
        private val featureConfigRepository: FilterSource,
        private val filteredResultRepository: SearchApi2,
        private val filterMapper: FilterMapper) {

    private val isStaticFilterEnabled: Boolean
        @JvmName("isStaticFilterEnabled")
        get() {
            // Evaluated on each execute rather than cached, so a configuration change applies to
            // the next search.
            return featureConfigRepository.getFilters().plpFilterType == PlpFilterType.Default
        }

    fun execute(keyword: String, filterRequest: FilterRequest): Observable<RepositoryResult<FilteredResult>> {
        val filteredProductResultsObservable: Observable<RepositoryResult<FilteredResult>>
        if (isStaticFilterEnabled) {
            // Each branch converts the request into the form its own endpoint expects.
            val staticRequest = filterMapper.getStaticFilterRequest(filterRequest)
            filteredProductResultsObservable = filteredResultRepository.searchByKeywordStatic(keyword, staticRequest)
        } else {
            val dynamicRequest = filterMapper.getDynamicFilterRequest(filterRequest)
            filteredProductResultsObservable = filteredResultRepository.searchByKeywordDynamic(keyword, dynamicRequest)
        }

        return filteredProductResultsObservable
    }
}
