package app.di.factory;

import androidx.appcompat.app.AppCompatActivity;
import cartbadge.CartBadgeListener;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CartBadgeListener from ActivityModule.provideWebViewHelper, given a AppCompatActivity obtained from
 * the provider.
 */
public final class AppCompatDialogFactory implements Factory<CartBadgeListener> {
  private final ActivityModule settingsModule;

  private final Provider<AppCompatActivity> provider;

  public AppCompatDialogFactory(ActivityModule settingsModule, Provider<AppCompatActivity> provider) {
    this.settingsModule = settingsModule;
    this.provider = provider;
  }

  public static AppCompatDialogFactory create(ActivityModule settingsModule,
      Provider<AppCompatActivity> provider) {
    return new AppCompatDialogFactory(settingsModule, provider);
  }

  /**
   * Takes the AppCompatActivity directly. The module's result is passed to Preconditions.checkNotNull with the non-null message.
   */
  public static CartBadgeListener provideAppCompatDialog(ActivityModule settingsModule,
      AppCompatActivity activity) {
    return Preconditions.checkNotNull(settingsModule.provideWebViewHelper(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CartBadgeListener get() {
    // A AppCompatActivity is requested from the provider on every get().
    return provideAppCompatDialog(settingsModule, provider.get());
  }
}
