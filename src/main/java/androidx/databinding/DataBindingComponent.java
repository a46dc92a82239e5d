package androidx.databinding;

/** Component interface that the data-binding runtime passes to bindings; this app adds no adapters. */
public interface DataBindingComponent {}
