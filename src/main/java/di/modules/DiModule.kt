/*
 * Registers factory bindings for the add-to-cart mapper and the account view model. Each binding
 * is available under its plain type and under a qualifier made of "Platform" followed by the
 * class's full name.
 */
package di.modules

import account.viewmodel.AccountViewModel
import account.viewmodel.AccountViewModelImpl
import app.cart7.AddToCartMapper
import app.cart7.DefaultAddToCartMapper
import app.qualifiers.mapperQualifierName
import app.di20.Module
import sj0.ParametersHolder
import app.labels.named
import vj0.Scope
import app.di27.module

val module: Module = module {

    // Each binding is registered twice: unqualified and under a "Platform"-prefixed qualifier.
    val addToCartMapperDefinition: Scope.(ParametersHolder) -> AddToCartMapper = { DefaultAddToCartMapper() }
    listOf(
        factory(definition = addToCartMapperDefinition),
        factory(named("Platform" + AddToCartMapper::class.java.name), addToCartMapperDefinition)
    )

    // Both registrations below share this lambda, so the qualified and unqualified bindings build
    // the view model the same way.
    val accountViewModelDefinition: Scope.(ParametersHolder) -> AccountViewModel = {
        AccountViewModelImpl(
            get(), get(), get(),
            get(named(mapperQualifierName())),
            get(), get(), get(), get()
        )
    }
    listOf(
        factory(definition = accountViewModelDefinition),
        factory(named("Platform" + AccountViewModel::class.java.name), accountViewModelDefinition)
    )
}
