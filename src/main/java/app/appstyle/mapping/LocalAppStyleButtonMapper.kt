/*
 * Contract for turning one local button description, plus its asset set, into a ButtonStyle.
 */
package app.appstyle.mapping

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePoqButton
import style.ButtonStyle

interface LocalAppStyleButtonMapper {
    fun map(localPoqButton: LocalAppStylePoqButton, assets: LocalAppStyleAsset): ButtonStyle
}
