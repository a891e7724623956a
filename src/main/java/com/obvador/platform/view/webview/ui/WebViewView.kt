/*
 * Base for views that load a URL through setUp and also receive lifecycle events as an observer.
 */
package com.obvador.platform.view.webview.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver

abstract class WebViewView(context: Context, attrs: AttributeSet?) :
  FrameLayout(context, attrs), DefaultLifecycleObserver {

  abstract fun setUp(url: String)
}
