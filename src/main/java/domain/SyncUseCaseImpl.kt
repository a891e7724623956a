/*
 * Marks the notification prompt as shown by saving "true" under the prompt-shown key.
 */
package domain

import settings.SettingsRepository

class SyncUseCaseImpl(
    private val settingsRepository: SettingsRepository,
    private val configRepository: ConfigRepository
) : SyncUseCase {

    override suspend fun execute() {
        // Any non-null text would do, since ConfigUseCaseImpl checks only for null.
        settingsRepository.saveSetting(configRepository.promptShownKey, true.toString())
    }
}
