/*
 * Shows a wishlist toggle icon for one product and keeps the wishlist state in an injected
 * AddToWishlistController. setUp stores the product and passes it to the controller. The
 * controller's wishlisted stream then sets the icon and an accessibility description that includes
 * the product title. Clicks toggle the wishlist only once a product is stored; before that they go
 * to an optional fallback listener. Detaching clears the controller's product and reattaching
 * hands the stored one back.
 */
package com.obvador.platform.view.addtowishlistv3.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.drawable.DrawableProvider
import livedata2.observeWithContext
import app.wishlist7.AddToWishlistDTO
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.wishlist.presentation.AddToWishlistController
import wishlist.R

open class PoqAddToWishlistView(
    context: Context,
    attrs: AttributeSet?
) : BaseAddToWishlistView(context, attrs), KoinComponent {

    /**
     * Resolved with this view's context as its parameter.
     */
    protected val addToWishlistViewModel: AddToWishlistController by inject { parametersOf(this.context) }
    private val addToWishlistIconFactory: DrawableProvider by inject()
    /**
     * Null means the view has not been set up, which sends clicks to the fallback listener.
     */
    private var wishlistProduct: AddToWishlistDTO? = null
    private var fallbackClickListener: ((View) -> Unit)? = null

    init {
        observeViewModel()
        setUpClickListener()
    }

    private fun observeViewModel() {
        addToWishlistViewModel.observeWishlisted().observeWithContext(context) {
            // True selects the first drawable and the wishlisted description. A missing title
            // becomes an empty string in either description.
            if (it) {
                this@PoqAddToWishlistView.contentDescription =
                    context.getString(R.string.wishlisted_description, wishlistProduct?.title.orEmpty())
                setImageDrawable(addToWishlistIconFactory.getFirstDrawable(context))
            } else {
                this@PoqAddToWishlistView.contentDescription =
                    context.getString(R.string.not_wishlisted_description, wishlistProduct?.title.orEmpty())
                setImageDrawable(addToWishlistIconFactory.getSecondDrawable(context))
            }
        }
    }

    private fun setUpClickListener() {
        this.setOnClickListener {
            if (wishlistProduct == null) {
                // With no fallback listener set, the click does nothing.
                fallbackClickListener?.invoke(this)
            } else {
                addToWishlistViewModel.toggleWishlist()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the product cleared on detach; a view set up before it is attached has its
        // product passed here a second time.
        wishlistProduct?.let {
            addToWishlistViewModel.setProduct(it)
        }
    }

    override fun onDetachedFromWindow() {
        addToWishlistViewModel.clearProduct()
        super.onDetachedFromWindow()
    }

    override fun setOnClickListenerWhenIsNotSetUp(listener: ((View) -> Unit)?) {
        fallbackClickListener = listener
    }

    override fun setUp(product: AddToWishlistDTO?) {
        wishlistProduct = product
        addToWishlistViewModel.setProduct(product)
    }
}
