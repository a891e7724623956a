/*
 * Declares what the main filters view offers PoqFiltersFragment: an applied-state stream that
 * drives the reset button, a reset action, and bindNavigation, which is called after the view is
 * registered as a lifecycle observer.
 */
package com.obvador.platform.view.product.filters.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import app.ui.koin.KoinFrameLayout

abstract class FiltersView(context: Context, attrs: AttributeSet?) :
    KoinFrameLayout(context, attrs), LifecycleObserver {

    abstract val areFiltersApplied: LiveData<Boolean>

    abstract fun resetFilters()
    abstract fun bindNavigation()
}
