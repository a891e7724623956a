/*
 * Maps onboarding template names to Template values, matching exact case only.
 */
package app.onboarding.mapper

import app.core.mapper.ObjectMapper
import onboarding.Template

class TemplateMapper : ObjectMapper<Template, String> {

    override fun map(origin: String): Template = when (origin) {
        "backgroundImage" -> Template.BackgroundImage
        "topImage" -> Template.TopImage
        else -> {
            // Any other name, including "BackgroundImage", throws IllegalArgumentException rather
            // than taking a default.
            throw IllegalArgumentException("Unsupported onboarding template type: $origin")
        }
    }

    companion object
}
