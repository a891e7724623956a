package com.obvador.platform.view.webview.screen.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import org.koin.core.component.KoinComponent

/**
 * Implements the base webview.
 *
 * @param context The associated context.
 * @param attrs The attributes given for this view.
 */
abstract class WebScreenView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs),
    KoinComponent,
    LifecycleObserver {

    /**
     * Let us load the given url in the current webview.
     */
    abstract fun load(url: String, title: String?)
}
