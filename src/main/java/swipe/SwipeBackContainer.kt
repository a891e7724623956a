package swipe

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Lets a screen be pulled down to go back: the content follows the finger, the listener gets the
 * pulled fraction of the height, and a release past a third of the height goes back.
 */
class SwipeBackContainer(context: Context) : FrameLayout(context) {

    interface OnSwipeBackListener {
        fun onSwipePositionChanged(translationX: Float, translationY: Float)
    }

    private var listener: OnSwipeBackListener? = null
    private var enablePullToBack = true
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var dragging = false

    fun setOnSwipeBackListener(listener: OnSwipeBackListener) {
        this.listener = listener
    }

    fun setEnablePullToBack(enable: Boolean) {
        enablePullToBack = enable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> dragging = enablePullToBack && ev.y - downY > touchSlop
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val child = getChildAt(0) ?: return false
        if (!enablePullToBack) return false
        val offset = (ev.y - downY).coerceAtLeast(0f)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                child.translationY = offset
                listener?.onSwipePositionChanged(0f, if (height > 0) offset / height else 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (height > 0 && offset > height / 3f) {
                    (context as? Activity)?.onBackPressed()
                } else {
                    child.translationY = 0f
                    listener?.onSwipePositionChanged(0f, 0f)
                }
            }
        }
        return true
    }
}
