/*
 * Contract for a cart badge that binds its action view and handles clicks.
 */
package cartbadge

import android.view.View

interface CartBadgeListener {

    fun onClick()

    fun setActionView(view: View)
}
