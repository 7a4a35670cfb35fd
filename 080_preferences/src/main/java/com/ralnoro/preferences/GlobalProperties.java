package com.ralnoro.preferences;

import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.Properties;

/**
 * This class represents global based properties.
 * The global properties exist outside of the context of a particular named application,
 * user, or software component.
 * The global properties exist for any user, under any given application name, or software component. 
 * <p>
 * In other words, they just <i>are</i>. 
 * An example of a global property is specification of the default locale used in a web application.
 *
 * @see     SASProfileInterface
 */
public class GlobalProperties implements ConfigurationPropertiesInterface 
{
    /**
     * Static, so every instance shares one cache, and each constructor call replaces it for all
     * instances.
     */
    private static Properties   m_properties    = new Properties();
    /**
     * Static lock guarding the shared cache; every read and write of m_properties below goes
     * through it.
     */
    private static Object       m_syncObj       = new Object();
    private UserContextInterface m_userContext = null;
    /** Logger information here */
    private String _loggingContext = this.getClass().getName();

    /**
     * Constructor.
     * @param userContext UserContextInterface object from which we'll grab the user
     *        and application context information in order to properly persist/retrieve
     *        properties to/from the RepositoryManager. This information will be used for calls to the 
     *        set properties, as well as remove properties code.
     * @param infoFromOMR The properties we manipulate have to come from somewhere,
     *        and this somewhere is the OMR. This is the home for the properties.
     * @throws ConfigurationPropertiesException upon logical and runtime failures
     */
    protected GlobalProperties(UserContextInterface userContext, Properties infoFromOMR) throws ConfigurationPropertiesException
    {
        m_userContext = userContext;
        // The caller's Properties object becomes the shared cache, so later changes made here are
        // visible through the caller's reference and the reverse.
        m_properties = infoFromOMR;
    }

    /**
     * Retrieve all properties under this global scope.
     * @return All properties in this global scope
     */
    public Properties getAllAttributes()
    {
        synchronized(m_syncObj)
        {
            // Returns the live shared cache rather than a copy, so callers that modify it bypass
            // both the lock and remote persistence.
            return m_properties;
        }
    }

    /**
     * Retrieve the string value of a property's key.
     * @param   strKey is the property name
     * @return  <code>String</code> representing the value. <code>null</code> if no value exists for the property name
     *              specified.
     * @throws  ConfigurationPropertiesException
     */
    public String getAttributeValue(String strKey) throws ConfigurationPropertiesException
    {
        synchronized(m_syncObj)
        {
            // A null cache yields null instead of throwing, matching the "no value" contract.
            String retVal = null;
            if ( m_properties != null )
                retVal = (String) m_properties.get( strKey );
            return retVal;
        }
    }

    /**
     * Set the value of a property's key.
     * @param strKey is the property name
     * @param strValue is the property value
     * @throws  ConfigurationPropertiesException
     */
    public void setAttributeValue(String strKey, String strValue) throws ConfigurationPropertiesException
    {
        synchronized(m_syncObj)
        {
            // We persist first, and do the non-persisted properties value
            // change second, so that in case there's an error on the save to
            // the remote reposistory, the local cached value does not take.
            SASProfileUtil.setAttributeValueOnSoftwareComponent( m_userContext, SASProfileKey.SAS_APPLICATION_COMPONENT, 
                                                                strKey, strValue, getAttributeValue( strKey ) );
            // Runs only if the remote save above did not throw, keeping the cache in step with the
            // repository.
            m_properties.setProperty( strKey, strValue );
        }
    }

    /**
     * Remove a property's value by the property name specified.
     * @param   strKey is the property name.
     * @return  <code>String</code> of the old value specified for the property's name by the strKey. If no old value
     *                  existed for that property <code>null</code> will be returned.
     * @throws  ConfigurationPropertiesException
     */
    public String removeAttributeValue(String strKey) throws ConfigurationPropertiesException
    {
        synchronized(m_syncObj)
        {
            // Removed remotely first; if that throws, the cached entry stays in place.
            String prevValue = SASProfileUtil.removeAttributeValueOnSoftwareComponent( m_userContext, SASProfileKey.SAS_APPLICATION_COMPONENT, strKey );

            // Now remove the <property, value> from the cache.
            m_properties.remove( strKey );
            return prevValue;
        }
    }

    /**
     * Query to see if a property's value in this scope can be set.
     * @param   strKey indicates the property name
     * @return  <code>true</code> if the property name's corresponding value can be set.
     * @throws  ConfigurationPropertiesException
     */
    public boolean canSetAttribute(String strKey) throws ConfigurationPropertiesException
    {
        // The decision covers the whole global property group; strKey does not affect the result.
        boolean canWriteToProperties = false;
        try
        {
            PropertyGroup aPropertyGroup = SASProfileUtil.getPropertyGroupForSoftwareComponent( m_userContext, SASProfileKey.SAS_APPLICATION_COMPONENT );
            canWriteToProperties = SASProfileUtil.canWriteData( aPropertyGroup, m_userContext.getPerson().getRepository() );
        }
        catch( RemoteException e )
        {
            // RemoteException is wrapped with type OTHER_EXCEPTION.
            throw new ConfigurationPropertiesException( e );
        }
        return canWriteToProperties;
    }

    /**
     * Query to see if a property's value in this scope can be removed.
     * @param   strKey indicates the property name
     * @return  <code>true</code> if the property name's corresponding value can be removed.
     * @throws  ConfigurationPropertiesException
     */
    public boolean canRemoveAttribute(String strKey) throws ConfigurationPropertiesException
    {
        // As with canSetAttribute, strKey is ignored and the check applies to the whole group.
        boolean canRemoveProperties = false;
        try
        {
            PropertyGroup aPropertyGroup = SASProfileUtil.getPropertyGroupForSoftwareComponent( m_userContext, SASProfileKey.SAS_APPLICATION_COMPONENT );
            canRemoveProperties = SASProfileUtil.canDeleteData( aPropertyGroup, m_userContext.getPerson().getRepository() );
        }
        catch( RemoteException e )
        {
            throw new ConfigurationPropertiesException( e );
        }
        return canRemoveProperties;
    }

    /**
     *  This method will clear properties cache.
     */
    public void clearCache() throws ConfigurationPropertiesException
    {
        synchronized(m_syncObj)
        {
            // Recreate a new, empty properties list (empties cache).
            m_properties = new Properties();
        }
    }
}
