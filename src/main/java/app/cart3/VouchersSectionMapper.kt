package app.cart3

import app.cart.model.Voucher as AppliedVoucherDomainModel
import cartlist.CartItem
import cartlist.CartItem.AppliedVoucherItem
import app.cart.settings.settingsFactory
import app.core.mapper.ObjectMapper

/**
 *  Mapper responsible for vouchers section representation on cart list.
 *  It can be an empty list, or list which contains AddVoucherItem as call to action Item
 *  or list with VoucherTitleItem, the AppliedVoucherItem entries and AddVoucherItem
 */
class VouchersSectionMapper(
    private val domainToUiAppliedVoucherItem: ObjectMapper<AppliedVoucherItem, AppliedVoucherDomainModel>
) : ObjectMapper<List<CartItem>, List<AppliedVoucherDomainModel>> {
    override fun map(origin: List<AppliedVoucherDomainModel>): List<CartItem> =
        if (settingsFactory().isVouchersEnabled) {
            mutableListOf<CartItem>()
                .apply {
                    // The title row appears only when at least one voucher is applied.
                    if (origin.isNotEmpty()) {
                        add(CartItem.VoucherTitleItem(id = "vouchersTitleId", isUnavailable = false, error = null))
                        addAll(origin.map { domainToUiAppliedVoucherItem.map(it) })
                    }
                    // The add-voucher row is always last, also when nothing is applied.
                    add(CartItem.AddVoucherItem(id = "addVoucherId", isUnavailable = false, error = null))
                }
        } else {
            emptyList()
        }

    private companion object
}
