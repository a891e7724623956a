/*
 * Supplies a Koin definition exposing ReviewDetailUiState through the ReviewDetailUi type.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import review.detail2.ReviewDetailUi
import review.detail2.ReviewDetailUiState

/**
 * Parameters are ignored.
 */
private val reviewDetailUiDefinition: Scope.(ParametersHolder) -> ReviewDetailUi = {
    ReviewDetailUiState()
}
