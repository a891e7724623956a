package account

import auth.LoginResponse

/**
 * The profile the account form starts from (AppModule.providePayment fills the form with it).
 */
class AccountFormSource(val profile: LoginResponse)
