package summary

import cartcheckout.CustomCartStateViewModel
import uimapper.CartUiMapper

class CartSummaryFeatureImpl(
    private val cartStateModel: CustomCartStateViewModel,
    private val cartUiMapper: CartUiMapper
) : CartSummaryFeature
