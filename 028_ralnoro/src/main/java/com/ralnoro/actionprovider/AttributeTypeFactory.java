/*
 * Caches AttributeType objects in two static maps shared by all factory instances, keyed by object
 * class name or by SQL type as a decimal string; createAttributeType returns a cached entry or
 * builds and stores one.
 */
package com.ralnoro.actionprovider;

import com.ralnoro.entities.AttributeType;
import com.ralnoro.entities.AttributeTypeFactoryInterface;
import com.ralnoro.entities.AttributeTypeInterface;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AttributeTypeFactory implements AttributeTypeFactoryInterface {
    
    private static Map sqlTypes;
    private static Map objectTypes;

    public AttributeTypeFactory() {
        super();
        initTypeMaps();
    }
    
    /**
     * Maps are created only if still null, so later factories keep the entries cached by earlier
     * ones.
     */
    private synchronized void initTypeMaps() {
        if (sqlTypes == null) {
            sqlTypes = Collections.synchronizedMap(new HashMap(24));
        }
        
        if (objectTypes == null) {
            objectTypes = Collections.synchronizedMap(new HashMap(24));
        }
    }
    
    /**
     * A non-null class name decides the lookup and sqlType is ignored; attributeName only shapes
     * newly built types, so a repeated key returns the type built for the first caller.
     */
    public AttributeTypeInterface createAttributeType(String attributeName, int sqlType, String objectClassName) {
        
        if (objectClassName != null) {
            if (objectTypes.containsKey(objectClassName)) {
                return (AttributeTypeInterface) objectTypes.get(objectClassName);
            } else {
                AttributeType aType = new AttributeType(attributeName, objectClassName);
                objectTypes.put(objectClassName, aType);
                return aType;
            }
        } else {
            if (sqlTypes.containsKey(Integer.toString(sqlType))) {
                return (AttributeTypeInterface) sqlTypes.get(Integer.toString(sqlType));
            } else {
                AttributeType aType = new AttributeType(attributeName, sqlType);
                sqlTypes.put(Integer.toString(sqlType), aType);
                return aType;
            }
        }
    }
}
