/*
 * Opens a web URL under a title; the context may be null.
 */
package app.web

import android.content.Context

interface WebNavigator {

    fun openWebUrl(context: Context?, url: String, title: String)
}
