package app.di.factory;

import api.AddressApi;
import rd0.c_2;
import rd0.e_2;

/**
 * Supplies AddressApi from ConfigModule alone.
 */
public final class ConfigProvidesFactory implements c_2<AddressApi> {
  private final ConfigModule configModule;

  public ConfigProvidesFactory(ConfigModule configModule) {
    this.configModule = configModule;
  }

  public static ConfigProvidesFactory create(ConfigModule configModule) {
    return new ConfigProvidesFactory(configModule);
  }

  public static AddressApi provideConfig(ConfigModule configModule) {
    // The module's AddressApi goes through e_2.c with the non-null message before it is returned.
    return e_2.c(configModule.provideAddressApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressApi get() {
    return provideConfig(configModule);
  }
}
