// Stand-in for androidx.lifecycle:lifecycle-reactivestreams-ktx's Publisher.toLiveData(), which no
// registry here serves. Written for this project: a LiveData subscribed to the Publisher while active.
package androidx.lifecycle

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.concurrent.atomic.AtomicReference

fun <T> Publisher<T>.toLiveData(): LiveData<T> = PublisherLiveData(this)

private class PublisherLiveData<T>(private val publisher: Publisher<T>) : LiveData<T>() {

    private val subscriber = AtomicReference<LiveDataSubscriber?>()

    override fun onActive() {
        val s = LiveDataSubscriber()
        subscriber.set(s)
        publisher.subscribe(s)
    }

    override fun onInactive() {
        subscriber.getAndSet(null)?.cancel()
    }

    inner class LiveDataSubscriber : AtomicReference<Subscription?>(), Subscriber<T> {
        override fun onSubscribe(s: Subscription) {
            if (compareAndSet(null, s)) s.request(Long.MAX_VALUE) else s.cancel()
        }

        override fun onNext(item: T) = postValue(item)

        override fun onError(t: Throwable) {
            subscriber.compareAndSet(this, null)
            // Thrown straight back into the publisher on whichever thread calls onError; the
            // library instead rethrows it on the main thread.
            throw RuntimeException("LiveData does not handle errors from publishers", t)
        }

        override fun onComplete() {
            subscriber.compareAndSet(this, null)
        }

        fun cancel() = get()?.cancel()
    }
}
