// The binding component the data-binding compiler generates; empty, as no binding adapter here is an instance method.
package androidx.databinding;

public interface DataBindingComponent {
}
