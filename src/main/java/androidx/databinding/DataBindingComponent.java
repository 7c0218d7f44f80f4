package androidx.databinding;

/**
 * The app's binding component, normally written by the data-binding compiler. No layout uses an
 * instance binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
