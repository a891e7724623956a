/*
 * Supplies ViewBinder<OrderDetailViewModel> for injection. get() pulls a ListScreenBinder from the
 * provider and hands it to OrderDetailsModule.provideViewBinder through proxyProvideDocument. The
 * result is null-checked and not stored, so repeated get() calls can yield distinct binders if the
 * module creates new ones.
 */
package app.di.factory;

import app.order.OrderDetailViewModel;
import app.ui.listing.ListScreenBinder;
import app.view.ViewBinder;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModuleDocumentFactory implements Factory<ViewBinder<OrderDetailViewModel>> {
  private final OrderDetailsModule module;

  private final Provider<ListScreenBinder> provider;

  public ApiModuleDocumentFactory(OrderDetailsModule module,
      Provider<ListScreenBinder> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewBinder<OrderDetailViewModel> get() {
    return proxyProvideDocument(module, provider.get());
  }

  public static ApiModuleDocumentFactory create(OrderDetailsModule module,
      Provider<ListScreenBinder> provider) {
    return new ApiModuleDocumentFactory(module, provider);
  }

  public static ViewBinder<OrderDetailViewModel> proxyProvideDocument(OrderDetailsModule instance,
      ListScreenBinder listScreenBinder) {
    // A null from provideViewBinder raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideViewBinder(listScreenBinder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
