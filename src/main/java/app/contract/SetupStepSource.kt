/*
 * Contract with a single method returning a list of Country values as steps.
 */
package app.contract

import app.models.Country

interface SetupStepSource {
    fun getSteps(): List<Country>
}
