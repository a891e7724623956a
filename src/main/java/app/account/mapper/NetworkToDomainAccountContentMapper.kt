/*
 * Maps one network content item to a domain item, using the profile where needed; null means the
 * item has no domain form.
 */
package app.account.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import domain.AccountContent

interface NetworkToDomainAccountContentMapper {
    fun mapAccountContent(
        networkAccountContent: NetworkAccountContent,
        networkProfile: NetworkProfile?
    ): AccountContent?
}
