/*
 * Injectable holder of a CountryConfigStore and an IsUserLoggedIn, both kept as private
 * constructor properties.
 */
package app.login

import api.CountryConfigStore
import javax.inject.Inject
import app.user.IsUserLoggedIn

class CountryLoginState @Inject constructor(
    private val countryConfigRepository: CountryConfigStore,
    private val isUserLoggedIn: IsUserLoggedIn
) {

}
