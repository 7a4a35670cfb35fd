package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.PrototypeProperty;
import com.ralnoro.metadata.remote.impl.PrototypePropertyImpl;
import com.ralnoro.metadata.remote.impl.PrototypePropertyImpl_Stub;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * Wraps a remote PrototypeProperty. A wrapped object is usable only after setCompatibility has
 * decided its read and write compatibility against OLDEST_VERSION and CURRENT_VERSION, which the
 * public wrapping constructors do as their last step.
 */
public class OMRPrototypeProperty 
extends OMRAbstractProperty
implements PrototypePropertyInterface
{
	/**
	 * Oldest version of OMRPrototypeProperty that this class is compatible with.
	 */
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
	
	/**
	 * Current version of OMRPrototypeProperty that this class is built for
	 */
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);
	
	private static final long serialVersionUID = 746373114150945222L;
	/**
	 * Protected constructor for this class and all subclasses.
	 * 
	 * @param theClass The class for the MetadataFactory to use when attempting
	 *    to create the MetadataInterface object.  This could actually be a 
	 *    subclass of the object this constructor is being called from.
	 * @throws java.rmi.RemoteException If Java RMI throws an exception when
	 *    interacting with the SAS Metadata Server.
	 */
	protected OMRPrototypeProperty( Class theClass )
	  throws RemoteException
	{
		super( theClass );
	}

	/**
	 * Default Constructor for an OMRPrototypeProperty object.  This constructor creates
	 * an unconnected object.  The object will need to be added to a Repository
	 * and stored in the SAS Metadata Server before this object can be used.
	 * @throws java.rmi.RemoteException If Java RMI throws an exception when
	 *    interacting with the SAS Metadata Server.
	 */
	public OMRPrototypeProperty()
	  throws RemoteException
	{
		// The lazy lookup caches the Class in the static metadataClass field, so Class.forName
		// runs once for the first constructor called. A missing class becomes a
		// NoClassDefFoundError instead of a checked exception.
		this ( metadataClass == null ? ( metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRPrototypeProperty") ) : metadataClass );
	}

	/**
	 * Protected constructor for this class and all subclasses.
	 * 
	 * @param prototypeproperty The MdPrototypeProperty object that is
	 *    represented by this object
	 * @param theClass The class for the MetadataFactory to use when attempting
	 *    to create the MetadataInterface object.  This could actually be a 
	 *    subclass of the object this constructor is being called from.
	 * @throws java.rmi.RemoteException If Java RMI throws an exception when
	 *    interacting with the SAS Metadata Server.
	 */
	protected OMRPrototypeProperty( PrototypeProperty prototypeproperty, Class theClass )
	  throws RemoteException
	{
		super( prototypeproperty, theClass );
	}

	/**
	 * This constructor creates a new object for the encapsulated PrototypeProperty.
	 * 
	 * @param prototypeproperty The PrototypeProperty object represented
	 *    by this object.
	 * @throws java.rmi.RemoteException If Java RMI throws an exception when
	 *   interacting with the SAS Metadata Server.
	 */
	public OMRPrototypeProperty( PrototypeProperty prototypeproperty )
	  throws RemoteException
	{
		// setCompatibility runs only after super has stored the wrapped object, because the check
		// reads state the superclass sets up. The protected constructors skip it and leave that
		// step to the subclass that calls them.
		super( prototypeproperty, metadataClass == null ? ( metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRPrototypeProperty") ) : metadataClass );
		this.setCompatibility( OLDEST_VERSION, CURRENT_VERSION );
	}

	/**
	 * This protected constructor creates a new OMRPrototypeProperty direct from a
	 * PrototypePropertyImpl object which was created outside of the OMI framework.  This would occur if a new
	 * PrototypePropertyImpl is being added to the repository.
	 * @param prototypeproperty The PrototypePropertyImpl that this OMRObject holds
	 * @param theClass The class for the MetadataFactory to use when attempting
	 *    to create the MetadataInterface object.  This could actually be a 
	 *    subclass of the object this constructor is being called from.
	 * @throws java.rmi.RemoteException In event of a exception
	 */
	protected OMRPrototypeProperty( PrototypePropertyImpl prototypeproperty, Class theClass )
	  throws RemoteException
	{
		super( prototypeproperty, theClass );
	}

	/**
	 * This constructor creates a new OMRPrototypeProperty direct from a
	 * PrototypePropertyImpl object which was created outside of the OMI framework.  This would occur if a new
	 * PrototypePropertyImpl is being added to the repository.
	 * @param prototypeproperty The PrototypePropertyImpl that this OMRObject holds
	 * @throws java.rmi.RemoteException In event a RemoteException occurs
	 */
	public OMRPrototypeProperty( PrototypePropertyImpl prototypeproperty )
	  throws RemoteException
	{
		super( prototypeproperty, metadataClass == null ? ( metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRPrototypeProperty") ) : metadataClass );
		this.setCompatibility( OLDEST_VERSION, CURRENT_VERSION );
	}

	/**
	 * This protected constructor creates a new OMRPrototypeProperty direct from a
	 * PrototypePropertyImpl_Stub object which was created outside of the OMI framework.  This would occur if a new
	 * PrototypePropertyImpl_Stub is being added to the repository.
	 * @param prototypeproperty The PrototypePropertyImpl_Stub that this OMRObject holds
	 * @param theClass The class for the MetadataFactory to use when attempting
	 *    to create the MetadataInterface object.  This could actually be a 
	 *    subclass of the object this constructor is being called from.
	 * @throws java.rmi.RemoteException In event of a exception
	 */
	protected OMRPrototypeProperty( PrototypePropertyImpl_Stub prototypeproperty, Class theClass )
	  throws RemoteException
	{
		super( prototypeproperty, theClass );
	}

	/**
	 * This constructor creates a new OMRPrototypeProperty direct from a
	 * PrototypePropertyImpl_Stub object which was created outside of the OMI framework.  This would occur if a new
	 * PrototypePropertyImpl_Stub is being added to the repository.
	 * @param prototypeproperty The PrototypePropertyImpl_Stub that this OMRObject holds
	 * @throws java.rmi.RemoteException In event a RemoteException occurs
	 */
	public OMRPrototypeProperty( PrototypePropertyImpl_Stub prototypeproperty )
	  throws RemoteException
	{
		super( prototypeproperty, metadataClass == null ? ( metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRPrototypeProperty") ) : metadataClass );
		this.setCompatibility( OLDEST_VERSION, CURRENT_VERSION );
	}

	/**
	 * This constructor creates a new object for a new PrototypeProperty object.  The
	 * new object is added to the specified repository and added to the parent
	 * folder (if specified).  The object is stored in the repository and is
	 * persisted in the SAS Metadata Server.  Once a PrototypeProperty is successfully
	 * created, it is fully functional and does not need to be stored before
	 * it can be used with the SAS Metadata Server.
	 *  
	 * <p><strong>Note:</strong> if the <code>name</code> parameter contains
	 * slashes denoting a path, the path must indicate a folder and subfolder
	 * that currently exists.  The intermediate folders will not be created.
	 * 
	 * @param repos The Repository that will represent the SAS Metadata Server
	 *    that the object will be added to and stored
	 * @param name The name of the PrototypeProperty object that will be created
	 * @param parent The Folder that the new object will be added to.  The
	 *    parent folder must also be contained within the specified
	 *    Repository.
	 * @throws java.rmi.RemoteException If Java RPC fails when trying to connect
	 *    to the remote object.
	 */
	public OMRPrototypeProperty(RepositoryInterface repos, String name, FolderInterface parent)
		throws RemoteException
	{
		// A null repos or name throws IllegalArgumentException only after the superclass
		// constructor has run, since super must be the first statement.
		super(metadataClass == null ? (metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRPrototypeProperty")) : metadataClass);
		if( repos != null && name != null )
		{
			try
			{
				OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
				// The cast assumes every RepositoryInterface passed here is an
				// OMIRepositoryInterface. A ClassCastException from it is caught by the Throwable
				// handler below, logged and rethrown.
				PrototypeProperty abstractProperty = (PrototypeProperty)omirepository.createMetadata(name, "PrototypeProperty");
				// The new server object is stamped with CURRENT_VERSION, so it can be treated as
				// both read and write compatible without a version check.
				abstractProperty.setUsageVersion(CURRENT_VERSION.encode());
				_isCompatible = true;
				_isReadCompatible = true;
				_repositoryObject = abstractProperty;
				// Flag value 2 marks this object as created here and backed by a server object,
				// unlike the unconnected default constructor.
				_repositoryFlag = 2;
				// The repository must be set before parent.addItem, since adding to a folder may
				// need this object's repository.
				this.setRepository( repos );
				if( parent != null )
				{
					try
					{
						// A failure to add to the parent folder is swallowed. The object still
						// exists in the repository, just without a folder.
						parent.addItem( this );
					}
					catch( Exception e )
					{
						// do not fail for now.
					}
				}
			}
			catch( Throwable t )
			{
				logMessage( 30000, RB.getStringResource( "Metadata.accessexcept.msg.txt" ), "com.ralnoro.services.information.metadata.OMRPhysicalTable", t );
				throw new RemoteException(t.getMessage(), t);
			}
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}

	/**
	 * This method returns the object type as a String.
	 * 
	 * @return A String describing this objects type
	 * @throws java.rmi.RemoteException If Java RMI throws an exception when
	 *    interacting with the SAS Metadata Server.
	 */
	public String getType()
	  throws RemoteException
	{
		return "PrototypeProperty";
	}
	
	/**
	 * This method returns the PrototypeInterface representing the owning Prototype in which
	 * this abstract property exists.
	 * 
	 * @return The owning Prototype for this abstract property.
	 * @throws com.ralnoro.services.information.VersionIncompatibleException If the current 
	 *		implementation of the SAS Open Metadata Interface is incompatible with the current
	 *		state of this object.	
	 * @throws java.rmi.RemoteException If Java RMI throws an exception when interacting with
	 *   the SAS Metadata Server.
	 */
	public PrototypeInterface getOwningPrototype() throws com.ralnoro.services.ServiceException, RemoteException
	{
		checkPulse(true);
		if(!this.isReadCompatible() )
		{
			// Reads need only read compatibility, while setOwningPrototype below needs full
			// compatibility.
			throw new VersionIncompatibleException(getClass().getName(), OLDEST_VERSION, getUsageVersion());
		}
		PrototypeProperty property = (PrototypeProperty)_repositoryObject;
		try
		{
			// Server errors come back as MdException and are rethrown as ServiceException with the
			// same message.
			com.ralnoro.metadata.remote.Prototype prototype = property.getOwningPrototype();
			return (PrototypeInterface)_repository.factoryProcess( prototype );
		}
		catch( com.ralnoro.metadata.remote.MdException e2 )
		{
			throw new com.ralnoro.services.ServiceException( e2, e2.getMessage());
		}
	}
	

	/**
	 * This method sets the PrototypeInterface representing the owning Prototype in which
	 * this abstract property exists.
	 * 
	 * @param prototype The owning Prototype for this abstract property.
	 * @throws com.ralnoro.services.information.VersionIncompatibleException If the current 
	 *		implementation of the SAS Open Metadata Interface is incompatible with the current
	 *		state of this object.	
	 * @throws java.rmi.RemoteException If Java RMI throws an exception when interacting with
	 *   the SAS Metadata Server.
	 */
	public void setOwningPrototype(PrototypeInterface prototype) throws com.ralnoro.services.ServiceException, RemoteException
	{
		checkPulse(true);
		if(!this.isCompatible() )
		{
			throw new VersionIncompatibleException(getClass().getName(), OLDEST_VERSION, getUsageVersion());
		}
		PrototypeProperty property = (PrototypeProperty)_repositoryObject;
		// A null prototype throws NullPointerException here. The owner cannot be cleared through
		// this method.
		property.setOwningPrototype((com.ralnoro.metadata.remote.Prototype)prototype.getRepositoryEntity());
	}	
	
	/**
	 * The following are for the use of internal classes
	 **/

  static Class metadataClass;

  /**
   * Shared by every constructor to fill metadataClass. A ClassNotFoundException is kept as the
   * cause of the NoClassDefFoundError it throws.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw (NoClassDefFoundError)
          new NoClassDefFoundError().initCause(e);
    }
  }
}
