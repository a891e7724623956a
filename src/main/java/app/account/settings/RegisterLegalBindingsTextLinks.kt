/*
 * Groups an integer text id with its text links for the registration legal-bindings setting.
 */
package app.account.settings

import textlink.TextLink

data class RegisterLegalBindingsTextLinks(
    val textId: Int,
    val textLinks: List<TextLink>
)
