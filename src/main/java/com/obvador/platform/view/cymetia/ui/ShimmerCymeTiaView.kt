package com.obvador.platform.view.cymetia.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The placeholder the swipe-to-like screen shows while its first cards load.
 */
class ShimmerCymeTiaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
