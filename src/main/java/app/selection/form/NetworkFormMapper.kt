package app.selection.form

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import selection.Form
import app.core.mapper.ObjectMapper

/**
 * Mapper from [NetworkForm] to [Form]
 *
 * @property formConstructor Invoke-able operator to create a new instance of [Form]
 */
internal class NetworkFormMapper(
    private val formConstructor: (String, String, String?) -> Form,
) : ObjectMapper<Form, NetworkForm> {

    /**
     * A missing id or value becomes an empty string, so the constructor always gets non-null text.
     * A missing swatch stays null.
     */
    override fun map(origin: NetworkForm): Form = formConstructor(
        origin.id ?: "",
        origin.value ?: "",
        origin.swatch,
    )
}
