/*
 * Declares building a Retrofit instance for a given client and base URL.
 */
package network2

import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface RetrofitProvider {
    fun createRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit
}
