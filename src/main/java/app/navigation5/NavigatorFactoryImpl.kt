package app.navigation5

import android.app.Activity
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Implementation of NavigatorFactory that uses Koin to resolve AppNavigator instances.
 */
class NavigatorFactoryImpl @Inject constructor() : NavigatorFactory, KoinComponent {
    /**
     * The activity is passed as a Koin definition parameter, so the AppNavigator binding must
     * accept an Activity argument.
     */
    override fun createNavigator(activity: Activity): AppNavigator {
        return get<AppNavigator>(parameters = { parametersOf(activity) })
    }
}
