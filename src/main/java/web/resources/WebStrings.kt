package web.resources

import app.R

/**
 * Ids of the string resources the web screens read.
 */
object WebStrings {
    /** Base URL (no trailing slash) that the web CSS and JS asset paths are appended to. */
    val baseUrl: Int = R.string.web_base_url
}
