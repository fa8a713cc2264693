package androidx.databinding;

/**
 * The app's binding component: every binding adapter in the tree is static, so it asks for no instance.
 */
public interface DataBindingComponent {
}
