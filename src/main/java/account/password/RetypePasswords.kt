/*
 * Holds a password and its second entry, which RetypePasswordsValidator compares for equality.
 */
package account.password

data class RetypePasswords(
    val password: String,
    val retypedPassword: String,
)
