/*
 * Copies the CSS and JavaScript settings into the domain's script holder.
 */
package webcheckoutmapper

import app.zenvovo.model.ZenvoVo
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVoSettings
import mapper.NullableMapper

/**
 * The page's scripts; no settings give no scripts.
 */
class NetworkToDomainZenvoVoSettingsMapper : NullableMapper<ZenvoVo.Scripts, NetworkZenvoVoSettings> {
    /**
     * A null origin yields Scripts with both fields null, never a null result.
     */
    override fun map(origin: NetworkZenvoVoSettings?): ZenvoVo.Scripts =
        ZenvoVo.Scripts(css = origin?.css, javascript = origin?.javascript)
}
