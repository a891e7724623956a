/*
 * Tells whether the notification prompt may still be shown, by reading the prompt-shown setting.
 */
package domain

import kotlinx.coroutines.flow.first
import settings.SettingsRepository

class ConfigUseCaseImpl(
    private val settingsRepository: SettingsRepository,
    private val configRepository: ConfigRepository
) : ConfigUseCase {

    /**
     * Only the first emitted value is read, and any non-null value means the prompt was shown.
     */
    override suspend fun execute(): Boolean =
        settingsRepository.observeSetting(configRepository.promptShownKey).first() == null
}
