/*
 * Contract for turning the local group of four buttons, plus its asset set, into a ButtonSet.
 */
package app.appstyle.mapping

import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePoqButtons
import style.ButtonSet

interface LocalAppStyleButtonsMapper {
    fun map(localPoqButtons: LocalAppStylePoqButtons, assets: LocalAppStyleAsset): ButtonSet
}
