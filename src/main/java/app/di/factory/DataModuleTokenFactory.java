/*
 * Produces ProductListContract for injection from a ProductListModule and a presenter provider,
 * both fixed at construction. get() calls provider.get() and hands the presenter to the static
 * proxyProvideToken, which calls the module and null-checks the result.
 */
package app.di.factory;

import javax.inject.Provider;
import productlist2.ProductListPresenter;
import productlist2.ProductListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ProductListContract via ProductListModule.bindViewModel, passing the ProductListPresenter
 * the provider returns on each get().
 */
public final class DataModuleTokenFactory implements Factory<ProductListContract> {
  private final ProductListModule module;

  /**
   * Asked once per get(); the factory itself keeps no presenter.
   */
  private final Provider<ProductListPresenter> provider;

  public DataModuleTokenFactory(ProductListModule module,
      Provider<ProductListPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProductListContract get() {
    return proxyProvideToken(module, provider.get());
  }

  /**
   * Static constructor shortcut; two calls with the same arguments produce two separate factories.
   */
  public static DataModuleTokenFactory create(ProductListModule module,
      Provider<ProductListPresenter> provider) {
    return new DataModuleTokenFactory(module, provider);
  }

  public static ProductListContract proxyProvideToken(ProductListModule instance,
      ProductListPresenter productListPresenter) {
    // A null ProductListContract throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindViewModel(productListPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
