package app.di.function

/**
 * Callable with no arguments; `out R` lets Function0<Sub> serve as Function0<Super>.
 */
public interface Function0<out R> : Function<R> {

    public operator fun invoke(): R
}
