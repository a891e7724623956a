/*
 * Binds a listing item to a data-binding layout backed by a ProductListingState from Koin, and
 * makes the product card open the product screen through navigate. The state is set as the binding
 * variable once in init. Each bindCarousel call passes it the new item and then flushes the
 * binding.
 */
package app.productlist.ui

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.BindingVariables
import app.feature.listing.ProductListingState
import app.image.getLifecycleOwner
import app.image.markAsButtonForAccessibility
import app.image.sharedElementsFor
import app.image.setDebouncedClickListener
import app.productlist.ids.ProductCardIds
import listing2.ListItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class CarouselHostViewHolder(
    private val view: View,
    private val navigate: (Context, productId: String?, listingId: String?, imageUrl: String?, List<Pair<View, String>>) -> Unit
) :
    CarouselViewHolder(view), KoinComponent {

    protected var binding: ViewDataBinding? = DataBindingUtil.bind(view)
    /**
     * The lazy injection is resolved in init, where viewModel.value is first read.
     */
    private val viewModel = inject<ProductListingState>()


    init {
        binding?.setVariable(BindingVariables.viewModel, viewModel.value)
        view.markAsButtonForAccessibility()
    }

    override fun bindCarousel(uiListing: ListItem.ListingItem) {
        binding?.setLifecycleOwner(view.context.getLifecycleOwner())
        binding?.root?.findViewById<View>(ProductCardIds.productCard)?.setDebouncedClickListener(300) {
            // The first image URL goes to the target screen and is also paired with the
            // product image for the shared element transition.
            navigate(
                view.context,
                uiListing.productId,
                uiListing.id,
                viewModel.value.imageUrls.value?.getOrNull(0),
                view.context.sharedElementsFor(
                    viewModel.value.imageUrls.value?.getOrNull(0),
                    it,
                    binding?.root?.findViewById(ProductCardIds.productImage)
                )
            )
        }
        (viewModel.value).setProductListItem(uiListing)
        // Applies the binding now rather than on the next frame, so a recycled holder does not
        // briefly show the previous item.
        binding?.executePendingBindings()
    }
}
