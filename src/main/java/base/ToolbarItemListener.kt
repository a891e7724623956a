/*
 * Receives toolbar menu picks; returning true means the item was handled.
 */
package base

import android.view.MenuItem

interface ToolbarItemListener {
    fun onItemSelected(item: MenuItem): Boolean
}
