package app.network

import api.CountryConfigStore
import javax.inject.Inject
import li0.b0_2
import li0.w_2
import network2.ChainInterceptor

/**
 * [CountryHeaderInterceptor] adds the selected country's code as a header to what
 * [delegate] builds from the chain.
 */
class CountryHeaderInterceptor @Inject constructor(
        private val countryConfigRepository: CountryConfigStore,
        private val delegate: ChainInterceptor
) : ChainInterceptor {

    override fun intercept(chain: w_2.a_2): b0_2 {
        // The country is read on every request, so a changed selection applies from the next call.
        val country = countryConfigRepository.getSelectedCountry()
        // The header is added after the delegate runs, to what the delegate returns.
        val build = delegate.intercept(chain).h()
        build.a("Poq-Country-Code", country.countryCode)
        return build.b()
    }

    private companion object
}
