/*
 * Builds the Koin module that binds the cart use cases, actions, tracker and SKU mapper to their
 * implementations. Each construction lambda is kept in a local Definition and passed to two
 * registrations, so both lookups build the same class and resolve its dependencies from the
 * container when an instance is created. Qualifier keys come from Java class names, so moving or
 * renaming a class changes them.
 */
package app.cart.di

import app.cart.model.AddToCartRequest
import app.cart.action.AddToCartUseCase
import app.cart.action.AddToCartUseCaseImpl
import app.cart.action.AddVoucherUseCase
import app.cart.action.AddVoucherUseCaseImpl
import app.cart.action.CartItemsCountObserver
import app.cart.action.CartItemsCountObserverImpl
import app.cart.action.ClearCartAction
import app.cart.action.ClearCartImpl
import app.cart.action.DeleteVoucherUseCase
import app.cart.action.DeleteVoucherUseCaseImpl
import app.cart.action.GetCartUseCase
import app.cart.action.GetCartUseCaseImpl
import app.cart.action.UpdateCartItemsAction
import app.cart.action.UpdateCartItemsImpl
import app.cart.mapper.SkuToAddToCartRequestMapper
import app.cart.tracking.ApiServiceImpl
import app.cart.tracking.CartTracker
import app.core.mapper.ObjectMapper
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Top-level and public, this is the mapper's fully qualified class name, used as its default
 * qualifier.
 */
val className: String = SkuToAddToCartRequestMapper::class.java.name

val cartModule = module {
    // Every binding is registered twice: as declared, and as a factory under a "Platform"-prefixed qualifier.
    val getCartUseCase: Definition<GetCartUseCase> = { GetCartUseCaseImpl(get(), get()) }
    factory(definition = getCartUseCase)
    // The key is "Platform" followed by the interface's Java name, for example "Platform" +
    // "app.cart.action.GetCartUseCase".
    factory(named("Platform" + GetCartUseCase::class.java.name), getCartUseCase)

    val addToCartUseCase: Definition<AddToCartUseCase> = { AddToCartUseCaseImpl(get(), get()) }
    factory(definition = addToCartUseCase)
    factory(named("Platform" + AddToCartUseCase::class.java.name), addToCartUseCase)

    // The mapper is registered only under qualifiers, so an unqualified ObjectMapper lookup does
    // not resolve to it.
    val skuMapperQualifier = named(className)
    val skuToAddToCartRequestMapper: Definition<ObjectMapper<AddToCartRequest, String>> =
        { SkuToAddToCartRequestMapper() }
    factory(skuMapperQualifier, skuToAddToCartRequestMapper)
    // Unlike the other bindings, this key adds "Platform" and the ObjectMapper name after the
    // mapper qualifier value, instead of putting "Platform" before a single type name.
    factory(
        named(skuMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
        skuToAddToCartRequestMapper
    )

    val cartItemsCountObserver: Definition<CartItemsCountObserver> =
        { CartItemsCountObserverImpl(get(), get()) }
    // Because this is a single, unqualified lookups share one observer instance, while the
    // Platform-qualified factory below creates a new one for every request.
    single(definition = cartItemsCountObserver)
    factory(named("Platform" + CartItemsCountObserver::class.java.name), cartItemsCountObserver)

    val clearCartAction: Definition<ClearCartAction> = { ClearCartImpl(get()) }
    factory(definition = clearCartAction)
    factory(named("Platform" + ClearCartAction::class.java.name), clearCartAction)

    val updateCartItemsAction: Definition<UpdateCartItemsAction> = { UpdateCartItemsImpl(get(), get()) }
    factory(definition = updateCartItemsAction)
    factory(named("Platform" + UpdateCartItemsAction::class.java.name), updateCartItemsAction)

    val cartTracker: Definition<CartTracker> = { ApiServiceImpl(get()) }
    factory(definition = cartTracker)
    factory(named("Platform" + CartTracker::class.java.name), cartTracker)

    // The add to cart that tracks the addition (AddItemsUseCase's sets and gifts).
    factory { app.cart.AddToCartUseCase(get(), app.tracking.CartTracker(get())) }

    val addVoucherUseCase: Definition<AddVoucherUseCase> = { AddVoucherUseCaseImpl(get(), get()) }
    factory(definition = addVoucherUseCase)
    factory(named("Platform" + AddVoucherUseCase::class.java.name), addVoucherUseCase)

    val deleteVoucherUseCase: Definition<DeleteVoucherUseCase> = { DeleteVoucherUseCaseImpl(get(), get()) }
    factory(definition = deleteVoucherUseCase)
    factory(named("Platform" + DeleteVoucherUseCase::class.java.name), deleteVoucherUseCase)
}
