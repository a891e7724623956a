/*
 * Opens the destination described by a category navigation object.
 */
package launcher

import android.content.Context
import category.CategoryNavigationDTO

interface LinkHandler {

    fun handle(context: Context, categoryNavigation: CategoryNavigationDTO)
}
