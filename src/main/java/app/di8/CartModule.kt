/*
 * Wires the cart feature into a Koin module. It builds chains of mappers that turn network cart
 * payloads into domain models and domain requests into network bodies, then hands them to the
 * repositories and the remote source that call them. Several mappers share the same generic type,
 * so only string qualifiers tell them apart. Those qualifiers come either from a mapper's class
 * name or from literals, and each consumer looks a mapper up with exactly the string it was
 * registered under. Each definition is a lambda that resolves its dependencies only when it runs,
 * so a binding may use one declared further down.
 */
package app.di8

import app.cart5.CartCountDelegate
import app.cart5.CartRepository
import app.cart5.CartSessionRepository
import app.cart5.LocalCartCountDelegate
import app.cart5.NetworkCartRepository
import app.cart6.CartRepository as DomainCartRepository
import app.checkout2.CartRemoteSource
import app.checkout2.CartRemoteSourceImpl
import app.core.mapper.EmptyMapMapper
import app.core.mapper.ListMapper
import app.core.mapper.ListObjectMapper
import app.core.mapper.NullMapMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import app.models.Price
import app.result2.Result
import app.result2.ResultMapper
import app.result2.WishlistError
import app.cart.model.AddToCartRequest
import app.cart.model.CartDomainModel
import app.cart.model.CartItemDomainModel
import app.cart.model.DeliveryOption
import checkout.mapping.CartTotalMapper
import checkout.mapping.CartTotalPriceMapper
import checkout.mapping.AddToCartRequestMapper as DomainToNetworkAddToCartRequestMapper
import checkout.mapping.UpdateCartItemRequestMapper as DomainToNetworkUpdateCartItemMapper
import checkout.mapping.UpdateCartRequestMapper as DomainToNetworkUpdateCartMapper
import checkout.mapping.NetworkCartItemToDomainMapper as NetworkToDomainCartItemMapper
import checkout.mapping.NetworkCartToDomainMapper as NetworkToDomainCartMapper
import checkout.mapping.CartPriceMapper as NetworkToDomainCartPriceMapper
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddToCartRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartItem
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartPrice
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCartItem
import app.cart.model.AddVoucherRequest
import app.cart.model.DeleteVoucherRequest
import app.cart.model.Promotion
import app.cart.model.StockStatus
import app.cart.model.Voucher
import app.data.repository.ResultWrapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkDeleteVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkVoucher
import app.bag.storage.BagCountPreferences
import app.bag.storage.BagCountStore
import app.di.poqFactory
import app.di.poqSingle
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

// Qualifier names under which the cart mappers are registered.
internal val domainToNetworkUpdateCartItemMapperName =
    DomainToNetworkUpdateCartItemMapper::class.java.name

/**
 * The "List" prefix keeps the list mapper's qualifier distinct from its element mapper's. Because
 * ::class.java.name reports the real class and not the import alias, this yields
 * "Listcheckout.mapping.UpdateCartItemRequestMapper".
 */
internal val listDomainToNetworkUpdateCartItemMapperName =
    "List" + DomainToNetworkUpdateCartItemMapper::class.java.name

internal val domainToNetworkUpdateCartMapperName =
    DomainToNetworkUpdateCartMapper::class.java.name

internal val networkToDomainCartPriceMapperName =
    NetworkToDomainCartPriceMapper::class.java.name

internal val networkToDomainCartItemMapperName =
    NetworkToDomainCartItemMapper::class.java.name

internal val listNetworkToDomainCartItemMapperName =
    "List" + NetworkToDomainCartItemMapper::class.java.name

internal val networkToDomainCartMapperName =
    NetworkToDomainCartMapper::class.java.name

internal val domainToNetworkAddToCartRequestMapperName =
    DomainToNetworkAddToCartRequestMapper::class.java.name

/**
 * In every ObjectMapper type below, the target comes first and the source second. For example,
 * ObjectMapper<CartItemDomainModel, NetworkCartItem> maps a network item into a domain item.
 */
val cartModule = module {

    poqFactory<CartTotalMapper> { CartTotalPriceMapper() }

    poqFactory<ObjectMapper<Any?, Map<String, Any>>>(named("CartItemCustomMapToAnyMapper")) {
        NullMapMapper()
    }

    // Builds a domain cart item from a network item using the price mapper registered near the
    // end, the shared promotion list mapper and the item-only custom data mapper above.
    poqFactory<ObjectMapper<CartItemDomainModel, NetworkCartItem>>(named(networkToDomainCartItemMapperName)) {
        NetworkToDomainCartItemMapper(
            cartPriceMapper = get(named(networkToDomainCartPriceMapperName)),
            networkToDomainPromotionMapperList = get(named("ListNetworkToDomainPromotionMapperName")),
            customDataMapper = get(named("CartItemCustomMapToAnyMapper"))
        )
    }

    // Lifts the item mapper to a whole list. The source list type is nullable, so a cart payload
    // with no item list can still be passed in.
    poqFactory<ListObjectMapper<List<CartItemDomainModel>, List<NetworkCartItem>?>>(
        named(listNetworkToDomainCartItemMapperName)
    ) {
        NullableListMapper(
            mapper = get(named(networkToDomainCartItemMapperName))
        )
    }

    // Same NullMapMapper class as the item one, but under its own qualifier, so the cart's custom
    // data mapper can be swapped without touching the items'.
    poqFactory<ObjectMapper<Any?, Map<String, Any>>>(named("CartCustomMapToAnyMapperName")) {
        NullMapMapper()
    }

    // Top of the read path: combines the item list mapper, the unqualified CartTotalMapper, and
    // the promotion and voucher list mappers into one NetworkCart-to-domain mapper.
    poqFactory<ObjectMapper<CartDomainModel, NetworkCart>>(named(networkToDomainCartMapperName)) {
        NetworkToDomainCartMapper(
            cartItemListMapper = get(named(listNetworkToDomainCartItemMapperName)),
            cartTotalMapper = get(),
            networkToDomainPromotionMapperList = get(named("ListNetworkToDomainPromotionMapperName")),
            networkToDomainVoucherMapperList = get(named("ListNetworkToDomainVoucherMapperName")),
            customDataMapper = get(named("CartCustomMapToAnyMapperName"))
        )
    }

    // Applies the cart mapper inside a Result while keeping WishlistError as the error type on
    // both sides. NetworkCartRepository fetches it by this literal name.
    poqFactory<ObjectMapper<Result<CartDomainModel, WishlistError>, Result<NetworkCart, WishlistError>>>(
        named("NetworkToDomainCartPoqResultMapperName")
    ) {
        ResultMapper(
            objectMapper = get(named(networkToDomainCartMapperName))
        )
    }

    poqFactory<ObjectMapper<Map<String, Any>, Any>>(named("AddToCartCustomAnyToMapMapperName")) {
        EmptyMapMapper()
    }

    poqFactory<ObjectMapper<NetworkAddToCartRequest, AddToCartRequest>>(
        named(domainToNetworkAddToCartRequestMapperName)
    ) {
        DomainToNetworkAddToCartRequestMapper(
            customAnyToMapMapper = get(named("AddToCartCustomAnyToMapMapperName"))
        )
    }

    // Receives mappers for both directions: update, add-to-cart and voucher request mappers going
    // out, and the two Result mappers coming back. The unqualified get() calls resolve by
    // parameter type alone.
    poqFactory<CartRepository> {
        NetworkCartRepository(
            cartApiService = get(),
            domainToNetworkUpdateCartMapper = get(named(domainToNetworkUpdateCartMapperName)),
            networkToDomainCartPoqResultMapper = get(named("NetworkToDomainCartPoqResultMapperName")),
            authenticationHeadersFactory = get(),
            cartCountDelegate = get(),
            domainToNetworkAddToCartRequestMapper = get(named(domainToNetworkAddToCartRequestMapperName)),
            domainToNetworkAddVoucherRequestMapper = get(named("DomainToNetworkAddVoucherRequestMapperName")),
            domainToNetworkDeleteVoucherRequestMapper = get(named("DomainToNetworkDeleteVoucherRequestMapperName")),
            networkToDomainAddVoucherResultMapper = get(named("NetworkToDomainAddVoucherToCartPoqResultMapperName"))
        )
    }

    // get<Retrofit>() needs a Retrofit binding in the container, or building CartApi fails when it
    // is first requested.
    poqSingle<CartApi> { get<Retrofit>().create(CartApi::class.java) }

    // CartSessionRepository is exposed under the app.cart6 repository type. Its delegate is
    // resolved by the parameter's declared type.
    poqSingle<DomainCartRepository> {
        CartSessionRepository(
            cartRepositoryDelegate = get()
        )
    }

    poqFactory<BagCountStore> { BagCountPreferences(get()) }

    // This is the delegate NetworkCartRepository receives through its unqualified
    // cartCountDelegate = get().
    poqSingle<CartCountDelegate> {
        LocalCartCountDelegate(
            cartLocalStorage = get()
        )
    }

    // The voucher result mapper comes from the ResultWrapper binding registered near the end under
    // the same literal name.
    poqFactory<CartRemoteSource> {
        CartRemoteSourceImpl(
            cartApi = get(),
            poqResultMapper = get(),
            networkResultToPoqResultAddVoucherToCartMapper = get(named("NetworkResultToPoqResultAddVoucherToCartMapper"))
        )
    }

    poqFactory<ObjectMapper<Map<String, Any>, Any>>(named("UpdateCartItemCustomAnyToMapMapperName")) {
        EmptyMapMapper()
    }

    // First link of the update chain: this item mapper feeds the list mapper, which feeds the cart
    // update mapper that NetworkCartRepository uses. Its source is a single DeliveryOption.
    poqFactory<ObjectMapper<NetworkUpdateCartItem, DeliveryOption>>(named(domainToNetworkUpdateCartItemMapperName)) {
        DomainToNetworkUpdateCartItemMapper(
            customDataMapper = get(named("UpdateCartItemCustomAnyToMapMapperName"))
        )
    }

    poqFactory<ObjectMapper<List<NetworkUpdateCartItem>, List<DeliveryOption>>>(
        named(listDomainToNetworkUpdateCartItemMapperName)
    ) {
        // Wraps the per-item update mapper so a List<DeliveryOption> maps to a
        // List<NetworkUpdateCartItem>.
        ListMapper(get(named(domainToNetworkUpdateCartItemMapperName)))
    }

    // Turns a list of delivery options into one NetworkUpdateCart through the list mapper above.
    poqFactory<ObjectMapper<NetworkUpdateCart, List<DeliveryOption>>>(named(domainToNetworkUpdateCartMapperName)) {
        DomainToNetworkUpdateCartMapper(get(named(listDomainToNetworkUpdateCartItemMapperName)))
    }

    // Consumed by the cart item mapper under networkToDomainCartPriceMapperName. Its source,
    // NetworkCartPrice, is nullable.
    poqFactory<ListObjectMapper<Price.DiscountInfo, NetworkCartPrice?>>(named(networkToDomainCartPriceMapperName)) {
        NetworkToDomainCartPriceMapper()
    }

    // The promotions and vouchers of a cart, and the voucher requests and their errors.
    poqFactory<ObjectMapper<Any?, Map<String, Any>>>(named("PromotionCustomMapToAnyMapperName")) { NullMapMapper() }

    // The mappers below are built by the di8 factories.
    poqFactory<ObjectMapper<Promotion, NetworkPromotion>>(named("NetworkToDomainPromotionMapperName")) {
        // Passes the definition's receiver and parameters to the factory, which returns the
        // mapper.
        PromotionToDomainMapperFactory(this, it)
    }

    // This literal must match the one the item and cart mappers pass to get(named(...)). A
    // mismatch surfaces only when those mappers are first resolved.
    poqFactory<ObjectMapper<List<Promotion>, List<NetworkPromotion>?>>(named("ListNetworkToDomainPromotionMapperName")) {
        PromotionListMapperFactory(this, it)
    }

    poqFactory<ObjectMapper<Any?, Map<String, Any>>>(named("VoucherCustomMapToAnyMapperName")) { NullMapMapper() }

    poqFactory<ObjectMapper<Voucher, NetworkVoucher>>(named("NetworkToDomainVoucherMapperName")) {
        // Same pattern as the promotion mapper: the factory gets the definition's receiver and
        // parameters.
        VoucherPairMapperFactory(this, it)
    }

    poqFactory<ObjectMapper<List<Voucher>, List<NetworkVoucher>?>>(named("ListNetworkToDomainVoucherMapperName")) {
        // Consumed by the cart mapper as networkToDomainVoucherMapperList.
        VoucherListMapperFactory(this, it)
    }

    poqFactory<ObjectMapper<Map<String, Any>, Any>>(named("AddVoucherCustomAnyToMapMapperName")) { EmptyMapMapper() }

    poqFactory<ObjectMapper<NetworkAddVoucherRequest, AddVoucherRequest>>(named("DomainToNetworkAddVoucherRequestMapperName")) {
        // NetworkCartRepository looks this up as domainToNetworkAddVoucherRequestMapper. It maps
        // an AddVoucherRequest into a NetworkAddVoucherRequest.
        AddVoucherRequestMapperFactory(this, it)
    }

    poqFactory<ObjectMapper<Map<String, Any>, Any>>(named("DeleteVoucherCustomAnyToMapMapperName")) { EmptyMapMapper() }

    poqFactory<ObjectMapper<NetworkDeleteVoucherRequest, DeleteVoucherRequest>>(named("DomainToNetworkDeleteVoucherRequestMapperName")) {
        // NetworkCartRepository looks this up as domainToNetworkDeleteVoucherRequestMapper.
        DeleteVoucherRequestMapperFactory(this, it)
    }

    // A voucher's failure: a 424 with the backend's message is the code refused (OutOfStock).
    poqFactory<ObjectMapper<StockStatus, Throwable>>(named("NetworkThrowableToAddVoucherToCartErrorMapperName")) {
        // Source type is Throwable and target is StockStatus, so a failure is turned into a
        // StockStatus value instead of being rethrown here.
        CartErrorMapperFactory(this, it)
    }

    // CartRemoteSourceImpl receives this as networkResultToPoqResultAddVoucherToCartMapper. Both
    // copies of the string have to stay identical for resolution to succeed.
    poqFactory<ResultWrapper<StockStatus>>(named("NetworkResultToPoqResultAddVoucherToCartMapper")) {
        AddVoucherErrorMapperFactory(this, it)
    }

    // Unlike the WishlistError Result mapper above, this one keeps StockStatus as the error type.
    // NetworkCartRepository uses it for add-voucher results.
    poqFactory<ObjectMapper<Result<CartDomainModel, StockStatus>, Result<NetworkCart, StockStatus>>>(
        named("NetworkToDomainAddVoucherToCartPoqResultMapperName")
    ) {
        CartMapperFactory2(this, it)
    }
}
