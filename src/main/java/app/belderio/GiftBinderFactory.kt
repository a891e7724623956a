package app.belderio

import androidx.databinding.ViewDataBinding

/**
 * Interface for the holder to create the binder.
 */
interface GiftBinderFactory {
    /**
     * Creates a new gift binder.
     *
     * @param view The view to be binded.
     * @return The binder
     */
    fun create(view: ViewDataBinding): GiftBinder
}
