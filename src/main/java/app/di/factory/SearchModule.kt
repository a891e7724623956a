/*
 * Gives the search activity a ViewState fetched from Koin, and exposes the LoginFormViewModel it
 * receives through its LoginFormContract interface as the same instance.
 */
package app.di.factory

import app.contract.ViewState
import app.provider3.LoginFormContract
import app.provider3.LoginFormViewModel
import com.obvador.app.platform.view.search.SearchActivity
import location.di.ActivityHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SearchModule : ActivityHolder<SearchActivity>(), KoinComponent {

    fun provideSearchProductRepository(): ViewState {
        return get()
    }

    fun bindSearchViewModel(viewModel: LoginFormViewModel): LoginFormContract {
        return viewModel
    }
}
