// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding;

/**
 * The per-app interface the data-binding compiler generates to hand instance binding adapters to
 * bindings. None of this app's binding adapters are instance methods, so it declares nothing; the
 * generated bindings only pass it around (and it is null unless a caller supplies one).
 */
public interface DataBindingComponent {
}
