package com.ralnoro.entities.persist;

import com.ralnoro.entities.edit.models.providers.DynamicValuesProviderInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class hold the entity attribute information resulting from xsl
 * processing of the configuration XML for a specified version and locale.
 * <p>
 * The writer for this information needs to hold default values if they have not
 * be changed. Therefore specialized write methods are provided to check if a
 * given property has been set, or an explicit default method is provided for
 * properties which cannot be nulled.
 */
public class ParsedConfigurationXMLObject {

    /**
     * All option groups share this one map under fixed keys ("Enumeration", "EnumerationOptions",
     * "SelectionRange", "IntegerRange", "NumericRange", "StringLengthRange"), and a key that is
     * absent is how "not set" is told apart from a default value.
     */
    protected Map mappings = new HashMap();
    protected DynamicValuesProviderInterface dvpi;
    protected String queryType;
    private String version;

    /**
     * Returns the enumeration Values if present. This is a convenience method
     * (only) comparable to ListEntriesInterface.getListEntryValues
     * 
     * @return List of values (objects) if present, null if not
     */
    public List getEnumerationValues() {
        // The values come back in the same order as the stored EnumerationItems, so index i here
        // matches index i of getEnumerationTextLabels.
        if (mappings.containsKey("Enumeration")) {
            List valuesList = new ArrayList();
            List eItemsList = (List) mappings.get("Enumeration");
            int listSize = eItemsList.size();
            for (int i = 0; i < listSize; i++) {
                valuesList.add(((EnumerationItem) eItemsList.get(i)).getValue());
            }
            return valuesList;
        }
        return null;
    }

    /**
     * Checks to see if there are any enumerationItems
     * 
     * @return true if enumeration items have been set
     */
    public boolean hasEnumeration() {
        // An enumeration set with an empty list still counts, because only the presence of the key
        // is checked, not the size of the list.
        if (getEnumerationItems()!=null){
            return true;    
        }
        return false;
    }
    
    /**
     * A convenience method returning a List of all of the EnumerationItems past into
     * setEnumerationData(List)
     * 
     * @return the list of EnumerationItems, or null if none have been set
     */
    public List getEnumerationItems(){
        if (mappings.containsKey("Enumeration")) {
            List eItemsList = (List) mappings.get("Enumeration");
            return eItemsList;
        }
        return null;
    }
    

    /**
     * Returns a list of all the textLabels found in EnumerationItem objects
     * that have been previously set into the ParsedConfigurationXMLObject using
     * setEnumerationData(List).
     * <p>
     * A textLabel to a natural language word (natural to that of the label
     * locale set) for what the stored data, the value for a given
     * EnumerationItems is represented by. The textLabel can be a translation
     * for the value. However, it can also be thought of as the 'label' for the
     * value. When there are no text labels for the default locale, the values
     * are returned in place of the label.
     * 
     * @return a List of all the labels.
     */
    public List getEnumerationTextLabels() {
        return getEnumerationTextLabels(null);
    }

    /**
     * Returns a list of all the textLabels found in EnumerationItem objects
     * that have been previously set into the ParsedConfigurationXMLObject using
     * setEnumerationData(List) and have text and locale information that
     * matches the provided search locale. The provided locale can be null. In
     * this case the search will look for text/label information assigned to the
     * default locale for each EnumerationItem. If there are no such
     * provided/default localizations then the values are returned in place of
     * the label.
     * <p>
     * A textLabel to a natural language word (natural to that of the label
     * locale set) for what the stored data, the value for a given
     * EnumerationItems is represented by. The textLabel can be a translation
     * for the value. However, it can also be thought of as the 'label' for the
     * value. The returned list will have labels for values that are in the same
     * order and length as that of the list returned by
     * getEnumerationValues(). This list can be used when populating the
     * possible data choices presented to the user via a ListBox
     * 
     * @param locale -
     *            the desired locale of return labels
     * @return List of text labels
     */
    public List getEnumerationTextLabels(Locale locale) {
        // Each item yields exactly one entry, so the result has the same length and order as
        // getEnumerationValues. hasUniqueTextLabels depends on that when it pairs the two lists by
        // index.
        if (mappings.containsKey("Enumeration")) {
            List labelsList = new ArrayList();
            List eItemsList = (List) mappings.get("Enumeration");
            int listSize = eItemsList.size();
            String textLabel = null;
            EnumerationItem eItem = null;
            for (int i = 0; i < listSize; i++) {
                eItem = ((EnumerationItem) eItemsList.get(i));
                textLabel = eItem.getTextLabel(locale);
                // don't return labels that are null.
                // replace nulls with the value
                if (textLabel != null) {
                    labelsList.add(textLabel);
                } else {
                    labelsList.add(eItem.getValue());
                }
            }
            return labelsList;
        }
        return null;
    }

    /**
     * This method creates a map of EnumerationItem values to TextLabels based
     * upon the locale provided. Pairs of values/labels are added to the map in
     * the order they are added to the ParsedConfigurationXMLObject by the call
     * to setEnumerationData.
     * 
     * @param locale -
     *            the desired locale
     * @return A map of enumeration values to text labels for the passed in
     *         locale.
     */
    public Map getEnumerationValuesLabelsMap(Locale locale) {
        if (mappings.containsKey("Enumeration")) {
            // LinkedHashMap keeps the order of setEnumerationData. If two items share a value, the
            // later one's label replaces the earlier one's but keeps the first position. Unlike
            // getEnumerationTextLabels, a missing label is stored as null rather than replaced by
            // the value.
            LinkedHashMap valueLabelMap = new LinkedHashMap();
            List eItemsList = (List) mappings.get("Enumeration");
            int listSize = eItemsList.size();
            String textLabel = null;
            EnumerationItem eItem = null;
            for (int i = 0; i < listSize; i++) {
                eItem = ((EnumerationItem) eItemsList.get(i));
                valueLabelMap.put(eItem.getValue(), eItem.getTextLabel(locale));
            }

            return valueLabelMap;
        }
        return null;
    }

    /**
     * Indicates if this AttributeGroup has any localized enumeration values.
     * Will check to see if any of the EnumerationItems are assigned to a Locale
     * OR if there is more than one locale assigned to a given item. In other
     * words will not count EnumerationItems assign to null Locale if those are
     * the only ones found. Provides a very broad search looking for more
     * evidence that the AttributeGroup has localized values associated with
     * its enumeration values.
     * 
     */
    public boolean hasLocalizedLabels() {
        // get the EnumerationItems
        List eItemsList = getEnumerationItems();
        // Items with no locale at all, or with a single null locale, give no evidence of
        // localization, so they are passed over.
        boolean hasLocales = false;
        if (eItemsList != null) {
            int listSize = eItemsList.size();
            EnumerationItem enumItem = null;
            List localeList = null;
            int localeListSize = 0;
            for (int i = 0; i < listSize; i++) {
                enumItem = (EnumerationItem) eItemsList.get(i);
                localeList = enumItem.getLocales();
                // getLocales() is dereferenced without a check, so every stored item has to return
                // a non-null list.
                localeListSize = localeList.size();
                // check to see if there are at least 2 locales.
                if (localeListSize > 1) {
                    return true;
                }
                if (localeListSize == 1) {
                    // this may be the default?
                    if (((Locale) localeList.get(0)) != null) {
                        // nope it isn't, so localized labels!
                        return true;
                    }
                }
            }
        }
        // hasLocales is false by default. If you got here, then you didn't have
        // two locales
        return hasLocales;
    }

    /**
     * This method returns false if the value and label list are composed of the
     * same coressponsing strings.
     * <p>
     * For example this method returns false if the list representing the values
     * is and the list representing the labels are both [1,2,3]. (the
     * toString() was called on the values and labels prior to comparison hence
     * in the example above the values and labels are not Integers)
     * <p>
     * The comparison is made by comparing first to confirm the two list are not
     * identical, then by looping through the list and testing to see if the
     * values and labels are identical, returning true if any of the values and
     * labels are not the same.
     * 
     * @param locale
     *            the locale of the labels to compare
     * @return true if the list are not the same, i.e., if values <> labels.
     */
    public boolean hasUniqueTextLabels(Locale locale) {
        if (mappings.containsKey("Enumeration")) {
            List valuesList = getEnumerationValues();
            List textLabelsList = getEnumerationTextLabels(locale);
            if ((valuesList != null) && (textLabelsList != null)) {
                // Labels default to the values when they are missing, so a list with no labels at
                // all compares equal here and counts as not unique.
                if (textLabelsList.equals(valuesList)) {
                    return false;
                }
                // go through each label value pair. If value <> label then ret
                // true
                // otherwise false.
                if (valuesList.size() > 0) {
                    int listSize = valuesList.size();
                    Object value;
                    Object label;
                    for (int i = 0; i < listSize; i++) {
                        value = valuesList.get(i);
                        label = textLabelsList.get(i);
                        // A null on either side of a pair is never counted as a difference. The
                        // values must also match as toString() text, so Integer 1 against the
                        // label "1" counts as the same.
                        if (value != null && label != null
                                && !value.toString().equals(label.toString())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null list throws here. Raw objects are wrapped in new EnumerationItems so the getters can
     * always cast to EnumerationItem. The input list itself is never stored, so changing it later
     * has no effect on this object.
     */
    public void setEnumerationData(List list) {
        int listLength = list.size();
        ArrayList newList = new ArrayList(listLength);
        for (int i = 0; i < listLength; i++) {
            Object listItem = list.get(i);
            if (listItem instanceof EnumerationItem) {
                newList.add(listItem);
            } else {
                EnumerationItem eItem = new EnumerationItem();
                eItem.setValue(listItem);
                newList.add(eItem);
            }
        }
        mappings.put("Enumeration", newList);
    }

    public void setEnumerationOptions(Map map) {
        //expects "isOthersAllowed"
        mappings.put("EnumerationOptions", map);
    }
    
    /**
     * Get the enumeration options that are set in the map
     * @return a Map of options for the enumeration. MaybeNull.
     */
    public Map getEnumerationOptions(){
        return (Map) mappings.get("EnumerationOptions");
    }

    /**
     * some times it is necessary to determine if the isOthersAllowed flag has
     * been set. It needs to be distinguished from when the attribute is set to
     * false and when it is not set. Hence the need to check this state value.
     * 
     * @return true if the isOthersAllowed option has been set
     */
    public boolean isEnumerationOthersAllowedSet() {
        // This only checks that the key is present. A stored value of FALSE or null still counts
        // as set.
        if (mappings.containsKey("EnumerationOptions")) {
            Map enumerationOptions = (Map) mappings.get("EnumerationOptions");
            if (enumerationOptions.containsKey("isOthersAllowed")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Call isEnumerationOthersAllowedSet first, because an absent option throws rather than
     * defaulting to false. The stored value must be a Boolean, or the cast fails.
     */
    public boolean isEnumerationOthersAllowed() {
        if (mappings.containsKey("EnumerationOptions")) {
            Map optionsMap = (Map) mappings.get("EnumerationOptions");
            if (optionsMap.containsKey("isOthersAllowed")) {
                return ((Boolean) optionsMap.get("isOthersAllowed")).booleanValue();
            } else {
                throw new IllegalArgumentException();
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    // selection range public methods
    public Map getSelectionRange() {
        // Returns null when no range was set, so callers can tell "absent" apart from an empty
        // map.
        if (mappings.containsKey("SelectionRange")) {
            return (Map) mappings.get("SelectionRange");
        }
        return null;
    }

    public void setSelectionRange(Map map) {
        mappings.put("SelectionRange", map);
    }

    // integer range public methods
    public Map getIntegerRange() {
        if (mappings.containsKey("IntegerRange")) {
            return (Map) mappings.get("IntegerRange");
        }
        return null;
    }

    public void setIntegerRange(Map map) {
        mappings.put("IntegerRange", map);
    }

    public boolean isIntegerRangeMinimumSet() {
        return isIntegerRangeValueSet("min");
    }

    public boolean isIntegerRangeMaximumSet() {
        return isIntegerRangeValueSet("max");
    }

    public boolean isIntegerRangeIncrementSet() {
        return isIntegerRangeValueSet("increment");
    }

    /**
     * The key word is validated before the map is looked at, so an unknown key throws even when no
     * range is set.
     */
    protected boolean isIntegerRangeValueSet(String intValue) {
        if (!ConfigurationXMLPersistenceUtility.isValidKeyWord(intValue)) {
            throw new IllegalArgumentException();
        }
        if (mappings.containsKey("IntegerRange")) {
            Map numericMap = (Map) mappings.get("IntegerRange");
            if (numericMap.containsKey(intValue)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int getIntegerRangeMinimum() {

        return getIntegerRangeValues("min");
    }

    public int getIntegerRangeMaximum() {
        return getIntegerRangeValues("max");
    }

    /**
     * Unlike isIntegerRangeValueSet, this throws when no range is set at all. Within a range, a
     * missing bound falls back to an open value: max gives Integer.MAX_VALUE, increment gives 0,
     * and min, or any other valid key word, gives Integer.MIN_VALUE.
     */
    protected int getIntegerRangeValues(String intValue) {
        if (!mappings.containsKey("IntegerRange")) {
            throw new IllegalArgumentException();
        }
        if (!ConfigurationXMLPersistenceUtility.isValidKeyWord(intValue)) {
            throw new IllegalArgumentException();
        }
        Map intMap = (Map) mappings.get("IntegerRange");
        if (intMap.containsKey(intValue)) {
            // A present entry must be an Integer. A Long or a String here fails the cast.
            return ((Integer) intMap.get(intValue)).intValue();
        } else {
            if (intValue.equals("max")) {
                return Integer.MAX_VALUE;
            } else if (intValue.equals("increment")) {
                return 0;
            }
        }
        return Integer.MIN_VALUE;
    }

    public int getIntegerRangeIncrement() {
        return getIntegerRangeValues("increment");
    }

    public Map getNumericRange() {
        if (mappings.containsKey("NumericRange")) {
            return (Map) mappings.get("NumericRange");
        }
        return null;
    }

    public void setNumericRange(Map map) {
        mappings.put("NumericRange", map);
    }

    public boolean isNumericRangeMinimumSet() {
        return isNumericRangeValueSet("min");
    }

    public boolean isNumericRangeMaximumSet() {
        return isNumericRangeValueSet("max");
    }

    public boolean isNumericRangeIncrementSet() {
        return isNumericRangeValueSet("increment");
    }

    /**
     * Any valid key word other than min, max and increment ends up returning false.
     */
    protected boolean isNumericRangeValueSet(String intValue) {
        if (!ConfigurationXMLPersistenceUtility.isValidKeyWord(intValue)) {
            throw new IllegalArgumentException();
        }
        if (mappings.containsKey("NumericRange")) {
            Map numericMap = (Map) mappings.get("NumericRange");
            if (intValue.equals("min")) {
                // An exclusive bound also counts as the bound being set, so min is set when either
                // "min" or "minExclusive" is present.
                if ((numericMap.containsKey("min") || numericMap.containsKey("minExclusive"))) {
                    return true;
                }
            } else if (intValue.equals("max")) {
                if ((numericMap.containsKey("max") || numericMap.containsKey("maxExclusive"))) {
                    return true;
                }
            } else if (intValue.equals("increment")) {
                if (numericMap.containsKey("increment")) {
                    return true;
                }
            }
        }
        return false;
    }

    public Number getNumericRangeMinimum() {
        return getNumericRangeValues("min");
    }

    public Number getNumericRangeMaximum() {
        return getNumericRangeValues("max");
    }

    public Number getNumericRangeIncrement() {
        return getNumericRangeValues("increment");
    }

    /**
     * @param numericValue
     *            legal keys for numericValue are "min", "max", and "increment"
     * @return the value for the key, or null if it is not set
     */
    protected Number getNumericRangeValues(String numericValue) {
        // This throws when no numeric range is set. A bound that is missing inside a range gives
        // null instead.
        if (!mappings.containsKey("NumericRange")) {
            throw new IllegalArgumentException();
        }
        if (!ConfigurationXMLPersistenceUtility.isValidKeyWord(numericValue)) {
            throw new IllegalArgumentException();
        }
        Map numericMap = (Map) mappings.get("NumericRange");
        if (numericValue.equals("min")) {
            if (numericMap.containsKey("min") || numericMap.containsKey("minExclusive")) {
                // When both keys exist, the inclusive one wins. Use isNumericRangeMinimumExclusive
                // to learn which kind of bound came back.
                if (numericMap.containsKey("min")) {
                    return (Number) numericMap.get("min");
                } else {
                    return (Number) numericMap.get("minExclusive");
                }
            }
            return null;
        } else if (numericValue.equals("max")) {
            if (numericMap.containsKey("max") || numericMap.containsKey("maxExclusive")) {
                if (numericMap.containsKey("max")) {
                    return (Number) numericMap.get("max");
                } else {
                    return (Number) numericMap.get("maxExclusive");
                }
            }
            return null;
        } else if (numericValue.equals("increment")) {
            if (numericMap.containsKey("increment")) {
                return (Number) numericMap.get("increment");
            }
            return null;
        }
        return null;
    }

    /**
     * Must be at least one value that is set (min or max) If want to check the
     * other then this method must also be called explicitly
     * 
     * @return boolean indicating
     */
    public boolean isNumericRangeMinimumExclusive() {
        // The exclusive flag only means something when a bound exists, so asking about a missing
        // bound throws.
        if (isNumericRangeValueSet("min")) {
            return isNumericRangeValueExclusive("min");
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Must be at least one value that is set (min or max) If want to check the
     * other then this method must also be called explicitly
     * 
     * @return boolean indicating
     */
    public boolean isNumericRangeMaximumExclusive() {
        if (isNumericRangeValueSet("max")) {
            return isNumericRangeValueExclusive("max");
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Any key that is not "min" is treated as max. A missing "NumericRange" map throws a
     * NullPointerException here, which the public callers rule out by checking first.
     */
    protected boolean isNumericRangeValueExclusive(String numericValue) {
        if (!ConfigurationXMLPersistenceUtility.isValidKeyWord(numericValue)) {
            throw new IllegalArgumentException();
        }
        Map numericMap = (Map) mappings.get("NumericRange");
        if (numericValue.equals("min")) {
            // Only the key's presence decides this. Together with getNumericRangeValues preferring
            // "min", a range that holds both "min" and "minExclusive" returns the inclusive number
            // but reports it as exclusive.
            if (numericMap.containsKey("minExclusive")) {
                return true;
            } else {
                return false;
            }
        } else {
            if (numericMap.containsKey("maxExclusive")) {
                return true;
            } else {
                return false;
            }
        }
    }

    // String Length Range
    public Map getStringLengthRange() {
        if (mappings.containsKey("StringLengthRange")) {
            return (Map) mappings.get("StringLengthRange");
        }
        return null;
    }

    public void setStringLengthRange(Map map) {
        mappings.put("StringLengthRange", map);
    }

    /**
     * Method to set a DynamicValuesProviderInterface into
     * ParsedConfigurationXMLObject.
     * 
     * @param dvpi -
     *            the DynamicValuesProviderInterface to set within this POJO.
     */
    public void setDynamicValuesProvider(DynamicValuesProviderInterface dvpi) {
        this.dvpi = dvpi;
    }

    /**
     * If the dvpi has been set, and there actually is one, then this method
     * will return that object. If it has not been set or there is not one
     * desired for the XML, then this method will return null.
     * 
     * @return the DynamicValuesProviderInterface or null
     */
    public DynamicValuesProviderInterface getDynamicValuesProvider() {
        return this.dvpi;
    }

    /**
     * Sets a type of static query for this Configuration.
     * 
     * @param queryType -
     *            the query type to set within this POJO.
     */
    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    /**
     * Gets the type of static query desired for this Configuration. If the
     * queryType has not been set, it returns null. That is, the method does not
     * assume or imply a dynamic or non dynamic configuration if setQueryType
     * has not been called.
     * 
     * @return the QueryType or null (i.e. not set)
     */
    public String getQueryType() {
        return queryType;
    }

    /**
     * Set the version of the parsed configuration information
     * 
     * @param version -
     *            attribute group version value
     */
    public void setVersion(String version) {
        // A null version throws inside isValidVersionNumber. Any unrecognised string is quietly
        // replaced by version_9_1 rather than rejected.
        if (PersistenceUtil.isValidVersionNumber(version)) {
            this.version = version;
        } else {
            this.version = PersistenceUtil.version_9_1;
        }
    }

    /**
     * Get the version of the parsed configuration information
     * 
     * @return version in the parsed configuration.
     */
    public String getVersion() {
        // Before setVersion is called, readers see version_9_1, the same fallback that setVersion
        // uses for invalid input.
        if (version != null) {
            return version;
        } else {
            return PersistenceUtil.version_9_1;
        }
    }
}
