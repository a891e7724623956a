package app.loyalty.di

import app.di.poqSingle
import com.obvador.app.client.data.loyalty.api.LoyaltyApi
import org.koin.dsl.module
import retrofit2.Retrofit

// The loyalty repository and view models come with the loyalty job; the API is built here.
val loyaltyModule = module {
    poqSingle<LoyaltyApi> { get<Retrofit>().create(LoyaltyApi::class.java) }
}
