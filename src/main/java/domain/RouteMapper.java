package domain;

import app.core.mapper.ObjectMapper;
import checkout.address.Address;
import picker.PickerRoute;

/**
 * The address a picker route opens on, as a builder holding its id (a raw builder, as the module's
 * factory takes it).
 */
public class RouteMapper implements ObjectMapper<Address.Builder, PickerRoute> {

  @Override
  public Address.Builder map(PickerRoute origin) {
    return Address.newBuilder().setAddressId(origin.getAddressId());
  }
}
