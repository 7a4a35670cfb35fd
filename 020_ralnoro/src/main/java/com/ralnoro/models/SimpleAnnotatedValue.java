package com.ralnoro.models;

import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * a simple (read/write) implementation of MutableAnnotatedValue
 */
public class SimpleAnnotatedValue
 implements MutableAnnotatedValueInterface
{

    
    /**
     * Create a simple AnnotatedValue, values like annotations or 
     * the value of the AnnotatedValue itself have to be set using the setXXX 
     * methods.
     */
    public SimpleAnnotatedValue()
    {
    }
        
    /**
     * Create a simple AnnotatedValue.
     * @param value the value of the AnnotatedValue. (see getValue/setValue).
     * @param locale the value's locale.
     */
    public SimpleAnnotatedValue(Object value, Locale locale)
    {
        // The locale is accepted but never stored.
        setValue(value, locale);
    }

        
    /**
     * Create a simple AnnotatedValue.
     * @param value the value of the AnnotatedValue. (see getValue/setValue).
     * @param key key of the first annotation
     * @param annotation the value of first annotation (see setAnnotationValue).
     * @param locale the locale of the value and the annotation.
     */    
    public SimpleAnnotatedValue(Object value, String key, Object annotation, Locale locale)
    {
        setValue(value, locale);
        setAnnotationValue(key, annotation, locale);
    }
    
    public Collection getAnnotationKeys()
    {
        // The map is created lazily. The empty list returned here is immutable, while a non-empty
        // result is a fresh copy the caller may change.
        if (annotations==null)
            return Collections.EMPTY_LIST;
        else
        {
            Collection keySet = annotations.keySet();
            ArrayList keys = new ArrayList(keySet.size());
            keys.addAll(keySet);
            return keys;        
        }
    }

    /**
     * Set the value associated with the key, old value is overwritten (if any).
     * @param key the key 
     * @param value the associated value
     * @param locale the annotation's locale
     */
    public void setAnnotationValue(String key, Object value, Locale locale)
    {
        if (annotations==null)
            annotations = new LinkedHashMap(1);
        annotations.put(key, value);
    }

    /**
     * Return the annotation's value for the associated key.
     * @param key the annotation whose value you want.
     * @return the value or the annotation or null if the value is null.   
     * @throws IllegalArgumentException if the annotation`s key is not found.
     * @see #isAnnotationValueAvailable
     * @see #getAnnotationKeys
     */
    public Object getAnnotationValue(String key)
    {
        // containsKey is checked so that a key stored with a null value returns null instead of
        // throwing.
        if (annotations!=null && annotations.containsKey(key))
            return annotations.get(key);
        throw new IllegalArgumentException("Specified annotation not found : " + key);
    }

    /**
     * True/False if the specified annotation key is found.
     * @param key the annotation of interest.
     * @return true if the key is found.
     */
    public boolean isAnnotationValueAvailable(String key)
    {
        if (annotations==null)
            return false;
        return annotations.containsKey(key);
    }
    
    /**
     * Clear the annotation's associated value.  No-op if key is not found.
     * @param key the annotation to remove.
     */
    public void clearAnnotationValue(String key)
    {
        if (annotations==null)
            return;
        annotations.remove(key);
    }

    /**
     * Retrieve the value.
     *
     * @return    The value.
     */
    public Object getValue()
    {
        return value;
    }

    /**
     * Sets the value.
     *
     * @param value the value.
     * @param locale the value's locale.
     */
    public void setValue(Object value, Locale locale)
    {
        this.value = value;
    }



    public boolean equals(Object otherValue)
    {
        // Only exact SimpleAnnotatedValue instances, or subclasses, compare equal; other
        // implementations of the interface never do.
        if(otherValue instanceof SimpleAnnotatedValue)
        {
            SimpleAnnotatedValue otherItem = (SimpleAnnotatedValue)otherValue;
            
            if(!Util.equal(this.getValue(), otherItem.getValue()))
                return false;

            if (annotations!=null && otherItem.annotations!=null)
            {
                // Sharing the same map settles equality at once; the values have already been
                // compared.
                if (otherItem.annotations == this.annotations)
                    return true;
            
                if (otherItem.annotations.size() != this.annotations.size())
                    return false;
                
                for(Iterator i = annotations.entrySet().iterator();i.hasNext();)
                {
                    Map.Entry e = (Map.Entry)i.next();
                    Object key = e.getKey();
                    Object value = e.getValue();
                    if (value == null)
                    {
                        // a null value matches only a null value stored under the same key
                        if (otherItem.annotations.get(key) == null && otherItem.annotations.containsKey(key))
                            continue;
                        return false;
                        
                    }
                    if(!Util.equal(value, otherItem.annotations.get(key)))
                        return false;
                }
            }
            else if (!Util.equal(this.annotations, otherItem.annotations))
            {
                return false;   
            }
        }
        else
            return false;

        return true;
    }

    public int hashCode()
    {
        int hash = (value == null) ? 0 : value.hashCode();
        if (annotations != null)
            hash = 31 * hash + annotations.hashCode();
        return hash;
    }

    private Map annotations;
    private Object value;

}
