// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served by Maven Central),
// written for this project.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView laid out by a {@link CardStackLayoutManager}. Dragging the top card sideways past
 * a third of the view's width swipes it that way; a shorter drag puts it back.
 */
public class CardStackView extends RecyclerView {

    private float downX;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CardStackLayoutManager manager() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof CardStackLayoutManager ? (CardStackLayoutManager) manager : null;
    }

    /** Swipes the top card as the layout manager's swipe animation setting says. */
    public void swipe() {
        CardStackLayoutManager manager = manager();
        if (manager != null) {
            manager.swipe(null);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return manager() != null && manager().canScrollHorizontally();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CardStackLayoutManager manager = manager();
        if (manager == null || !manager.canScrollHorizontally()) {
            return false;
        }
        float threshold = getWidth() / 3f;
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                manager.drag(dx, threshold > 0 ? Math.min(1f, Math.abs(dx) / threshold) : 0f);
                return true;
            case MotionEvent.ACTION_UP:
                if (threshold > 0 && Math.abs(dx) >= threshold) {
                    manager.swipe(dx > 0 ? Direction.Right : Direction.Left);
                } else {
                    manager.cancel();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                manager.cancel();
                return true;
            default:
                return false;
        }
    }
}
