package com.klg.jclass.chart.property;

/**
 * Reads a chart's saved properties (name and value pairs) from a source, for a
 * PropertyLoadModel to apply.
 */
public interface PropertyAccessModel {

    /** Reads the properties of the source (a file name); returns false when it can't. */
    public boolean getProperties(String source);

    /** The value read for a name, or null. */
    public String getProperty(String name);
}
