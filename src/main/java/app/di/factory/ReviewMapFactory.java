/*
 * Supplies an ObjectMapper<Address.Builder, AddressPickerItem> built by
 * ConfigModule.provideAddressMapper from an AddressMapperProvider. get() resolves the
 * AddressMapperProvider from its provider and forwards to provideReviewMap, whose null check
 * guards the result. ConfigProvidesFactory and ConfigStringFactory take the same ConfigModule
 * type.
 */
package app.di.factory;

import app.core.mapper.ObjectMapper;
import checkout.address.Address;
import mapping.AddressMapperProvider;
import picker.AddressPickerItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewMapFactory implements Factory<ObjectMapper<Address.Builder, AddressPickerItem>> {
  private final ConfigModule reviewModule;

  /**
   * Consulted only when get() is called, once per call.
   */
  private final Provider<AddressMapperProvider> provider;

  public ReviewMapFactory(ConfigModule reviewModule, Provider<AddressMapperProvider> provider) {
    this.reviewModule = reviewModule;
    this.provider = provider;
  }

  public static ReviewMapFactory create(ConfigModule reviewModule,
      Provider<AddressMapperProvider> provider) {
    return new ReviewMapFactory(reviewModule, provider);
  }

  /**
   * Static form for an already resolved AddressMapperProvider. The mapper is passed to Preconditions.checkNotNull with
   * the non-null message.
   */
  public static ObjectMapper<Address.Builder, AddressPickerItem> provideReviewMap(
      ConfigModule reviewModule, AddressMapperProvider mapper) {
    // A null mapper makes checkNotNull throw a NullPointerException with the message.
    return Preconditions.checkNotNull(reviewModule.provideAddressMapper(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ObjectMapper<Address.Builder, AddressPickerItem> get() {
    return provideReviewMap(reviewModule, provider.get());
  }
}
