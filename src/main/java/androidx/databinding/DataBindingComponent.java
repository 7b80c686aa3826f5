package androidx.databinding;

/** Written by the data-binding compiler in a Gradle build; empty: no instance binding adapters. */
public interface DataBindingComponent {
}
