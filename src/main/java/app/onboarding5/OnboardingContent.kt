/*
 * Carries onboarding content blocks and a background color string as a Serializable value compared
 * by both fields. hashCode is 31 times the blocks' hash plus the color's hash.
 */
package app.onboarding5

import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import java.io.Serializable

/**
 * Java serialization succeeds only if the list instance and every UIContentBlock in it are
 * serializable too.
 */
class OnboardingContent(
    val contentBlocks: List<UIContentBlock>,
    val backgroundColor: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OnboardingContent) return false

        if (contentBlocks != other.contentBlocks) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentBlocks.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String =
        "UIOnboarding(contentBlocks=$contentBlocks, backgroundColor=$backgroundColor)"

    companion object {
    }
}
