/*
 * Holds ratio, scale, limit, count, width and height values, built through a Builder whose unset
 * fields stay at Java defaults, 0 or 0.0. After building, count is the only value that can change;
 * the other five fields are final. Outside this class, only ratio and count can be read.
 */
package app.rewards;

import java.io.Serializable;

public class Config implements Serializable {
    /**
     * Built with no setter called, so each of its values is zero; it is one shared instance, so
     * setCount on it changes the count seen by all its users.
     */
    public static final Config DEFAULT = builder().build();

    private final double ratio;
    private final double scale;
    private final int limit;
    private int count;
    private final int width;
    private final int height;

    public static Builder builder() {
        return new Builder();
    }

    public int getCount() {
        return count;
    }

    public double getRatio() {
        return ratio;
    }

    public void setCount(int _count) {
        this.count = _count;
    }

    /**
     * Copies each builder field, so later builder calls do not change this Config.
     */
    private Config(final Builder b) {
        this.ratio = b.ratio;
        this.count = b.count;
        this.limit = b.limit;
        this.scale = b.scale;
        this.width = b.width;
        this.height = b.height;
    }

    public static final class Builder {

        private int count;
        private double ratio;
        private int limit;
        private double scale;
        private int width;
        private int height;

        /**
         * Each call makes a new Config from the builder's current values, so one builder can yield
         * several configs.
         */
        public Config build() {
            return new Config(this);
        }

        public Builder setCount(final int count) {
            this.count = count;
            return this;
        }

        public Builder setHeight(final int height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(final int width) {
            this.width = width;
            return this;
        }

        public Builder setLimit(final int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setRatio(final double ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder setScale(final double scaleRatio) {
            this.scale = scaleRatio;
            return this;
        }

        private Builder() {

        }

    }
}
