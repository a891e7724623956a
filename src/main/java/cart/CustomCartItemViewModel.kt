package cart

import app.checkout6.CartItemViewModel
import pricemapper.PriceToStringMapper

/**
 * The platform row's view model, as the client's rows take it, with the client's price formatter.
 */
class CustomCartItemViewModel(
    viewModel: CartItemViewModel,
    val priceToStringMapper: PriceToStringMapper
) : CartItemViewModel by viewModel
