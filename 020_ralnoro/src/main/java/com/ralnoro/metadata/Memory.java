package com.ralnoro.metadata;

/**
 * No local properties or methods.
 * 
 */
@Deprecated
public interface Memory extends ContentLocation
{

    // Method to initialize required attributes of this object and its filter.
    public void initializeRequiredObjects();
    // Method to initialize attributes that are predecessor to some other attributes
    public void initializePredObjects();

}
