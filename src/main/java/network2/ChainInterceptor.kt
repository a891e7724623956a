/*
 * Declares a hook that derives a new request from an OkHttp chain.
 */
package network2

import okhttp3.Interceptor
import okhttp3.Request

interface ChainInterceptor {
    fun intercept(chain: Interceptor.Chain): Request
}
