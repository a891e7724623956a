package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import org.koin.core.component.KoinComponent

/**
 * Catalogue View for Categories.
 */
abstract class CategoriesView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet), KoinComponent, LifecycleObserver {

    /**
     * Responsible of initializing this view.
     */
    abstract fun initialize()

    /**
     * Responsible of clearing this view.
     */
    abstract fun clear()
}
