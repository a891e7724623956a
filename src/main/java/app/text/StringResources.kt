package app.text

import app.R

/**
 * Ids of the string resources that the core Koin modules read: the API endpoint, the user agent
 * parts and the network error dialog texts.
 */
object StringResources {
    val apiEndpoint: Int = R.string.api_endpoint
    val userAgentApis: Int = R.string.user_agent_apis
    val appName: Int = R.string.app_name
    val userAgentDevice: Int = R.string.user_agent_device
    val userAgentOs: Int = R.string.user_agent_os
    val errorTitle: Int = R.string.error_title
    val errorMessage: Int = R.string.error_message
}
