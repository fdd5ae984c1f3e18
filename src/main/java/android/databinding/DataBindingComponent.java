package android.databinding;

/**
 * The component interface that the data-binding compiler generates for each app. This app binds no
 * custom adapters, so it has no members.
 */
public interface DataBindingComponent {
}
