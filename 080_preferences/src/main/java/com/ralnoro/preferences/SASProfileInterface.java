package com.ralnoro.preferences;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.user.ProfileInterface;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * SASProfile is an encapsulation of the preferences that are stored against the (User) Profile.
 *  Implementing classes will also allow the enhanced ability
 *  to simply locate a
 *  property's <code>String</code> value through the scopes. This search is known as a <i>look-through</i> search.
 * <p>
 * Note that any value that is searched for (using <i>look-through</i>) and is
 * not set at a lower level may be taken from a higher level, up to the global level.
 * </p>
 * <p>
 * <i>Under no circumstances should the client of this class go and modify anything
 * that lies within the OMR, except by going through the interface presented here</i>.
 * </p>
 */
public interface SASProfileInterface extends ProfileInterface
{
    /**
     * This is the special look-through scope that indicates the global
     * properties.
     */
    public static final int SCOPE_GLOBAL = 0;

    /**
     * This is another special look-through scope that indicates the
     * <i>software component</i> scope of the property.
     */
    public static final int SCOPE_SOFTWARE_COMPONENT = 1;

    /**
     * Gets the look-through value of a preference.
     * @param key Indicates the preference key to obtain the look-through value for.
     * @return Returns String value specified at one of the look-through levels.
     * @throws ConfigurationPropertiesException
     * @throws RemoteException
     */
    public String getAttributeLookThrough( String key )
        throws ConfigurationPropertiesException, RemoteException;

    /**
     * Gets the string representation of the current theme being used.
     * @return <code>String</code> indicating the theme.
     * @throws ConfigurationPropertiesException upon logical and runtime failures
     * @throws java.rmi.RemoteException upon problems with back-end communications
     * @see #getLocale()
     */
    public String getTheme()
        throws ConfigurationPropertiesException, RemoteException;

    /**
     * Gets the Locale as set up to be used in the look-through property query.
     * @return the profile's Locale
     * @throws ConfigurationPropertiesException upon logical and runtime failures
     * @throws java.rmi.RemoteException upon problems with back-end communications
     * @see #getTheme()
     */
    public Locale getLocale()
        throws ConfigurationPropertiesException, RemoteException;

    /**
     * Returns the software component name that limits the context of the
     * software component scoped property set.
     * @return the current context's software component within which
     *          the user's other properties are saved.
     * @throws RemoteException
     */
    public String getSoftwareComponentName() throws RemoteException;

    /**
     * Set the software component name.
     * @param softwareComponentName the software component name
     * @throws ConfigurationPropertiesException upon logical and runtime failures
     * @throws RemoteException
     * @see #getSoftwareComponentName()
     */
    public void setSoftwareComponentName( String softwareComponentName )
        throws ConfigurationPropertiesException, RemoteException;

    /**
     * Set the software component name as unspecified,
     * which means no application context is specified at all.
     * @see #getSoftwareComponentName()
     */
    public void setSoftwareComponentNameAsUnspecified()
        throws ConfigurationPropertiesException, RemoteException;

    /**
     * Sets the User's client locale. The back-end Locale portion updated corresponding to this method setting will be:<br>
     *  {@link SASProfileKey#LOCALE_COUNTRY}, <br> {@link SASProfileKey#LOCALE_LANGUAGE}.
     * @param clientLocale Client Locale that will go in place of the Locale that is already set for
     *          the specified user
     * @throws ConfigurationPropertiesException upon logical and runtime failures
     * @throws RemoteException upon problems with back-end communications
     * @see #getLocale()
     */
    public void setClientLocale( Locale clientLocale )
        throws ConfigurationPropertiesException, RemoteException;

    /**
     * This method corresponds to the top-level grouping of Properties that an interested
     * client can use to categorize the properties. Each return object
     * forms a top-level tab entry.
     * @return the top-level categories of the preferences.
     * @throws ConfigurationPropertiesException upon logical and runtime failures
     * @throws RemoteException upon problems with back-end communications
     */
    public List getCategories()
        throws ConfigurationPropertiesException, RemoteException;

    /**
     * Get the names of the top-level categories of preferences.
     *
     * @return the top-level category names.
     * @throws ConfigurationPropertiesException upon logical and runtime failures
     * @throws RemoteException upon problems with back-end communications
     * @see com.ralnoro.preferences.GuiDefCategoryInterface
     */
    public List getCategoryNamesTopLevel()
        throws ConfigurationPropertiesException, RemoteException;

    /**
     * Removes the attribute from the appropriate property set.
     * @param key Indicates the attribute key to remove
     * @throws RemoteException
     * @throws ServiceException
     */
    public void removeAttributeValue( String key )
        throws RemoteException, ServiceException;

    /**
     * This will retrieve the value specified for the property, according to the
     * scoping order.
     *
     * @param key Indicates the preference key. Note that <code>key</code> may also have the
     *          form Group path.Property.
     * @return Current value for the specified preference, or <code>null</code> if
     *                  no preference with such a key exists.
     * @throws RemoteException
     * @throws ServiceException
     */
    public String getAttributeValue( String key )
        throws RemoteException, ServiceException;

    /**
     * This will set the value of the property.
     * @param key Indicates the preference key. Note that <code>key</code> may also have the
     *          form Group path.Property.
     * @param value value to set
     * @throws RemoteException
     */
    public void setAttributeValue( String key, String value )
        throws RemoteException;

    /**
     * Gives access to the property collection at a particular scoping level.
     * <p>
     * See {@link #SCOPE_GLOBAL} and {@link #SCOPE_SOFTWARE_COMPONENT}.
     * </p>
     * @param scope The scope of the properties to return.
     * @return Returns an object that will conform to the ConfigurationPropertiesInterface covers.
     * @throws RemoteException
     * @throws ConfigurationPropertiesException
     * 
     * @see ProfileInterface#getAttributeValue(String)
     */
    public ConfigurationPropertiesInterface getPropertiesAtScope( int scope )
        throws RemoteException, ConfigurationPropertiesException;

    /**
     * Gets the user associated with this object.
     * @return <code>PersonInterface</code> object representing the user
     *          associated with this object.
     * @throws RemoteException
     */
    public PersonInterface getUser()
        throws RemoteException;

    /**
     * Gets the metadata object stored against the property.
     * @param key Indicates the preference key. Note that <code>key</code> may also have the
     *          form Group path.Property.
     * @return <code>MetadataInterface</code> object corresponding
     *                  to the property that this was placed against, or <code>null</code>.
     * @throws RemoteException
     */
    public MetadataInterface getAttributeObject( String key )
        throws RemoteException;

    /**
     * Sets the object corresponding to the property for the specified <code>key</code>.
     * @param key Indicates the preference key. Note that <code>key</code> may also have the
     *          form Group path.Property.
     * @param propertyValue Metadata object to set
     * @throws RemoteException
     */
    public void setAttributeObject( String key, MetadataInterface propertyValue )
        throws RemoteException;

    /**
     * Removes the object stored against the property.
     * @param key Indicates the preference key. Note that <code>key</code> may also have the
     *          form Group path.Property.
     * @return the removed <code>MetadataInterface</code> object
     * @throws RemoteException
     */
    public MetadataInterface removeAttributeObject( String key )
        throws RemoteException;

    /**
     * Gets the repository id.
     * @return Returns the repository id as a string.
     * @throws RemoteException
     */
    public String getReposId()
        throws RemoteException;

    /**
     * Gets the repository that this object uses.
     * @return <code>RepositoryInterface</code> indicating the repository that this object contains.
     * @throws RemoteException
     */
    public RepositoryInterface getRepository()
        throws RemoteException;

    /**
     * Clears all categories from all category-list container collections 
     * in this class.
     */
    public void clearCategories()
        throws RemoteException;

    /**
     * This method provides a way to obtain a value from a level
     * <u>above</u>, but not at, the person level.
     * @param key Indicates the preference key. Note that <code>key</code> may also have the
     *          form Group path.Property.
     * @throws ConfigurationPropertiesException
     * @throws RemoteException
     * @return a value at a level <u>above</u> the person level
     * @see #getAttributeValueAtPersonLevel(String)
     */
    public String getAttributeValueAbovePersonLevel( String key )
        throws ConfigurationPropertiesException, RemoteException;

    /**
     * This method provides a way to obtain a value from the <i>particular</i>
     * person level, without cascading inheritance.
     * @param key Indicates the preference key. Note that <code>key</code> may also have the
     *          form Group path.Property.
     * @throws ConfigurationPropertiesException
     * @throws RemoteException
     * @return <code>String</code> representing the value of the property.
     * @see #getAttributeValueAbovePersonLevel(String)
     */
    public String getAttributeValueAtPersonLevel( String key )
        throws ConfigurationPropertiesException, RemoteException;

    /**
     * Sets the value of a preference at the global scope (see {@link #SCOPE_GLOBAL}),
     * creating the preference there if it does not exist yet.
     * @param key Indicates the preference key.
     * @param value value to set
     * @throws ConfigurationPropertiesException
     * @throws RemoteException
     */
    public void setAttributeValueGlobal( String key, String value )
        throws ConfigurationPropertiesException, RemoteException;

    /**
     * Changes the value of a preference that exists at the global scope
     * (see {@link #SCOPE_GLOBAL}).
     * @param key Indicates the preference key.
     * @param value the new value
     * @throws ConfigurationPropertiesException
     * @throws RemoteException
     */
    public void updateAttributeValueGlobal( String key, String value )
        throws ConfigurationPropertiesException, RemoteException;

    /**
     * Removes a preference from the global scope (see {@link #SCOPE_GLOBAL}).
     * @param key Indicates the preference key to remove.
     * @throws RemoteException
     */
    public void removeAttributeValueGlobal( String key )
        throws RemoteException;

    /**
     * Sets default values for the look-through
     * function that otherwise would simply return <code>null</code>.
     * @param props the properties to set as defaults.
     * @throws RemoteException
     */
    public void setDefaultProperties( Properties props )
        throws RemoteException;

    /**
     * Set the <i>properties</i> cache refresh cycle.
     * @param refreshCycleInMilliSecs the new refresh cycle time for the cached properties, in milliseconds
     * @throws RemoteException
     */
    public void setRefreshCycle( long refreshCycleInMilliSecs )
        throws RemoteException;
    
}
