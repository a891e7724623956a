/*
 * Holds login credentials, built only through the builder from newBuilder. Either field may stay
 * null.
 */
package auth

/**
 * The credentials of a login, built with [newBuilder] (see request.DefaultRequestFactory).
 */
class LoginRequest private constructor(
    val email: String?,
    val password: String?
) {

    /**
     * The internal constructor leaves newBuilder as the entry point outside this module.
     */
    class Builder internal constructor() {
        /**
         * Unset fields stay null in the built request.
         */
        private var email: String? = null
        private var password: String? = null

        /**
         * apply returns this same builder, so calls chain.
         */
        fun setEmail(email: String?): Builder = apply { this.email = email }

        fun setPassword(password: String?): Builder = apply { this.password = password }

        fun build(): LoginRequest = LoginRequest(email, password)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
