/*
 * Registers six loyalty use cases in a Koin module as factories, so each injection builds a new
 * instance whose constructor arguments are resolved by type from the running Koin graph via get().
 * This module declares none of the authentication, user or repository types itself;
 * RedeemLoyaltyReward is the only one that depends on another use case declared here.
 */
package commerce.di

import loyalty.usecase.ApplyPriceAdjustment
import loyalty.usecase.GetLoyaltyAccount
import loyalty.usecase.GetLoyaltyCustomerId
import loyalty.usecase.GetLoyaltyOffers
import loyalty.usecase.RedeemLoyaltyReward
import loyalty.usecase.ResetLoyaltyCustomer
import org.koin.core.module.Module

public object CommerceModule {
    /**
     * Dependency graph
     */
    public val module: Module = org.koin.dsl.module {
        factory {
            GetLoyaltyAccount(
                getAuthentication = get(),
                getUser = get(),
                loyaltyRepository = get(),
            )
        }
        factory {
            GetLoyaltyOffers(
                getAuthentication = get(),
                getUser = get(),
                loyaltyRepository = get()
            )
        }
        // Koin resolves get() when an instance is created, so GetLoyaltyCustomerId can be declared
        // below this factory.
        factory {
            RedeemLoyaltyReward(
                getAuthentication = get(),
                getUser = get(),
                loyaltyRepository = get(),
                getLoyaltyCustomerId = get(),
            )
        }
        factory {
            ApplyPriceAdjustment(
                getAuthentication = get(),
                loyaltyRepository = get()
            )
        }
        factory {
            GetLoyaltyCustomerId(loyaltyRepository = get())
        }
        factory {
            ResetLoyaltyCustomer(loyaltyRepository = get())
        }
    }
}
