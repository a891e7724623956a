package app.di.factory;

import javax.inject.Provider;
import productlist2.ProductListPresenter;
import productlist2.ProductListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ProductListView via ProductListModule.bindViewModel, passing the ProductListPresenter
 * the provider returns on each get().
 */
public final class DataModuleTokenFactory implements Factory<ProductListView> {
  private final ProductListModule module;

  private final Provider<ProductListPresenter> provider;

  public DataModuleTokenFactory(ProductListModule module,
      Provider<ProductListPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProductListView get() {
    return proxyProvideToken(module, provider.get());
  }

  public static DataModuleTokenFactory create(ProductListModule module,
      Provider<ProductListPresenter> provider) {
    return new DataModuleTokenFactory(module, provider);
  }

  /**
   * Throws NullPointerException with the given message when bindViewModel returns null.
   */
  public static ProductListView proxyProvideToken(ProductListModule instance,
      ProductListPresenter productListPresenter) {
    return Preconditions.checkNotNull(instance.bindViewModel(productListPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
