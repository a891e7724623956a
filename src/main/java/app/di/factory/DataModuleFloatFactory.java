/*
 * Supplies a Float from ProductListModule.provideFloat, calling the module on each get().
 */
package app.di.factory;

import dagger.internal.Factory;

public final class DataModuleFloatFactory implements Factory<Float> {
  private final ProductListModule module;

  public DataModuleFloatFactory(ProductListModule module) {
    this.module = module;
  }

  @Override
  public Float get() {
    // The primitive float from proxyProvideFloat is autoboxed to Float here; for example, 1.5f
    // becomes Float.valueOf(1.5f).
    return proxyProvideFloat(module);
  }

  public static DataModuleFloatFactory create(ProductListModule module) {
    return new DataModuleFloatFactory(module);
  }

  public static float proxyProvideFloat(ProductListModule instance) {
    // No null check is needed because the result is a primitive.
    return instance.provideFloat();
  }
}
