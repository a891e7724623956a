/*
 * Builds the network request for removing a voucher from the domain request. The voucher id is
 * copied unchanged, and custom data is converted to a string-keyed map only when present.
 */
package checkout.mapping

import app.core.mapper.ObjectMapper
import app.cart.model.DeleteVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkDeleteVoucherRequest

internal class DeleteVoucherRequestMapper(
    private val customDataMapper: ObjectMapper<Map<String, Any>, Any>
) : ObjectMapper<NetworkDeleteVoucherRequest, DeleteVoucherRequest> {
    /**
     * A null customData stays null; the converter runs only for non-null values.
     */
    override fun map(origin: DeleteVoucherRequest): NetworkDeleteVoucherRequest = with(origin) {
        NetworkDeleteVoucherRequest(
            voucherId = voucherId,
            customData = customData?.let { customDataMapper.map(it) }
        )
    }
}
