package app.di.function

/**
 * Declares no invoke; only marks a six-parameter function type with these variances.
 */
public interface Function6<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Function<R>
