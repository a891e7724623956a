package app.ui.koin

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.koin.core.component.KoinComponent

/**
 * Base for frame layouts that resolve dependencies through KoinComponent. Both constructor
 * arguments go straight to FrameLayout.
 */
abstract class KoinFrameLayout(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), KoinComponent
