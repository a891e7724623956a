package app.schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The schedulers the view models subscribe on. */
object SchedulersProvider {

    fun io(): Scheduler = Schedulers.io()
}
