package app.location.permission

import app.core.mapper.ObjectMapper
import com.tbruyelle.rxpermissions2.Permission
import state.UiState

/**
 * A location permission's answer as the screens read it: granted is [UiState.Content], refused
 * [UiState.Error].
 */
class LocationPermissionMapper : ObjectMapper<UiState, Permission> {
    override fun map(origin: Permission): UiState = if (origin.granted) UiState.Content else UiState.Error
}
