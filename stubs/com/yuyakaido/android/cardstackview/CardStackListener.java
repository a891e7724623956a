// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served by Maven Central),
// written for this project.
package com.yuyakaido.android.cardstackview;

import android.view.View;

/** Events of a card stack: a drag in progress, a swipe, a card brought to the top or taken off it. */
public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
