package com.obvador.platform.view.account.editprofile.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent

/**
 * Base view of the edit profile screen; the hosting fragment registers it with its lifecycle and calls [bind].
 */
public abstract class EditProfileView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), KoinComponent, DefaultLifecycleObserver {

    /**
     * Called from the fragment's onCreateView after lifecycle registration; observers get wired
     * here.
     */
    public abstract fun bind()
}
