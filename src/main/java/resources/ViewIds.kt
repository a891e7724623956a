package resources

import app.BR

/**
 * View ids and data-binding variable ids the legacy wishlist screen and product list cards look up.
 */
object ViewIds {
    /** The wishlist view in the wishlist tab fragment's layout. */
    @JvmField
    val wishlistView: Int = R.id.wishlist_view

    /** The legacy product list card's image, colour row, promotion bar and favourite button. */
    @JvmField
    val productImage: Int = R.id.plp_product_image

    @JvmField
    val colorsView: Int = R.id.plp_colors_view_row

    @JvmField
    val promotionBar: Int = R.id.plp_promotion_bar

    @JvmField
    val favouriteView: Int = R.id.plp_favourite_view

    /** The binding variable the wishlist layout's view model is set under. */
    @JvmField
    val viewModel: Int = BR.viewModel
}
