/*
 * Contract for listing a product detail's preselected forms for its default variant.
 */
package evdaren

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import selection.Form

interface PreselectedFormsProvider {

    fun getPreselectedForms(defaultVariantId: String, networkProductDetail: NetworkProductDetail): List<Form>
}
