package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The app's pull-to-refresh layout (see app.ui.refresh.updateSwipeEnabled).
 */
open class PoqSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs)
