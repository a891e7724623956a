package resources

import app.BR

/**
 * View ids and data-binding variable ids the legacy wishlist screen looks up.
 */
object ViewIds {
    /** The wishlist view in the wishlist tab fragment's layout. */
    @JvmField
    val wishlistView: Int = R.id.wishlist_view

    /** The binding variable the wishlist layout's view model is set under. */
    @JvmField
    val viewModel: Int = BR.viewModel
}
