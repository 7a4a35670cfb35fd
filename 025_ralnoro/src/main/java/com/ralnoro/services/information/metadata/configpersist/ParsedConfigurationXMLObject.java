/*
 * Holds the parsed constraints for one configuration property in a single string-keyed map: an
 * enumeration list of EnumerationItem objects with its own options map, plus selection, integer,
 * numeric and string-length range maps. Setters store the caller's collections under fixed keys,
 * and the map getters hand them back, or null when the key was never set. The typed bound getters
 * and the others-allowed flag throw IllegalArgumentException when their backing map or key is
 * missing, so callers check the matching is...Set method first. The enumeration value and label
 * views are rebuilt from the stored list on every call, keeping its order.
 */
package com.ralnoro.services.information.metadata.configpersist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Description: This class contains objects for parsed data
 * for a property tag in a configuration XML file.
 */
public class ParsedConfigurationXMLObject
{
    /**
     * Keys used here are "Enumeration" (a List of EnumerationItem) and "EnumerationOptions",
     * "SelectionRange", "IntegerRange", "NumericRange" and "StringLengthRange" (each a Map). The
     * collections are raw, so values are cast on read, and a wrongly typed entry fails with
     * ClassCastException only when a getter reads it.
     */
    protected Map mappings = new HashMap();
    /**
     * Builds a new list holding each item's value in stored order. The result is null when no
     * enumeration was set, which differs from the empty list returned for an enumeration set to an
     * empty list.
     */
    public List getEnumerationValues()
    {
        if (mappings.containsKey("Enumeration"))
        {
            List results = new ArrayList();
            List bindings = (List)mappings.get("Enumeration");
            int size = bindings.size();
            for (int i=0; i<size; i++)
            {
                results.add(((EnumerationItem)bindings.get(i)).getValue());
            }
            return results;
        }
        else
        {
            return null;
        }            
    }

    public List getEnumerationItems()
    {
        if (mappings.containsKey("Enumeration"))
        {
            List results = new ArrayList();
            // Returns the stored list object itself rather than a new list, so changes made
            // through the result alter this object's enumeration.
            results = (List)mappings.get("Enumeration");
            return results;
        }
        else
        {
            return null;
        }            
    }

    public List getEnumerationTextLabels()
    {
        // Passes a null locale through to EnumerationItem.getTextLabel.
        return getEnumerationTextLabels(null);
    }

    public List getEnumerationTextLabels(Locale locale)
    {
        if (mappings.containsKey("Enumeration"))
        {
            List results = new ArrayList();
            List bindings = (List)mappings.get("Enumeration");
            int size = bindings.size();
            String label= null;
            boolean unique = true;
            for (int i=0; i<size; i++)
            {
                EnumerationItem compMap = (EnumerationItem)bindings.get(i);
                // When an item has no label for the locale, its value stands in, so the result
                // matches getEnumerationValues in size and order. Example: items a labelled
                // "Alpha" and b with no label give ["Alpha", b].
                label = compMap.getTextLabel(locale);
                if (label != null)
                {
                    results.add(label);
                }
                else
                {
                    results.add(compMap.getValue());
                }
            }
            return results;
        }
        else
        {
            return null;
        }            
    }

    /**
     * Get a map of values to labels
     */
    public Map getEnumerationValuesLabelsMap(Locale locale)
    {
        if (mappings.containsKey("Enumeration"))
        {
            // LinkedHashMap keeps item order. For a duplicate value the later item's label
            // replaces the earlier one, while the key keeps its first position. Unlike
            // getEnumerationTextLabels, a missing label is stored as null, with no fallback to the
            // value.
            Map results = new LinkedHashMap();
            List bindings = (List)mappings.get("Enumeration");
            int size = bindings.size();
            String label= null;
            boolean unique = true;
            for (int i=0; i<size; i++)
            {
                EnumerationItem compMap = (EnumerationItem)bindings.get(i);
                results.put(compMap.getValue(), compMap.getTextLabel(locale));
            }
            return results;
        }
        else
        {
            return null;
        }            
    }
 
    /**
     * Return true if the labels are unique
     */
    public boolean hasUniqueTextLabels(Locale locale)
    {
        if (mappings.containsKey("Enumeration"))
        {
            // Both lists come from the same stored list, and missing labels fall back to values.
            List values = getEnumerationValues();
            List labels = getEnumerationTextLabels(locale);
            if ( (values == null) || (labels == null) )
            {
                return false;
            }
            // Compares element by element. Values [a, b] with labels [a, b] give false, and labels
            // ["Alpha", b] give true, so the result is true only when at least one item has a
            // label different from its value.
            if (labels.equals(values))
            {
                return false;
            }
            return true;
        }
        else
        {
            return false;
        }            
    }

    /**
     * Set the Enumeration data
     */
    public void setEnumerationData(List bindings)
    {
        // Stores the caller's list as is. The enumeration getters read it on each call, so later
        // changes to that list show through here.
        mappings.put("Enumeration", bindings);
    }

    /**
     * Set the enumeration options
     */
    public void setEnumerationOptions(Map options)
    {
        // isEnumerationOthersAllowed expects this map to hold "isOthersAllowed" mapped to a
        // Boolean.
        mappings.put("EnumerationOptions",options);
    }

    /*
     * Return true if the enumeration others allowed has been set
     */
    public boolean isEnumerationOthersAllowedSet()
    {
        // Only tests whether the key is present, not its value. A stored false still returns true
        // here, which makes this the guard to call before isEnumerationOthersAllowed.
        if (mappings.containsKey("EnumerationOptions"))
        {
            Map results = (Map)mappings.get("EnumerationOptions");
            if (results.containsKey("isOthersAllowed"))
            {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Return true if Objects not in the list are allowed
     */
    public boolean isEnumerationOthersAllowed()
    {
        if (!mappings.containsKey("EnumerationOptions"))
        {
            throw new IllegalArgumentException();
        }
        Map results = (Map)mappings.get("EnumerationOptions");
        if (!results.containsKey("isOthersAllowed"))
        {
            throw new IllegalArgumentException();
        }
        // The stored value must be a Boolean, or the cast throws ClassCastException.
        return ((Boolean)results.get("isOthersAllowed")).booleanValue();
    }

    /**
     * Get an enumeration range
     */
    public Map getSelectionRange()
    {
        // No typed accessors read this map. It is returned exactly as stored.
        if (mappings.containsKey("SelectionRange"))
        {
            return (Map)mappings.get("SelectionRange");
        }
        else
        {
            return null;
        }            
    }

    /**
     * Set the enumeration range
     */
    public void setSelectionRange(Map options)
    {
        mappings.put("SelectionRange",options);
    }

    /**
     * Get an IntegerRange
     */
    public Map getIntegerRange()
    {
        if (mappings.containsKey("IntegerRange"))
        {
            return (Map)mappings.get("IntegerRange");
        }
        else
        {
            return null;
        }            
    }

    /**
     * Set an IntegerRange
     */
    public void setIntegerRange(Map options)
    {
        // getIntegerRangeValues reads the keys "min", "max" and "increment" from this map as
        // Integer values.
        mappings.put("IntegerRange",options);
    }

    /**
     * Return true if the interval minimum is set
     */
    public boolean isIntegerRangeMinimumSet() { return isIntegerRangeValueSet("min"); }

    /**
     * Return true if the interval maximum is set
     */
    public boolean isIntegerRangeMaximumSet() { return isIntegerRangeValueSet("max"); }

    /**
     * Return true if the interval increment is set
     */
    public boolean isIntegerRangeIncrementSet() { return isIntegerRangeValueSet("increment"); }

    /**
     * Return true if an interval value is set
     */
    protected boolean isIntegerRangeValueSet(String statbuf)
    {
        // The keyword is validated before any lookup, so an invalid keyword throws even when no
        // integer range was set.
        if (!ConfigurationXMLPersistenceUtility.isValidKeyWord(statbuf))
        {
            throw new IllegalArgumentException();
        }
        if (mappings.containsKey("IntegerRange"))
        {
            Map results = (Map)mappings.get("IntegerRange");
            // Checks only that the key is present, not what it maps to.
            if (results.containsKey(statbuf))
            {
                return true;
            }
            return false;
        }
        else
        {
            return false;
        }
    }

    /**
     * Get the interval minimum
     */
    public int getIntegerRangeMinimum()
    {
        return getIntegerRangeValues("min");
    }

    /**
     * Get the interval maximum
     */
    public int getIntegerRangeMaximum()
    {
        return getIntegerRangeValues("max");
    }

    /**
     * Get the interval value
     */
    protected int getIntegerRangeValues(String statbuf)
    {
        // A missing range throws before the keyword is checked. Both checks raise the same
        // exception type.
        if (!mappings.containsKey("IntegerRange"))
        {
            throw new IllegalArgumentException();
        }
        if (!ConfigurationXMLPersistenceUtility.isValidKeyWord(statbuf))
        {
            throw new IllegalArgumentException();
        }
        Map results = (Map)mappings.get("IntegerRange");
        if (results.containsKey(statbuf))
        {
            // The stored value must be an Integer. Any other Number type throws ClassCastException
            // here.
            return ((Integer)results.get(statbuf)).intValue();
        }
        // Unset bounds fall back to open ends: max becomes Integer.MAX_VALUE, increment becomes 0,
        // and min or any other valid keyword becomes Integer.MIN_VALUE. Example: a range {"max":
        // 10} gives min Integer.MIN_VALUE, max 10 and increment 0.
        if (statbuf.equals("max"))
        {
            return Integer.MAX_VALUE;
        }
        else if (statbuf.equals("increment"))
        {
            return 0;
        }
        // default, add code above in if/then part to override
        return Integer.MIN_VALUE;
        
    }

    /**
     * Get the interval increment
     */
    public int getIntegerRangeIncrement()
    {
        return getIntegerRangeValues("increment");
    }    
 
    /**
     * Get a NumericRange
     */
    public Map getNumericRange()
    {
        if (mappings.containsKey("NumericRange"))
        {
            return (Map)mappings.get("NumericRange");
        }
        else
        {
            return null;
        }            
    }

    /**
     * Set an NumericRange
     */
    public void setNumericRange(Map options)
    {
        // getNumericRangeValues reads "min" or "minExclusive", "max" or "maxExclusive", and
        // "increment" from this map as Number values.
        mappings.put("NumericRange",options);
    }

    /**
     * Return true if the interval minimum is set
     */
    public boolean isNumericRangeMinimumSet() { return isNumericRangeValueSet("min"); }

    /**
     * Return true if the interval maximum is set
     */
    public boolean isNumericRangeMaximumSet() { return isNumericRangeValueSet("max"); }

    /**
     * Return true if the interval increment is set
     */
    public boolean isNumericRangeIncrementSet() { return isNumericRangeValueSet("increment"); }

    /**
     * Return true if an interval value is set
     */
    protected boolean isNumericRangeValueSet(String statbuf)
    {
        if (!ConfigurationXMLPersistenceUtility.isValidKeyWord(statbuf))
        {
            throw new IllegalArgumentException();
        }
        if (mappings.containsKey("NumericRange"))
        {
            Map results = (Map)mappings.get("NumericRange");
            // A bound counts as set when either its inclusive or its exclusive key is present. A
            // valid keyword other than min, max or increment yields false.
            if (statbuf.equals("min"))
            {
                if ( (!results.containsKey("min")) && 
                     (!results.containsKey("minExclusive")) )
                {
                    return false;
                }
                return true;
            }
            else if (statbuf.equals("max"))
            {
                if ( (!results.containsKey("max")) && 
                     (!results.containsKey("maxExclusive")) )
                {
                    return false;
                }
                return true;
            }
            else if (statbuf.equals("increment"))
            {
                if (results.containsKey("increment"))
                {
                    return true;
                }
                return false;
            }            
            return false;
        }
        else
        {
            return false;
        }
    }

    /**
     * Get the interval minimum
     */
    public java.lang.Number getNumericRangeMinimum()
    {
        return getNumericRangeValues("min");
    }

    /**
     * Get the interval maximum
     */
    public java.lang.Number getNumericRangeMaximum()
    {
        return getNumericRangeValues("max");
    }

    /**
     * Get the interval increment
     */
    public java.lang.Number getNumericRangeIncrement()
    {
        return getNumericRangeValues("increment");
    }    
 
    /**
     * Get the interval value
     */
    protected java.lang.Number getNumericRangeValues(String statbuf)
    {
        if (!mappings.containsKey("NumericRange"))
        {
            throw new IllegalArgumentException();
        }
        if (!ConfigurationXMLPersistenceUtility.isValidKeyWord(statbuf))
        {
            throw new IllegalArgumentException();
        }
        Map results = (Map)mappings.get("NumericRange");
        if (statbuf.equals("min"))
        {
            if ( (!results.containsKey("min")) && 
                 (!results.containsKey("minExclusive")) )
            {
                return null;
            }            
            // When both "min" and "minExclusive" are present, the inclusive "min" value is
            // returned. Example: {"min": 1, "minExclusive": 2} gives 1, although
            // isNumericRangeMinimumExclusive would still report true because it only looks for
            // minExclusive.
            if (results.containsKey("min"))
            {
                return (java.lang.Number)results.get("min");
            }
            else
            {
                return (java.lang.Number)results.get("minExclusive");
            }
        }
        else if (statbuf.equals("max"))
        {
            if ( (!results.containsKey("max")) && 
                 (!results.containsKey("maxExclusive")) )
            {
                // max not set
                return null;
            }
            // Same precedence as the minimum: "max" is preferred over "maxExclusive".
            if (results.containsKey("max"))
            {
                return (java.lang.Number)results.get("max");
            }
            else
            {
                return (java.lang.Number)results.get("maxExclusive");
            }
            
        }
        else if (statbuf.equals("increment"))
        {
            if (results.containsKey("increment"))
            {
                return (java.lang.Number)results.get("increment");
            }            
            // increment isn't set
            return null;
        }            
        // default, add code above in if/then part to override
        return null; 
    }

    /**
     * Get a boolean value of whether the minimum is exclusive
     */
    public boolean isNumericRangeMinimumExclusive()
    {
        // This check also confirms that the NumericRange map exists, which
        // isNumericRangeValueExclusive depends on. If the minimum is unset, the method throws
        // instead of answering false.
        if (isNumericRangeValueSet("min"))
        {
            return isNumericRangeValueExclusive("min");
        }
        throw new IllegalArgumentException();
    }

    /**
     * Get a boolean value of whether the maximum is exclusive
     */
    public boolean isNumericRangeMaximumExclusive()
    {
        if (isNumericRangeValueSet("max"))
        {
            return isNumericRangeValueExclusive("max");
        }
        throw new IllegalArgumentException();
    }

    /**
     * Return true if an interval value is exclusive
     */
    protected boolean isNumericRangeValueExclusive(String statbuf)
    {
        if (!ConfigurationXMLPersistenceUtility.isValidKeyWord(statbuf))
        {
            throw new IllegalArgumentException();
        }
        // This map is read without a presence check, so the method relies on callers having
        // confirmed the bound through isNumericRangeValueSet. Any keyword other than "min" takes
        // the maximum branch.
        Map results = (Map)mappings.get("NumericRange");
        if (statbuf.equals("min"))
        {
            if (results.containsKey("minExclusive"))
            {                
                return true;
            }            
            return false;
        }
        else
        {
            if (results.containsKey("maxExclusive"))
            {                
                return true;
            }            
            return false;
        }
    }

    /**
     * Get a StringLengthRange
     */
    public Map getStringLengthRange()
    {
        // Like the selection range, this map has no typed accessors here and is returned exactly
        // as stored, or null when it was never set.
        if (mappings.containsKey("StringLengthRange"))
        {
            return (Map)mappings.get("StringLengthRange");
        }
        else
        {
            return null;
        }            
    }

    /**
     * Set an StringLengthRange
     */
    public void setStringLengthRange(Map options)
    {
        mappings.put("StringLengthRange",options);
    }

}
