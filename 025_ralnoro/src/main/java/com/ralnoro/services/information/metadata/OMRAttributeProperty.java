package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.impl.AttributePropertyImpl;
import com.ralnoro.metadata.remote.impl.AttributePropertyImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This class wraps a repository AttributeProperty object and implements
 * the AttributePropertyInterface interface.
 * 
 * @sas.note  NoJavadoc
 */
public class OMRAttributeProperty extends OMRPrototypeProperty
	implements AttributePropertyInterface
{
	private static final long serialVersionUID = 644359914054058951L;

	/**
	 * This is the oldest version of the OMRAttributeProperty class.
	 * All older versions are no longer supported.
	 */
	public final static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	
	/**
	 * This is the current version of the OMRAttributeProperty class.
	 */
	public final static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
	
	/**
	 * Cached Class object for this type, filled lazily by the constructors on first use and reused
	 * afterwards so loadClass runs at most once in the usual case.
	 */
	static Class attributePropertyClass;
	
	
	/**
	 *  This constructor creates an AttributeProperty object for the given
	 * interface class.
	 *
	 */
	protected OMRAttributeProperty(final Class objInterface)
		throws RemoteException
	{
		super(objInterface);
	}
	

	public OMRAttributeProperty() throws RemoteException
	{
		this(
			(attributePropertyClass == null 
				? (attributePropertyClass = loadClass("com.ralnoro.services.information.metadata.OMRAttributeProperty")) 
				: attributePropertyClass)
			);
	}

	
	/**
	 * This is a special constructor to be invoked by a derived class when it has
	 * implemented its own copy constructor which accepts a metadata object of the 
	 * same type.  A derived class would implement its copy constructor for a
	 * specific type as follows:
	 * <pre>
	 * public OMRAttributeProperty (AttributeProperty amd)
	 * {
	 *     super(amd,OMRAttributeProperty.class);
	 *     
	 *     setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
	 * }
	 * </pre>
	 * 
	 * @param omd
	 * @param objInterface
	 * @throws RemoteException
	 */
	protected OMRAttributeProperty(final AttributeProperty omd, final Class objInterface)
		throws RemoteException
	{
		super(omd,objInterface);
	}


	/**
	 * This constructor creates a wrapper for the given repository
	 * AttributeProperty object.
	 * 
	 * @param omd
	 * @throws RemoteException
	 */
	public OMRAttributeProperty(final AttributeProperty omd)
		throws RemoteException
	{
		this(omd,(attributePropertyClass == null 
			? (attributePropertyClass = loadClass("com.ralnoro.services.information.metadata.OMRAttributeProperty")) 
			: attributePropertyClass));

		setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
	}

	
	/**
	 * This is a special constructor for recursive constructor calls only.  It should
	 * not be called by users.
	 * 
	 * @param objInterface
	 * @param omd
	 * @throws RemoteException
	 */
	protected OMRAttributeProperty(final AttributePropertyImpl omd, final Class objInterface)
		throws RemoteException
	{
		super(omd,objInterface);
	}

	/**
	 * This constructor creates a wrapper for the given AttributePropertyImpl
	 * object.
	 * 
	 * @param omd
	 * @throws RemoteException
	 */
	public OMRAttributeProperty(final AttributePropertyImpl omd)
		throws RemoteException
	{
		this(omd,(attributePropertyClass == null
			? (attributePropertyClass = loadClass("com.ralnoro.services.information.metadata.OMRAttributeProperty")) 
			: attributePropertyClass));
		
		setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
	}

	
	/**
	 * This is a special constructor for recursive constructor calls only.  It should
	 * not be called by users.
	 * 
	 * @param objInterface
	 * @param omd
	 * @throws RemoteException
	 */
	protected OMRAttributeProperty(final AttributePropertyImpl_Stub omd, final Class objInterface)
		throws RemoteException
	{
		super(omd,objInterface);
	}

	/**
	 * This constructor creates a wrapper for the given AttributePropertyImpl_Stub
	 * object.
	 * 
	 * @param omd
	 * @throws RemoteException
	 */
	public OMRAttributeProperty(final AttributePropertyImpl_Stub omd)
		throws RemoteException
	{
		this(omd,(attributePropertyClass == null
			? (attributePropertyClass = loadClass("com.ralnoro.services.information.metadata.OMRAttributeProperty")) 
			: attributePropertyClass));
		
		setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
	}

	
	/**
	 * This constructor instantiates a new AttributeProperty object.
	 *
	 * @param repos -This is a reference to the repository that this
	 * represents.
	 * @param metadataPropertyName -This is the name of the new object.
	 * @param folder -This is the parent folder to add the object to, or null.
	 * @sas.note  NoJavadoc
	*/
	public OMRAttributeProperty(RepositoryInterface repos,
					String metadataPropertyName,
					FolderInterface folder)
		throws RemoteException
	{
		// The base class is built first with this class object, so the argument checks below only
		// run after super() has completed.
		super(attributePropertyClass == null 
			? (attributePropertyClass = loadClass("com.ralnoro.services.information.metadata.OMRAttributeProperty")) 
			: attributePropertyClass);

		if(repos == null || metadataPropertyName == null)
			throw new IllegalArgumentException();
		
		try
		{
			OMIRepositoryInterface omirep = (OMIRepositoryInterface)repos;	

			// Creates the repository object; the wrapper is only marked compatible and linked to
			// it once creation and setUsageVersion have both succeeded.
			AttributeProperty omd = (AttributeProperty)omirep.createMetadata(metadataPropertyName, "AttributeProperty");
			omd.setUsageVersion(CURRENT_VERSION.encode());
			
            _isCompatible = true;
            _isReadCompatible = true;
			_repositoryObject = omd;
			// Flag value 2 is set only on this create path.
			_repositoryFlag = 2;
			
            setRepository(repos);

			// Add the new object to the parent folder, if one was given.
            if (folder!=null)
            {
                try
                {
                    // A failure to add to the folder is ignored, so the object still exists in the
                    // repository even when it was not placed in the folder.
                    folder.addItem(this);
                }
                catch(Exception ex){}
            }
		}
		catch(Throwable t)
		{
			// Any failure while creating is logged and then passed on to the caller.
			logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
				"com.ralnoro.services.information.metadata.OMRPhysicalTable", t);
			if (t instanceof RemoteException)
				throw (RemoteException)t;
			throw new RemoteException(t.getMessage(), t);
		}
	}

	
	/**
	 *  This method returns the type of metadata object that this request was created
	 * from.
	 *
	 * @return String representing the metadata type the request was created from.
	 */
	public String getType() throws RemoteException
	{
		return "AttributeProperty";
	}

	
    /**
     * This method returns the property role of this attribute property.
     *
     * @return The property role.
     * @sas.note  NoJavadoc
     */
	public String getPropertyRole()
		throws ServiceException, RemoteException
	{
		if (_isReadCompatible == false)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		// Getters check only read compatibility, while setters require full compatibility.
		checkPulse(true)	;
		
		AttributeProperty ap = (AttributeProperty)_repositoryObject;
		return ap.getPropertyRole();
	}	

	
    /**
     *  This method sets the property role of this attribute property.
     *
     * @param role -This is the property role to set.
     * @sas.note  NoJavadoc
     */
	public void setPropertyRole(String role)
		throws ServiceException, RemoteException
	{
		if (_isCompatible == false)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true)	;
		
		AttributeProperty ap = (AttributeProperty)_repositoryObject;
		ap.setPropertyRole(role);
	}	

	
    /**
     * This method returns the property name of this attribute property.
     *
     * @return The property name.
     * @sas.note  NoJavadoc
     */
	public String getPropertyName()
		throws ServiceException, RemoteException
	{
		if (_isReadCompatible == false)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true)	;
		
		AttributeProperty ap = (AttributeProperty)_repositoryObject;
		return ap.getPropertyName();
	}	

	
    /**
     *  This method sets the property name of this attribute property.
     *
     * @param name -This is the property name to set.
     * @sas.note  NoJavadoc
     */
	public void setPropertyName(String name)
		throws ServiceException, RemoteException
	{
		if (_isCompatible == false)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true)	;
		
		AttributeProperty ap = (AttributeProperty)_repositoryObject;
		ap.setPropertyName(name);
	}	

	
    /**
     * This method returns the default value of this attribute property.
     *
     * @return The default value of this attribute property.
     * @sas.note  NoJavadoc
     */
	public String getDefaultValue()
		throws ServiceException, RemoteException
	{
		if (_isReadCompatible == false)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true)	;
		
		AttributeProperty ap = (AttributeProperty)_repositoryObject;
		return ap.getDefaultValue();
	}	

	
    /**
     *  This method sets the default value of this attribute property.
     *
     * @param defValue -This is the default value that the attributeProperty is set to.
     * @sas.note  NoJavadoc
     */
	public void setDefaultValue(String defValue)
		throws ServiceException, RemoteException
	{
		// Unlike the other setters, this one has no _isCompatible check, so it writes even when
		// the wrapped object's usage version is outside the supported range.
		checkPulse(true)	;
		
		AttributeProperty ap = (AttributeProperty)_repositoryObject;
		ap.setDefaultValue(defValue);
	}	

	
    /**
     * This method returns the SQL type of the owning property type, or of
     * this attribute property if it has no owning type.
     *
     * @return The SQL type.
     * @sas.note  NoJavadoc
     */
	public int getSQLType()
		throws ServiceException, RemoteException
	{
		if (_isReadCompatible == false)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true)	;
		
		AttributeProperty ap = (AttributeProperty)_repositoryObject;
		
		try
		{
			PropertyType type = ap.getOwningType();
			if (type != null)
			{
				return type.getSQLType();
			}
			else
			{
				return ap.getSQLType();
			}
		}
		catch (MdException ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
	}	

	
    /**
     *  This method sets the SQL type on the owning property type when nothing
     * else uses it, otherwise on this attribute property.
     *
     * @param sqlType -This is the value that the sqlType is set to.
     * @sas.note  NoJavadoc
     */
	public void setSQLType(int sqlType)
		throws ServiceException, RemoteException
	{
		if (_isCompatible == false)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());

		checkPulse(true)	;
		
		AttributeProperty ap = (AttributeProperty)_repositoryObject;
		try
		{
			// Starts out assuming the owning PropertyType can take the new SQL type; each check
			// below that finds the type shared turns this off.
			boolean usePropType = true;
			
			PropertyType type = ap.getOwningType();
			if (type != null)
			{
				//Need to check to see if it is OK to change the SQLType.
				OMIRepositoryInterface ori = (OMIRepositoryInterface)_repository;

				List groups = type.getGroups();
				// A type that belongs to any group is treated as shared, so the value is stored on
				// this attribute property rather than on the type.
				if (groups.size() > 0)
				{
					usePropType = false;
				}
				else
				{
					IdFilter filter = new IdFilter(type.getFQID());
					filter.setType(type.getCMetadataType());
        				
					int cnt = ori.getCountNoSecurity(filter, "TypedAttProperties");
					// A count of 1 is this attribute property itself; more than one means other
					// attribute properties use the same type, and changing it would alter their
					// SQL type as well.
					if (cnt > 1)
					{
						usePropType = false;
					}
					else
					{
						// Any property typed by this PropertyType also counts as sharing it, so
						// even one match keeps the change local.
						cnt = ori.getCountNoSecurity(filter, "TypedProperties");
						if (cnt > 0)
						{
							usePropType = false;
						}
					}
				}
				
				if (usePropType)
				{
					type.setSQLType(sqlType);
				}
				else
				{
					ap.setSQLType(sqlType);
				}
				
			}
			else
			{
				ap.setSQLType(sqlType);
			}
		}
		catch (MdException ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
	}
	
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an unchecked error, keeping the cause,
			// so the constructors that call this do not have to declare it.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}}
