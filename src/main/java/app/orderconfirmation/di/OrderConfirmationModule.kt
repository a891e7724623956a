/*
 * Koin module that creates a new OrderConfirmationViewModelImpl on every request for
 * OrderConfirmationViewModel.
 */
package app.orderconfirmation.di

import app.orderconfirmation.OrderConfirmationViewModel
import app.orderconfirmation.OrderConfirmationViewModelImpl
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

val orderConfirmationModule: Module = module {
    // A single lambda ignores its parameters, so both registrations build identical instances.
    val definition: Scope.(ParametersHolder) -> OrderConfirmationViewModel = {
        OrderConfirmationViewModelImpl()
    }

    // Same definition, registered unqualified and under the platform qualifier
    factory<OrderConfirmationViewModel>(definition = definition)
    // The qualifier name is Platform followed by the interface's fully qualified class name.
    factory<OrderConfirmationViewModel>(
        named("Platform" + OrderConfirmationViewModel::class.java.name),
        definition
    )
}
