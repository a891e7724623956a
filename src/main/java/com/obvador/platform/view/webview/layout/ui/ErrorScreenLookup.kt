package com.obvador.platform.view.webview.layout.ui

import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.view.webview.R

/**
 * Let us lookup current layout for a error screen.
 *
 * @property layout The main webview layout.
 */
internal class ErrorScreenLookup(private val layout: PoqWebViewLayout) : () -> ErrorScreen? {

    /**
     * Let us find current error screen delegate.
     */
    override fun invoke(): ErrorScreen? = layout.findViewById(R.id.webScreenError)
}
