package address.mapping

import app.core.mapper.CustomMapper
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import java.io.Serializable

/**
 * What the address book's mapper is built from: the client's mapper of a network address's custom data.
 */
interface AddressMapperInput : CustomMapper<Serializable?, NetworkAddress?>
