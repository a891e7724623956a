/*
 * Resolves a FilterAdapter from Koin each time it is invoked, passing the optional qualifier and
 * parameters through. It uses the component's own scope when the component is a
 * KoinScopeComponent, and Koin's root scope otherwise.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.obvador.platform.view.product.filters.ui

import adapters.FilterAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AdapterDependencyProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> FilterAdapter<Any, *> {

    override fun invoke(): FilterAdapter<Any, *> {
        val scope = when (koinComponent) {
            is KoinScopeComponent -> koinComponent.scope
            else -> koinComponent.getKoin().scopeRegistry.rootScope
        }
        // The lookup key is the FilterAdapter class, so the generic arguments play no part in
        // which definition is found.
        return scope.get(FilterAdapter::class, qualifier, parameters)
    }
}
