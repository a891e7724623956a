/*
 * Builds an AddressMapper by passing an AddressMapperInput from its provider to
 * AddressModule.provideAddressMapper. The input is fetched on every get() call, and a null mapper
 * from the module ends in NullPointerException instead of being returned.
 */
package app.di.factory;

import app.mapper.AddressMapper;
import address.mapping.AddressMapperInput;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressMapperFactory implements Factory<AddressMapper> {
  private final AddressModule module;

  /**
   * Not read until get(), so constructing the factory creates no input.
   */
  private final Provider<AddressMapperInput> providerProvider;

  public AddressMapperFactory(AddressModule module, Provider<AddressMapperInput> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AddressMapper get() {
    return Preconditions.checkNotNull(module.provideAddressMapper(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressMapperFactory create(AddressModule module,
      Provider<AddressMapperInput> providerProvider) {
    return new AddressMapperFactory(module, providerProvider);
  }

  /**
   * Gives the same result as get() for a caller that already holds the input; the module call and
   * the null check are identical.
   */
  public static AddressMapper provideInstance(AddressModule module,
      AddressMapperInput input) {
    return Preconditions.checkNotNull(module.provideAddressMapper(input), "Cannot return null from a non-@Nullable @Provides method");
  }
}
