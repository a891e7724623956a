/*
 * Declares a store that loads, observes and updates a User for a given CountryConfig.
 */
package app.country

import app.user.User
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable

interface CountryConfigRepository {

    fun loadConfig(countryConfig: CountryConfig): User?

    fun observeConfig(countryConfig: CountryConfig): Observable<User>

    fun update(user: User, countryConfig: CountryConfig)

}
