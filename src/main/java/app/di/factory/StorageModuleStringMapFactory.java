/*
 * Supplies an ObjectMapper from String to WishlistError through
 * StoryListModule.provideLocalizedStrings. get() forwards to proxyProvideStringMap and keeps no
 * instance.
 */
package app.di.factory;

import app.core.mapper.ObjectMapper;
import app.result2.WishlistError;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModuleStringMapFactory implements Factory<ObjectMapper<String, WishlistError>> {
  private final StoryListModule module;

  public StorageModuleStringMapFactory(StoryListModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper<String, WishlistError> get() {
    return proxyProvideStringMap(module);
  }

  public static StorageModuleStringMapFactory create(StoryListModule module) {
    return new StorageModuleStringMapFactory(module);
  }

  public static ObjectMapper<String, WishlistError> proxyProvideStringMap(StoryListModule instance) {
    // A null from provideLocalizedStrings throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocalizedStrings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
