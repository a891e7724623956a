package th

import account.usecases.AccountScreenUseCase
import app.user.ObserveUser
import vh.PreferencesStore

class CartRepositoryImpl(
    private val accountScreenUseCase: AccountScreenUseCase,
    private val observeUser: ObserveUser,
    private val storage: PreferencesStore
) : CartRepository
