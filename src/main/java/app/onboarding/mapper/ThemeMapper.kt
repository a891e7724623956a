/*
 * Maps theme names to Theme, matching exact case only.
 */
package app.onboarding.mapper

import app.core.mapper.ObjectMapper
import onboarding.Theme

class ThemeMapper : ObjectMapper<Theme, String> {

    /**
     * Unmatched names such as "OnDark" fall back to OnLight.
     */
    override fun map(origin: String): Theme = when (origin) {
        "onLight" -> Theme.OnLight
        "onDark" -> Theme.OnDark
        else -> Theme.OnLight
    }

    private companion object
}
