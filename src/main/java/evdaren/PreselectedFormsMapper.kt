/*
 * Collects the forms that the product marks as preselected and resolves each one against the
 * default variant.
 */
package evdaren

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import selection.Form

class PreselectedFormsMapper(private val getPreselectedForm: FormResolver) : PreselectedFormsProvider {

    override fun getPreselectedForms(defaultVariantId: String, networkProductDetail: NetworkProductDetail): List<Form> {
        // An empty list comes back when the variant or the form list is missing. Forms the
        // resolver cannot map are dropped instead of failing the whole list.
        return networkProductDetail.variants?.get(defaultVariantId)?.let { variant ->
            networkProductDetail.forms?.filter { it.preselected == true }
                ?.mapNotNull { form -> getPreselectedForm.getForm(variant, form.name ?: "") }
        } ?: emptyList()
    }
}
