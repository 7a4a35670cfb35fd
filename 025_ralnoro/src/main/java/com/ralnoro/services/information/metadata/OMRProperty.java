/*
 * Wraps a repository Property metadata object so callers can read and change its key, default
 * value, SQL type, delimiter, stored configuration text, associated object and updateable flag.
 * Constructors either adopt an existing Property and declare a usage-version range through
 * setCompatibility, or create a new Property through OMIRepositoryInterface.createMetadata, stamp
 * it with CURRENT_VERSION and keep it in _repositoryObject. Most accessors first call checkPulse,
 * then test a compatibility flag: getters need _isReadCompatible, while setters and delete need
 * _isCompatible, and a failed test throws VersionIncompatibleException. The SQL type is read from
 * an owning PropertyType when one exists, otherwise from the Property itself.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.impl.PropertyImpl;
import com.ralnoro.metadata.remote.impl.PropertyImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.sql.Types;
import java.util.List;

/**
 * Description: This object represents a property of an object in the OMR.
 * The property contains a key, and then potentially additional text.  However
 * properties can also be delimited.
 */
public class OMRProperty extends OMRAbstractProperty
    implements PropertyInterface
{
    private static final long serialVersionUID = -687148534718778872L;
    /**
     * The 0.0 to 1.0 range passed to setCompatibility by the adopting constructors;
     * CURRENT_VERSION.encode() is also written into every Property that this class creates.
     */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

    /**
     * Passes only the class upward; no repository object, repository or compatibility range is set
     * here.
     */
    public OMRProperty()
    throws RemoteException
    {
        super(OMRProperty.class);
    }

    /**
     * Adopts an existing Property and declares the OLDEST_VERSION to CURRENT_VERSION range through
     * setCompatibility; the next two constructors do the same for the impl and stub types.
     */
    public OMRProperty(Property property)
    throws RemoteException
    {
        super(property, OMRProperty.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRProperty(PropertyImpl property)
    throws RemoteException
    {
        super(property, OMRProperty.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRProperty(PropertyImpl_Stub property)
    throws RemoteException
    {
        super(property, OMRProperty.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Creates a new Property: name becomes its metadata name, key its property name, and value its
     * default value, and the type label is mapped to a java.sql.Types code. A null rep or name
     * throws IllegalArgumentException before anything is created.
     */
    public OMRProperty(RepositoryInterface rep, String name, String key, String value,
            String type)
    throws RemoteException
    {
        super(OMRProperty.class);
        if ((rep == null) || (name == null))
            {throw new IllegalArgumentException();}
        // Map the property type.
        int sqltype = -1;
        // For example, "Color" gives Types.NUMERIC and "Multi-line Text" gives LONGVARCHAR;
        // "String", "File Name", "GenericString", an unknown label and a null label all give
        // VARCHAR, so the initial -1 is always overwritten.
        if ("Boolean".equals(type))
          {sqltype = Types.BOOLEAN;}
        else if ("Integer".equals(type))
          {sqltype = Types.INTEGER;}
        else if ("String".equals(type))
          {sqltype = Types.VARCHAR;}
        else if ("Multi-line Text".equals(type))
          {sqltype = Types.LONGVARCHAR;}
        else if ("Float".equals(type))
          {sqltype = Types.FLOAT;}
        else if ("Date".equals(type))
          {sqltype = Types.DATE;}
        else if ("Color".equals(type))
          {sqltype = Types.NUMERIC;}
        else if ("File Name".equals(type))
          {sqltype = Types.VARCHAR;}
        else if ("GenericString".equals(type))
          {sqltype = Types.VARCHAR;}
        else
          {sqltype = Types.VARCHAR;}
        // Create the underlying property and store it.
        OMIRepositoryInterface iRep = (OMIRepositoryInterface)rep;
        try
        {
            // A ServiceException from creation is logged and rethrown as a RemoteException.
            Property property = (Property)iRep.createMetadata(name, "Property");
            property.setUsageVersion(CURRENT_VERSION.encode());
            // The flags are set directly instead of through setCompatibility, because the Property
            // was just stamped with the current version.
            this._isCompatible = true;
            this._isReadCompatible = true;
            property.setPropertyName(key);
            property.setDefaultValue(value);
            property.setSQLType(sqltype);
            this._repositoryObject = property;
            this._repositoryFlag = 2;
            // The repository is stored last, so _repository is available to later search and
            // factoryProcess calls.
            setRepository(rep);
        }
        catch (ServiceException ex)
        {
            logMessage(30000,
                    RB.getStringResource("Metadata.accessexcept.msg.txt"),
                    OMRProperty.class.getName(), ex);
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Passing a null owning type makes the four-argument constructor create a fresh "String"
     * PropertyType.
     */
    public OMRProperty(RepositoryInterface rep, String name, FolderInterface folder)
    throws RemoteException
    {
        this(rep, name, folder, null);
    }

    /**
     * Creates a Property with no key or default value; its SQL type comes from the owning
     * PropertyType, and folder may be null.
     */
    public OMRProperty(RepositoryInterface rep, String name, FolderInterface folder,
            PropertyType owningType)
    throws RemoteException
    {
        super(OMRProperty.class);
        if ((rep == null) || (name == null))
            {throw new IllegalArgumentException();}
        // Create the underlying property and store it.
        OMIRepositoryInterface iRep = (OMIRepositoryInterface)rep;
        try
        {
            Property property = (Property)iRep.createMetadata(name, "Property");
            property.setUsageVersion(CURRENT_VERSION.encode());
            this._isCompatible = true;
            this._isReadCompatible = true;
            this._repositoryObject = property;
            this._repositoryFlag = 2;
            // Assign the PropertyType object.
            if (owningType == null)
            {
                // A new VARCHAR PropertyType named "String" is created for each such property
                // rather than shared, unlike setSQLType, which searches for an existing type
                // first.
                owningType = (PropertyType)iRep.createMetadata("String", "PropertyType");
                owningType.setSQLType(Types.VARCHAR);
                property.setOwningType(owningType);
            }
            else
            {
                property.setOwningType(owningType);
            }
            // The repository is set before folder.addItem(this), so the folder receives a fully
            // initialised wrapper.
            setRepository(rep);
            // Only a ServiceException from addItem is swallowed here, which leaves the property
            // created but not filed; creation failures still reach the outer catch and become a
            // RemoteException.
            try
            {
                if (folder != null)
                {
                    folder.addItem(this);
                }
            }
            catch (ServiceException ex)
            {
                // Failure to add to the folder is ignored.
            }
        }
        catch (ServiceException ex)
        {
            logMessage(30000,
                    RB.getStringResource("Metadata.accessexcept.msg.txt"),
                    OMRProperty.class.getName(), ex);
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * A constant that matches the metadata type name passed to createMetadata.
     */
    public String getType() throws RemoteException
        {return("Property");}

    /**
     * Falls back to the metadata name when the property name is null or blank. For example, a
     * property created with name "Timeout" and key "  " returns "Timeout", and so does one made by
     * the folder constructor until setKey is called.
     */
    public String getKey()
        throws ServiceException, RemoteException
    {
        // Make sure not deleted
        checkPulse(true);
        if (!this._isReadCompatible)
            {throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());}
        Property prop = (Property)this._repositoryObject;
        if ((prop.getPropertyName() != null) && (prop.getPropertyName().trim().length() != 0))
        {
            return(prop.getPropertyName());
        }
        else
        {
            return(prop.getName());
        }
    }

    /**
     * Sets the property key.
     * @param key The new key.
     */
    public void setKey(String key)
        throws ServiceException, RemoteException
    {
        // Make sure not deleted
        checkPulse(true);
        if (!this._isCompatible)
            {throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());}
        Property prop = (Property)this._repositoryObject;
        prop.setPropertyName(key);
    }

    /**
     * Returns the stored default value unchanged, including null.
     */
    public String getValue()
        throws ServiceException, RemoteException
    {
        checkPulse(true);
        if (!this._isReadCompatible)
            {throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());}
        Property prop = (Property)this._repositoryObject;
        return (prop.getDefaultValue());
    }

    public void setValue(String value)
        throws ServiceException, RemoteException
    {
        checkPulse(true);
        if (!this._isCompatible)
            {throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());}
        Property prop = (Property)this._repositoryObject;
        prop.setDefaultValue(value);
    }

    /**
     * An owning PropertyType takes precedence over the Property's own SQL type; the first creating
     * constructor sets only the latter. An MdException is logged and rethrown unchecked as a
     * RuntimeException, not as a ServiceException.
     */
    public int getSQLType()
        throws ServiceException, RemoteException
    {
        checkPulse(true);
        if (!this._isReadCompatible)
            {throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());}
        try
        {
            Property prop = (Property)this._repositoryObject;
            PropertyType ptype = prop.getOwningType();
            if (ptype != null)
            {
                return(ptype.getSQLType());
            }
            else
            {
                return(prop.getSQLType());
            }
        }
        catch (MdException ex)
        {
            logThrowable(30000,
                    RB.getStringResource("Metadata.accessexcept.msg.txt"),
                    this.getClass().getName(), ex);
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Searches the repository for a PropertyType whose SQLType matches the code and reuses the
     * first hit; otherwise it creates one, so Types.INTEGER (4) yields "SQL Type 4". Only the
     * owning type changes, and getSQLType then reads it from there.
     */
    public void setSQLType(int type)
        throws ServiceException, RemoteException
    {
        checkPulse(true);
        if (!this._isCompatible)
            {throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());}
        Property prop = (Property)this._repositoryObject;
        // Try to get the right PropertyType object.
        String typeString = String.valueOf(type);
        Filter filter = new Filter("SQLType", 0, typeString);
        filter.setType("PropertyType");
        PropertyType ptype = null;
        List typeList = this._repository.search(filter);
        if ((typeList != null) && (typeList.size() > 0))
        {
            ptype = (PropertyType)
                ((MetadataInterface)typeList.get(0)).getRepositoryEntity();
        }
        else
        {
            OMIRepositoryInterface iRep = (OMIRepositoryInterface)this._repository;
            ptype = (PropertyType)iRep.createMetadata("SQL Type " +
                    typeString, "PropertyType");
            ptype.setSQLType(type);
        }
        prop.setOwningType(ptype);
    }

    /**
     * Returns null when the stored configuration is absent or is not a TextStore; otherwise
     * factoryProcess converts the TextStore into its interface wrapper.
     */
    public TextStoreInterface getConfigurationText()
        throws ServiceException, RemoteException
    {
        checkPulse(true);
        if (!this._isReadCompatible)
            {throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());}
        try
        {
            Property prop = (Property)this._repositoryObject;
            Object o = prop.getStoredConfiguration();
            if (!(o instanceof TextStore))
                {return(null);}
            TextStore ts = (TextStore)o;
            TextStoreInterface tsi = (TextStoreInterface)
                this._repository.factoryProcess(ts);
            return(tsi);
        }
        catch (MdException ex)
        {
            logMessage(30000,
                RB.getStringResource("Metadata.accessexcept.msg.txt"),
                OMRProperty.class.getName(), ex);
            throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
        }
    }

    /**
     * Expects a non-null wrapper whose repository entity is a TextStore.
     */
    public void setConfigurationText(TextStoreInterface textStore)
        throws ServiceException, RemoteException
    {
        checkPulse(true);
        if (!this._isCompatible)
            {throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());}
        Property prop = (Property)this._repositoryObject;
        TextStore ts = (TextStore)textStore.getRepositoryEntity();
        prop.setStoredConfiguration(ts);
    }

    /**
     * Deletion runs in order: the stored configuration first, then the owning type if nothing else
     * uses it, and finally the property itself through super.delete. An MdException at any step is
     * logged and becomes a ServiceException, which stops the later steps.
     */
    public void delete()
        throws ServiceException, RemoteException
    {
        // Make sure not deleted
        checkPulse(false);
        if (!this._isCompatible)
            {throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());}
        try
        {
            // Try to delete the associated textstore.
            Property prop = (Property)this._repositoryObject;
            Root root = prop.getStoredConfiguration();
            if (root != null)
            {
                root.delete();
            }
            // Try to delete the property type.
            PropertyType ptype = prop.getOwningType();
            if (ptype != null)
            {
                List owners = ptype.getTypedProperties();
                List groups = ptype.getGroups();
                // A type that still has typed properties or groups is kept, because others share
                // it.
                if ((owners.size() == 0) && (groups.size() == 0))
                {
                    ptype.delete();
                }
            }
            // Delete the object itself.
            super.delete();
        }
        catch (MdException ex)
        {
            logMessage(30000,
                RB.getStringResource("Metadata.accessexcept.msg.txt"),
                OMRProperty.class.getName(), ex);
            throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
        }
    }

    /**
     * Unlike the other setters, this uses checkPulse(false), like delete.
     */
    public void setDelimiter(String delimiter)
        throws ServiceException, RemoteException
    {
        // Make sure not deleted
        checkPulse(false);
        if (!this._isCompatible)
            {throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());}
        Property prop = (Property)this._repositoryObject;
        prop.setDelimiter(delimiter);
    }

    /**
     * Reads directly, with no pulse or compatibility check.
     */
    public String getDelimiter()
        throws ServiceException, RemoteException
    {
        Property prop = (Property)this._repositoryObject;
        return(prop.getDelimiter());
    }

    /**
     * Return the object to which this property applies.
     *
     * @return The object to which this property applies.
     */
    public MetadataInterface getAssociatedObject()
        throws ServiceException, RemoteException
    {
        // Make sure not incompatible.
        if (!this._isReadCompatible)
            {throw new VersionIncompatibleException(this.getClass().getName(),
                    CURRENT_VERSION, this.getUsageVersion());}
        // Stays null when the Property has no associated object; otherwise factoryProcess converts
        // the raw object into a MetadataInterface.
        MetadataInterface result = null;
        Property prop = (Property)this._repositoryObject;
        try
        {
            Object o = prop.getAssociatedObject();
            if (o != null)
            {
                result = this._repository.factoryProcess(o);
            }

        }
        catch (MdException ex)
        {
            // Wrapped with its own message and not logged, unlike the other MdException handlers.
            throw new ServiceException(ex, ex.getMessage());
        }
        return(result);
    }

    /**
     *  The updateable flag on the underlying property.
     */
    public boolean isUpdateable()
      throws ServiceException, RemoteException
    {
      Property prop = (Property)this._repositoryObject;
      // Stored as an integer, so any nonzero value reads as true; setUpdateable writes only 1 or
      // 0.
      return(prop.getIsUpdateable() != 0);
    }

    /**
     *  The updateable flag on the underlying property.
     *
     * @param isUpdateable  The new setting for the updateable flag.
     */
    public void setUpdateable(boolean isUpdateable)
      throws ServiceException, RemoteException
    {
      Property prop = (Property)this._repositoryObject;
      prop.setIsUpdateable((isUpdateable)?1:0);
    }
}
