/*
 * Binds product cards to a data-bound row. Construction sets the injected WishlistTracker as the
 * layout's viewModel and gives it a lifecycle owner, then each bind passes the card to that
 * tracker and resets the clickArea listener.
 */
package app.store.ui

import androidx.databinding.ViewDataBinding
import app.BR
import app.R
import app.image.markAsButtonForAccessibility
import app.image.setDebouncedClickListener
import app.product.card.ProductCard
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class ProductCardViewHolder(view: android.view.View) : app.store.ui.BaseProductViewHolder(view), KoinComponent {

    private val viewModel: app.wishlist.WishlistTracker by inject()

    /**
     * Null if the view has no data-binding layout, and then every binding step is skipped.
     */
    private val viewDataBinding: ViewDataBinding? = androidx.databinding.DataBindingUtil.bind(view)

    init {
        viewDataBinding?.setVariable(
            BR.viewModel,
            viewModel
        )
        viewDataBinding?.setLifecycleOwner(
            app.image.getLifecycleOwner2(
                view.context
            )
        )
        view.markAsButtonForAccessibility()
    }

    override fun bind(productCard: ProductCard, onClick: ((productCard: ProductCard, view: android.view.View) -> kotlin.Unit)?) {
        // Reset on each bind so the listener captures the current card; a null onClick makes taps
        // do nothing.
        viewDataBinding?.root?.findViewById<android.view.View?>(R.id.clickArea)?.setDebouncedClickListener(500L) {
            onClick?.invoke(productCard, it)
        }

        viewModel.setProductCard(productCard)
    }
}
