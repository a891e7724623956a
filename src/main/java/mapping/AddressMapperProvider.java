package mapping;

import app.core.mapper.ObjectMapper;
import checkout.address.Address;
import picker.AddressPickerItem;

/**
 * The picked item as an address builder: its id, and its label as the address's name.
 */
public class AddressMapperProvider implements ObjectMapper<Address.Builder, AddressPickerItem> {

  @Override
  public Address.Builder map(AddressPickerItem origin) {
    return Address.newBuilder().setAddressId(origin.getAddressId()).setAddressName(origin.getLabel());
  }
}
