package com.obvador.platform.view.webview.layout.ui

import android.widget.ProgressBar
import com.obvador.platform.view.webview.R

/**
 * Let us lookup current layout for a progress bar.
 *
 * @property layout The main webview layout.
 */
internal class ProgressBarLookup(private val layout: PoqWebViewLayout) : () -> ProgressBar {

    /**
     * Let us find current progress bar delegate.
     */
    override fun invoke(): ProgressBar = layout.requireViewById(R.id.webScreenProgressBar)
}
