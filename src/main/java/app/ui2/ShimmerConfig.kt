package app.ui2

import com.facebook.shimmer.Shimmer

/**
 * Builds the alpha-highlight Shimmer used by the image placeholders.
 */
object ShimmerConfig {

    class Builder {
        private val builder = Shimmer.AlphaHighlightBuilder()

        fun highlightAlpha(alpha: Float): Builder = apply { builder.setHighlightAlpha(alpha) }

        fun baseAlpha(alpha: Float): Builder = apply { builder.setBaseAlpha(alpha) }

        fun build(): Shimmer = builder.build()
    }
}
