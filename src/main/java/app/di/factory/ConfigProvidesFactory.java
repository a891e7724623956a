/*
 * Supplies an AddressApi from ConfigModule.provideAddressApi and needs nothing but the module
 * itself. get() simply calls the static provideConfig, so every request invokes the module method
 * again.
 */
package app.di.factory;

import api.AddressApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvidesFactory implements Factory<AddressApi> {
  /**
   * The only dependency. No Provider is needed because provideAddressApi takes no arguments.
   */
  private final ConfigModule configModule;

  public ConfigProvidesFactory(ConfigModule configModule) {
    this.configModule = configModule;
  }

  public static ConfigProvidesFactory create(ConfigModule configModule) {
    return new ConfigProvidesFactory(configModule);
  }

  public static AddressApi provideConfig(ConfigModule configModule) {
    // The module's AddressApi goes through Preconditions.checkNotNull with the non-null message before it is returned.
    return Preconditions.checkNotNull(configModule.provideAddressApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressApi get() {
    return provideConfig(configModule);
  }
}
