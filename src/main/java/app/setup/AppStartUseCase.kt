/*
 * Runs app start setup. It first starts the default-user setup, then takes the first setup
 * emission from MightyBotRepository. On a successful result, the config items are passed to
 * AppCloudConfigProcessor and the result is reduced to a RepositoryResult of Unit. When
 * useNewMoreTabAndAccount is true, the fetch is zipped with the ClearLocalDataUseCase Single, so
 * both must succeed before anything is emitted.
 */
package app.setup

import android.annotation.SuppressLint
import app.config.model.ConfigItem
import app.models.RepositoryResult
import app.user.EnsureDefaultUser
import account.usecases.ClearLocalDataUseCase
import api.MightyBotRepository
import app.config.processor.AppCloudConfigProcessor
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class AppStartUseCase @Inject constructor(
    private val mightyBotRepository: MightyBotRepository,
    private val appCloudConfigProcessor: AppCloudConfigProcessor,
    private val migrateCredentialsToTokenUser: ClearLocalDataUseCase,
    private val initialUserSetUp: EnsureDefaultUser,
    @Named("useNewMoreTabAndAccount") private val useNewMoreTabAndAccount: Boolean
) {

    private fun saveConfig(repositoryModel: RepositoryResult<List<ConfigItem>>): RepositoryResult<Unit> {
        repositoryModel.data.processConfig()
        return RepositoryResult.createSuccessfulModel(Unit)
    }

    private fun List<ConfigItem>.processConfig() {
        try {
            appCloudConfigProcessor.process(this)
        } catch (e: Exception) {
            // failures while processing the cloud config are ignored
        }
    }

    /**
     * A failed fetch keeps only its message. A successful one is processed and becomes a success
     * of Unit, even when processing threw.
     */
    private fun RepositoryResult<List<ConfigItem>>.toResult(): RepositoryResult<Unit> =
        when (isSuccessful) {
            false -> RepositoryResult.createUnsuccessfulModel(message)
            true -> saveConfig(this)
        }

    @SuppressLint("CheckResult")
    fun execute(): Single<RepositoryResult<Unit>> {
        // This subscription is not chained into the returned Single, which is what the CheckResult
        // suppression covers, so its outcome never affects the result.
        initialUserSetUp().subscribe()
        return if (useNewMoreTabAndAccount) {
            // zip emits only after both sources succeed and discards the migration value. An error
            // from either source, or an empty getSetup, fails the Single.
            Single.zip(
                mightyBotRepository.getSetup().firstOrError(),
                migrateCredentialsToTokenUser(),
                { mbResponse, _ -> mbResponse.toResult() }
            )
        } else {
            mightyBotRepository.getSetup().firstOrError().map { it.toResult() }
        }
    }
}
