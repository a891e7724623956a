/*
 * Builds an AccountCustomData from a network account content item by reading four keys from its
 * customData map.
 */
package account.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import app.core.mapper.ObjectMapper
import accountdata.AccountCustomData

class AccountCustomDataMapper : ObjectMapper<Any, NetworkAccountContent> {

    override fun map(origin: NetworkAccountContent): AccountCustomData = with(origin) {
        val customData = this.customData

        // Each value is turned into a string with toString, and a null map or a missing key gives
        // an empty string.
        AccountCustomData(
            accountId = customData?.get("accountId")?.toString() ?: "",
            username = customData?.get("username")?.toString() ?: "",
            title = customData?.get("title")?.toString() ?: "",
            sfccCustomerNo = customData?.get("sfccCustomerNo")?.toString() ?: ""
        )
    }

    companion object
}
