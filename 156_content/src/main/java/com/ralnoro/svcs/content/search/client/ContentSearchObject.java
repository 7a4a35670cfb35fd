package com.ralnoro.svcs.content.search.client;

import com.ralnoro.svcs.commons.ObjectIdentity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The model class that represents a content object and its attributes for the purpose of content search.
 */
public class ContentSearchObject
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    // The object identity
    private ObjectIdentity objectIdentity;
    // Map of content attributes 
    private Map<String, Object> attributes;
    
    /**
     * Create a ContentSearchObject instance.
     * 
     * @param objectId The object identity of the content object
     * @param attributes The attributes for a content object
     */
    public ContentSearchObject(ObjectIdentity objectId, Map<String, Object> attributes)
    {
        // The identity is required for hashing and equality; a null identity makes hashCode and
        // equals throw NullPointerException.
        this.objectIdentity = objectId;
        
        // Defensively copy the passed in map.
        this.attributes = new HashMap<String, Object>();
        // A null attribute map becomes an empty map, so getAttributes never returns null after
        // construction.
        if(attributes != null)
        {
            this.attributes.putAll(attributes);
        }
    }

    /**
     * Get the object identity
     * 
     * @return The object identity
     */
    public ObjectIdentity getObjectIdentity()
    {
        return objectIdentity;
    }

    /**
     * Set the object identity
     * 
     * @param objectId The object identity
     */
    public void setObjectIdentity(ObjectIdentity objectId)
    {
        this.objectIdentity = objectId;
    }
    
    /**
     * Get the map of content attributes
     * 
     * @return The map of content attributes
     */
    public Map<String, Object> getAttributes()
    {
        return attributes;
    }

    /**
     * Set the map of content attributes
     * 
     * @param attributes The new map of content attributes
     */
    public void setAttributes(Map<String, Object> attributes)
    {
        // Unlike the constructor, this stores the caller's map as given, with no copy and no null
        // check.
        this.attributes = attributes;
    }
    
    

    public int hashCode()
    {
        int hashCode = 17;
        
        // Only the identity feeds the hash, matching equals, which ignores attributes; two objects
        // with the same identity and different attributes collapse to one entry in a Set.
        hashCode += objectIdentity.hashCode();
        
        return hashCode;
    }

    public boolean equals(Object obj)
    {
        if(obj instanceof ContentSearchObject)
        {
            ContentSearchObject contentSearchObjectObj = (ContentSearchObject) obj;
            ObjectIdentity objectIdentityObj = contentSearchObjectObj.getObjectIdentity();
            
            // Object types are compared with ==, which is value comparison only if getObjectType
            // returns a primitive.
            if(objectIdentityObj.getObjectType() == objectIdentity.getObjectType())
            {
                if(objectIdentityObj.getId().equals(objectIdentity.getId()))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
