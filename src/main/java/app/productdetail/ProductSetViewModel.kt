package app.productdetail

import androidx.lifecycle.LiveData
import app.productdetail4.ProductDetailState
import ui.products.ProductBelongsToSet

interface ProductSetViewModel : ProductDetailState {

    /**
     * True when the shown product lists at least one product in its set.
     */
    val belveToAvailable: LiveData<Boolean>

    val setSelectionAvailable: LiveData<Boolean>

    val countryCode: LiveData<String>

    /**
     * Whether the currently selected product is marked as part of a set.
     */
    val selectionInSet: LiveData<Boolean>

    val relatedProducts: LiveData<List<ProductBelongsToSet>>

    /** Whether the product's content shows (once it has loaded). */
    val isContentVisible: LiveData<Boolean>

    /** Whether a second price shows beside the product's price. */
    val isSecondaryPriceVisible: LiveData<Boolean>

    /** Whether the product can't be shipped to the chosen country, and that country. */
    val isShippingRestricted: LiveData<Boolean>
    val shippingRestriction: LiveData<String>
}
