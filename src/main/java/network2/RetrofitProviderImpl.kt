package network2

import app.settings.CoreSettingsHolder
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import javax.inject.Inject
import mk0.h_2
import okhttp3.OkHttpClient
import pk0.k_2
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitProviderImpl @Inject constructor(
    private val gson: Gson,
    private val moshi: Moshi
) : RetrofitProvider {

    /**
     * The settings flag is read on every call, so later calls pick up a changed value.
     */
    override fun createRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(k_2.f())
            .apply {
                // Exactly one of Moshi or Gson is registered, never both.
                if (CoreSettingsHolder.settingsProvider().useMoshi) {
                    addConverterFactory(MoshiConverterFactory.create(moshi))
                } else {
                    addConverterFactory(GsonConverterFactory.create(gson))
                }
            }
            .addCallAdapterFactory(h_2.d())
            .client(okHttpClient)
            .build()
    }
}
