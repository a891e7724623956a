package app.ui.image

import android.content.Context
import android.util.AttributeSet
import bs.SnackBarPresenter
import favourites.FavouriteItem
import livedata2.observeWithContext
import wishlist.R
import wishlist.ui.WishlistViewModelApi

/**
 * The product card's wishlist heart: filled while the card's product is in the wishlist; a tap adds
 * or removes it through the card's wishlist view model, and a failure shows in a snack bar.
 */
open class FavouriteView(context: Context, attrs: AttributeSet?) : KoinImageView(context, attrs) {

    private var wishlistViewModel: WishlistViewModelApi? = null

    init {
        setOnClickListener { wishlistViewModel?.toggleFavourite() }
    }

    override fun render(item: FavouriteItem?) {
        contentDescription = item?.title
    }

    override fun renderWith(wishlistViewModel: WishlistViewModelApi?, snackBarPresenter: SnackBarPresenter?) {
        this.wishlistViewModel = wishlistViewModel ?: return
        wishlistViewModel.isFavourite().observeWithContext(context) { isFavourite ->
            if (this.wishlistViewModel !== wishlistViewModel) return@observeWithContext
            val name = wishlistViewModel.productName().value.orEmpty()
            setImageResource(if (isFavourite) R.drawable.ic_wishlist_filled else R.drawable.ic_wishlist_outline)
            contentDescription = context.getString(
                if (isFavourite) R.string.wishlisted_description else R.string.not_wishlisted_description, name
            )
        }
        wishlistViewModel.errorMessage().observeWithContext(context) {
            if (this.wishlistViewModel === wishlistViewModel) snackBarPresenter?.showShortSnackBar(this, it)
        }
    }
}
