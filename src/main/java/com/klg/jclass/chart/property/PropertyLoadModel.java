package com.klg.jclass.chart.property;

/** Applies properties read by a PropertyAccessModel to an object. */
public interface PropertyLoadModel {

    /**
     * @param access where the properties were read
     * @param prefix what the property names start with; null for the loader's own
     */
    public void loadProperties(PropertyAccessModel access, String prefix);
}
