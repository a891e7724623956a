package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A grey block standing for content that is still loading.
 */
class PlaceHolderView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    init {
        setBackgroundColor(0xFFE0E0E0.toInt())
    }
}
