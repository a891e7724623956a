package app.di.factory;

import androidx.appcompat.app.d_2;
import cartbadge.CartBadgeListener;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CartBadgeListener from ActivityModule.provideWebViewHelper, given a d_2 obtained from
 * the provider.
 */
public final class AppCompatDialogFactory implements Factory<CartBadgeListener> {
  private final ActivityModule settingsModule;

  private final Provider<d_2> provider;

  public AppCompatDialogFactory(ActivityModule settingsModule, Provider<d_2> provider) {
    this.settingsModule = settingsModule;
    this.provider = provider;
  }

  public static AppCompatDialogFactory create(ActivityModule settingsModule,
      Provider<d_2> provider) {
    return new AppCompatDialogFactory(settingsModule, provider);
  }

  /**
   * Takes the d_2 directly. The module's result is passed to Preconditions.checkNotNull with the non-null message.
   */
  public static CartBadgeListener provideAppCompatDialog(ActivityModule settingsModule,
      d_2 activity) {
    return Preconditions.checkNotNull(settingsModule.provideWebViewHelper(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CartBadgeListener get() {
    // A d_2 is requested from the provider on every get().
    return provideAppCompatDialog(settingsModule, provider.get());
  }
}
