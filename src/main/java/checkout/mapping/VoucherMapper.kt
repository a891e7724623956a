/*
 * Converts a network voucher to a domain voucher. A missing id or code becomes an empty string,
 * and the voucher's promotions are handed to the injected promotion list mapper.
 */
package checkout.mapping

import app.core.mapper.ObjectMapper
import app.cart.model.Promotion
import app.cart.model.Voucher
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkVoucher

internal class VoucherMapper(
    private val networkToDomainPromotionMapperList: ObjectMapper<List<Promotion>, List<NetworkPromotion>>,
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : ObjectMapper<Voucher, NetworkVoucher> {
    /**
     * Custom data is converted only when non-null, so a voucher without it keeps null. The
     * promotion list mapper has the same type as the one used for carts and cart items, so voucher
     * promotions come out as the same domain Promotion list.
     */
    override fun map(origin: NetworkVoucher): Voucher = with(origin) {
        Voucher(
            id = id.orEmpty(),
            code = code.orEmpty(),
            promotions = networkToDomainPromotionMapperList.map(promotions),
            customData = customData?.let { customDataMapper.map(it) }
        )
    }
}
