/*
 * Registers the cart data layer in one Koin Module: the cart API, bag-count store, remote sources,
 * both cart repositories, and the mappers between requests, network DTOs and domain cart, voucher
 * and promotion models. Registration only happens when invoke runs. Each block builds one
 * Definition lambda and passes that same lambda to both of its registrations, so both keys create
 * objects through identical code. Nothing is resolved here. Koin runs a lambda later, when its key
 * is requested: once for a single, and on every request for a factory.
 */
package app.di8

import app.bag.storage.BagCountStore
import app.cart5.CartCountDelegate
import app.cart.CartRepository
import app.checkout2.CartRemoteSource
import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.data.repository.ResultWrapper
import checkout.mapping.CartTotalMapper
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Every binding is registered twice: once as declared, and once more as a factory
// under a qualifier made of the binding's qualifier value, "Platform" and the bound class name.
internal object DataModule : Function1<Module, Unit> {
    /**
     * Receives the target Module and only adds definitions to it; nothing is returned.
     */
    override fun invoke(
        module: Module
    ) {
        // Inside with, single, factory and named act on this Module, so each call adds its
        // definition as it runs. The listOf wrappers only group each pair, and their results are
        // discarded.
        with(module) {
            // Stored in a val so both registrations share one creation lambda. The lambda ignores
            // the injection parameters Koin passes to a Definition.
            val cartApiDefinition: Definition<CartApi> = { CartApiFactory() }
            // Lookup by type is a single, so those callers share one lazily built CartApi. The
            // Platform key is a factory and runs the lambda again on each request, so the two keys
            // do not share one creation run. That key's text is
            // "Platformcom.obvador.platform.component.checkout.data.datasource.network.api.CartApi",
            // with no separator between the parts.
            listOf(
                single(definition = cartApiDefinition),
                factory(named("Platform" + CartApi::class.java.name), cartApiDefinition),
            )

            // The Definition type requires SharedPreferencesStoreFactory() to yield a
            // BagCountStore; otherwise this line does not compile.
            val bagCountStoreDefinition: Definition<BagCountStore> = { SharedPreferencesStoreFactory() }
            // Both registrations here are factories, so the type key and the Platform key each
            // build a new object on every lookup.
            listOf(
                factory(definition = bagCountStoreDefinition),
                factory(named("Platform" + BagCountStore::class.java.name), bagCountStoreDefinition),
            )

            // CartCountDelegate is produced by CartRemoteSourceFactory(), and the declared
            // Definition type fixes what callers receive.
            val cartCountDelegateDefinition: Definition<CartCountDelegate> = { CartRemoteSourceFactory() }
            // As with CartApi, the type key is a single and the Platform key is a factory, so they
            // can yield different instances.
            listOf(
                single(definition = cartCountDelegateDefinition),
                factory(named("Platform" + CartCountDelegate::class.java.name), cartCountDelegateDefinition),
            )

            // CartRemoteSource is bound to CartApiAdapterFactory().
            val cartRemoteSourceDefinition: Definition<CartRemoteSource> = { CartApiAdapterFactory() }
            // Both keys are factories, so every injection of CartRemoteSource gets its own object.
            listOf(
                factory(definition = cartRemoteSourceDefinition),
                factory(named("Platform" + CartRemoteSource::class.java.name), cartRemoteSourceDefinition),
            )

            // From here on, many bindings share a raw interface such as ObjectMapper. Class keys
            // ignore generic arguments, so this string qualifier is what separates them.
            val updateCartItemCustomQualifier = named("UpdateCartItemCustomAnyToMapMapperName")
            // Declared as a mapper from a string-keyed map to UpdateCartCustomItem.
            val updateCartItemCustomDefinition: Definition<ObjectMapper<Map<String, Any?>, UpdateCartCustomItem>> =
                { AnyToMapMapperFactory() }
            // The derived key joins three strings with nothing between them:
            // "UpdateCartItemCustomAnyToMapMapperNamePlatformapp.core.mapper.ObjectMapper".
            listOf(
                factory(updateCartItemCustomQualifier, updateCartItemCustomDefinition),
                factory(
                    named(updateCartItemCustomQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    updateCartItemCustomDefinition
                ),
            )

            // The qualifier text comes from updateCartItemMapperName, which is declared elsewhere.
            // Lookups must use that same constant, and its value starts the Platform key.
            val updateCartItemQualifier = named(updateCartItemMapperName)
            // Declared as a mapper from UpdateCartItemRequest to UpdateCartItemData.
            val updateCartItemDefinition: Definition<ObjectMapper<UpdateCartItemRequest, UpdateCartItemData>> =
                { UpdateCartItemMapperFactory() }
            // The Platform key is the constant's value followed by
            // "Platformapp.core.mapper.ObjectMapper".
            listOf(
                factory(updateCartItemQualifier, updateCartItemDefinition),
                factory(
                    named(updateCartItemQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    updateCartItemDefinition
                ),
            )

            // The list mapper has its own qualifier. Both this and the single-item mapper key on
            // ObjectMapper, so without distinct qualifiers their keys would clash.
            val listUpdateCartItemQualifier = named(listUpdateCartItemMapperName)
            // Declared over lists of UpdateCartItemRequest and UpdateCartItemData.
            val listUpdateCartItemDefinition: Definition<ObjectMapper<List<UpdateCartItemRequest>, List<UpdateCartItemData>>> =
                { UpdateCartItemListMapperFactory() }
            // The Platform key differs from the single-item one only through the qualifier prefix.
            listOf(
                factory(listUpdateCartItemQualifier, listUpdateCartItemDefinition),
                factory(
                    named(listUpdateCartItemQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    listUpdateCartItemDefinition
                ),
            )

            // The qualifier comes from updateCartMapperName.
            val updateCartQualifier = named(updateCartMapperName)
            // Declared as a mapper from UpdateCartRequest to UpdateCartData.
            val updateCartDefinition: Definition<ObjectMapper<UpdateCartRequest, UpdateCartData>> =
                { UpdateCartMapperFactory() }
            // The Platform key is the value of updateCartMapperName followed by
            // "Platformapp.core.mapper.ObjectMapper".
            listOf(
                factory(updateCartQualifier, updateCartDefinition),
                factory(
                    named(updateCartQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    updateCartDefinition
                ),
            )

            // The qualifier comes from cartPriceMapperName.
            val cartPriceQualifier = named(cartPriceMapperName)
            // Registered under ListObjectMapper, not ObjectMapper, so lookups must ask for that
            // interface.
            val cartPriceDefinition: Definition<ListObjectMapper<CartPoqPriceDto, Cart.Price>> =
                { CartPriceMapperFactory() }
            // The suffix follows the declared interface:
            // "Platformapp.core.mapper.ListObjectMapper".
            listOf(
                factory(cartPriceQualifier, cartPriceDefinition),
                factory(
                    named(cartPriceQualifier.value + "Platform" + ListObjectMapper::class.java.name),
                    cartPriceDefinition
                ),
            )

            // CartTotalMapper is bound to CartDefaultsFactory() without a qualifier, so it is
            // found by type alone.
            val cartTotalMapperDefinition: Definition<CartTotalMapper> = { CartDefaultsFactory() }
            // Both keys are factories, and each lookup runs CartDefaultsFactory() again.
            listOf(
                factory(definition = cartTotalMapperDefinition),
                factory(named("Platform" + CartTotalMapper::class.java.name), cartTotalMapperDefinition),
            )

            // This qualifier text has no "Name" ending, unlike several others, and lookups must
            // match it exactly.
            val cartItemCustomQualifier = named("CartItemCustomMapToAnyMapper")
            // EmptyMapFactory() must yield a mapper from a string-keyed map to CartItemCustom.
            val cartItemCustomDefinition: Definition<ObjectMapper<Map<String, Any?>, CartItemCustom>> =
                { EmptyMapFactory() }
            // Platform key: "CartItemCustomMapToAnyMapperPlatformapp.core.mapper.ObjectMapper".
            listOf(
                factory(cartItemCustomQualifier, cartItemCustomDefinition),
                factory(
                    named(cartItemCustomQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    cartItemCustomDefinition
                ),
            )

            // The qualifier comes from listCartItemMapperName.
            val listCartItemQualifier = named(listCartItemMapperName)
            // Here the list mapper is an ObjectMapper over lists, while the single-item mapper
            // below is a ListObjectMapper. Each must be requested under its own interface.
            val listCartItemDefinition: Definition<ObjectMapper<List<CartItemDto>, List<Cart.Content.Item>>> =
                { CartItemListMapperFactory() }
            // The Platform suffix here is ObjectMapper's class name.
            listOf(
                factory(listCartItemQualifier, listCartItemDefinition),
                factory(
                    named(listCartItemQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    listCartItemDefinition
                ),
            )

            // The qualifier comes from cartItemMapperName.
            val cartItemQualifier = named(cartItemMapperName)
            // Declared as a ListObjectMapper from CartItemDto to Cart.Content.Item.
            val cartItemDefinition: Definition<ListObjectMapper<CartItemDto, Cart.Content.Item>> =
                { CartItemMapperFactory() }
            // The Platform suffix is "app.core.mapper.ListObjectMapper", matching the declared
            // interface.
            listOf(
                factory(cartItemQualifier, cartItemDefinition),
                factory(
                    named(cartItemQualifier.value + "Platform" + ListObjectMapper::class.java.name),
                    cartItemDefinition
                ),
            )

            // Platform key: "CartCustomMapToAnyMapperNamePlatformapp.core.mapper.ObjectMapper".
            val cartCustomQualifier = named("CartCustomMapToAnyMapperName")
            // Declared as a mapper from a string-keyed map to CartCustom.
            val cartCustomDefinition: Definition<ObjectMapper<Map<String, Any?>, CartCustom>> =
                { MapToAnyMapperFactory() }
            listOf(
                factory(cartCustomQualifier, cartCustomDefinition),
                factory(
                    named(cartCustomQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    cartCustomDefinition
                ),
            )

            // The qualifier comes from cartMapperName.
            val cartQualifier = named(cartMapperName)
            // Declared to map a List of CartDto into one Cart.
            val cartDefinition: Definition<ObjectMapper<List<CartDto>, Cart>> = { CartMapperFactory() }
            // Both keys are factories, so each request builds a new mapper.
            listOf(
                factory(cartQualifier, cartDefinition),
                factory(
                    named(cartQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    cartDefinition
                ),
            )

            // This mapper takes the result container DTO, whereas the one above takes a bare DTO
            // list. Both produce Cart under different qualifiers.
            val cartResultQualifier = named("NetworkToDomainCartPoqResultMapperName")
            // Declared as a mapper from CartResultContainerDto to Cart.
            val cartResultDefinition: Definition<ObjectMapper<CartResultContainerDto, Cart>> =
                { CartResultMapperFactory() }
            // Platform key:
            // "NetworkToDomainCartPoqResultMapperNamePlatformapp.core.mapper.ObjectMapper".
            listOf(
                factory(cartResultQualifier, cartResultDefinition),
                factory(
                    named(cartResultQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    cartResultDefinition
                ),
            )

            // The declared type is the same as the add-voucher custom mapper further down. Only
            // this qualifier and its Platform prefix keep the two apart.
            val addToCartCustomQualifier = named("AddToCartCustomAnyToMapMapperName")
            // Bound to VoucherAnyToMapMapperFactory(), with output type AddVoucherCustom.
            val addToCartCustomDefinition: Definition<ObjectMapper<Map<String, Any?>, AddVoucherCustom>> =
                { VoucherAnyToMapMapperFactory() }
            // Platform key:
            // "AddToCartCustomAnyToMapMapperNamePlatformapp.core.mapper.ObjectMapper".
            listOf(
                factory(addToCartCustomQualifier, addToCartCustomDefinition),
                factory(
                    named(addToCartCustomQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    addToCartCustomDefinition
                ),
            )

            // The qualifier comes from addToCartRequestMapperName.
            val addToCartRequestQualifier = named(addToCartRequestMapperName)
            // The types match the add-voucher request mapper below exactly, so callers must pick
            // between them by qualifier.
            val addToCartRequestDefinition: Definition<ObjectMapper<AddVoucherRequest, AddVoucherData>> =
                { AddToCartRequestMapperFactory() }
            // The Platform key starts with this constant's value.
            listOf(
                factory(addToCartRequestQualifier, addToCartRequestDefinition),
                factory(
                    named(addToCartRequestQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    addToCartRequestDefinition
                ),
            )

            // This CartRepository is the imported app.cart type, bound to CartServiceFactory().
            val cartRepositoryDefinition: Definition<CartRepository> = { CartServiceFactory() }
            // Both keys are factories. The Platform key is "Platformapp.cart.CartRepository".
            listOf(
                factory(definition = cartRepositoryDefinition),
                factory(named("Platform" + CartRepository::class.java.name), cartRepositoryDefinition),
            )

            // This is a different type that shares the simple name CartRepository. Its Platform
            // key, "Platformapp.cart.data.CartRepository", therefore does not collide with the one
            // above.
            val cartDataRepositoryDefinition: Definition<app.cart.data.CartRepository> =
                { CartRemoteDataSourceFactory() }
            // The type key is a single and the Platform key is a factory, so the two can yield
            // different instances.
            listOf(
                single(definition = cartDataRepositoryDefinition),
                factory(
                    named("Platform" + app.cart.data.CartRepository::class.java.name),
                    cartDataRepositoryDefinition
                ),
            )

            // Same declared type as the add-to-cart custom mapper, and told apart only by this
            // qualifier.
            val addVoucherCustomQualifier = named("AddVoucherCustomAnyToMapMapperName")
            // Bound to AddVoucherCustomMapperFactory().
            val addVoucherCustomDefinition: Definition<ObjectMapper<Map<String, Any?>, AddVoucherCustom>> =
                { AddVoucherCustomMapperFactory() }
            // Platform key:
            // "AddVoucherCustomAnyToMapMapperNamePlatformapp.core.mapper.ObjectMapper".
            listOf(
                factory(addVoucherCustomQualifier, addVoucherCustomDefinition),
                factory(
                    named(addVoucherCustomQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    addVoucherCustomDefinition
                ),
            )

            // A literal qualifier, whereas the add-to-cart request mapper of the same types uses a
            // constant.
            val addVoucherRequestQualifier = named("DomainToNetworkAddVoucherRequestMapperName")
            // Declared as a mapper from AddVoucherRequest to AddVoucherData.
            val addVoucherRequestDefinition: Definition<ObjectMapper<AddVoucherRequest, AddVoucherData>> =
                { AddVoucherRequestMapperFactory() }
            // Platform key:
            // "DomainToNetworkAddVoucherRequestMapperNamePlatformapp.core.mapper.ObjectMapper".
            listOf(
                factory(addVoucherRequestQualifier, addVoucherRequestDefinition),
                factory(
                    named(addVoucherRequestQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    addVoucherRequestDefinition
                ),
            )

            // Lookups must use this exact string to get the delete-voucher custom mapper.
            val deleteVoucherCustomQualifier = named("DeleteVoucherCustomAnyToMapMapperName")
            // Declared as a mapper from a string-keyed map to DeleteVoucherCustom.
            val deleteVoucherCustomDefinition: Definition<ObjectMapper<Map<String, Any?>, DeleteVoucherCustom>> =
                { DeleteVoucherCustomMapperFactory() }
            // Both keys are factories built from DeleteVoucherCustomMapperFactory().
            listOf(
                factory(deleteVoucherCustomQualifier, deleteVoucherCustomDefinition),
                factory(
                    named(deleteVoucherCustomQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    deleteVoucherCustomDefinition
                ),
            )

            // The request mapper for deleting a voucher.
            val deleteVoucherRequestQualifier = named("DomainToNetworkDeleteVoucherRequestMapperName")
            // Declared as a mapper from DeleteVoucherRequest to DeleteVoucherData.
            val deleteVoucherRequestDefinition: Definition<ObjectMapper<DeleteVoucherRequest, DeleteVoucherData>> =
                { DeleteVoucherRequestMapperFactory() }
            // The Platform key is this qualifier text plus "Platformapp.core.mapper.ObjectMapper".
            listOf(
                factory(deleteVoucherRequestQualifier, deleteVoucherRequestDefinition),
                factory(
                    named(deleteVoucherRequestQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    deleteVoucherRequestDefinition
                ),
            )

            // Qualifier for the promotion custom mapper.
            val promotionCustomQualifier = named("PromotionCustomMapToAnyMapperName")
            // Declared as a mapper from a string-keyed map to PromotionCustom.
            val promotionCustomDefinition: Definition<ObjectMapper<Map<String, Any?>, PromotionCustom>> =
                { PromotionCustomMapperFactory() }
            // Both registrations are factories.
            listOf(
                factory(promotionCustomQualifier, promotionCustomDefinition),
                factory(
                    named(promotionCustomQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    promotionCustomDefinition
                ),
            )

            // Single-promotion mapper; the list form below has its own key.
            val promotionQualifier = named("NetworkToDomainPromotionMapperName")
            // Declared as a mapper from PromotionPoqDto to Voucher.Promotion.
            val promotionDefinition: Definition<ObjectMapper<PromotionPoqDto, Voucher.Promotion>> =
                { PromotionToDomainMapperFactory() }
            // Platform key:
            // "NetworkToDomainPromotionMapperNamePlatformapp.core.mapper.ObjectMapper".
            listOf(
                factory(promotionQualifier, promotionDefinition),
                factory(
                    named(promotionQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    promotionDefinition
                ),
            )

            // The list mapper's qualifier differs from the single one only by its "List" prefix.
            val promotionListQualifier = named("ListNetworkToDomainPromotionMapperName")
            // Declared over lists of PromotionPoqDto and Voucher.Promotion.
            val promotionListDefinition: Definition<ObjectMapper<List<PromotionPoqDto>, List<Voucher.Promotion>>> =
                { PromotionListMapperFactory() }
            // Both keys are factories.
            listOf(
                factory(promotionListQualifier, promotionListDefinition),
                factory(
                    named(promotionListQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    promotionListDefinition
                ),
            )

            // Qualifier for the voucher custom mapper.
            val voucherCustomQualifier = named("VoucherCustomMapToAnyMapperName")
            // Declared as a mapper from a string-keyed map to VoucherCustom.
            val voucherCustomDefinition: Definition<ObjectMapper<Map<String, Any?>, VoucherCustom>> =
                { VoucherCustomMapperFactory() }
            // Platform key: "VoucherCustomMapToAnyMapperNamePlatformapp.core.mapper.ObjectMapper".
            listOf(
                factory(voucherCustomQualifier, voucherCustomDefinition),
                factory(
                    named(voucherCustomQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    voucherCustomDefinition
                ),
            )

            // Single-voucher mapper, bound to VoucherPairMapperFactory().
            val voucherQualifier = named("NetworkToDomainVoucherMapperName")
            // Declared as a mapper from VoucherPoqDto to Voucher.
            val voucherDefinition: Definition<ObjectMapper<VoucherPoqDto, Voucher>> =
                { VoucherPairMapperFactory() }
            // Both keys are factories.
            listOf(
                factory(voucherQualifier, voucherDefinition),
                factory(
                    named(voucherQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    voucherDefinition
                ),
            )

            // The list form of the voucher mapper, with its own qualifier.
            val voucherListQualifier = named("ListNetworkToDomainVoucherMapperName")
            // Declared over lists of VoucherPoqDto and Voucher.
            val voucherListDefinition: Definition<ObjectMapper<List<VoucherPoqDto>, List<Voucher>>> =
                { VoucherListMapperFactory() }
            // Platform key:
            // "ListNetworkToDomainVoucherMapperNamePlatformapp.core.mapper.ObjectMapper".
            listOf(
                factory(voucherListQualifier, voucherListDefinition),
                factory(
                    named(voucherListQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    voucherListDefinition
                ),
            )

            // Registered under ResultWrapper, not a mapper interface.
            val addVoucherResultQualifier = named("NetworkResultToPoqResultAddVoucherToCartMapper")
            // Typed with AddVoucherPoqError, the same error type the throwable mapper below
            // produces.
            val addVoucherResultDefinition: Definition<ResultWrapper<AddVoucherPoqError>> =
                { AddVoucherErrorMapperFactory() }
            // The suffix here is "app.data.repository.ResultWrapper", following the declared raw
            // type.
            listOf(
                factory(addVoucherResultQualifier, addVoucherResultDefinition),
                factory(
                    named(addVoucherResultQualifier.value + "Platform" + ResultWrapper::class.java.name),
                    addVoucherResultDefinition
                ),
            )

            // Qualifier for turning a Throwable into an add-voucher error.
            val addVoucherErrorQualifier = named("NetworkThrowableToAddVoucherToCartErrorMapperName")
            // Declared as a mapper from Throwable to AddVoucherPoqError.
            val addVoucherErrorDefinition: Definition<ObjectMapper<Throwable, AddVoucherPoqError>> =
                { CartErrorMapperFactory() }
            // Platform key:
            // "NetworkThrowableToAddVoucherToCartErrorMapperNamePlatformapp.core.mapper.ObjectMapper".
            listOf(
                factory(addVoucherErrorQualifier, addVoucherErrorDefinition),
                factory(
                    named(addVoucherErrorQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    addVoucherErrorDefinition
                ),
            )

            // This mapper produces Cart from the add-voucher response, just as the cart result
            // mapper does from its own container.
            val addVoucherToCartQualifier = named("NetworkToDomainAddVoucherToCartPoqResultMapperName")
            // Declared as a mapper from AddVoucherResponseContainerDto to Cart.
            val addVoucherToCartDefinition: Definition<ObjectMapper<AddVoucherResponseContainerDto, Cart>> =
                { AddVoucherToCartMapperFactory() }
            // Both keys are factories. This is the last pair this module adds.
            listOf(
                factory(addVoucherToCartQualifier, addVoucherToCartDefinition),
                factory(
                    named(addVoucherToCartQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    addVoucherToCartDefinition
                ),
            )
        }
    }
}
