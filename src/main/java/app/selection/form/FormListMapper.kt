package app.selection.form

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import selection.Form

/**
 * Mapper of Form data of different types to Domain Forms
 */
interface FormListMapper {

    /**
     * Maps a list of [NetworkForm]s to a list Forms
     *
     * @param formType Type of the Form
     * @param networkFormList List of Variations to transform into Forms
     *
     * @return A list of Forms
     */
    fun mapForms(formType: String, networkFormList: List<NetworkForm>): List<Form>
}
