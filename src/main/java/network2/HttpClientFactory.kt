/*
 * Creates OkHttp clients that share one fixed interceptor list and use 60-second connect and read
 * timeouts.
 */
package network2

import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class HttpClientFactory(
    private val interceptorList: List<Interceptor>
) : ClientFactory {

    override fun createClient(requestHeaderInterceptor: Interceptor?, authenticator: Authenticator?): OkHttpClient {
        return OkHttpClient()
            .newBuilder()
            .apply {
                // When a header interceptor is given, it is added before the shared list, so it
                // runs first among the application interceptors.
                requestHeaderInterceptor?.let { addInterceptor(it) }
                connectTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
                readTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)

                interceptorList.forEach {
                    addInterceptor(it)
                }

                // A null authenticator leaves OkHttp's default authenticator in place.
                authenticator?.let {
                    authenticator(it)
                }
            }
            .build()
    }

    companion object {
        const val NETWORK_TIMEOUT = 60L
    }
}
