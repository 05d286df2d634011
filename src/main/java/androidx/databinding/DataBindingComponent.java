package androidx.databinding;

/**
 * The binding component of the app, which a data-binding build generates: the app's layouts use no
 * binding adapter that needs an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
