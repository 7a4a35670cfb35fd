package com.ralnoro.preferences;

import java.util.Properties;

/**
 * <code>ConfigurationPropertiesInterface</code> is the superset interface of methods needed for direct manipulation
 * of properties within <i>any</i> class that implements this interface
 * and exists in the local VM's memory.
 * <p>
 * Under typical circumstances, a client application will want to refrain from using this
 * interface directly. 
 * <p restricts="internal">
 * For internal use <strong>ONLY</strong>.
 * There is <strong>no</strong> guarantee that this interface will not change.
 * </p>
 * <p>
 * The following case is a good example of when a client application would want to use 
 * <code>ConfigurationPropertiesInterface</code>:
 * <br>Some part of a metadata tree of properties in a profile under the AppInfraSC might actually exist
 * as a series of properties indicating where a user's data files exist in the fileystem.
 * This would be a natural use of the <code>ConfigurationPropertiesInterface</code> in order to manipulate
 * certain properties in that metadata tree.
 * </p>
 * 
 */
public interface ConfigurationPropertiesInterface 
{
    /**
     * Retrieve the value of a property's key.
     * @param   strKey is the property name
     * @return  <code>String</code> representing the value. <code>null</code> if no value exists for the property name
     *          specified.
     * @throws  ConfigurationPropertiesException
     */
    public String getAttributeValue(String strKey) throws ConfigurationPropertiesException;

    /**
     * Set the value of a property's key.
     * @param   strKey is the property name
     * @param   strValue is the property value
     * @throws  ConfigurationPropertiesException
     */
    public void setAttributeValue(String strKey, String strValue) throws ConfigurationPropertiesException;

    /**
     * Remove a property's value by the property name specified.
     * @param   strKey is the property name.
     * @return  <code>String</code> of the old value specified for the property's name by the strKey. If no old value
     *          existed for that property <code>null</code> will be returned.
     * @throws  ConfigurationPropertiesException
     */
    public String removeAttributeValue(String strKey) throws ConfigurationPropertiesException;

    /**
     * Query to see if a property value can be set.
     * @param   strKey is the property name.
     * @return  <code>true</code> if a property value can be set.
     * @throws  ConfigurationPropertiesException 
     */
    public boolean canSetAttribute(String strKey) throws ConfigurationPropertiesException;

    /**
     * Query to see if a property value can be removed
     * @param   strKey indicates the property name whose value might be removed.
     * @return  <code>true</code> if the property value can be removed.
     * @throws  ConfigurationPropertiesException
     */
    public boolean canRemoveAttribute(String strKey) throws ConfigurationPropertiesException;

    /**
     * Retrieves all properties.
     * @return  <code>java.util.Properties</code> object containing all properties in the implementing object
     * @throws  ConfigurationPropertiesException
     */
    public Properties getAllAttributes() throws ConfigurationPropertiesException;

    /**
     * Clear the internal cache of properties. Do this when
     * all cached values are potentially stale.
     * @throws  ConfigurationPropertiesException
     */
    public void clearCache() throws ConfigurationPropertiesException;
}
