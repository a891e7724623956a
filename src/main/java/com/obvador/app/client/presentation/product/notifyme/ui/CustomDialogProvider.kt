/*
 * Resolves a DialogPresenter from Koin each time it is invoked and serves as the lazy initializer
 * of NotifyMeView's dialog. There, the parameters come from ParametersProvider, so the presenter
 * is built with the fragment activity.
 */
package com.obvador.app.client.presentation.product.notifyme.ui

import bs.DialogPresenter
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomDialogProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> DialogPresenter {

    override fun invoke(): DialogPresenter {
        return getScope(koinComponent).get(qualifier, parameters)
    }

    /**
     * Scoped components resolve from their own scope; all others resolve from the root scope of
     * their Koin instance.
     */
    @OptIn(KoinInternalApi::class)
    private fun getScope(koinComponent: KoinComponent) =
        if (koinComponent is KoinScopeComponent) {
            koinComponent.scope
        } else {
            koinComponent.getKoin().scopeRegistry.rootScope
        }
}
