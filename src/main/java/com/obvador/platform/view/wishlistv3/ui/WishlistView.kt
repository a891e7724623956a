package com.obvador.platform.view.wishlistv3.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver as h_2
import org.koin.core.component.KoinComponent

/**
 * The hosting fragment adds each instance as a lifecycle observer, then calls bind.
 */
abstract class WishlistView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), KoinComponent, h_2 {

    abstract fun release()

    abstract fun bind()
}
