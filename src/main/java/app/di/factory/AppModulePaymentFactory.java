/*
 * Supplies BaseFormAccountViewModel by passing the AccountFormSource from the provider to
 * AppModule.providePayment. get() resolves the form source first, then delegates to
 * proxyProvidePayment, which rejects a null view model.
 */
package app.di.factory;

import javax.inject.Provider;
import account.AccountFormSource;
import form.BaseFormAccountViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModulePaymentFactory implements Factory<BaseFormAccountViewModel> {
  private final AppModule module;

  private final Provider<AccountFormSource> provider;

  public AppModulePaymentFactory(AppModule module, Provider<AccountFormSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BaseFormAccountViewModel get() {
    // The provider is resolved first because providePayment needs the form as its argument.
    return proxyProvidePayment(module, provider.get());
  }

  public static AppModulePaymentFactory create(AppModule module,
      Provider<AccountFormSource> provider) {
    return new AppModulePaymentFactory(module, provider);
  }

  public static BaseFormAccountViewModel proxyProvidePayment(AppModule instance, AccountFormSource form) {
    // A null from providePayment throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePayment(form), "Cannot return null from a non-@Nullable @Provides method");
  }
}
