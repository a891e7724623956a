/*
 * Wires the checkout layer into a Koin container. A Retrofit-built CheckoutApi feeds a remote data
 * source, and that source is injected into the checkout repository along with a set of custom-data
 * mappers. Each custom-data mapper wraps an ObjectMapper found by a named qualifier: the request
 * slots hold EmptyMapMapper and the response slots hold NullMapMapper. Every definition above the
 * cart-transfer section is registered a second time under a derived qualifier that reuses the same
 * lambda. The trailing section provides the cart-transfer API, a checkout config source, an
 * order-summary parser and an order-to-end-cart-transfer mapper.
 */
package app.di8

import authheaders.AuthenticationHeadersFactory
import com.obvador.platform.component.checkout.data.datasource.network.api.CheckoutApi
import app.checkout2.CheckoutSource as CheckoutDataSource
import app.checkout2.CheckoutRemoteSource
import app.cart6.CheckoutRepository as CheckoutRepositoryContract
import app.core.mapper.EmptyMapMapper
import app.core.mapper.NullMapMapper
import app.core.mapper.ObjectMapper
import checkout.mapping.AddressDataContract
import checkout.mapping.AddressMapper
import checkout.mapping.AddressMapperContract
import checkout.mapping.CartDataContract
import checkout.mapping.CartDataMapper
import checkout.mapping.CartItemCustomDataMapper
import checkout.mapping.CartItemMapperContract
import checkout.mapping.DomainToNetworkAddressMapper
import checkout.mapping.OrderMapperBundle
import checkout.mapping.OrderMapperSource
import checkout.mapping.ProductDataContract
import checkout.mapping.ProductDataMapper
import checkout.mapping.ShippingDataContract
import checkout.mapping.ShippingMethodCustomDataMapper
import checkout.mapping.VoucherDataContract
import checkout.mapping.VoucherDataMapper
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.cart5.CheckoutRepository
import app.result2.Mapper
import retrofit2.Retrofit
import api.CartTransferApi
import api.ModelParser
import api.ShoppingCartSource
import app.cart.transfer.EndCartTransfer
import app.checkout4.CheckoutOrderSummaryMapper
import app.checkout5.ZenvoVoOrderSummaryParser
import app.mapper.CartTransferMapper
import app.mapper.CookieNetworkMapper
import app.mapper.HeaderListNetworkMapper
import app.mapper.OrderCartTransferMapper
import app.mapper.OrderItemNetworkMapper
import app.mapper.OrderToEndCartTransferMapper
import app.order2.Order
import app.repository.CheckoutConfigProvider
import app.repository.CheckoutOrderSummaryRepository
import app.repository.CloudCheckoutConfig
import com.obvador.app.platform.data.network.api.order.checkout.apis.CheckoutApiV3
import org.koin.android.ext.koin.androidContext
import app.data.repository.ResultWrapper
import app.result2.WishlistError

/**
 * Calling single or factory inside this block registers a definition as a side effect. The get
 * calls inside a definition lambda run only when that definition is requested, so block order does
 * not matter and a missing dependency shows up at first resolution, not when the module loads.
 */
val checkoutModule: Module = module {
    // Every definition is registered twice: under its own qualifier and under a
    // qualifier built from that qualifier, "Platform" and the type name.

    // ===== CheckoutApi =====
    val checkoutApiFactory: Definition<CheckoutApi> = {
        get<Retrofit>().create(CheckoutApi::class.java)
    }
    // The unqualified CheckoutApi is a single, so one Retrofit proxy is shared. The derived copy
    // is a factory and calls Retrofit.create on every lookup. Its qualifier is "Platform" followed
    // by the JVM class name, here
    // com.obvador.platform.component.checkout.data.datasource.network.api.CheckoutApi.
    listOf(
        single(definition = checkoutApiFactory),
        factory(named("Platform" + CheckoutApi::class.java.name), checkoutApiFactory)
    )

    // ===== CheckoutDataSource =====
    val checkoutRemoteDataSourceFactory: Definition<CheckoutDataSource> = {
        CheckoutRemoteSource(
            get<CheckoutApi>(),
            get<ResultWrapper<WishlistError>>()
        )
    }
    // CheckoutDataSource is an import alias, but java.name returns the real class name, so the
    // qualifier reads "Platform" + "app.checkout2.CheckoutSource". Each lookup builds a new
    // CheckoutRemoteSource around the shared unqualified CheckoutApi.
    listOf(
        factory(definition = checkoutRemoteDataSourceFactory),
        factory(named("Platform" + CheckoutDataSource::class.java.name), checkoutRemoteDataSourceFactory)
    )

    // ===== OrderSummaryRequestMapper =====
    val orderSummaryRequestQualifier = named("domainToNetworkGetOrderSummaryRequestMapperName")
    // These four request mappers share the type ObjectMapper<Map<String, Any>, Any>. Only the
    // qualifier tells them apart, so each must be resolved by its name.
    val orderSummaryRequestMapperFactory: Definition<ObjectMapper<Map<String, Any>, Any>> = {
        EmptyMapMapper()
    }
    // Koin keys definitions by class without type arguments, so every ObjectMapper registration
    // here would collide without a qualifier. The derived name appends to the qualifier value, for
    // example "domainToNetworkGetOrderSummaryRequestMapperName" + "Platform" +
    // "app.core.mapper.ObjectMapper".
    listOf(
        factory(orderSummaryRequestQualifier, orderSummaryRequestMapperFactory),
        factory(
            named(orderSummaryRequestQualifier.value + "Platform" + ObjectMapper::class.java.name),
            orderSummaryRequestMapperFactory
        )
    )

    // The lookup repeats the qualifier as a string literal rather than using
    // orderSummaryRequestQualifier, so both strings must change together or resolving
    // VoucherDataContract fails.
    val orderSummaryRequestCustomDataMapperFactory: Definition<VoucherDataContract> = {
        VoucherDataMapper(
            get<ObjectMapper<Map<String, Any>, Any>>(named("domainToNetworkGetOrderSummaryRequestMapperName"))
        )
    }
    // The unqualified registration is the one the repository below gets by type.
    listOf(
        factory(definition = orderSummaryRequestCustomDataMapperFactory),
        factory(named("Platform" + VoucherDataContract::class.java.name), orderSummaryRequestCustomDataMapperFactory)
    )

    // ===== AddressMapper =====
    val addressRequestQualifier = named("domainToNetworkAddressCustomDataMapperName")
    // A separate registration of the same EmptyMapMapper; replacing this factory changes only what
    // AddressMapper receives.
    val addressMapperFactory: Definition<ObjectMapper<Map<String, Any>, Any>> = {
        EmptyMapMapper()
    }
    listOf(
        factory(addressRequestQualifier, addressMapperFactory),
        factory(
            named(addressRequestQualifier.value + "Platform" + ObjectMapper::class.java.name),
            addressMapperFactory
        )
    )

    // AddressMapperContract has two consumers: DomainToNetworkAddressMapper below and the
    // repository directly. Because it is a factory, each consumer gets its own AddressMapper.
    val addressCustomDataMapperFactory: Definition<AddressMapperContract> = {
        AddressMapper(
            get<ObjectMapper<Map<String, Any>, Any>>(named("domainToNetworkAddressCustomDataMapperName"))
        )
    }
    listOf(
        factory(definition = addressCustomDataMapperFactory),
        factory(named("Platform" + AddressMapperContract::class.java.name), addressCustomDataMapperFactory)
    )

    // ===== SetShippingMethodRequestMapper =====
    val setShippingMethodRequestQualifier = named("domainToNetworkSetShippingMethodRequestCustomDataMapperName")
    val setShippingMethodRequestMapperFactory: Definition<ObjectMapper<Map<String, Any>, Any>> = {
        EmptyMapMapper()
    }
    listOf(
        factory(setShippingMethodRequestQualifier, setShippingMethodRequestMapperFactory),
        factory(
            named(setShippingMethodRequestQualifier.value + "Platform" + ObjectMapper::class.java.name),
            setShippingMethodRequestMapperFactory
        )
    )

    // The literal name must equal setShippingMethodRequestQualifier's value.
    val setShippingMethodRequestCustomDataMapperFactory: Definition<CartDataContract> = {
        CartDataMapper(
            get<ObjectMapper<Map<String, Any>, Any>>(
                named("domainToNetworkSetShippingMethodRequestCustomDataMapperName")
            )
        )
    }
    listOf(
        factory(definition = setShippingMethodRequestCustomDataMapperFactory),
        factory(named("Platform" + CartDataContract::class.java.name), setShippingMethodRequestCustomDataMapperFactory)
    )

    // ===== PayPalOrderRequestMapper =====
    val payPalOrderRequestQualifier = named("domainToNetworkPlacePayPalOrderRequestMapperName")
    // This request slot is consumed by DomainToNetworkAddressMapper, as its second argument.
    val payPalOrderRequestMapperFactory: Definition<ObjectMapper<Map<String, Any>, Any>> = {
        EmptyMapMapper()
    }
    listOf(
        factory(payPalOrderRequestQualifier, payPalOrderRequestMapperFactory),
        factory(
            named(payPalOrderRequestQualifier.value + "Platform" + ObjectMapper::class.java.name),
            payPalOrderRequestMapperFactory
        )
    )

    // Resolving AddressDataContract also builds an AddressMapper with the address-slot
    // EmptyMapMapper, plus the PayPal-slot mapper.
    val addressDataMapperFactory: Definition<AddressDataContract> = {
        DomainToNetworkAddressMapper(
            get<AddressMapperContract>(),
            get<ObjectMapper<Map<String, Any>, Any>>(named("domainToNetworkPlacePayPalOrderRequestMapperName"))
        )
    }
    listOf(
        factory(definition = addressDataMapperFactory),
        factory(named("Platform" + AddressDataContract::class.java.name), addressDataMapperFactory)
    )

    // ===== ShippingMethodMapper =====
    val shippingMethodQualifier = named("networkToDomainShippingMethodMapperCustomDataMapperName")
    // These four response mappers share the type ObjectMapper<Any, Map<String, Any>>, so each is
    // resolved only through its own qualifier.
    val shippingMethodMapperFactory: Definition<ObjectMapper<Any, Map<String, Any>>> = {
        NullMapMapper() as ObjectMapper<Any, Map<String, Any>>
    }
    // The cast on NullMapMapper is unchecked at runtime because of erasure; only the declared type
    // argument list makes consumers' typed get calls compile.
    listOf(
        factory(shippingMethodQualifier, shippingMethodMapperFactory),
        factory(
            named(shippingMethodQualifier.value + "Platform" + ObjectMapper::class.java.name),
            shippingMethodMapperFactory
        )
    )

    // Within this module, ShippingDataContract is resolved only by OrderMapperBundle.
    val shippingMethodCustomDataMapperFactory: Definition<ShippingDataContract> = {
        ShippingMethodCustomDataMapper(
            get<ObjectMapper<Any, Map<String, Any>>>(named("networkToDomainShippingMethodMapperCustomDataMapperName"))
        )
    }
    listOf(
        factory(definition = shippingMethodCustomDataMapperFactory),
        factory(named("Platform" + ShippingDataContract::class.java.name), shippingMethodCustomDataMapperFactory)
    )

    // ===== OrderItemMapper =====
    val orderItemMapperQualifier = named("networkToDomainOrderItemCustomDataMapperName")
    val orderItemMapperFactory: Definition<ObjectMapper<Any, Map<String, Any>>> = {
        NullMapMapper() as ObjectMapper<Any, Map<String, Any>>
    }
    listOf(
        factory(orderItemMapperQualifier, orderItemMapperFactory),
        factory(
            named(orderItemMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
            orderItemMapperFactory
        )
    )

    // ProductDataContract likewise feeds only OrderMapperBundle in this module.
    val orderItemCustomDataMapperFactory: Definition<ProductDataContract> = {
        ProductDataMapper(
            get<ObjectMapper<Any, Map<String, Any>>>(named("networkToDomainOrderItemCustomDataMapperName"))
        )
    }
    listOf(
        factory(definition = orderItemCustomDataMapperFactory),
        factory(named("Platform" + ProductDataContract::class.java.name), orderItemCustomDataMapperFactory)
    )

    // ===== OrderMapper =====
    val orderMapperQualifier = named("networkToDomainOrderCustomDataMapperName")
    val orderMapperFactory: Definition<ObjectMapper<Any, Map<String, Any>>> = {
        NullMapMapper() as ObjectMapper<Any, Map<String, Any>>
    }
    listOf(
        factory(orderMapperQualifier, orderMapperFactory),
        factory(
            named(orderMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
            orderMapperFactory
        )
    )

    // One lookup of OrderMapperSource builds three NullMapMapper instances, one each for the
    // product, shipping and order slots, because every dependency here is a factory.
    val orderCustomDataMapperFactory: Definition<OrderMapperSource> = {
        OrderMapperBundle(
            get<ProductDataContract>(),
            get<ShippingDataContract>(),
            get<ObjectMapper<Any, Map<String, Any>>>(named("networkToDomainOrderCustomDataMapperName"))
        )
    }
    listOf(
        factory(definition = orderCustomDataMapperFactory),
        factory(named("Platform" + OrderMapperSource::class.java.name), orderCustomDataMapperFactory)
    )

    // ===== PlaceOrderResponseMapper =====
    val placeOrderResponseMapperQualifier = named("networkToDomainPlaceOrderResponseCustomDataMapperName")
    // This response slot feeds CartItemCustomDataMapper, which is registered as
    // CartItemMapperContract.
    val placeOrderResponseMapperFactory: Definition<ObjectMapper<Any, Map<String, Any>>> = {
        NullMapMapper() as ObjectMapper<Any, Map<String, Any>>
    }
    listOf(
        factory(placeOrderResponseMapperQualifier, placeOrderResponseMapperFactory),
        factory(
            named(placeOrderResponseMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
            placeOrderResponseMapperFactory
        )
    )

    val placeOrderResponseCustomDataMapperFactory: Definition<CartItemMapperContract> = {
        CartItemCustomDataMapper(
            get<ObjectMapper<Any, Map<String, Any>>>(named("networkToDomainPlaceOrderResponseCustomDataMapperName"))
        )
    }
    listOf(
        factory(definition = placeOrderResponseCustomDataMapperFactory),
        factory(named("Platform" + CartItemMapperContract::class.java.name), placeOrderResponseCustomDataMapperFactory)
    )

    // ===== CheckoutRepository =====
    val checkoutRepositoryFactory: Definition<CheckoutRepositoryContract> = {
        CheckoutRepository(
            get<AuthenticationHeadersFactory>(),
            get<CheckoutDataSource>(),
            get<Mapper>(),
            get<VoucherDataContract>(),
            get<OrderMapperSource>(),
            get<AddressMapperContract>(),
            get<CartDataContract>(),
            get<AddressDataContract>(),
            get<CartItemMapperContract>()
        )
    }
    // Each repository lookup builds a fresh graph, because all its dependencies here are factories
    // except the shared CheckoutApi. AuthenticationHeadersFactory, Mapper and the ResultWrapper
    // used by the data source are not defined in this module, so another module loaded into the
    // same container must provide them.
    listOf(
        factory(definition = checkoutRepositoryFactory),
        factory(named("Platform" + CheckoutRepositoryContract::class.java.name), checkoutRepositoryFactory)
    )

    // ===== Cart transfer (the native checkout, CheckoutV2Activity) =====
    single { get<Retrofit>().create(CheckoutApiV3::class.java) }
    // The cart-transfer definitions are registered once each, with no derived-qualifier copy, so
    // they are found only by their own type or qualifier.
    factory<CartTransferApi> {
        // This mapper graph is built with constructors directly. Only the cookie mapper's inner
        // dependency comes from the container, under "networkToDomainCookieMapperName", which this
        // module does not define.
        val transferMapper = CartTransferMapper(
            OrderCartTransferMapper(OrderItemNetworkMapper()),
            CookieNetworkMapper(get(named("networkToDomainCookieMapperName"))),
            HeaderListNetworkMapper()
        )
        // app.cart5.CheckoutRepository is imported under the bare name, so these two same-named
        // classes are written with full package names. The two bare get calls take their types
        // from the constructor parameters.
        app.repository.CheckoutRepository(app.data.repository.CheckoutRepository(get(), transferMapper), get())
    }
    // androidContext() works only if the container was started with an Android context; otherwise
    // resolving ShoppingCartSource throws.
    factory<ShoppingCartSource> { CheckoutConfigProvider(CloudCheckoutConfig(androidContext())) }
    // The parser's second argument is resolved from the container by the type inferred from its
    // constructor.
    factory<ModelParser> { CheckoutOrderSummaryRepository(ZenvoVoOrderSummaryParser(CheckoutOrderSummaryMapper(), get())) }
    // Consumers must request this mapper with the exact qualifier string
    // "OrderToEndCardTransferMapperName", because the ObjectMapper class key alone cannot tell it
    // from the others.
    factory<ObjectMapper<EndCartTransfer, Order>>(named("OrderToEndCardTransferMapperName")) { OrderToEndCartTransferMapper() }
}
