/*
 * Provides a String taken from ConfigModule.provideConfigValue, and the factory holds only the
 * module. The static provideConfigString makes the module call and the null check, and get() just
 * forwards to it.
 */
package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigStringFactory implements Factory<String> {
  private final ConfigModule configModule;

  public ConfigStringFactory(ConfigModule configModule) {
    this.configModule = configModule;
  }

  public static ConfigStringFactory create(ConfigModule configModule) {
    return new ConfigStringFactory(configModule);
  }

  public static String provideConfigString(ConfigModule configModule) {
    // The value is passed to Preconditions.checkNotNull with the non-null message before it is returned.
    return Preconditions.checkNotNull(configModule.provideConfigValue(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    // Each call invokes provideConfigValue again; nothing is memoized here.
    return provideConfigString(configModule);
  }
}
