package com.ralnoro.services.publish;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains data set extended attributes.
 *
 */
public class ExtendedAttributeData
{

    /**
     * Map of data set character attributes.
     */
    private Map<String, String> _dataSetCharAttrs =
            new HashMap<String, String>();

    /**
     * Map of data set numeric attributes.
     */
    private Map<String, Double> _dataSetNumAttrs =
            new HashMap<String, Double>();

    /**
     * Map of data set missing value attributes.
     */
    private Map<String, Character> _dataSetMissingAttrs =
            new HashMap<String, Character>();

    /**
     * Gets the data set character attributes.
     *
     * @return      Map of data set character attributes.
     */
    public Map<String, String> getDataSetCharacterAttributes()
    {
        // Returns the live map, not a copy, so callers fill the attributes by changing it
        // directly.
        return _dataSetCharAttrs;
    }

    /**
     * Gets the data set numeric attributes.
     *
     * @return      Map of data set numeric attributes.
     */
    public Map<String, Double> getDataSetNumericAttributes()
    {
        // The same live map every time; any change is seen by all holders of this object.
        return _dataSetNumAttrs;
    }

    /**
     * Gets the data set missing value attributes.
     *
     * @return      Map of data set missing value attributes.
     */
    public Map<String, Character> getDataSetMissingValueAttributes()
    {
        return _dataSetMissingAttrs;
    }

}
