// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served by Maven Central),
// written for this project.
package com.yuyakaido.android.cardstackview;

/** How {@link CardStackView#swipe()} swipes the top card: here only its direction (Right by default). */
public class SwipeAnimationSetting {

    private final Direction direction;

    private SwipeAnimationSetting(Direction direction) {
        this.direction = direction;
    }

    public Direction getDirection() {
        return direction;
    }

    public static class Builder {
        private Direction direction = Direction.Right;

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(direction);
        }
    }
}
