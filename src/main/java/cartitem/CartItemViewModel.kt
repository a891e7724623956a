package cartitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cart2.RbCartCustomData
import cartcheckout.CustomCartStateViewModel
import com.revolutionbeauty.revolutionbeauty.R
import redemption.RedemptionViewModel

/**
 * The bag's loyalty row: the rewards redeemed for the bag (each can be cancelled), then the
 * rewards the points pay for (each can be redeemed), listed while the row is expanded.
 */
class CartItemViewModel(private val cartState: CustomCartStateViewModel) {
    private val expanded = MutableLiveData(false)
    private val redemptions = MutableLiveData<List<RedemptionViewModel.Row>>()

    fun getExpandState(): LiveData<Boolean> = expanded

    fun getRedemptions(): LiveData<List<RedemptionViewModel.Row>> = redemptions

    fun toggleExpanded() {
        expanded.value = expanded.value != true
    }

    fun setCartItem(item: Any?) {
        val customData = item as? RbCartCustomData
        redemptions.value = customData?.appliedRedemptions.orEmpty().map {
            RedemptionViewModel.Row(it.text, R.string.loyalty_redemption_cancel) { cartState.cancelRedemption(it) }
        } + customData?.redemptions.orEmpty().map {
            RedemptionViewModel.Row(listOfNotNull(it.name, it.costPoints).joinToString(" · "), R.string.loyalty_redemption_redeem) {
                cartState.redeem(it)
            }
        }
    }
}
