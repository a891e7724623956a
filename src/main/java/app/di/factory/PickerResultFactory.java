/*
 * Supplies a PickerResult by giving PickerOptions from its provider to
 * AddressModule.providePickerResult, then checking that the result is not null. get() resolves the
 * options on each call, while provideInstance takes them directly.
 */
package app.di.factory;

import picker.PickerOptions;
import picker.PickerResult;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickerResultFactory implements Factory<PickerResult> {
  private final AddressModule module;

  /**
   * Read only inside get(), so the options are resolved lazily.
   */
  private final Provider<PickerOptions> provider;

  public PickerResultFactory(AddressModule module, Provider<PickerOptions> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PickerResult get() {
    return Preconditions.checkNotNull(module.providePickerResult(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PickerResultFactory create(AddressModule module, Provider<PickerOptions> provider) {
    return new PickerResultFactory(module, provider);
  }

  public static PickerResult provideInstance(AddressModule module,
      PickerOptions options) {
    return Preconditions.checkNotNull(module.providePickerResult(options), "Cannot return null from a non-@Nullable @Provides method");
  }
}
