/*
 * Builds AppCloudSettings from a Context via ActivityModule.provideAppCloudSettings. get() pulls
 * the Context from its provider and passes it to provideCloudSettings, which null-checks the
 * module's result before returning it. No value is cached, so each request repeats both calls.
 */
package app.di.factory;

import android.content.Context;

import com.obvador.app.platform.model.AppCloudSettings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsCloudFactory implements Factory<AppCloudSettings> {
  private final ActivityModule settingsModule;

  private final Provider<Context> provider;

  public SettingsCloudFactory(ActivityModule settingsModule, Provider<Context> provider) {
    this.settingsModule = settingsModule;
    this.provider = provider;
  }

  public static SettingsCloudFactory create(ActivityModule settingsModule,
      Provider<Context> provider) {
    // Static shorthand for the constructor.
    return new SettingsCloudFactory(settingsModule, provider);
  }

  /**
   * Which Context arrives here depends on the binding behind the provider. The module's result
   * goes through Preconditions.checkNotNull with the non-null message.
   */
  public static AppCloudSettings provideCloudSettings(ActivityModule settingsModule,
      Context context) {
    // Throws NullPointerException with the message if the module returns null.
    return Preconditions.checkNotNull(settingsModule.provideAppCloudSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppCloudSettings get() {
    return provideCloudSettings(settingsModule, provider.get());
  }
}
