package app.repository

import android.content.Context
import app.R
import app.checkout3.CheckoutConfig
import app.contract.ConfigProvider
import com.obvador.app.platform.model.PoqAppCloudSettings
import java.net.URI

/**
 * The checkout's settings from the app's cloud settings (the backend's setup), read on each use.
 * A confirmation URL given as a path is on the backend's host (the API endpoint).
 */
class CloudCheckoutConfig(private val context: Context) : ConfigProvider {

    override fun getConfig(): CheckoutConfig {
        val settings = PoqAppCloudSettings.getInstance()
        val endpoint = URI(context.getString(R.string.api_endpoint))
        return CheckoutConfig(
            shouldRunJavascriptOnProgressChanged = settings.getString(R.string.shouldRunJavascriptOnProgressChanged).toBoolean(),
            isConfirmCheckoutCompleteWithTitle = settings.getString(R.string.isConfirmCheckoutCompleteWithTitle).toBoolean(),
            checkoutCompleteTitle = settings.getString(R.string.checkoutCompleteTitle),
            checkoutCompleteUrl = settings.getString(R.string.checkoutCompleteUrl).split("|")
                .joinToString("|") { if (it.isEmpty()) it else endpoint.resolve(it).toString() }
        )
    }
}
