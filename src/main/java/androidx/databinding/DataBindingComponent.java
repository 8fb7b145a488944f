package androidx.databinding;

/**
 * The component that the data-binding compiler generates for an app. This app declares no
 * instance binding adapters, so it carries no getters; ViewDataBinding and DataBindingUtil take it
 * as a parameter type.
 */
public interface DataBindingComponent {
}
