/* Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not on Maven Central). */
package androidx.databinding;

public interface DataBindingComponent {
}
