package com.obvador.platform.view.product.filters.ui

import android.content.Context
import com.obvador.platform.view.product.filters.viewmodel.FilterMultiSelectionDetailViewModel
import extensions.getCurrentNavFragment
import injection.cartOrDefault
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

internal class ViewModelDependencyProvider(
    private val context: Context,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> FilterMultiSelectionDetailViewModel {

    /**
     * Prefers the view model owned by the current navigation fragment. Any exception, including a
     * missing fragment via !!, falls back to the root Koin scope, where the qualifier is not
     * passed.
     */
    override fun invoke(): FilterMultiSelectionDetailViewModel = try {
        context.getCurrentNavFragment()!!
            .getViewModel(
                qualifier = qualifier,
                clazz = FilterMultiSelectionDetailViewModel::class,
                parameters = context.cartOrDefault(parameters)
            )
    } catch (ex: Exception) {
        KoinJavaComponent.getKoin().scopeRegistry.rootScope.get(
            FilterMultiSelectionDetailViewModel::class,
            null,
            context.cartOrDefault(parameters)
        )
    }
}
