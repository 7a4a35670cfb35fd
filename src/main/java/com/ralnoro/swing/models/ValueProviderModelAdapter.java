package com.ralnoro.swing.models;

import com.ralnoro.util.ValueItem;

/**
 * Adapts the values of a value provider to the value pickers' models. When a search of the
 * provider gives no values, the pickers' list shows the {@link #NO_RESULTS_FOUND} item, which
 * the pickers' renderers show by its label instead of formatting it as a value.
 */
public class ValueProviderModelAdapter {

    /**
     * The item standing in the list for "no values found"; its value is no value of any
     * provider, so it equals only itself.
     */
    public static final ValueItem NO_RESULTS_FOUND = new ValueItem(
            RB.getStringResource("ValueProviderModelAdapter.", "noResultsFound.txt"), //$NON-NLS-1$ //$NON-NLS-2$
            new Object());

    /**
     * The constructor is private so no instance is made; the class only holds the shared
     * NO_RESULTS_FOUND item.
     */
    private ValueProviderModelAdapter() {
    }
}
