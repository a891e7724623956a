/*
 * On each get() the CountryConfig view-holder factory is requested from its provider and handed to
 * the module. The adapter the module builds is checked for null before it is returned.
 * provideInstance runs the same call and check for a caller that already holds a view-holder
 * factory. OrderItemAdapterFactory follows the same pattern for OrderItem with OrderDetailsModule.
 */
package app.di.factory;

import app.list.ReactiveListAdapter;
import app.list.ViewHolderFactory;
import com.obvador.app.platform.domain.models.CountryConfig;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the CountryConfig view-holder factory in a ReactiveListAdapter via
 * DalveTroModule.createViewHolderAdapter.
 */
public final class CountryConfigListFactory implements Factory<ReactiveListAdapter<CountryConfig>> {
  private final DalveTroModule module;

  /**
   * Its element type must be CountryConfig, because this factory's product goes to
   * createViewHolderAdapter and the result is returned as ReactiveListAdapter<CountryConfig>.
   */
  private final Provider<ViewHolderFactory<CountryConfig>> providerProvider;

  public CountryConfigListFactory(DalveTroModule module,
      Provider<ViewHolderFactory<CountryConfig>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ReactiveListAdapter<CountryConfig> get() {
    return Preconditions.checkNotNull(module.createViewHolderAdapter(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CountryConfigListFactory create(DalveTroModule module,
      Provider<ViewHolderFactory<CountryConfig>> providerProvider) {
    return new CountryConfigListFactory(module, providerProvider);
  }

  public static ReactiveListAdapter<CountryConfig> provideInstance(DalveTroModule module,
      ViewHolderFactory<CountryConfig> viewHolderFactory) {
    return Preconditions.checkNotNull(module.createViewHolderAdapter(viewHolderFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
