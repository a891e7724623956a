/*
 * Declares a use case with no parameters whose Single emits Unit when its work completes.
 */
package account.usecases

import io.reactivex.Single

interface ClearLocalDataUseCase {
    operator fun invoke(): Single<Unit>
}
