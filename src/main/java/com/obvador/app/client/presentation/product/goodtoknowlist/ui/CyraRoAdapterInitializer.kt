/*
 * Resolves a CyraRoAdapter from Koin each time it is invoked, so it can serve as the initializer
 * of a lazy property. RbCyraRoListView uses it this way, so the lookup runs on first access of the
 * adapter.
 */
package com.obvador.app.client.presentation.product.goodtoknowlist.ui

import app.cyraro.CyraRoAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer that resolves a CyraRoAdapter from Koin, forwarding qualifier and
 * parameters unchanged.
 */
class CyraRoAdapterInitializer(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> CyraRoAdapter {

    override fun invoke(): CyraRoAdapter {
        return getScope(koinComponent).get(qualifier, parameters)
    }

    /**
     * A component that is a KoinScopeComponent resolves from its own scope; any other component
     * falls back to the root scope of its Koin instance.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private fun getScope(koinComponent: KoinComponent) =
        if (koinComponent is KoinScopeComponent) {
            koinComponent.scope
        } else {
            koinComponent.getKoin().scopeRegistry.rootScope
        }
}
