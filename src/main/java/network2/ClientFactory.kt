/*
 * Declares creation of an OkHttp client from an optional interceptor and authenticator.
 */
package network2

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

interface ClientFactory {
    fun createClient(requestHeaderInterceptor: Interceptor?, authenticator: Authenticator?): OkHttpClient
}
