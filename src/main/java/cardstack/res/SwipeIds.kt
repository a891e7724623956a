package cardstack.res

import com.obvador.platform.view.cymetia.R

/** The id of a swipe-to-like card's root: only cards with it can be swiped. */
object SwipeIds {
    val swipeableCard: Int = R.id.swipeable_card
}
