package com.ralnoro.iquery.metadata.business;

import java.io.Serializable;

/**
 * How a query refers to the model it reads: where the model is stored and its label when the
 * reference was made.
 */
public class BusinessModelReferenceInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String _persistentLocation;
    /**
     * The label may since differ from the model's current label, because it is fixed when the
     * reference is made.
     */
    private final String _label;

    /**
     * Both values are stored as given; null is not checked.
     */
    public BusinessModelReferenceInfo(String persistentLocation, String label) {
        _persistentLocation = persistentLocation;
        _label = label;
    }

    /** @return the path the model is read from */
    public String getPersistentLocation() {
        return _persistentLocation;
    }

    public String getLabel() {
        return _label;
    }

    /**
     * Only the location is printed, so two references to the same path print alike whatever their
     * labels.
     */
    public String toString() {
        return _persistentLocation;
    }
}
