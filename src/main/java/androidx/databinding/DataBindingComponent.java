package androidx.databinding;

/**
 * The component interface that the data-binding compiler normally generates. The app's layouts
 * declare no binding adapters that need instances, so it has no members.
 */
public interface DataBindingComponent {
}
