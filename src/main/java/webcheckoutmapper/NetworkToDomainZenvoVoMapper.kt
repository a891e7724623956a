/*
 * Turns a network web checkout session into a CheckoutResult by handing each part to an injected
 * mapper and serialising the raw body with Gson. A missing order id or URL becomes an empty
 * string, while missing headers, body, cookies and custom data stay null. The method, settings and
 * items go to nullable mappers that also receive an absent value.
 */
package webcheckoutmapper

import app.cookie.Cookie
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import app.zenvovo.model.ZenvoVo
import categoryorigin.OriginMethod
import com.google.gson.Gson
import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.app.platform.data.network.api.order.models.NetworkHeader
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVo
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVoOrderItem
import com.obvador.platform.component.zenvovo.data.datasource.network.model.NetworkZenvoVoSettings
import domain.WebCheckoutOrderItem
import mapper.NullableMapper
import zenvovo.model.CheckoutResult

/**
 * The backend's web checkout session as the domain's: the page's URL and method, its headers,
 * body (the JSON as text), cookies and scripts, and the order's lines and custom data.
 */
class NetworkToDomainZenvoVoMapper(
    private val gson: Gson,
    private val httpMethodMapper: NullableMapper<OriginMethod, String>,
    private val cookieListMapper: ObjectMapper<List<Cookie>, List<NetworkCookie>>,
    private val headerMapper: ObjectMapper<Map<String, String>, List<NetworkHeader>>,
    private val settingsMapper: NullableMapper<ZenvoVo.Scripts, NetworkZenvoVoSettings>,
    private val orderItemListMapper: NullableListMapper<WebCheckoutOrderItem, NetworkZenvoVoOrderItem>,
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : ObjectMapper<CheckoutResult, NetworkZenvoVo> {

    /**
     * The top-level order id wins, then the nested order's id, and failing both an empty string.
     * For example, orderId null with order.orderId "A1" gives "A1". The body is re-encoded as JSON
     * text, so a map body becomes its JSON object string.
     */
    override fun map(origin: NetworkZenvoVo): CheckoutResult =
        CheckoutResult(
            orderId = origin.orderId ?: origin.order?.orderId.orEmpty(),
            checkoutUrl = origin.checkoutUrl.orEmpty(),
            method = httpMethodMapper.map(origin.method),
            headers = origin.headers?.let { headerMapper.map(it) },
            body = origin.body?.let { gson.toJson(it) },
            cookies = origin.cookies?.let { cookieListMapper.map(it) },
            settings = settingsMapper.map(origin.settings),
            items = orderItemListMapper.map(origin.order?.items),
            customData = origin.order?.customData?.let { customDataMapper.map(it) }
        )
}
