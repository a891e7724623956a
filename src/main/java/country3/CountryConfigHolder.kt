/*
 * Implements CountryConfigContract around a CountryConfigStore and adds no members of its own.
 */
package country3

import api.CountryConfigStore

class CountryConfigHolder(private val countryConfigRepository: CountryConfigStore) : CountryConfigContract
