/*
 * Serializable onboarding data: its content blocks plus a background colour string.
 */
package app.models

import java.io.Serializable

data class Onboarding(
    val contentBlocks: List<ContentBlock>,
    val backgroundColor: String
) : Serializable {
    companion object {
        /**
         * Turns null inputs into an empty block list and an empty colour string.
         */
        fun create(
            contentBlocks: List<ContentBlock>?,
            backgroundColor: String?,
        ): Onboarding =
            Onboarding(
                contentBlocks = contentBlocks ?: listOf(),
                backgroundColor = backgroundColor ?: ""
            )
    }
}
