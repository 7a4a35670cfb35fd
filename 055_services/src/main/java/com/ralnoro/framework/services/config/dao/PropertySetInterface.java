package com.ralnoro.framework.services.config.dao;

import java.util.Map;

/**
 * An interface for configuration property access.
 *
 */
public interface PropertySetInterface
{
   /**
    * Gets the value for the specified configuration property.
    * <p>
    * Returns null if property does not exist.
    *
    * @param propertySetName The name of the property set.
    * @param propertyName The name of the property containing the value.
    *
    * @return String
    */
   String getPropertyValue( String propertySetName,
                            String propertyName );

   /**
    * Gets the value for the specified configuration property.
    * <p>
    * Returns null if property does not exist.
    *
    * @param propertySetName The name of the property set.
    * @param propertyName The name of the property containing the value.
    *
    * @return Boolean
    */
   Boolean getBooleanPropertyValue( String propertySetName,
                                    String propertyName );

   /**
    * Returns the specified property set properties as a Map.<br>
    * The key is the property name.<br>
    * The value is the property value.
    * <p>
    * An empty map is returned if no properties exist for the specified property set.
    *
    * @param propertySetName The name of the property set.
    * @return Map
    */
   Map<String,String> getPropertyMap( String propertySetName );
}
