package app.ui.koin

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base for frame layouts that resolve dependencies through KoinComponent. Both constructor
 * arguments go straight to FrameLayout.
 */
abstract class KoinFrameLayout(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), KoinComponent {

    /** A Koin lookup of T, made on first use (the form pickers' views). */
    protected inline fun <reified T : Any> lazyKoinResolve(): Lazy<T> = inject()
}
