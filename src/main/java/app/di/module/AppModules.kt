/*
 * Registers Koin definitions that build the mappers for turning network cart data and custom-data
 * maps into domain models, plus a preferences store and the cart repository. Each `factory`
 * creates a new instance on every lookup, while the single `single` keeps one repository for the
 * container's life. Mappers are linked through string qualifiers, so a name passed to `named(...)`
 * in a `get` must match the name used at registration or resolution fails.
 */
package app.di.module

import app.cartdata.AppliedRedemptionsMapper
import app.cartdata.BonusDiscountMapper
import app.cartdata.BonusProductMapper
import cartdata.CartDomainMapper
import app.cartdata.CartFlagsMapper
import app.cartdata.CartMapper
import cartdata.DisplayMessagesMapper
import app.cartdata.LinkedPromotionMapper
import app.cartdata.PromotionalProductMapper
import app.cartdata.RestrictedProductsChecker
import app.cartdata.ShippingDetailsMapper
import app.cart6.CartRepository
import com.obvador.app.client.domain.cart.model.RbCartCustomDataPromotionalProduct
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import app.cart2.RbCartCustomDataBonusProduct
import app.cart2.RbCartCustomDataLinkedPromotion
import app.cart.model.CartDomainModel as Cart
import initializer.ModuleInitializer
import kotlin.reflect.KClass
import app.core.mapper.ListMapper
import app.core.mapper.ObjectMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import promotion.badges.PromotionBadgeMapper
import org.koin.dsl.bind
import org.koin.dsl.module
import app.contract.StatefulSource as PreferencesStore
import app.config.SharedPreferencesStore
import app.di8.listNetworkToDomainCartItemMapperName
import app.di8.networkToDomainCartMapperName
import app.di8.networkToDomainCartPriceMapperName
import repository.CartRepositoryImpl

private val appModule = module {

    // Three of the five dependencies are picked by qualifier because several ObjectMapper
    // definitions share generic shapes; the other two are resolved by type alone.
    factory<ObjectMapper<Cart, NetworkCart>>(named(networkToDomainCartMapperName)) {
        CartDomainMapper(
            get(named(listNetworkToDomainCartItemMapperName)),
            get(),
            get(named("ListNetworkToDomainPromotionMapperName")),
            get(named("ListNetworkToDomainVoucherMapperName")),
            get()
        )
    }

    // The first argument is the promotional-product mapper registered below under the same
    // qualifier string.
    factory<CartMapper> {
        CartMapper(
            get(named("cartCustomPromotionalDataProductMapper")),
            get(),
            get(named(networkToDomainCartPriceMapperName)),
            get(),
            get()
        )
    }

    factory<DisplayMessagesMapper> {
        DisplayMessagesMapper()
    }
    factory<RestrictedProductsChecker> {
        RestrictedProductsChecker()
    }
    factory<ShippingDetailsMapper> {
        ShippingDetailsMapper()
    }

    // Builds a chain of mappers: this one takes the linked-promotion mapper and the bonus-product
    // list mapper, which in turn wraps the single bonus-product mapper.
    factory<ObjectMapper<RbCartCustomDataPromotionalProduct, Map<String, Any>>>(named("cartCustomPromotionalDataProductMapper")) {
        PromotionalProductMapper(
            get(named("cartCustomDataLinkedPromotionMapper")),
            get(named("cartCustomDataBonusProductListMapperName"))
        )
    }

    factory<ObjectMapper<RbCartCustomDataLinkedPromotion, Map<String, Any>>>(named("cartCustomDataLinkedPromotionMapper")) {
        LinkedPromotionMapper()
    }

    // Wraps the single-item bonus-product mapper in ListMapper to match the declared list types.
    factory<ObjectMapper<List<RbCartCustomDataBonusProduct>, List<Map<String, Any>>>>(named("cartCustomDataBonusProductListMapperName")) {
        ListMapper(get(named("cartCustomDataBonusProductMapperName")))
    }

    factory<ObjectMapper<RbCartCustomDataBonusProduct, Map<String, Any>>>(named("cartCustomDataBonusProductMapperName")) {
        BonusProductMapper()
    }

    // Consumers must request this by its qualifier string, which is the only thing setting it
    // apart from other mappers.
    factory<ObjectMapper<Map<String, Any>, Any>>(named("AddToCartCustomAnyToMapMapperName")) {
        BonusDiscountMapper()
    }

    // The unqualified get() resolves its dependency by type only.
    factory<ObjectMapper<Any, Map<String, Any>>>(named("CartItemCustomMapToAnyMapper")) {
        CartFlagsMapper(get())
    }

    factory { PromotionBadgeMapper() }


    factory<AppliedRedemptionsMapper> {
        AppliedRedemptionsMapper()
    }

    // Any request for PreferencesStore gets a new SharedPreferencesStore, with its dependency
    // resolved by type.
    factory<PreferencesStore> {
        SharedPreferencesStore(get())
    }

    // Through `bind`, the same single instance is also returned when ModuleInitializer is
    // resolved.
    single<CartRepository> {
        CartRepositoryImpl(
            // the wrapped platform repository is registered under a "Platform"-prefixed class-name qualifier
            get(
                named("${StringQualifier("").value}Platform${CartRepository::class.java.name}")
            ),
            get()
        )
    } bind (ModuleInitializer::class as KClass<Any>)

}

/**
 * Each read of this getter returns the same private module instance.
 */
val module: Module
    get() = appModule
