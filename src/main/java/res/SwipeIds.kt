package res

import com.obvador.platform.view.cymetia.R

/**
 * Ids of the swipe-to-like screen's views (view_swipe_to_like): its end and error screens, and its
 * card stack.
 */
object SwipeIds {
    val emptyScreen: Int = R.id.end_screen
    val errorScreen: Int = R.id.error_screen
    val view: Int = R.id.card_stack_view
}
