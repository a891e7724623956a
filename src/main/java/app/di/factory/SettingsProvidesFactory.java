package app.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import api.AuthApi;

/**
 * Supplies the AuthApi from ActivityModule.provideAuthService, with no dependency besides the module.
 */
public final class SettingsProvidesFactory implements Factory<AuthApi> {
  private final ActivityModule activityModule;

  public SettingsProvidesFactory(ActivityModule activityModule) {
    this.activityModule = activityModule;
  }

  public static SettingsProvidesFactory create(ActivityModule activityModule) {
    return new SettingsProvidesFactory(activityModule);
  }

  public static AuthApi provideSettings(ActivityModule activityModule) {
    // The module's value goes through Preconditions.checkNotNull with the non-null message.
    return Preconditions.checkNotNull(activityModule.provideAuthService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthApi get() {
    return provideSettings(activityModule);
  }
}
