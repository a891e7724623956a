/*
 * Supplies ViewHolderFactory<Product> by passing the SearchItemViewHolderFactory from the provider
 * to ProductListModule.bindSearchItemViewHolderFactory. get() resolves the search factory, then
 * proxyProvideProductList calls the module and rejects null. Nothing is cached, so each result
 * reflects the provider's instance at that call.
 */
package app.di.factory;

import app.list.ViewHolderFactory;
import app.rewards.Product;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import search.item.SearchItemViewHolderFactory;

public final class DataModuleProductListFactory implements Factory<ViewHolderFactory<Product>> {
  private final ProductListModule module;

  /**
   * Supplies the concrete factory that bindSearchItemViewHolderFactory receives.
   */
  private final Provider<SearchItemViewHolderFactory> provider;

  public DataModuleProductListFactory(ProductListModule module,
      Provider<SearchItemViewHolderFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewHolderFactory<Product> get() {
    return proxyProvideProductList(module, provider.get());
  }

  public static DataModuleProductListFactory create(ProductListModule module,
      Provider<SearchItemViewHolderFactory> provider) {
    return new DataModuleProductListFactory(module, provider);
  }

  public static ViewHolderFactory<Product> proxyProvideProductList(ProductListModule instance,
      SearchItemViewHolderFactory searchItemViewHolderFactory) {
    // A null from bindSearchItemViewHolderFactory throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindSearchItemViewHolderFactory(searchItemViewHolderFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
