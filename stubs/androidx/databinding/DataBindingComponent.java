// Replacement for the unserved androidx.databinding runtime: the component that generated bindings take.
package androidx.databinding;

public interface DataBindingComponent {
}
