/*
 * Starts the call's exchange itself, then continues the chain with a copy that carries it.
 */
package app.jallanix.network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

object NetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException for any other chain implementation.
        val realChain = chain as RealInterceptorChain
        val exchange = realChain.call.initExchange(realChain)

        return realChain
            .copy(exchange = exchange)
            .proceed(chain.request())
    }

}
