/*
 * Contract for driving a swipeable card stack: each setter registers one callback for an event,
 * and swipeLeft and swipeRight start a swipe from code instead of a drag.
 */
package cardstack.control

interface CardStackController {

    fun setOnLastCardDisappearedListener(callback: () -> Unit)
    fun setOnNoMatchListener(callback: () -> Unit)
    fun setOnCardAppearedListener(callback: (index: Int) -> Unit)
    fun setOnCardDisappearedListener(callback: (index: Int) -> Unit)
    fun setOnSwipedLeftListener(callback: () -> Unit)
    fun setOnSwipedRightListener(callback: () -> Unit)
    fun setOnSwipingLeftProgressListener(callback: (Float) -> Unit)
    fun setOnSwipingRightProgressListener(callback: (Float) -> Unit)
    fun swipeLeft()
    fun swipeRight()
}
