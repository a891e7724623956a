package app.di.factory;

import rd0.c_2;
import rd0.e_2;
import settings.Settings;

/**
 * Supplies Settings from ActivityModule.provideAuthService, with no dependency besides the module.
 */
public final class SettingsProvidesFactory implements c_2<Settings> {
  private final ActivityModule activityModule;

  public SettingsProvidesFactory(ActivityModule activityModule) {
    this.activityModule = activityModule;
  }

  public static SettingsProvidesFactory create(ActivityModule activityModule) {
    return new SettingsProvidesFactory(activityModule);
  }

  public static Settings provideSettings(ActivityModule activityModule) {
    // The module's value goes through e_2.c with the non-null message.
    return e_2.c(activityModule.provideAuthService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Settings get() {
    return provideSettings(activityModule);
  }
}
