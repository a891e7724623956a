/*
 * Builds on PoqHTMLContentView, and its constructor runs the injected SetLocale callable on the
 * view's context through Koin.
 */
package com.obvador.app.client.presentation.htmlcontent.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.platform.view.htmlcontent.ui.PoqHTMLContentView
import locale.SetLocale
import org.koin.core.component.inject

class RbHTMLContentView(context: Context, attrs: AttributeSet?) :
    PoqHTMLContentView(context, attrs) {

    private val setLocale: SetLocale by inject()

    init {
        setLocale(context)
    }
}
