/*
 * Custom-content mapper that handles no type and always returns null; used as the type mapper's
 * fallback, any content with an unlisted type maps to null and the list mapper drops it.
 */
package app.account.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import domain.AccountContent

class NullCustomAccountContentMapper : NetworkToDomainAccountContentCustomMapper {
    override fun mapCustomContent(
        networkAccountContent: NetworkAccountContent,
        networkProfile: NetworkProfile?
    ): AccountContent.CustomContent? {
        return null
    }
}
