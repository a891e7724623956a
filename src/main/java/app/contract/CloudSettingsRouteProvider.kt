package app.contract

import app.application.R
import app.routing.Route
import com.obvador.app.platform.model.PoqAppCloudSettings

/**
 * The account configuration from the app's cloud settings: the account's title (myAccountTitle).
 */
class CloudSettingsRouteProvider : RouteProvider {
    override fun getRoute(): Route = Route(PoqAppCloudSettings.getInstance().getString(R.string.myAccountTitle))
}
