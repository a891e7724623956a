/*
 * The module method called is provideNavigator, and its result is returned as a DialogPresenter.
 * The host activity is fetched lazily on each get(), and a null presenter from the module results
 * in NullPointerException with the message below.
 */
package app.di.factory;

import androidx.appcompat.app.AppCompatActivity;
import bs.DialogPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a DialogPresenter from the AppCompatActivity host via ActivityModule.provideNavigator.
 */
public final class DialogPresenterFactory implements Factory<DialogPresenter> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> providerProvider;

  public DialogPresenterFactory(ActivityModule module, Provider<AppCompatActivity> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public DialogPresenter get() {
    return Preconditions.checkNotNull(module.provideNavigator(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogPresenterFactory create(ActivityModule module,
      Provider<AppCompatActivity> providerProvider) {
    return new DialogPresenterFactory(module, providerProvider);
  }

  /**
   * Static variant: the caller passes the host, and the same module method and null check run.
   */
  public static DialogPresenter provideInstance(ActivityModule module,
      AppCompatActivity host) {
    return Preconditions.checkNotNull(module.provideNavigator(host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
