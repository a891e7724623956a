/*
 * Web view layout that applies the injected locale setter to its context during construction,
 * after the base layout's own initialization.
 */
package com.obvador.app.client.presentation.webview.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.platform.view.webview.layout.ui.PoqWebViewLayout
import locale.SetLocale
import org.koin.core.component.inject

class RbWebViewLayout(context: Context, attrs: AttributeSet?) : PoqWebViewLayout(context, attrs) {

    private val setLocale by inject<SetLocale>()

    init {
        setLocale.invoke(context)
    }
}
