package com.obvador.platform.component.account.data.datasource.network.model

/**
 * Body of the call that moves a credentials user to a token user.
 */
data class NetworkMigrateUser(
    val email: String?
)
