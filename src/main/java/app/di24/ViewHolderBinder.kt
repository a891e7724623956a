package app.di24

import android.view.View
import melnoza.BaseFormViewHolder

/**
 * Creates a [BaseFormViewHolder] for a given view.
 *
 */
interface ViewHolderBinder {
    /**
     * Bind the components inside a given view.
     */
    fun bind(view: View): BaseFormViewHolder
}
