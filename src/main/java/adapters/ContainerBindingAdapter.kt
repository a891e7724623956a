package adapters

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Binding adapters of containers (the circle buttons' frames).
 */
object ContainerBindingAdapter {

    /** Sets the background; null clears it. */
    @JvmStatic
    fun setBackground(view: View, drawable: Drawable?) {
        view.background = drawable
    }
}
