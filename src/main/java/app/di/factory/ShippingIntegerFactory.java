/*
 * Supplies an Integer computed by AppModule.provideResourceInteger from a ResourceProvider. get()
 * resolves the ResourceProvider and calls the static provideShippingInteger.
 */
package app.di.factory;

import app.resources2.ResourceProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * The module returns a primitive int, so unlike the other factories here this one has no Preconditions.checkNotNull
 * non-null wrapping.
 */
public final class ShippingIntegerFactory implements Factory<Integer> {
  private final AppModule shippingModule;

  private final Provider<ResourceProvider> provider;

  public ShippingIntegerFactory(AppModule shippingModule, Provider<ResourceProvider> provider) {
    this.shippingModule = shippingModule;
    this.provider = provider;
  }

  public static ShippingIntegerFactory create(AppModule shippingModule,
      Provider<ResourceProvider> provider) {
    return new ShippingIntegerFactory(shippingModule, provider);
  }

  /**
   * Returns a primitive, so a caller that already holds a ResourceProvider gets the value without
   * boxing.
   */
  public static int provideShippingInteger(AppModule shippingModule,
      ResourceProvider dateTimeProvider) {
    return shippingModule.provideResourceInteger(dateTimeProvider);
  }

  @Override
  public Integer get() {
    // The int result is autoboxed into an Integer here, so get() cannot return null.
    return provideShippingInteger(shippingModule, provider.get());
  }
}
