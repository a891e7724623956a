package app.orderhistory.di

import androidx.appcompat.app.AppCompatActivity
import app.navigation5.AppNavigator
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import screen.ScreenViewModelProvider

// The order history's rows, each opening its order through the screen's navigator.
val orderHistoryModule = module {
    factory { (activity: AppCompatActivity) ->
        ScreenViewModelProvider(get<AppNavigator> { parametersOf(activity) }, get(), get(), get())
    }
}
