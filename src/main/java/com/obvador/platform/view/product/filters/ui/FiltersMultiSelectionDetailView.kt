/*
 * Declares what a multi-selection detail view offers its fragment: applied-state and title
 * streams, a reset action, and setUp, which takes the filter id. It is a Koin-aware FrameLayout
 * that is also a lifecycle observer.
 */
package com.obvador.platform.view.product.filters.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import app.ui.koin.KoinFrameLayout

abstract class FiltersMultiSelectionDetailView(context: Context, attrs: AttributeSet?) :
    KoinFrameLayout(context, attrs), LifecycleObserver {

    abstract val areFiltersApplied: LiveData<Boolean>
    abstract val label: LiveData<String>

    abstract fun resetFilters()
    abstract fun setUp(filterId: String)
}
