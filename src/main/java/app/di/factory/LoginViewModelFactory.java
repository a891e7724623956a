/*
 * Builds the LoginViewModel by resolving seven dependencies from their providers and passing them
 * in a fixed order to AppModule.provideLoginViewModel. The factory holds only providers, so
 * nothing is created until get() runs, and each call then requests every dependency again.
 * provideInstance accepts already-resolved values in the same order. Both paths reject a null view
 * model with NullPointerException.
 */
package app.di.factory;

import form.BaseFormAccountViewModel;
import account.login.LoginViewModel;
import iq.LoginFormValidator;
import account.tracking.MyAccountTracker;
import app.navigation5.AppNavigator;
import app.wishlist.domain.ObserveWishlistIds;
import bagtracking.V1BagTracker;
import request.RequestFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final AppModule module;

  /**
   * One provider per argument of provideLoginViewModel; the fields follow the same order as the
   * module parameters.
   */
  private final Provider<LoginFormValidator> loginFormValidatorProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  private final Provider<MyAccountTracker> myAccountTrackerProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<V1BagTracker> bagTrackerProvider;

  private final Provider<BaseFormAccountViewModel> baseFormAccountViewModelProvider;

  private final Provider<ObserveWishlistIds> observeWishlistIdsProvider;

  /**
   * Stores the providers without calling them, so constructing the factory resolves none of the
   * dependencies.
   */
  public LoginViewModelFactory(AppModule module, Provider<LoginFormValidator> loginFormValidatorProvider,
      Provider<RequestFactory> requestFactoryProvider, Provider<MyAccountTracker> myAccountTrackerProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<V1BagTracker> bagTrackerProvider,
      Provider<BaseFormAccountViewModel> baseFormAccountViewModelProvider,
      Provider<ObserveWishlistIds> observeWishlistIdsProvider) {
    this.module = module;
    this.loginFormValidatorProvider = loginFormValidatorProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.myAccountTrackerProvider = myAccountTrackerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.bagTrackerProvider = bagTrackerProvider;
    this.baseFormAccountViewModelProvider = baseFormAccountViewModelProvider;
    this.observeWishlistIdsProvider = observeWishlistIdsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in this order:
    // validator, request factory, account tracker, navigator, bag tracker, form view model,
    // wishlist ids. If one throws, the later ones are not called and the module is never reached.
    return Preconditions.checkNotNull(module.provideLoginViewModel(loginFormValidatorProvider.get(), requestFactoryProvider.get(), myAccountTrackerProvider.get(), appNavigatorProvider.get(), bagTrackerProvider.get(), baseFormAccountViewModelProvider.get(), observeWishlistIdsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginViewModelFactory create(AppModule module,
      Provider<LoginFormValidator> loginFormValidatorProvider,
      Provider<RequestFactory> requestFactoryProvider, Provider<MyAccountTracker> myAccountTrackerProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<V1BagTracker> bagTrackerProvider,
      Provider<BaseFormAccountViewModel> baseFormAccountViewModelProvider,
      Provider<ObserveWishlistIds> observeWishlistIdsProvider) {
    return new LoginViewModelFactory(module, loginFormValidatorProvider, requestFactoryProvider, myAccountTrackerProvider, appNavigatorProvider, bagTrackerProvider, baseFormAccountViewModelProvider, observeWishlistIdsProvider);
  }

  public static LoginViewModel provideInstance(AppModule module,
      LoginFormValidator loginFormValidator,
      RequestFactory requestFactory, MyAccountTracker myAccountTracker,
      AppNavigator appNavigator, V1BagTracker bagTracker,
      BaseFormAccountViewModel baseFormAccountViewModel,
      ObserveWishlistIds observeWishlistIds) {
    // The seven parameter types are all distinct, so passing them in the wrong order fails to
    // compile rather than handing the module the wrong objects.
    return Preconditions.checkNotNull(module.provideLoginViewModel(loginFormValidator, requestFactory, myAccountTracker, appNavigator, bagTracker, baseFormAccountViewModel, observeWishlistIds), "Cannot return null from a non-@Nullable @Provides method");
  }
}
