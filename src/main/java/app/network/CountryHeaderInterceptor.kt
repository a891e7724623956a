package app.network

import api.CountryConfigStore
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import network2.ChainInterceptor

/**
 * [CountryHeaderInterceptor] adds the selected country's code as a header to what
 * [delegate] builds from the chain.
 */
class CountryHeaderInterceptor @Inject constructor(
        private val countryConfigRepository: CountryConfigStore,
        private val delegate: ChainInterceptor
) : ChainInterceptor {

    override fun intercept(chain: Interceptor.Chain): Request {
        // The country is read on every request, so a changed selection applies from the next call.
        val country = countryConfigRepository.getSelectedCountry()
        // The header is added after the delegate runs, to what the delegate returns.
        val build = delegate.intercept(chain).newBuilder()
        country?.let { build.addHeader("Poq-Country-Code", it.countryCode) }
        return build.build()
    }

    private companion object
}
