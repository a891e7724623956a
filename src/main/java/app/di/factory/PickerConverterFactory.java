/*
 * Supplies a PickerConverter by passing a PickerSource, fetched from its provider when get() runs,
 * to ConfigModule.providePickerConverter. A null converter is rejected with NullPointerException.
 */
package app.di.factory;

import picker.PickerConverter;
import picker.PickerSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickerConverterFactory implements Factory<PickerConverter> {
  private final ConfigModule module;

  /**
   * Not called until get(), so no PickerSource is needed to build the factory.
   */
  private final Provider<PickerSource> providerProvider;

  public PickerConverterFactory(ConfigModule module, Provider<PickerSource> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PickerConverter get() {
    return Preconditions.checkNotNull(module.providePickerConverter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PickerConverterFactory create(ConfigModule module,
      Provider<PickerSource> providerProvider) {
    return new PickerConverterFactory(module, providerProvider);
  }

  /**
   * Static path with the source supplied by the caller; the module method and the null check match
   * get().
   */
  public static PickerConverter provideInstance(ConfigModule module,
      PickerSource source) {
    return Preconditions.checkNotNull(module.providePickerConverter(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
