package com.ralnoro.preferences;

import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Used only internally
 * This is the implementation of the ConfigurationPropertiesInterface to be used against 
 * Software Component properties.
 */
public class SoftwareComponentProperties  implements ConfigurationPropertiesInterface{

    private String _loggingContext = this.getClass().getName();

    /**
     * Set in the constructor and passed to SASProfileUtil for every metadata read and write.
     */
    private UserContextInterface m_userContext = null;
    /**
     * Null means no single component was chosen: reads then see the merged map of all components,
     * and the permission checks throw.
     */
    private String m_strSoftwareComponent = null;
    private Properties m_properties = new Properties();
    // "global" -- meaning across all instances of objects of this type of this class
    private static Map m_SoftwareComponentToProperties = new HashMap();
    /**
     * Flat merge of every component's properties except the application infrastructure group; when
     * two components share a key, the one iterated later wins.
     */
    private static Properties m_conglomerationOfAllPropertiesForPerformance = new Properties();


    /**
     * Constructs a new object with the given UserContext object.
     * @param userContext
     * @param strSoftwareComponent
     * @param infoFromOMR
     * @throws ConfigurationPropertiesException
     */
    protected SoftwareComponentProperties(UserContextInterface userContext, String strSoftwareComponent, HashMap infoFromOMR) throws ConfigurationPropertiesException{
        m_userContext = userContext;
        m_strSoftwareComponent = strSoftwareComponent;

        // clear them out each time we create a new one of these
        m_SoftwareComponentToProperties = new HashMap();
        m_conglomerationOfAllPropertiesForPerformance = new Properties();
        Iterator itKeys = infoFromOMR.keySet().iterator();
        while (itKeys.hasNext()){
            String aKey = (String)itKeys.next();
            // This group is left out of both the per-component map and the merged map, so it can
            // never become m_properties.
            if(aKey.equals("SAS Application Infrastructure")){
                // the application infrastructure properties are not cached here
                continue;
            }
            Properties aProps = (Properties)infoFromOMR.get(aKey);
            Iterator i = aProps.keySet().iterator();
            while (i.hasNext()){
                Object propKey = i.next();
                Object currentValue = aProps.get(propKey);
                m_conglomerationOfAllPropertiesForPerformance.put(propKey, currentValue);
            }

            // The stored Properties object is the caller's own, so later setAttributeValue or
            // removeAttributeValue calls on this instance change the map entry passed in.
            m_SoftwareComponentToProperties.put(aKey, aProps);
        }

        if(strSoftwareComponent!=null){
            // If the name is missing from infoFromOMR, m_properties becomes null;
            // getAttributeValue copes with that, but getAllAttributes returns null and set/remove
            // throw NullPointerException.
            m_properties = (Properties)m_SoftwareComponentToProperties.get(strSoftwareComponent);
        }
        else{
            // With no component, m_properties is the shared merged object, so writes through this
            // instance show up in the static merged map until the next constructor or clearCache.
            m_properties = m_conglomerationOfAllPropertiesForPerformance;
        }
    }

    /**
     * Prints the contents of this SoftwareComponentProperties object to System.out.
     * Use for debugging only.
     */
    private void printContents(){
        System.out.println("\n\nContents of Software Components Properties");
        System.out.println("m_properties:");
        Iterator itKeyset = m_properties.keySet().iterator();
        while (itKeyset.hasNext()){
            String key = (String)itKeyset.next();
            System.out.println("\t" + key + "\t" + m_properties.get(key));
        }

        System.out.println("m_conglomerationOfAllPropertiesForPerformance:");
        itKeyset = m_conglomerationOfAllPropertiesForPerformance.keySet().iterator();
        while (itKeyset.hasNext()){
            String key = (String)itKeyset.next();
            System.out.println("\t" + key + "\t" + m_conglomerationOfAllPropertiesForPerformance.get(key));
        }

        itKeyset = m_SoftwareComponentToProperties.keySet().iterator();
        while (itKeyset.hasNext()){
            String keyIntoMap = (String)itKeyset.next();

            Properties prop = (Properties)m_SoftwareComponentToProperties.get(keyIntoMap);
            System.out.println("\n\n.............................................");
            System.out.println("Properties for : " + keyIntoMap + " software component");
            Iterator itKeysetInternal = prop.keySet().iterator();
            while (itKeysetInternal.hasNext()){
                String key = (String)itKeysetInternal.next();
                System.out.println("\t" + key + "\t" + prop.get(key));
            }
            System.out.println(".............................................\n");
        }
    }


    /**
     * Gets all the properties of this object.  
     * Get them only once and cache them up.
     * @return a Properties object with all user configuration
     * specific properties.
     * @throws ConfigurationPropertiesException
     */
    public Properties getAllAttributes() throws ConfigurationPropertiesException {
        // Returns the live object, not a copy; changes by the caller go straight into this
        // instance's state.
        return m_properties;
    }


    /**
     *
     * Sets the value of one property
     */
    public void setAttributeValue(String strKey, String strValue) throws ConfigurationPropertiesException{
        // using the metadata model -- use the utility method(s) from 
        // SASProfileUtil to do the metadata manipulations

        SASProfileUtil.setAttributeValueOnSoftwareComponent(m_userContext, m_strSoftwareComponent, strKey, strValue, getAttributeValue(strKey));        
        // The metadata write runs first with the old value read from the cache; the cache only
        // changes if that call does not throw.
        m_properties.setProperty(strKey, strValue);
    }

    /**
     * Gets the value of one property
     * @param strKey -- one unique key (or "handle") to search for
     * @return a String value for the property.  If there's no such property with that name,
     * null is returned
     * @throws ConfigurationPropertiesException
     */
    public String getAttributeValue(String strKey) throws ConfigurationPropertiesException{
        String retVal = null;;
        // m_properties is null when the named component was not in the map given to the
        // constructor.
        if(m_properties!=null){
            retVal = (String)m_properties.get(strKey);
        }
        return retVal;
    }

    /**
     * Removes the Software Component Properties 
     * 
     * @param strKey -- name of property to remove
     * @return String value of removed property attribute (this is described as the "value"
     * field of the MetadataObjectAttribute interface)
     * @throws ConfigurationPropertiesException
     */
    public String removeAttributeValue(String strKey) throws ConfigurationPropertiesException{
    	// The removal targets this instance's software component, and the local removal
    	// acts on this instance's map.
    	String prevValue = SASProfileUtil.removeAttributeValueOnSoftwareComponent(m_userContext, m_strSoftwareComponent, strKey);
    	m_properties.remove(strKey);
    	return prevValue;
    }
    
    /**
     * Checks to see if the caller can change the value
     * of the property with the given strKey name
     * @throws ConfigurationPropertiesException 
     */
    public boolean canSetAttribute(String strKey) throws ConfigurationPropertiesException{
        boolean canWriteToProperties = false;
        
        // Permission needs one specific component's property group, so an instance built without a
        // component cannot answer and throws instead of returning false.
        if(m_strSoftwareComponent != null){
            try {
                PropertyGroup aPropertyGroup = SASProfileUtil.getPropertyGroupForSoftwareComponent(m_userContext, m_strSoftwareComponent);    
                canWriteToProperties = SASProfileUtil.canWriteData(aPropertyGroup, m_userContext.getPerson().getRepository());
            } catch (RemoteException e) {
                throw new ConfigurationPropertiesException(e);
            }
        }
        else{
            throw new ConfigurationPropertiesException("no_software_component_specified.txt");
        }
        
        return canWriteToProperties;
    }
    
    /**
     * Checks to see if the caller can remove the value
     * of the property with the given strKey name
     * @throws ConfigurationPropertiesException 
     */
    public boolean canRemoveAttribute(String strKey) throws ConfigurationPropertiesException{
    	boolean canRemoveProperties = false;
        if(m_strSoftwareComponent != null){
            try {
            	PropertyGroup aPropertyGroup = SASProfileUtil.getPropertyGroupForSoftwareComponent(m_userContext, m_strSoftwareComponent);    
				canRemoveProperties = SASProfileUtil.canDeleteData(aPropertyGroup, m_userContext.getPerson().getRepository());
			} catch (RemoteException e) {
                throw new ConfigurationPropertiesException(e);
			}
   	
        }
        else{
            throw new ConfigurationPropertiesException("no_software_component_specified.txt");
        }
        
        return canRemoveProperties;
    }

    public void clearCache() throws ConfigurationPropertiesException {
        // Only the static maps are reset; m_properties keeps its current contents. The merged map
        // is dropped only when this instance has no component of its own.
        m_SoftwareComponentToProperties = new HashMap();
        if(m_strSoftwareComponent==null){
            m_conglomerationOfAllPropertiesForPerformance = new Properties();
        }
    }
}
