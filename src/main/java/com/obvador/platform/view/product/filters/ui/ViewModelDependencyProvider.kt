/*
 * Resolves the FilterMultiSelectionDetailViewModel for the detail view. It first asks the
 * context's current navigation fragment for the view model with the given qualifier. If that
 * throws for any reason, it falls back to a Koin root-scope lookup. Both paths pass the parameters
 * through cartOrDefault.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.obvador.platform.view.product.filters.ui

import android.content.Context
import app.feature.search.FilterMultiSelectionDetailViewModel
import app.image.getCurrentNavFragment
import app.cart.util.cartOrDefault
import viewmodel.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

internal class ViewModelDependencyProvider(
    private val context: Context,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> FilterMultiSelectionDetailViewModel {

    override fun invoke(): FilterMultiSelectionDetailViewModel = try {
        // The !! turns a missing current nav fragment into an exception, which the catch below
        // handles.
        context.getCurrentNavFragment()!!
            .getViewModel(
                qualifier = qualifier,
                clazz = FilterMultiSelectionDetailViewModel::class,
                parameters = context.cartOrDefault(parameters)
            )
    } catch (ex: Exception) {
        // The fallback passes null as the qualifier, so the configured qualifier is ignored here.
        KoinJavaComponent.getKoin().scopeRegistry.rootScope.get(
            FilterMultiSelectionDetailViewModel::class,
            null,
            context.cartOrDefault(parameters)
        )
    }
}
