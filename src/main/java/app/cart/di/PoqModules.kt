/*
 * Registers four checkout-related bindings in a Koin module as factories, so every lookup builds a
 * new instance whose two constructor arguments are resolved from the container by get(). Each
 * definition lambda is used by both registrations of its binding, so the unqualified lookup and
 * the qualified lookup yield the same implementation type. The qualifier is "Platform" followed by
 * the interface's fully qualified JVM class name.
 */
package app.cart.di

import app.cart.action.CheckoutFlow
import app.cart.action.CheckoutFlowImpl
import app.cart.action.CheckoutUseCase
import app.cart.action.CheckoutUseCaseImpl
import app.cart.action.ConfirmCheckoutAction
import app.cart.action.ConfirmCheckoutImpl
import app.cart.action.PlaceOrderAction
import app.cart.action.PlaceOrderImpl
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each binding is registered twice: unqualified and under a "Platform"-prefixed qualifier.
val poqModule: Module = module {
    // Each get() infers its type from the matching constructor parameter of the implementation
    // class.
    val checkoutUseCase: Definition<CheckoutUseCase> = { CheckoutUseCaseImpl(get(), get()) }
    listOf(
        factory(definition = checkoutUseCase),
        factory(named("Platform" + CheckoutUseCase::class.java.name), checkoutUseCase),
    )
    val checkoutFlow: Definition<CheckoutFlow> = { CheckoutFlowImpl(get(), get()) }
    listOf(
        factory(definition = checkoutFlow),
        factory(named("Platform" + CheckoutFlow::class.java.name), checkoutFlow),
    )
    val placeOrderAction: Definition<PlaceOrderAction> = { PlaceOrderImpl(get(), get()) }
    listOf(
        factory(definition = placeOrderAction),
        factory(named("Platform" + PlaceOrderAction::class.java.name), placeOrderAction),
    )
    val confirmCheckoutAction: Definition<ConfirmCheckoutAction> = { ConfirmCheckoutImpl(get(), get()) }
    listOf(
        factory(definition = confirmCheckoutAction),
        factory(named("Platform" + ConfirmCheckoutAction::class.java.name), confirmCheckoutAction),
    )
}

/**
 * The top-level val already compiles to a JVM getter named getPoqModule, so this function needs a
 * different JVM name to avoid a signature clash.
 */
@JvmName("poqModuleInstance")
fun getPoqModule() = poqModule
