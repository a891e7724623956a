/*
 * Contract for building a product item view inside a parent, wired to a click listener, a wishlist
 * feature factory and a snack bar presenter.
 */
package app.view

import android.content.Context
import android.view.ViewGroup
import app.productlist.bottomsheet.ProductItemView
import bs.SnackBarPresenter
import wishlist.di.WishlistFeatureFactory

interface ProductViewFactory {

    fun createProductView(context: Context,
                          parent: ViewGroup,
                          productClickedListener: ProductItemView.ProductItemListener,
                          favouriteViewModelFactory: WishlistFeatureFactory,
                          customSnackBar: SnackBarPresenter
    ): ProductItemView
}
