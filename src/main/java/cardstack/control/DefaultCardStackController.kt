/*
 * Turns the CardStackLayoutManager listener and adapter updates into plain callbacks, and turns
 * swipes into two calls. Construction installs the layout manager and adapter on the view and
 * registers an adapter observer. From then on, those two sources send events into eight optional
 * callback fields that the setters fill. Swiping is switched on both axes at once. It is turned
 * off when a card without the swipeable id appears, and on again when a matching card appears or
 * items are inserted.
 */
package cardstack.control

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cardstack.res.SwipeIds
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting

/**
 * The class handles a tricky [CardStackLayoutManager] API and provide functions which match with
 * business logic
 */
class DefaultCardStackController(
    context: Context,
    private val cardStackView: CardStackView,
    private val adapter: RecyclerView.Adapter<*>
) : CardStackController {

    /**
     * Each callback field holds at most one listener, and a later setter call replaces it; events
     * raised while a field is null are dropped by the safe call.
     */
    private var swipedRightCallback: (() -> Unit)? = null
    private var swipedLeftCallback: (() -> Unit)? = null
    private var swipingRightProgressCallback: ((progress: Float) -> Unit)? = null
    private var swipingLeftProgressCallback: ((progress: Float) -> Unit)? = null
    private var cardAppearedCallback: ((cardIndex: Int) -> Unit)? = null
    private var cardDisappearedCallback: ((cardIndex: Int) -> Unit)? = null
    private var noMatchCallback: (() -> Unit)? = null
    private var lastCardDisappearedCallback: (() -> Unit)? = null

    /**
     * The listener is built during construction, but it reads the callback fields only when events
     * arrive, so setters called afterwards still take effect.
     */
    val layoutManager = CardStackLayoutManager(context, createSwipeListener())

    /**
     * This block must stay below layoutManager: Kotlin runs initializers in declaration order, so
     * placed earlier it would see layoutManager as null.
     */
    init {
        cardStackView.setLayoutManager(layoutManager)
        cardStackView.setAdapter(adapter)
        observeAdapter(adapter)
    }

    override fun setOnLastCardDisappearedListener(callback: () -> Unit) {
        lastCardDisappearedCallback = callback
    }

    override fun setOnNoMatchListener(callback: () -> Unit) {
        noMatchCallback = callback
    }

    override fun setOnCardAppearedListener(callback: (index: Int) -> Unit) {
        cardAppearedCallback = callback
    }

    override fun setOnCardDisappearedListener(callback: (index: Int) -> Unit) {
        cardDisappearedCallback = callback
    }

    override fun setOnSwipedLeftListener(callback: () -> Unit) {
        swipedLeftCallback = callback
    }

    override fun setOnSwipedRightListener(callback: () -> Unit) {
        swipedRightCallback = callback
    }

    override fun setOnSwipingLeftProgressListener(callback: (progress: Float) -> Unit) {
        swipingLeftProgressCallback = callback
    }

    override fun setOnSwipingRightProgressListener(callback: (progress: Float) -> Unit) {
        swipingRightProgressCallback = callback
    }

    override fun swipeLeft() {
        // When horizontal scrolling is off the call is ignored and no swipe starts.
        if (layoutManager.canScrollHorizontally()) {
            swipeCard(Direction.Left)
        }
    }

    override fun swipeRight() {
        // Same guard as swipeLeft: after a non-matching card has switched horizontal scrolling
        // off, this call does nothing.
        if (layoutManager.canScrollHorizontally()) {
            swipeCard(Direction.Right)
        }
    }

    /**
     * Method creates event listener for [CardStackLayoutManager]
     *
     * Swiping is disabled when a card without the swipeable card id appears.
     */
    private fun createSwipeListener() = object : CardStackListener {

        // Only horizontal drags are forwarded, with the ratio passed on unchanged; Top or Bottom
        // drags reach no callback even though vertical scrolling is switched on together with
        // horizontal.
        override fun onCardDragging(direction: Direction, ratio: Float) {
            if (direction == Direction.Right) {
                swipingRightProgressCallback?.invoke(ratio)
            } else if (direction == Direction.Left) {
                swipingLeftProgressCallback?.invoke(ratio)
            }
        }

        // A null view counts as a non-match, so noMatch fires instead of cardAppeared, and
        // swipeLeft/swipeRight do nothing until swiping is enabled again.
        override fun onCardAppeared(view: View?, position: Int) {
            if (view == null || view.id != SwipeIds.swipeableCard) {
                setSwipeEnabled(false)
                noMatchCallback?.invoke()
            } else {
                setSwipeEnabled(true)
                cardAppearedCallback?.invoke(position)
            }
        }

        override fun onCardRewound() {}

        // The disappeared callback needs a swipeable card, but the last-card check does not: with
        // 5 items, position 4 triggers it whatever the view id.
        override fun onCardDisappeared(view: View?, position: Int) {
            if (view != null && view.id == SwipeIds.swipeableCard) {
                cardDisappearedCallback?.invoke(position)
            }
            if (position == adapter.itemCount - 1) {
                lastCardDisappearedCallback?.invoke()
            }
        }

        // Only Left and Right swipes are reported; a finished Top or Bottom swipe reaches no
        // callback.
        override fun onCardSwiped(direction: Direction) {
            if (direction == Direction.Right) {
                swipedRightCallback?.invoke()
            } else if (direction == Direction.Left) {
                swipedLeftCallback?.invoke()
            }
        }

        override fun onCardCanceled() {}
    }

    /**
     * Method create observers for swipe adapter to handle card appearance and disappearance.
     */
    private fun observeAdapter(adapter: RecyclerView.Adapter<*>) {
        // Only inserts and removals are handled; other data changes go to the base observer
        // methods, which do nothing.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Swiping is re-enabled whatever positionStart is, and the top position is reported as the
                // appeared index.
                setSwipeEnabled(true)
                cardAppearedCallback?.invoke(layoutManager.topPosition)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                // Fires only on exact equality, e.g. 3 items and a top position of 3.
                if (layoutManager.topPosition == adapter.itemCount) {
                    lastCardDisappearedCallback?.invoke()
                }
            }
        })
    }

    /**
     * Both axes are switched together, while swipeLeft and swipeRight check only the horizontal
     * flag.
     */
    private fun setSwipeEnabled(enabled: Boolean) {
        layoutManager.setCanScrollHorizontal(enabled)
        layoutManager.setCanScrollVertical(enabled)
    }

    /**
     * The direction is stored on the layout manager before swipe() so that the swipe animates
     * toward it; it replaces any earlier setting, and the other options keep the Builder defaults.
     */
    private fun swipeCard(direction: Direction) {
        layoutManager.setSwipeAnimationSetting(
            SwipeAnimationSetting.Builder()
                .setDirection(direction)
                .build()
        )
        cardStackView.swipe()
    }
}
