/*
 * Builds the network request for applying a voucher from the domain request. The voucher code is
 * copied unchanged, and custom data is converted to a string-keyed map only when it is non-null.
 */
package checkout.mapping

import app.core.mapper.ObjectMapper
import app.cart.model.AddVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddVoucherRequest

internal class AddVoucherRequestMapper(
    private val customDataMapper: ObjectMapper<Map<String, Any>, Any>
) : ObjectMapper<NetworkAddVoucherRequest, AddVoucherRequest> {
    override fun map(origin: AddVoucherRequest): NetworkAddVoucherRequest = with(origin) {
        NetworkAddVoucherRequest(
            voucherCode = voucherCode,
            customData = customData?.let { customDataMapper.map(it) }
        )
    }
}
