package cart

import app.checkout6.CartItemViewModel
import pricemapper.PriceToStringMapper

/**
 * The platform row's view model ([viewModel], whose size the row's binding reads), as the client's
 * rows take it, with the client's price formatter.
 */
class CustomCartItemViewModel(
    val viewModel: CartItemViewModel,
    val priceToStringMapper: PriceToStringMapper
) : CartItemViewModel by viewModel
