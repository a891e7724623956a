package swipelikeres

import com.obvador.platform.view.cymetia.R

/** The layout of one swipe-to-like card. */
object CymeTiaResources {
    val cymeTiaLayout: Int = R.layout.item_swipe_to_like
}
