// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served by Maven Central),
// written for this project.
package com.yuyakaido.android.cardstackview;

/** The direction a card is dragged or swiped to. */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom
}
