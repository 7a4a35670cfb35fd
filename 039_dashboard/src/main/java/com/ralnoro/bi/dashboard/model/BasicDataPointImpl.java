package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.SpringApplicationContext;
import com.ralnoro.bi.dashboard.link.HyperlinkTemplate;
import com.ralnoro.bi.dashboard.provider.ModelProvider;
import com.ralnoro.bi.dashboard.range.GaugeInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A base mapping between values and properties
 * 
 */
public class BasicDataPointImpl implements MutableDataPoint, Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * The group the point belongs to
     */
    private String group = null;

    /**
     * The id of the point
     */
    private String id = null;

    /**
     * The primary value the point
     */
    private TypedValue primaryVal = null;

    /**
     * The hyperlink target of the point
     */
    private String hyperlinkTarget = "_blank";
    
    /**
     * The defaults "_blank" and "External" apply until the setters are called.
     */
    private String hyperlinkType = "External";    

    /**
     * The url to represent the image of the point
     */
    private String imageUrl = null;

    /**
     * The map containing the properties of the point
     */
    private Map<String, DataValue> propsMap = new HashMap<String, DataValue>();

    /**
     * The ordered list of property ids
     */
    private List<String> orderedPropIds = new ArrayList<String>();

    /**
     * The mapped property ids for the point
     */
    private List<String> orderedMappedPropIds = new ArrayList<String>();

    /**
     * The type manager for this point
     */
    private TypeManager typeManager = null;

    /**
     * Ready toggle. This is when the point is first created. it needs activate
     * called on it
     */
    private boolean ready = false;

    /**
     * Field Names in the point
     */
    private List<String> fieldNames = null;

    /**
     * Get the indicator model manager for this point
     * 
     * @return The indicator model manager for this point
     */
    protected IndicatorModelManager getIndicatorModelManager()
    {
        IndicatorModelManager indicatorModelManager = (IndicatorModelManager) SpringApplicationContext
                .getBean("modelManager");
        return indicatorModelManager;
    }

    /**
     * Activates the data point
     * 
     * @param query
     *            The model query associated with the point
     */
    public void activate(ModelQuery query) throws ActivateDataException
    {
        // The order matters. Meta names are copied while the map still holds untyped values,
        // resolveTypes then replaces every entry with a typed value, and sorting only reorders the
        // ids.
        this.setMetaNames(query);
        this.resolveTypes();
        this.sortProperties(query);
        this.resolvePrimaryValue();
        ready = true;
    }

    /**
     * Sets the primary value to the first typed property in property order
     */
    private void resolvePrimaryValue()
    {
        for (String propId : orderedPropIds)
        {
            DataValue dV = propsMap.get(propId);
            if (dV instanceof TypedValue)
            {
                primaryVal = (TypedValue) dV;
                break;
            }
        }
    }

    /**
     * Set the meta names for the name and label of each property if needed
     * 
     * @param query
     *            The model query for the point
     */
    private void setMetaNames(ModelQuery query)
    {
        String modelProviderId = query.getModelProvider();
        IndicatorModelManager mgr = getIndicatorModelManager();
        ModelProvider provider = mgr.getModelProvider(modelProviderId);

        Iterator<String> itor = propsMap.keySet().iterator();
        while (itor.hasNext())
        {
            String key = itor.next();
            DataValue dV = propsMap.get(key);
            // Set nameForValue.
            String namePropId = provider.getPropertyNameMapping(query, key);
            DataValue nameDV = propsMap.get(namePropId);
            if (nameDV != null)
            {
                String metaNameForName = nameDV.getMetaNameForValue();
                if (metaNameForName == null)
                {
                    metaNameForName = namePropId;
                }

                ((AbstractDataValueImpl) dV).setMetaNameForName(metaNameForName);
            }

            // Set labelForValue.
            String labelPropId = query.getLabelMappingForProperty(key);
            DataValue labelDV = propsMap.get(labelPropId);
            if (labelDV != null)
            {
                String metaNameForLabel = labelDV.getMetaNameForValue();
                if (metaNameForLabel == null)
                {
                    metaNameForLabel = labelPropId;
                }

                ((AbstractDataValueImpl) dV).setMetaNameForLabel(metaNameForLabel);
            }
        }
    }

    /**
     * Sort the properties based on the query
     * 
     * @param query
     *            The model query
     */
    private void sortProperties(ModelQuery query)
    {
        // Order the properties
        List<PropertyMapping> propMappings = query.getPropertyMappings();
        // Mapped ids are removed from their current position and collected, so each appears once
        // at the front in query order. A mapped id never set through setPropertyObject is still
        // added to the front.
        for (int i = 0; propMappings != null && i < propMappings.size(); i++)
        {
            PropertyMapping propMapping = propMappings.get(i);
            String propId = propMapping.getPropertyId();
            if (propId != null)
            {
                orderedPropIds.remove(propId);
                orderedMappedPropIds.add(propId);
            }
        }

        // orderedMappedPropIds may be a list supplied through setMappedPropertyIds, so the
        // additions above go into the caller's list. Calling activate twice adds the ids again.
        orderedPropIds.addAll(0, orderedMappedPropIds);
    }

    /**
     * @see BasicDataPoint#isReady
     */
    public boolean isReady()
    {
        return ready;
    }

    /**
     * @see BasicDataPoint#isEmpty
     */
    public boolean isEmpty()
    {
        // A point counts as empty when no listed property has a non-null value object, not only
        // when it has no properties.
        if (orderedPropIds == null || orderedPropIds.size() == 0)
        {
            return true;
        }
        Iterator<String> itor = orderedPropIds.iterator();

        while (itor.hasNext())
        {
            String id = itor.next();
            DataValue dV = propsMap.get(id);
            if (dV != null)
            {
                if (dV.getValueObject() != null)
                {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Sets the data types on this point
     */
    public void resolveTypes() throws ActivateDataException
    {
        Set<String> keys = propsMap.keySet();
        // keySet() on a HashMap is never null, so this return only matters for a custom map
        // supplied through setPropertiesMap.
        if (keys == null)
        {
            return;
        }

        Iterator<String> itor = propsMap.keySet().iterator(); // get a list of
        // all the keys.

        while (itor.hasNext())
        {
            String key = itor.next(); // get the current point in the iterator.
            // Replacing the value of an existing key during iteration does not change the map's
            // structure, so the iterator stays valid.
            Object val = propsMap.get(key); // get the property that is
            // associated with the current key
            DataValue someVal = resolveDataValue(key, val, null); // find its
            // data type.
            propsMap.put(key, someVal); // put it back in the map with the new
            // value.
            if (primaryVal == null && someVal instanceof TypedValue)
                primaryVal = (TypedValue) someVal;
        }
        this.resolvePrimaryValue();
    }

    /**
     * Resolves the data type of a given object
     * 
     * @param id
     *            The name of the object we are resolving the type of
     * @param val
     *            The object we are resolving
     * @param explicitType
     *            The explicit type to resolve to, or null
     * @return The typed value resolved by the type manager
     * @throws ActivateDataException
     */
    private TypedValue resolveDataValue(String id, Object val, String explicitType) throws ActivateDataException
    {
        try
        {
            if (typeManager == null)
                throw new ActivateDataException("typeManager is null");
            return typeManager.resolveDataValueType(id, val, explicitType, this);
        }
        catch (TypeNotSupportedException e)
        {
            throw new ActivateDataException("unsupported type for: " + id + ": " + e.getMessage(), e);
        }
    }

    /**
     * @see BasicDataPoint#setTypeManager
     */
    public void setTypeManager(TypeManager typeManager)
    {
        this.typeManager = typeManager;
    }

    /**
     * @see BasicDataPoint#getNameLabel
     */
    public String getNameLabel()
    {

        return (primaryVal != null) ? primaryVal.getNameLabel() : null;
    }

    /**
     * @see BasicDataPoint#getValueLabel
     */
    public String getValueLabel()
    {
        return primaryVal == null ? null : primaryVal.getValueLabel();
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataPoint#getHyperlinkUrl
     */
    public String getHyperlinkUrl(String propId)
    {
        DataValue dv = propsMap.get(propId);
        if (dv == null)
            return null;
        return dv.getHyperlinkUrl();
    }

    /**
     * @see MutableDataPoint#setImageUrl
     */
    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    /**
     * @see MutableDataPoint#setHyperlinkTarget
     */
    public void setHyperlinkTarget(String hyperlinkTarget)
    {
        this.hyperlinkTarget = hyperlinkTarget;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataPoint#getHyperlinkTarget
     */
    public String getHyperlinkTarget()
    {
        return this.hyperlinkTarget;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.MutableDataPoint#setHyperlinkType(java.lang.String)
     */
    public void setHyperlinkType(String type)
    {
        this.hyperlinkType = type;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataPoint#getHyperlinkType()
     */
    public String getHyperlinkType()
    {
        return this.hyperlinkType;
    }

    /**
     * @see MutableDataPoint#setId
     */
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataPoint#getId
     */
    public String getId()
    {
        return id;
    }

    /**
     * @see MutableDataPoint#setGroup
     */
    public void setGroup(String group)
    {
        this.group = group;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataPoint#getGroup
     */
    public String getGroup()
    {
        return group;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataPoint#getValue
     */
    public TypedValue getValue()
    {
        return primaryVal == null ? null : (TypedValue) primaryVal;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataPoint#getValueAsString
     */
    public String getValueAsString()
    {
        return primaryVal == null ? null : primaryVal.getValueObjectAsString();
    }

    /**
     * @see DataPoint#compareTo
     */
    public int compareTo(Object o) throws CompareNotPossibleException
    {
        if (primaryVal == null)
        {
            throw new CompareNotPossibleException("The primary value for this DataPoint is null");
        }

        return primaryVal.compareTo(o);
    }

    /**
     * @see MutableDataPoint#getImageUrl
     */
    public String getImageUrl()
    {
        return imageUrl;
    }

    /**
     * @see DataPoint#getProperty
     */
    public TypedValue getProperty(String id)
    {
        if (id == null)
            return null;
        // Ids are trimmed only here; getHyperlinkUrl, getPropertyValueLabel and comparePropertyTo
        // look up the id exactly as given.
        id = id.trim();
        Object o = propsMap.get(id);
        // Before activation the map holds UntypedDataValueImpl instances, so this cast can fail if
        // those do not implement TypedValue.
        return (TypedValue) o;
    }

    /**
     * Get the string form of the property with the given id
     * 
     * @param id
     *            The property id
     * @return The string form of the property, or null if there is none
     */
    public String getPropertyValueLabel(String id)
    {
        Object obj = propsMap.get(id);
        return (obj != null) ? obj.toString() : null;
    }

    /**
     * @return the toString
     */
    public String toString()
    {
        return "DataPoint name: " + getNameLabel() + ", value: " + getValueLabel();
    }

    /**
     * @see MutableDataPoint#setPropertyObject
     */
    public void setPropertyObject(String id, Object val, String displayName, String valueLabel, String metaName,
            String typeRef, String hyperlinkUrl)
    {
        // The id is added to the order list even if construction below fails and nothing is
        // stored, so it may have no map entry. Setting the same id twice lists it twice.
        orderedPropIds.add(id);
        UntypedValue untypedVal;
        try
        {
            untypedVal = new UntypedDataValueImpl(id, val, displayName, valueLabel, metaName, typeRef, hyperlinkUrl);
            propsMap.put(id, untypedVal);
        }
        catch (TypeNotSupportedException e)
        {
            // A value that cannot be constructed is logged at debug level and skipped; the caller
            // is not told.
            Logger.getLogger(BasicDataPointImpl.class).debug("UntypedValue through a TypeNotSupportedException");
        }
    }

    /**
     * @see DataPoint#getPropertyIds
     */
    public List<String> getPropertyIds()
    {
        return orderedPropIds;
    }

    /**
     * @see MutableDataPoint#setMappedPropertyIds
     */
    public void setMappedPropertyIds(List<String> propertyIds)
    {
        this.orderedMappedPropIds = propertyIds;
    }

    /**
     * @see DataPoint#getMappedPropertyIds
     */
    public List<String> getMappedPropertyIds()
    {
        return this.orderedMappedPropIds;
    }

    /**
     * Compare with a property
     * 
     * @see DataPoint#comparePropertyTo
     */
    public int comparePropertyTo(String name, Object o) throws CompareNotPossibleException
    {
        TypedValue someVal = (TypedValue) propsMap.get(name);
        if (someVal == null)
        {
            throw new CompareNotPossibleException("The property:" + name + " for this DataPoint is null");
        }

        return someVal.compareTo(o);
    }

    /**
     * @see DataPoint#modifyGaugeInfo
     */
    public GaugeInfo modifyGaugeInfo(GaugeInfo gI)
    {
        // if the gaugeInfo does not have a hyperlink, get it from the point
        String propId = gI.getPropId();
        // The point's own URL for that property is used only where the gauge has no URL template;
        // an existing template is kept.
        String url = this.getHyperlinkUrl(propId);
        if (url != null)
        {
            HyperlinkTemplate hT = gI.getHyperlinkTemplate();
            if (hT == null)
            {
                hT = new HyperlinkTemplate();
                gI.setHyperlinkTemplate(hT, false);
            }
            if (hT.getUrlTemplate() == null)
                hT.setUrlTemplate(url);

        }
        return gI;
    }

    /**
     * @see DataPoint#getDataPointSize
     */
    public long getDataPointSize()
    {
        // 72 is a fixed estimate for the point itself, not counting its properties.
        long size = 72; // size of this object not counting values and props
        Set<String> keys = propsMap.keySet(); // gets the list of property names
        if (keys == null)
        {
            return size;// if there are no properties, size = 72
        }

        Iterator<String> itor = keys.iterator();
        // go through each property and add their sizes
        while (itor.hasNext())
        {
            String key = itor.next();
            TypedValue val = getProperty(key);
            // This assumes every key has a value; a null entry would throw NullPointerException.
            long someSize = val.getDataValueSize();

            size += someSize; // add the size to the total
        }
        return size;
    }

    /**
     * @see MutableDataPoint#setFieldNames
     */
    public void setFieldNames(List<String> fieldNames)
    {
        this.fieldNames = fieldNames;
    }

    /**
     * @see DataPoint#getFieldNames
     */
    public List<String> getFieldNames()
    {
        return this.fieldNames;
    }

    /**
     * @see MutableDataPoint#setPropertiesMap
     */
    public void setPropertiesMap(Map<String, DataValue> propertiesMap)
    {
        this.propsMap = propertiesMap;
    }

    /**
     * @see DataPoint#getPropertiesMap
     */
    public Map<String, DataValue> getPropertiesMap()
    {
        return propsMap;
    }

    /**
     * Tell whether or not this data point is equal to another data point. For
     * this data point to be considered equivalent to another, they must have
     * the same properties, have the same values to each property, and the
     * property meta names must also be the same.
     * 
     * @param o
     *            The object to compare to.
     * @return True if the given object in equal to this data point and false
     *         otherwise.
     */
    public boolean equals(Object o)
    {
        if (!(o instanceof DataPoint))
        {
            return false;
        }
        DataPoint otherPoint = (DataPoint) o;

        List<String> properties = this.getPropertyIds();
        List<String> otherProperties = otherPoint.getPropertyIds();

        // Only the counts are compared here; each id is then looked up in the other point, so a
        // missing id there fails the TypedValue check below.
        if (properties.size() != otherProperties.size())
        {
            return false;
        }
        Iterator<String> i1 = properties.iterator();
        while (i1.hasNext())
        {
            String id = i1.next();
            //Compare the values.
            Object valO = this.getProperty(id);
            if (!(valO instanceof TypedValue))
            {
                // Comparing points before activation throws rather than returning false, because
                // the properties are still untyped.
                throw new IllegalArgumentException("An untyped value found in this DataPoint. "
                        + "Only TypedValues are comparable.");
            }
            TypedValue value = (TypedValue) valO;

            Object otherValO = otherPoint.getProperty(id);
            if (!(otherValO instanceof TypedValue))
            {
                throw new IllegalArgumentException("An untyped value found in the argument DataPoint. "
                        + "Only TypedValues are comparable.");
            }
            TypedValue otherValue = (TypedValue) otherValO;

            try
            {
                if (value.compareTo(otherValue) != 0)
                {
                    return false;
                }
            }
            catch (CompareNotPossibleException e)
            {
                // A comparison that is not possible is treated as not equal, as in
                // AbstractDataValueImpl.equals.
                return false;
            }
            //Compare the basic attributes.
            if (!isEqual(value.getNameLabel(), otherValue.getNameLabel()))
            {
                return false;
            }
            if (!isEqual(value.getValueLabel(), otherValue.getValueLabel()))
            {
                return false;
            }
            if (!isEqual(value.getMetaNameForLabel(), otherValue.getMetaNameForLabel()))
            {
                return false;
            }
            if (!isEqual(value.getMetaNameForLink(), otherValue.getMetaNameForLink()))
            {
                return false;
            }
            if (!isEqual(value.getMetaNameForName(), otherValue.getMetaNameForName()))
            {
                return false;
            }
            if (!isEqual(value.getMetaNameForValue(), otherValue.getMetaNameForValue()))
            {
                return false;
            }
            if (!isEqual(value.getType(), otherValue.getType()))
            {
                return false;
            }
            if (!isEqual(value.getHyperlinkUrl(), otherValue.getHyperlinkUrl()))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Tell whether or not two strings are equal to one another. Strings are 
     * considered equal if they are both null or if an equals comparision on
     * the first string returns true when compared to the second string.
     * @param a  The first string to compare.
     * @param b  The second string to compare.
     * @return  True if the strings are equivalent and false otherwise.
     */
    private boolean isEqual(String a, String b)
    {
        // This is a null-safe string comparison: two nulls are equal, and a single null is not.
        if (a != null)
        {
            if (b == null)
            {
                return false;
            }
            return a.equals(b);
        }
        else
        {
            return b == null;
        }
    }
}
