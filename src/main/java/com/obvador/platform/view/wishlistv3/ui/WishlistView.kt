/*
 * Base frame layout for wishlist content that can inject Koin dependencies and observe a
 * lifecycle, while subclasses supply bind and release.
 */
package com.obvador.platform.view.wishlistv3.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent

abstract class WishlistView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), KoinComponent, DefaultLifecycleObserver {

    abstract fun release()

    abstract fun bind()
}
