package summary

import cartcheckout.CustomCartStateViewModel

class CartTotalsViewModelImpl(
    private val cartStateModel: CustomCartStateViewModel
) : CartTotalsViewModel
