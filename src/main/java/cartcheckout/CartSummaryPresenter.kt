package cartcheckout

import app.checkout6.CartSummaryViewModel

/**
 * The client's summary, passing every member on to the platform summary view model.
 */
class CartSummaryPresenter(
    private val cartSummaryViewModel: CartSummaryViewModel
) : CartSummaryViewModel by cartSummaryViewModel
