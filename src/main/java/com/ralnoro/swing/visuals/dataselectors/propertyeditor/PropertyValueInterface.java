package com.ralnoro.swing.visuals.dataselectors.propertyeditor;

import java.util.Locale;

/**
 * A value of a property, as stored and as shown.
 */
public interface PropertyValueInterface {

    /** The value as stored. */
    Object getUnformattedValue();

    /** The value as shown to the user, or null. */
    String getFormattedValue();

    /**
     * Whether this value is the same property value as another, compared as the
     * user sees them in the locale (for example text compared by the locale's
     * collation rather than by identity).
     */
    boolean equals(PropertyValueInterface other, Locale locale);
}
