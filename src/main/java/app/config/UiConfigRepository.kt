/*
 * Supplies the session SetupMessage by mapping the ShopHeaderConfig read from ViewState.getStyle.
 */
package app.config

import app.contract.SessionHolder
import app.contract.ViewState
import app.core.mapper.ObjectMapper
import app.models.SetupMessage
import config.remote.ShopHeaderConfig
import javax.inject.Inject

class UiConfigRepository @Inject constructor(
    private val cloudConfigStorage: ViewState,
    private val uiConfigStorageMapper: ObjectMapper<SetupMessage, ShopHeaderConfig>
) : SessionHolder {

    /**
     * The style is read and mapped again on every call; nothing is cached.
     */
    override fun getSession(): SetupMessage =
        uiConfigStorageMapper.map(cloudConfigStorage.getStyle())
}
