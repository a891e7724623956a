package views

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import presentation.WishlistPresentationDependencyProvider

/**
 * The legacy wishlist screen's view, hosted by the wishlist tab fragment, which registers it for
 * its lifecycle callbacks.
 */
interface WishlistView : LifecycleObserver {

    /** Fires when the user asks to start shopping from the empty wishlist. */
    val navigateToStartShopping: LiveData<Unit>

    /** Wires the view to its view model, adapter and helpers; nothing works before this runs. */
    fun setup(wishlistPresentationDependencyProvider: WishlistPresentationDependencyProvider)

    fun onRefresh()

    fun scrollToTop()

    /** The tab was selected: the wishlist is reloaded. */
    fun onTabShown() = onRefresh()

    /** The selected tab was selected again: the list goes back to its top. */
    fun onTabReselected() = scrollToTop()
}
