/*
 * Maps account content whose type has no built-in handling, with the profile for context; a null
 * result means the item has no domain form.
 */
package app.account.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import domain.AccountContent

interface NetworkToDomainAccountContentCustomMapper {
    fun mapCustomContent(
        networkAccountContent: NetworkAccountContent,
        networkProfile: NetworkProfile?
    ): AccountContent.CustomContent?
}
