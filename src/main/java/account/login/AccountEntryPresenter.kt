/*
 * Implements the account entry actions by passing both straight to the navigator, and fills the
 * account name once, at construction, from the content source's current content.
 */
package account.login

import androidx.databinding.ObservableField
import api.ContentSource
import app.navigation5.AppNavigator
import javax.inject.Inject

class AccountEntryPresenter
@Inject constructor(private val accountConfigRepository: ContentSource,
                    private val navigator: AppNavigator
) : AccountEntryActions {

  override fun openLoginScreen() = navigator.goToHome()

  override fun openRegistrationScreen() = navigator.goToRecommendations()

  override val accountName: ObservableField<String>

  // The name is read only here, so later changes in the content source are not seen unless the
  // field is set again.
  init {
    accountName = ObservableField(loadAccountName())
  }

  private fun loadAccountName() = accountConfigRepository.getContent().accountName

}
