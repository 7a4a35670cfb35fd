package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;

import java.util.Collection;

/**
 * Allows storage of meta-data and immutable values with a single value container.
 * The type of the value can vary between multiple AnnotatedValue.</br>
 * AnnotatedValue store any number of annotations, each identified by a user specified key
 * and return them later
 */
@SASScope
public interface AnnotatedValueInterface
{
    /**
     * Reserved annotation key under which a formatted form of the value can be stored.
     */
    public final static String SAS_ANNOTATION_FORMATTED_VALUE = "_SAS_FORMATTED_VALUE";
    
    /**
     * Get a collection of the keys of the annotations associated with this value
     * @return the keys of the annotations
     */
    
    public Collection getAnnotationKeys();
    
    /**
     * Gets a annotation from this value
     * @param annotationKey the key to find the annotation for
     * @return the value associated with the key, null if the key is not found
     */
    public Object getAnnotationValue(String annotationKey); 
    
    /**
     * Checks to see if an annotation exists for the value
     * @param annotationKey the key to check if the annotation exists for
     * @return true if the annotation exists and false if it does not exist
     */
    public boolean isAnnotationValueAvailable(String annotationKey);
    
    /**
     * Get the underlying value without any of the annotation data
     * @return the value with no annotations
     */
    public Object getValue();
}
