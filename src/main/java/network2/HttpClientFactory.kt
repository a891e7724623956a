package network2

import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class HttpClientFactory(
    private val interceptorList: List<Interceptor>
) : ClientFactory {

    /**
     * Each call builds a new client, so separate calls never share configuration.
     */
    override fun createClient(requestHeaderInterceptor: Interceptor?, authenticator: Authenticator?): OkHttpClient {
        return OkHttpClient()
            .newBuilder()
            .apply {
                // The header interceptor goes ahead of interceptorList, so it comes first.
                requestHeaderInterceptor?.let { a(it) }
                // Both calls take NETWORK_TIMEOUT, so the value is 60 seconds.
                d(NETWORK_TIMEOUT, TimeUnit.SECONDS)
                I(NETWORK_TIMEOUT, TimeUnit.SECONDS)

                interceptorList.forEach {
                    a(it)
                }

                authenticator?.let {
                    b(it)
                }
            }
            .build()
    }

    companion object {
        const val NETWORK_TIMEOUT = 60L
    }
}
