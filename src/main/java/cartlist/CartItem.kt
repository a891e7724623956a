package cartlist

import app.models.Price

/**
 * One row of the cart list: a product line, the vouchers title, an applied voucher, the add-voucher
 * form, or a custom row drawn by the client. The domain cart (app.cart.model.CartDomainModel) is
 * mapped into these rows by app.cart3.CartMapper.
 */
sealed class CartItem {
    abstract val id: String
    abstract val isUnavailable: Boolean

    /**
     * What the row shows; rows are data classes, so two rows with equal fields have equal content.
     */
    val content: Any
        get() = this

    /**
     * A copy of this row with the given selection; rows without a selection return themselves.
     */
    open fun withSelected(isSelected: Boolean): cartlist.CartItem = this

    /**
     * A copy of this row with the given quantity; rows without a quantity return themselves.
     */
    open fun withQuantity(quantity: Int): cartlist.CartItem = this

    /**
     * A product line of the cart.
     */
    data class CartItem(
        override val id: String,
        override val isUnavailable: Boolean = false,
        val productId: String,
        val listingId: String,
        val variantId: String,
        val sku: String,
        val brand: String,
        val title: String,
        val subtitle: String = "",
        val imageUrl: String,
        val quantity: Int,
        val unitPrice: Price.DiscountInfo,
        val totalPrice: Price.DiscountInfo,
        val isInStock: Boolean,
        val isSelected: Boolean = true,
        val customData: Any? = null,
        // The state of the row's actions (a cartstate.CartActionState), where the client sets one.
        val buttonState: Any? = null
    ) : cartlist.CartItem() {
        val name: String
            get() = title
        val productCode: String
            get() = productId
        val externalId: String
            get() = listingId
        val isAvailable: Boolean
            get() = !isUnavailable
        val inStock: Boolean
            get() = isInStock
        val price: Price
            get() = unitPrice
        val trackingSource: String
            get() = "cart"
        val priceText: String
            get() = "%.2f".format(totalPrice.priceToPay)

        override fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)

        override fun withQuantity(quantity: Int) = copy(quantity = quantity)
    }

    /**
     * The title row above the applied vouchers: its layout's heading, which a non-empty [title] replaces.
     */
    data class VoucherTitleItem(
        override val id: String,
        override val isUnavailable: Boolean = false,
        val error: String? = null,
        val title: String = ""
    ) : cartlist.CartItem()

    /**
     * A voucher applied to the cart.
     */
    data class AppliedVoucherItem(
        override val id: String,
        override val isUnavailable: Boolean = false,
        val code: String,
        val title: String,
        val isHighLighted: Boolean = false,
        val sections: List<String> = emptyList(),
        val isDeletable: Boolean = true,
        val error: String? = null,
        val customData: Any? = null
    ) : cartlist.CartItem()

    /**
     * The form to enter a voucher code.
     */
    data class AddVoucherItem(
        override val id: String,
        override val isUnavailable: Boolean = false,
        val error: String? = null,
        val isSubmitEnabled: Boolean = true
    ) : cartlist.CartItem()

    /**
     * A row drawn by the client's own view holder (view types from 4 up).
     */
    data class CustomItem(
        override val id: String,
        override val isUnavailable: Boolean = false,
        val expandables: Boolean = false,
        val viewType: Int,
        val customData: Any? = null
    ) : cartlist.CartItem() {
        /** The client's data behind the row (the client's holders read it). */
        fun getItem(): Any? = customData
    }
}
