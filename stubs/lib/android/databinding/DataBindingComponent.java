/*
 * Stand-in for data-binding compiler output: the DataBindingComponent interface. The app declares
 * no binding adapters that need a component, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
