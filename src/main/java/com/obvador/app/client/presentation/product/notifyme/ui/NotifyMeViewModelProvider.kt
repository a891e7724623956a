/*
 * Supplies the NotifyMeViewModel. It first requests one tied to the current navigation fragment,
 * and if anything throws, it resolves one from Koin's root scope instead. NotifyMeView reads the
 * view model in its init block, so this runs while the view is constructed.
 */
package com.obvador.app.client.presentation.product.notifyme.ui

import android.content.Context
import app.image.getCurrentNavFragment
import app.cart.util.cartOrDefault
import viewmodel.getViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import app.notifyme.NotifyMeViewModel

class NotifyMeViewModelProvider(
    private val context: Context,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> NotifyMeViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): NotifyMeViewModel {
        return try {
            // A null fragment throws here and is caught below, which leads to the root scope
            // fallback.
            val fragment = context.getCurrentNavFragment()!!
            getViewModel(fragment, qualifier, NotifyMeViewModel::class, context.cartOrDefault(parameters))
        } catch (e: Exception) {
            // Falls back to the root Koin scope when no fragment view model can be obtained
            GlobalContext.get().scopeRegistry.rootScope.get<NotifyMeViewModel>(
                parameters = context.cartOrDefault(parameters)
            )
        }
    }
}
