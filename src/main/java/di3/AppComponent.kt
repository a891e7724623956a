/*
 * Singleton-scoped graph, built from an Application through its builder, that injects into
 * InjectionTarget instances.
 */
package di3

import android.app.Application
import app.application.InjectionTarget
import javax.inject.Singleton

@Singleton
interface AppComponent {

    fun inject(target: InjectionTarget)

    interface ComponentBuilder {
        fun build(): AppComponent

        fun application(application: Application): ComponentBuilder
    }
}
