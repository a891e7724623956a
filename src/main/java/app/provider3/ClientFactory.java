/*
 * Supplies LoginFormViewModel objects to Dagger. The two providers are stored at construction and
 * queried only when get() runs, so each call builds a new view model from whatever values the
 * providers return then.
 */
package app.provider3;

import javax.inject.Provider;

import app.contract.ViewState;

import app.navigation5.AppNavigator;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<LoginFormViewModel> {

    private final Provider<ViewState> clientProvider;

    private final Provider<AppNavigator> storageProvider;

    public ClientFactory(Provider<ViewState> clientProvider, Provider<AppNavigator> storageProvider) {
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
    }

    public static ClientFactory create(Provider<ViewState> clientProvider, Provider<AppNavigator> storageProvider) {
        return new ClientFactory(clientProvider, storageProvider);
    }

    @Override
    public LoginFormViewModel get() {
        // The ViewState goes first and the AppNavigator second, matching the constructor's
        // parameter order.
        return new LoginFormViewModel(clientProvider.get(), storageProvider.get());
    }
}
