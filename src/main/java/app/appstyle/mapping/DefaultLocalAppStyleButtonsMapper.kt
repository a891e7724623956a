/*
 * Builds a ButtonSet by sending each of the four local buttons, primary, secondary, tertiary and
 * icon, through one LocalAppStyleButtonMapper with the same asset set.
 */
package app.appstyle.mapping

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePoqButtons
import style.ButtonSet

class DefaultLocalAppStyleButtonsMapper(
    private val localToDomainAppStylePoqButtonMapper: LocalAppStyleButtonMapper
) : LocalAppStyleButtonsMapper {
    override fun map(
        localPoqButtons: LocalAppStylePoqButtons,
        assets: LocalAppStyleAsset
    ): ButtonSet {
        // If the single-button mapper fails, for example on a missing normal background color, no
        // set is built.
        return ButtonSet(
            primary = localToDomainAppStylePoqButtonMapper.map(localPoqButtons.primary, assets),
            secondary = localToDomainAppStylePoqButtonMapper.map(localPoqButtons.secondary, assets),
            tertiary = localToDomainAppStylePoqButtonMapper.map(localPoqButtons.tertiary, assets),
            icon = localToDomainAppStylePoqButtonMapper.map(localPoqButtons.icon, assets)
        )
    }
}
