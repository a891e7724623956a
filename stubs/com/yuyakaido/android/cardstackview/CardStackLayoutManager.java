// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served by Maven Central),
// written for this project.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stacks the adapter's items as cards: the card at the top position lies over the next two, each
 * laid out over the whole view, the ones below a little smaller. A swipe takes the top card off
 * (onCardDisappeared), moves the top to the next card, then reports onCardSwiped and
 * onCardAppeared for the new top, posted like the library does.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private static final int VISIBLE_COUNT = 3;

    private final CardStackListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int topPosition = 0;
    private int appearedPosition = -1;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) {
            topPosition = count;
        }
        int last = Math.min(topPosition + VISIBLE_COUNT, count) - 1;
        // The lowest card first, so the top card is drawn last, over the others.
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, 0, 0, getWidth(), getHeight());
            float scale = 1f - 0.05f * (position - topPosition);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(0f);
        }
        if (topPosition < count && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            final int position = topPosition;
            handler.post(() -> listener.onCardAppeared(findViewByPosition(position), position));
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical;
    }

    @Override
    public void scrollToPosition(int position) {
        topPosition = position;
        appearedPosition = -1;
        requestLayout();
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    /** A drag of the top card, ratio 0 to 1 of the swipe threshold. */
    void drag(float dx, float ratio) {
        View top = findViewByPosition(topPosition);
        if (top != null) {
            top.setTranslationX(dx);
        }
        listener.onCardDragging(dx >= 0 ? Direction.Right : Direction.Left, ratio);
    }

    /** A drag let go before the threshold: the top card goes back. */
    void cancel() {
        View top = findViewByPosition(topPosition);
        if (top != null) {
            top.setTranslationX(0f);
        }
        listener.onCardCanceled();
    }

    /** Swipes the top card in the setting's direction (or in the given one, for a drag). */
    void swipe(Direction direction) {
        if (topPosition >= getItemCount()) {
            return;
        }
        final Direction swiped = direction != null ? direction : swipeAnimationSetting.getDirection();
        listener.onCardDisappeared(findViewByPosition(topPosition), topPosition);
        topPosition++;
        requestLayout();
        handler.post(() -> listener.onCardSwiped(swiped));
    }
}
