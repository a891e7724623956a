/*
 * Implements SearchResultSource by loading CymeTia ids from the repository for the given search
 * type, under the country config read on each call.
 */
package app.search

import app.country3.CountryConfigSource
import app.cymetia.domain.CymeTiaRepository
import com.obvador.app.platform.domain.models.CountryConfig
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

class SearchResultSourceImpl(
    private val cymeTiaRepository: CymeTiaRepository,
    private val getCurrentCountryConfig: CountryConfigSource
) : SearchResultSource {

    override fun search(searchTypeId: String): Single<Result<Int, WishlistError>> {
        // A null config falls back to CountryConfig.empty().
        return cymeTiaRepository.loadCymeTiaIds(getCurrentCountryConfig.invoke() ?: CountryConfig.empty(), searchTypeId)
    }
}
