package com.ralnoro.util;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.TimeStampType;
import com.ralnoro.datatypes.TimeType;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * The ValueItem class represents a data item for use
 * in simple select boxes and similar components.
 * 
 * ValueItem objects contain a label used to display on the UI
 * (either a String or an Object that is converted to a String)
 * and an Object value associated with the label. This is useful when
 * creating select boxes because you can display one value to the 
 * user and return another.
 * 
 * ValueItem objects also contain a Map of name-value pairs that you may
 * set to store additional information with each item.
 */
@SASScope
public class ValueItem implements Comparable {
    private String label;
    private Object labelObject;
    private Object value;
    private transient Map attributeMap;
    
    public static String PARENT = "Parent";
    
    private ObjectToStringTransform defaultTransform;
    
    /**
     * Creates an empty ValueItem object.
     */
    public ValueItem() {
        // Both label and value start null, so every label and string getter falls back to null or
        // an empty string until one is set.
        this(null, null);
    }
    
    /**
     * Creates a ValueItem object with the given label and value.
     * A String label is used directly; any other label is kept as the label object.
     */
    public ValueItem(Object labelObject, Object value) {
    	// A String label is kept as is and is never passed through the transform; any other label
    	// is converted lazily by getLabel.
    	if (labelObject instanceof String) {
    		this.label = (String)labelObject;
    	} else {
    		setLabelObject(labelObject);
    	}
        this.value = value;
        
        // Time and Timestamp are checked before the general Date case because both extend
        // java.util.Date and would otherwise get the plain date format.
        defaultTransform = new ObjectToStringTransform() {
        	public Object transform(final Object input) {
        		Object result = null;
        		if (input instanceof Date) {
        			if (input instanceof Time) {
        				result = TimeType.DEFAULT_INSTANCE.getDisplayString(input, locale);
        			} else if (input instanceof Timestamp) {
        				result = TimeStampType.DEFAULT_INSTANCE.getDisplayString(input, locale);
        			} else {
        				result = DateType.DEFAULT_INSTANCE.getDisplayString(input, locale);
        			}
        		} else {
        			result = super.transform(input);
        		}
        		return result;
        	}
        };
        // A null input renders as an empty string rather than null.
        defaultTransform.setNullString("");
    }
    
    /**
     * Sets the label string that will be displayed to the user.
     */
    public void setLabel(String label) {
        this.label = label;
    }
    
    /**
     * Returns the label string associated with this value item.
     */
    public String getLabel() {
    	return getLabel(null);
    }
    
    /**
     * Returns the label string associated with this value item.
     */
    public String getLabel(final Locale locale) {
    	//***** Transform the Object toString and use that label if one isn't set instead ************
    	if (locale != null && defaultTransform != null) {
    		// The locale is stored on the shared transform, so it persists into later calls that
    		// pass a null locale.
    		defaultTransform.setLocale(locale);
    	}
    	if (label == null && labelObject != null) {
    		// The converted label object is cached in label, so later locale changes or
    		// setLabelObject calls do not reformat it until setLabel(null) clears it.
    		label = (String)defaultTransform.transform(labelObject);
    	} else
        if (label == null && value != null) {
        	// Without a label, the value is displayed
        	return (String)defaultTransform.transform(getValue());
        }
        // With no label, label object or value, this returns null.
        return label;
    }
    
    /**
     * Helper method to always return the value as a String
     * instead of its underlying Object type.
     */
    public String getValueAsString() {
    	return getValueAsString(null);
    }
    
    /**
     * Returns null only when the value is null; otherwise the value is rendered with the same
     * Date-aware transform used for labels.
     */
    public String getValueAsString(final Locale locale) {
    	if (locale != null && defaultTransform != null) {
    		defaultTransform.setLocale(locale);
    	}
        if (getValue() != null) {
        	return (String)defaultTransform.transform(getValue());
        }
        return null;
    }
    
    /**
     * Sets the label object that represents the Object that will be displayed to the user.
     */
    public void setLabelObject(final Object labelObject) {
    	this.labelObject = labelObject;
    }
    
    public Object getLabelObject() {
    	return labelObject;
    }
    
    /**
     * Sets the value object associated with this value item.
     */
    public void setValue(Object value) {
        this.value = value;
    }
    
    /**
     * Returns the Object associated with this value item.
     */
    public Object getValue() {
        return value;
    }
    
    /**
     * Returns a Collection of names for the attributes
     * created using the setAttribute() method.
     */
    public Collection getAttributesNames() {
        if (attributeMap == null) {
            // The empty list is immutable, so callers cannot add names through it.
            return Collections.EMPTY_LIST;
        }
        // This is the live key set, so removing a name here removes that attribute.
        return attributeMap.keySet();
    }
    
    /**
     * Returns the value (as an Object) for the named attribute.
     * If no attribute with the specified name exists, null is returned.
     */
    public Object getAttribute(String attributeName) {
        if (attributeMap == null) {
            return null;
        }
        return attributeMap.get(attributeName);
    }
    
    /**
     * Sets the value of the specified attribute. The name of the attribute can
     * be any string that uniquely identifies the value it represents.
     */
    public void setAttribute(String attributeName, Object value) {
        if (attributeName == null) {
            throw new IllegalArgumentException("Null attribute names are not allowed.");
        }
        
        // Only Object arrays are rejected; primitive arrays such as int[] are accepted.
        if (value instanceof Object[]) {
            throw new IllegalArgumentException("Array attribute values are not allowed.");
        }
        
        _getAttributesNonNull().put(attributeName, value);
    }
    
    private Map _getAttributesNonNull() {
        if (attributeMap == null) {
            // The map is created on first write, so items without attributes carry none and the
            // field is transient, which means attributes are not serialized.
            attributeMap = new HashMap(2);
        }
        return attributeMap;
    }
    
    /**
     * Returns the label for this item, falling back to the label object
     * and then the value; an empty string if none is set.
     */
    public String toString() {
    	// getLabel is tried first and already falls back to the formatted label object or value,
    	// so the later branches run only when all are null.
    	if (getLabel() != null) {
    		return getLabel();
    	} else if (getLabelObject() != null) {
    		return getLabelObject().toString();
    	} else if (getValue() != null) {
    		return (String)defaultTransform.transform(getValue());
    	} else {
    		return "";
    	}
    }
    
    /**
     * Hashes the resolved label, which may be derived from the label object or value, so it
     * matches the label comparison in equals.
     */
    public int hashCode() {
        int code = 0;
        if (getLabel() != null) {
            code += getLabel().hashCode();
        }
        if (getValue() != null) {
            code += getValue().hashCode();
        }
        if (attributeMap != null) {
            code += attributeMap.hashCode();
        }
        return code;
    }
    
    public boolean equals(Object otherValue) {
        if (otherValue instanceof ValueItem) {
            ValueItem otherItem = (ValueItem) otherValue;
            // getLabel can cache a formatted label object on either item as a side effect of
            // comparing.
            if (!Util.equal(getLabel(), otherItem.getLabel())) {
                return false;
            }
            if (!Util.equal(getLabelObject(), otherItem.getLabelObject())) {
            	return false;
            }
            if (!Util.equal(getValue(), otherItem.getValue())) {
                return false;
            }
            
            // When both maps exist they are compared entry by entry, with a null value matching
            // only a key present with null.
            if (attributeMap != null && otherItem.attributeMap != null) {
            	// They are both sets of properties, so we to test each to make sure they identical as sets
            	if (otherItem.attributeMap == attributeMap) {
            		// If they are referencing the same property set, then we can exit early with a true
            		return true;
            	} else if (otherItem.attributeMap.size() != attributeMap.size()) {
            		// But if they are different property sets, they have to be the same size
            		return false;
            	}
            	for (Iterator i = attributeMap.entrySet().iterator(); i.hasNext(); ) {
            		Map.Entry e = (Map.Entry)i.next();
            		Object key = e.getKey();
            		Object value = e.getValue();
            		if (value != null) {
            			if (!Util.equal(value, otherItem.attributeMap.get(key))) {
            				return false;
            			}
            		} else {
            			// A null value only matches a key that is present with a null value
            			if (otherItem.attributeMap.get(key) != null || !otherItem.attributeMap.containsKey(key)) {
            				return false;
            			}
            		}
            	}
            } else if (!Util.equal(attributeMap, otherItem.attributeMap)) {
            	// Note here that if one map is null, the other has to be too
                return false;
            }
            return true;
        }
        return false;
    }
    
    public int compareTo(final ValueItem vi) {
    	//
		// Compares the labels first; when they compare as equal or as
		// Integer.MAX_VALUE, falls back to the label objects and then the values.
		//
		int compare = 0;
		Object v1 = getLabel();
		Object v2 = vi.getLabel();
		compare = GenericComparator.defaultInstance.compare(v1, v2);
		// Integer.MAX_VALUE from the comparator is treated like a tie and falls through to the
		// next key.
		if (compare == Integer.MAX_VALUE || compare == 0) {
			//
			// Try the label object first
			//
			v1 = getLabelObject();
			v2 = vi.getLabelObject();
			compare = GenericComparator.defaultInstance.compare(v1, v2);
		}
		if (compare == Integer.MAX_VALUE || compare == 0) {
			//
			// Try the value object last
			//
			v1 = getValue();
			v2 = vi.getValue();
			compare = GenericComparator.defaultInstance.compare(v1, v2);
		}
		// May still be Integer.MAX_VALUE if every key returned it, so callers should test only the
		// sign.
		return compare;
	}
	public int compareTo(final Object obj) {
		// A non-ValueItem argument throws ClassCastException.
		return this.compareTo((ValueItem)obj);
	}
}
