package com.obvador.platform.view.account.account.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent

/**
 * Catalogue view of the account tab. The hosting fragment adds each instance as a lifecycle
 * observer, then calls bind.
 */
abstract class AccountView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), KoinComponent, DefaultLifecycleObserver {

    abstract fun bind()

    /**
     * Called when the tab is tapped again while shown.
     */
    abstract fun release()
}
