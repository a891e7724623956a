/*
 * Builds Koin parameters holding the fragment activity of the view's context; they are evaluated
 * when Koin resolves the dialog presenter.
 */
package com.obvador.app.client.presentation.product.notifyme.ui

import app.image.getFragmentActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ParametersProvider(private val view: NotifyMeView) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersOf(view.context.getFragmentActivity())
    }
}
