/*
 * Contract for turning a whole LocalAppStyle into the app's AppStyle.
 */
package app.appstyle.mapping

import app.style2.AppStyle
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyle

interface LocalAppStyleMapper {
    fun map(localAppStyle: LocalAppStyle): AppStyle
}
