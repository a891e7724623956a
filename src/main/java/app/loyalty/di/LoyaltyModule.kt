/*
 * Wires the loyalty feature into Koin. The Retrofit-created loyalty API feeds the legacy loyalty
 * service and the domain repository, and that repository feeds the view model. The customer id
 * store is the one piece of state shared by everything that injects it.
 */
package app.loyalty.di

import app.customer.CustomerIdStore
import app.customer.SharedPrefsCustomerStore
import app.di.poqSingle
import app.loyalty.LoyaltyRepository as LoyaltyApiService
import app.loyalty2.LoyaltyRepositoryImpl
import com.obvador.app.client.data.loyalty.api.LoyaltyApi
import commerce.di.CommerceModule
import loyalty.LoyaltyRepository
import loyalty.LoyaltyViewModel
import loyaltymapper.ActivateRedemptionToNetworkMapper
import loyaltymapper.DeleteRedemptionToNetworkMapper
import loyaltymapper.NetworkLoyaltyToDomainMapper
import loyaltymapper.NetworkRedemptionsToDomainMapper
import loyaltymapper.StringToNetworkLoyaltyEmailRequestMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

// The loyalty API, its repository, the loyalty use cases (CommerceModule) and the account
// welcome's loyalty state.
val loyaltyModule = module {
    // Includes CommerceModule's definitions so the loyalty use cases resolve together with this
    // module.
    includes(CommerceModule.module)
    poqSingle<LoyaltyApi> { get<Retrofit>().create(LoyaltyApi::class.java) }
    factory { LoyaltyApiService(get(), get()) }
    // Declared as single, so the same SharedPrefsCustomerStore instance is returned wherever
    // CustomerIdStore is injected.
    single<CustomerIdStore> { SharedPrefsCustomerStore(get(), get()) }
    factory<LoyaltyRepository> {
        // The five mappers are built fresh inline on each resolution, while the three get() calls
        // resolve by the parameter types at their positions.
        LoyaltyRepositoryImpl(
            get(),
            get(),
            NetworkLoyaltyToDomainMapper(),
            NetworkRedemptionsToDomainMapper(),
            ActivateRedemptionToNetworkMapper(),
            DeleteRedemptionToNetworkMapper(),
            get(),
            StringToNetworkLoyaltyEmailRequestMapper()
        )
    }
    viewModel { LoyaltyViewModel(get(), get()) }
}
