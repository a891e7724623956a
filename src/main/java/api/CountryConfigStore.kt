/*
 * Lists countries, saves the chosen one and reports whether one is chosen, all through
 * RepositoryResult streams. getSelectedCountry instead answers synchronously and may return null,
 * and observeCountry emits bare CountryConfig values.
 */
package api

import app.models.RepositoryResult
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable

interface CountryConfigStore {
    fun getCountries(): Observable<RepositoryResult<List<CountryConfig>>>
    fun saveCountry(countryConfig: CountryConfig): Observable<RepositoryResult<Unit>>
    fun isCountrySelected(): Observable<RepositoryResult<Boolean>>
    fun getSelectedCountry(): CountryConfig?
    fun getCountryList(): Observable<RepositoryResult<List<CountryConfig>>>
    fun observeCountry(): Observable<CountryConfig>
}
