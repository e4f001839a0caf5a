package androidx.databinding;

/** The app's binding-adapter component: empty, as no binding adapter needs an instance (normally generated). */
public interface DataBindingComponent {
}
