package account.usecases

import ud0.Single

interface ClearLocalDataUseCase {
    /**
     * Emits Unit once local data has been cleared.
     */
    operator fun invoke(): Single<Unit>
}
