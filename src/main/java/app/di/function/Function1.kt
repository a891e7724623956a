package app.di.function

/**
 * `in P1` lets Function1<Any, R> serve where Function1<String, R> is expected.
 */
public interface Function1<in P1, out R> : Function<R> {

    public operator fun invoke(p1: P1): R
}
