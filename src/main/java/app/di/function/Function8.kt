package app.di.function

/**
 * Declares no invoke; only marks an eight-parameter function type with these variances.
 */
public interface Function8<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, out R> :
    Function<R>
