/*
 * Binds one wishlist product to observable fields and pricing state, and relays row clicks to two
 * observers. update stores the product so that the click handlers can emit it later. Before the
 * first update, both clicks do nothing.
 */
package wishlistitem

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.rewards.Product
import io.reactivex.Observer
import pricing.PricingViewState

open class WishlistItemViewModelImpl(
        override val priceViewModel: PricingViewState,
        private val removeWishListItemObserver: Observer<Product>,
        private val addToBagObserver: Observer<Product>
) : WishlistItemViewModel {

    override val brand = ObservableField<String>()

    override val badgeVisibility = ObservableInt()

    override val stockCount = ObservableInt()

    override val title = ObservableField<String>()

    override val subtitle = ObservableField<String>()

    /**
     * Holds the last product passed to update; both click handlers read it at the moment of the
     * click.
     */
    open val selectedModel = ObservableField<Product>()

    override fun onRemoveClicked() {
        // onNext is a direct call on the given observer, so it runs synchronously on the clicking
        // thread.
        selectedModel.get()?.let { removeWishListItemObserver.onNext(it) }
    }

    override fun onAddToBagClicked() {
        selectedModel.get()?.let { addToBagObserver.onNext(it) }
    }

    override fun update(model: Product) {
        selectedModel.set(model)

        brand.set(model.brand)
        subtitle.set(model.subtitle)
        title.set(model.title)

        var price: Float?

        var discountPrice: Float? = null

        // A discount price is sent only when hasDiscount is set; for example, fullPrice 20 with
        // hasDiscount false results in showPrices(20, null, ...).
        model.priceInfo.let { productPrice ->
            price = productPrice.fullPrice

            if (productPrice.hasDiscount) {
                discountPrice = productPrice.discountPrice
            }

            // blank formatted prices are passed on as null
            priceViewModel.showPrices(price, discountPrice,
                    productPrice.priceLabel.let {
                        if(it.isBlank()) null else it
                    },
                    productPrice.discountLabel.let {
                        if(it.isBlank()) null else it
                    })
        }

        badgeVisibility.set(model.badgeVisibility)
        stockCount.set(model.stockCount)
    }

}
