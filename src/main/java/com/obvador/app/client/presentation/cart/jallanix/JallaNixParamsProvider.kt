/*
 * Builds the Koin parameters for the banner's navigator, holding only the result of
 * getFragmentActivity2 applied to the banner's context.
 */
package com.obvador.app.client.presentation.cart.jallanix

import app.image.getFragmentActivity2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class JallaNixParamsProvider(
    private val bannerView: RbJallaNixBannerView
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder =
        parametersOf(
            getFragmentActivity2(this.bannerView.context)
        )
}
