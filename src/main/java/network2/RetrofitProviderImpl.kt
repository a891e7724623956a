/*
 * Builds Retrofit instances over the supplied client with scalar conversion, exactly one JSON
 * converter and an RxJava 2 call adapter.
 */
package network2

import app.settings.settingsProvider
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import javax.inject.Inject
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitProviderImpl @Inject constructor(
    private val gson: Gson,
    private val moshi: Moshi
) : RetrofitProvider {

    override fun createRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .apply {
                // The settings flag is read on every createRetrofit call, and each instance gets
                // either Moshi or Gson, never both.
                if (settingsProvider().useMoshi) {
                    addConverterFactory(MoshiConverterFactory.create(moshi))
                } else {
                    addConverterFactory(GsonConverterFactory.create(gson))
                }
            }
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
