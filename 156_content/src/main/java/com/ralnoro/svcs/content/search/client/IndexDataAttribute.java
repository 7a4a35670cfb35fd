package com.ralnoro.svcs.content.search.client;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The model class for an attribute of the index data.
 */

public class IndexDataAttribute
    implements Serializable
{
    /**
     * The defaults set by the one-argument constructor are not facetable, STRING type, no display
     * name and an empty metadata map; each longer constructor chains to the shorter one and then
     * overrides one more field.
     */
    private static final long     serialVersionUID = 1L;
    private boolean               isFacetable;
    private String                name;
    private String                displayName;
    private IndexDataType         type;
    private Map<String, String>   additionalMetadata;

    /**
     * Create an instance of IndexDataAttribute 
     * 
     * @param name name of the attribute
     */
    public IndexDataAttribute(String name) {
        this.name = name;
        this.isFacetable = false; 
        this.type = IndexDataType.STRING;
        additionalMetadata = new HashMap<String, String>();
    }
    
    /**
     * Create an instance of IndexDataAttribute 
     * 
     * @param name name of the attribute
     * @param isFacetable whether the attribute is facetable or not
     */
    public IndexDataAttribute(String name, boolean isFacetable) {
        // Chaining keeps the metadata map created in the one-argument constructor, so addMetadata
        // never meets a null map.
        this(name);
        this.isFacetable = isFacetable;
    }

    /**
     * Create an instance of IndexDataAttribute
     * 
     * @param name name of the attribute
     * @param isFacetable whether the attribute is facetable
     * @param type value type of the attribute
     */
    public IndexDataAttribute(String name, boolean isFacetable, IndexDataType type) {
        this(name, isFacetable);
        this.type = type;
    }

    /**
     * Create an instance of IndexDataAttribute 
     * 
     * @param name name of the attribute
     * @param isFacetable whether the attribute is facetable or not
     * @param type Value type of the attribute
     * @param displayName displayName of the attribute
     */
    public IndexDataAttribute(String name, boolean isFacetable, IndexDataType type, String displayName) {
        this(name, isFacetable, type);
        this.displayName = displayName;
    }

    /**
     * Set the name of the attribute
     * 
     * @param name name of the attribute
     */
    public void setName(String name)
    {
        this.name = name;
    }
    

    /**
     * Returns the name of the index data attribute.
     * 
     * @return name of the attribute
     */
    public String getName()
    {
        return name;
    }

    /**
     * Returns the display name for the index data attribute.
     * 
     * @return Display name of the attribute
     */
    public String getDisplayName()
    {
        return displayName;
    }

    /**
     * Sets the display name for the index data attribute.
     * 
     * @param displayName the userfriendly display name of the attribute.
     */
    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public void setIsFacetable(boolean isFacetable)
    {
        this.isFacetable = isFacetable;
    }

    /**
     * Is attribute facetable or not
     * 
     * @return true if the attribute is facetable
     */
    public boolean isFacetable()
    {
        return this.isFacetable;
    }

    /**
     * Set the value type of the attribute
     * 
     * @param type The value type of the attribute 
     */
    public void setType(IndexDataType type)
    {
        this.type = type;
    }
    
    /**
     * Return the value type of the attribute
     * 
     * @return The value type of the attribute
     */
    public IndexDataType getType()
    {
        return this.type;
    }
    
    /**
     * Return the additional metadata map for the index data attribute.
     * 
     * @return the additional metadata map for the index data attribute.
     */
    public Map<String, String> getAdditionalMetadata()
    {
        return additionalMetadata;
    }
    
    /**
     * Adds the passed-in key/value pair to the additional metadata field
     * present in the IndexDataAttribte class.
     * 
     * @param key Key of the metadata into the additional metadata map
     * @param value Value of the metadata into the additional metadata map
     */
    public void addMetadata(String key, String value)
    {
        // A repeated key replaces the earlier value.
        this.additionalMetadata.put(key, value);
    }
    

    /**
     * Equality is by name only; type, facet flag, display name and metadata are ignored, so two
     * attributes with the same name but different types count as duplicates in a Set or List
     * lookup.
     */
    public boolean equals(Object o)
    {
        if(o instanceof IndexDataAttribute) {
            // A null name on either side throws NullPointerException here rather than returning
            // false.
            String otherName = ((IndexDataAttribute) o).getName();
            if(otherName.equals(this.name))
                return true;
        }
        else if(o instanceof String) {
            if(((String) o).equals(this.name))
                return true;
        }
        return false;
    }
    
    /**
     * Hashes the name alone to stay consistent with equals; a null name throws
     * NullPointerException.
     */
    public int hashCode()
    {
        return name.hashCode();
    }
    
    public String toString()
    {
        return name + "  " + type + " isFacetable: " + this.isFacetable;
    }
    
}
