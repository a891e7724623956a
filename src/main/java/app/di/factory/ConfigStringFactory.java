package app.di.factory;

import rd0.c_2;
import rd0.e_2;

/**
 * Supplies a String from ConfigModule.provideConfigValue and needs nothing beyond the module.
 */
public final class ConfigStringFactory implements c_2<String> {
  private final ConfigModule configModule;

  public ConfigStringFactory(ConfigModule configModule) {
    this.configModule = configModule;
  }

  public static ConfigStringFactory create(ConfigModule configModule) {
    return new ConfigStringFactory(configModule);
  }

  public static String provideConfigString(ConfigModule configModule) {
    // The value is passed to e_2.c with the non-null message before it is returned.
    return e_2.c(configModule.provideConfigValue(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideConfigString(configModule);
  }
}
