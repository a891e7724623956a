/*
 * Implements ResourceProvider by resolving string and integer resource ids through the context
 * injected under the name "applicationContext".
 */
package app.resources2

import android.content.Context
import androidx.annotation.IntegerRes
import javax.inject.Inject
import javax.inject.Named

class ContextResourceReader @Inject constructor(
    @Named("applicationContext") private val applicationContext: Context
) : ResourceProvider {

    override fun getString(stringId: Int): String = applicationContext.getString(stringId)

    @Suppress("Unused")
    override fun getInteger(@IntegerRes integerId: Int): Int =
        applicationContext.resources.getInteger(integerId)
}
