/*
 * Resolves a SnackBarPresenter from Koin each time it is invoked. NotifyMeView uses it as a lazy
 * initializer with no qualifier or parameters, so the lookup first runs when an error message is
 * shown.
 */
package com.obvador.app.client.presentation.product.notifyme.ui

import bs.SnackBarPresenter
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomSnackBarProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> SnackBarPresenter {

    override fun invoke(): SnackBarPresenter {
        return getScope(koinComponent).get(qualifier, parameters)
    }

    /**
     * The component's own scope is used when it is a KoinScopeComponent; otherwise the root scope
     * is used.
     */
    @OptIn(KoinInternalApi::class)
    private fun getScope(koinComponent: KoinComponent) =
        if (koinComponent is KoinScopeComponent) {
            koinComponent.scope
        } else {
            koinComponent.getKoin().scopeRegistry.rootScope
        }
}
