/*
 * Contract for turning a variant's named form into a domain Form, or null.
 */
package evdaren

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import selection.Form

interface FormResolver {

    fun getForm(defaultVariant: NetworkVariant, formName: String): Form?
}
