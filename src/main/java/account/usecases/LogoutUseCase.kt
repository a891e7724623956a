package account.usecases

import io.reactivex.Single

interface LogoutUseCase {
    /**
     * Emits Unit once logout completes; refresh chains its failure results after it.
     */
    operator fun invoke(): Single<Unit>
}
