package com.obvador.platform.view.account.register.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import org.koin.core.component.KoinComponent

/**
 * Base class for the register [FrameLayout].
 *
 * @param context Context instance.
 * @param attrs Attribute set from XML.
 */
abstract class RegisterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    KoinComponent, LifecycleObserver {

    /**
     * Initialization method to be implemented by subclasses.
     *
     * Subclasses should set up the view here (binding ViewModel,
     * setting up event listeners, etc.).
     */
    abstract fun initialize()
}
