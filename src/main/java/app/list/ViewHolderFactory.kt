/*
 * Base for holder factories; subclasses build holders in createViewHolder and may use inflate,
 * which inflates a layout with the parent's context without attaching it.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Base class for creating [ItemViewHolder] instances.
 */
abstract class ViewHolderFactory<T> {

    abstract fun createViewHolder(parent: ViewGroup): ItemViewHolder<T>

    protected open fun inflate(parent: ViewGroup, @LayoutRes layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
