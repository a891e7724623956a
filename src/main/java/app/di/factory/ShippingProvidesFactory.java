/*
 * Supplies a ViewModelMapper by handing a ScreenViewModelMapper to
 * AppModule.provideViewModelMapper. get() resolves the ScreenViewModelMapper and delegates to
 * provideShipping, whose null check rejects a missing result. ShippingIntegerFactory and
 * ShippingRepositoryFactory take the same AppModule type.
 */
package app.di.factory;

import javax.inject.Provider;

import presentation2.ScreenViewModelMapper;
import presentation2.ViewModelMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingProvidesFactory implements Factory<ViewModelMapper> {
  private final AppModule shippingModule;

  /**
   * Resolved only within get(), once per call.
   */
  private final Provider<ScreenViewModelMapper> provider;

  public ShippingProvidesFactory(AppModule shippingModule,
      Provider<ScreenViewModelMapper> provider) {
    this.shippingModule = shippingModule;
    this.provider = provider;
  }

  public static ShippingProvidesFactory create(AppModule shippingModule,
      Provider<ScreenViewModelMapper> provider) {
    return new ShippingProvidesFactory(shippingModule, provider);
  }

  /**
   * Static variant for a ScreenViewModelMapper already in hand. The module's result is passed
   * through Preconditions.checkNotNull with the non-null message.
   */
  public static ViewModelMapper provideShipping(AppModule shippingModule,
      ScreenViewModelMapper viewModelFactory) {
    // A null from provideViewModelMapper becomes a NullPointerException with the message.
    return Preconditions.checkNotNull(shippingModule.provideViewModelMapper(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModelMapper get() {
    // Nothing is cached.
    return provideShipping(shippingModule, provider.get());
  }
}
