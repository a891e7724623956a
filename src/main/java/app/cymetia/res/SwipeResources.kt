package app.cymetia.res

import com.obvador.platform.view.cymetia.BR
import com.obvador.platform.view.cymetia.R

/** The binding ids of the swipe-to-like layout (CymeTiaBinding). */
object SwipeBindingVariables {
    @JvmField val all: Int = BR._all
    @JvmField val viewModel: Int = BR.viewModel
}

/** The views CymeTiaBinding looks up by id. */
object SwipeIds {
    @JvmField val cardStackView: Int = R.id.card_stack_view
}

/** The texts of the swipe-to-like error and end screens. */
object SwipeStrings {
    @JvmField val errorTitle: Int = R.string.swipe_to_like_error_title
    @JvmField val buttonText: Int = R.string.swipe_to_like_start_again
    @JvmField val messageText: Int = R.string.swipe_to_like_end_message
    @JvmField val emptyTitle: Int = R.string.swipe_to_like_end_title
}

/** The end screen's icon. */
object SwipeDrawables {
    @JvmField val emptyIcon: Int = R.drawable.swipe_to_like_end_icon
}
