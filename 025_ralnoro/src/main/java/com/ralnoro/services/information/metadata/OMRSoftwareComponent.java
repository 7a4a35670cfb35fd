package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.impl.SoftwareComponentImpl;
import com.ralnoro.metadata.remote.impl.SoftwareComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Class OMRSoftwareComponent extends class Metadata
 * 
 */
public class OMRSoftwareComponent extends Metadata implements SoftwareComponentInterface
{

	/**
	 * Fixed so that serialized forms stay compatible across builds of this class.
	 */
	private static final long serialVersionUID = 7555921592995027455L;

	/**
	 * Representation of the first (oldest) version of the SoftwareComponent implementation.
	 */
	static public final UsageVersion OLDEST_VERSION =
	        new UsageVersion( 0, 0 );

	/**
	 * Representation of the newest (current) version of the SoftwareComponent implementation.
	 */
	static public final UsageVersion CURRENT_VERSION =
	        new UsageVersion( 1, 0 );	

	
	
	/**
	 * Creates an uninitialized Software Component object.  The object contains no metadata 
	 * about any software.  
	 */
	public OMRSoftwareComponent() throws RemoteException
	{	
	}
	
	
	
	/**
	 * Constructs a Software Component without setting an underlying metadata device.
	 */
	protected OMRSoftwareComponent( Class theClass ) throws RemoteException
	{
		// Passes the class straight to Metadata; no compatibility range is set here.
		super( theClass );
	}
	
	
	
	/**
	 * Constructs a Software Component from the given object and class.
	 */
	protected OMRSoftwareComponent( Object orig, Class subclass ) throws RemoteException
	{
		// No compatibility range is set here; subclasses that use this constructor set their own.
		super( orig, subclass );
	}



	/**
	 * Conversion constructor 
	 */
	public OMRSoftwareComponent( SoftwareComponent theComponent ) throws RemoteException
	{
		// The class reference is loaded once and cached in omrSoftwareComponentClass; later
		// constructions reuse it. The assignment inside the conditional is what fills the cache.
		super( theComponent, (omrSoftwareComponentClass == null) ? 
		        (omrSoftwareComponentClass = loadClass("com.ralnoro.services.information.metadata.OMRSoftwareComponent")) : omrSoftwareComponentClass );
		// Marks this wrapper as valid for usage versions 0.0 through 1.0; the read and write
		// checks in every accessor depend on the flags this sets.
		setCompatibility( OLDEST_VERSION, CURRENT_VERSION );
	}



	/**
	 * Conversion constructor 
	 */
	public OMRSoftwareComponent( SoftwareComponentImpl theComponent ) throws RemoteException
	{
		super( theComponent, (omrSoftwareComponentClass == null) ? 
		        (omrSoftwareComponentClass = loadClass("com.ralnoro.services.information.metadata.OMRSoftwareComponent")) : omrSoftwareComponentClass );
		setCompatibility( OLDEST_VERSION, CURRENT_VERSION );
	}



	/**
	 * Conversion constructor 
	 */
	public OMRSoftwareComponent( SoftwareComponentImpl_Stub theComponent ) throws RemoteException
	{
		super( theComponent, (omrSoftwareComponentClass == null) ? 
		        (omrSoftwareComponentClass = loadClass("com.ralnoro.services.information.metadata.OMRSoftwareComponent")) : omrSoftwareComponentClass );
		setCompatibility( OLDEST_VERSION, CURRENT_VERSION );
	}



	/**
	 * Constructs a new Software Component object and sets the name of the Software Component 
	 * on the server.
	 * Creates the metadata object in the repository and sets it with the new name.
	 *
	 * @param parent    The Folder object under which the Software Component is to be
	 *                  stored in the folder tree.
	 *                  If the <CODE>Folder</CODE> parameter is null, the Software Component will not be 
	 *                  added to the folder tree.
	 * @param name      The name to store in the object.
	 *
	 * @exception   IllegalArgumentException    Thrown if the repository or the name is null.
	 *
	 */
	public OMRSoftwareComponent( RepositoryInterface repos, String name, FolderInterface parent )
	    throws RemoteException
	{
		// The superclass is built first because Java requires it; the argument checks that follow
		// therefore run only after it.
		super( (omrSoftwareComponentClass == null) ? 
		        (omrSoftwareComponentClass = loadClass("com.ralnoro.services.information.metadata.OMRSoftwareComponent")) : omrSoftwareComponentClass );
		
		// Both the repository and the name are required; a null parent is allowed and only skips
		// folder placement.
		if (repos == null || name == null)
			throw new IllegalArgumentException();

		try {
	        // The repository must be an OMIRepositoryInterface; any other implementation fails
	        // this cast, is logged by the Throwable handler below and then reaches the caller.
	        OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;
	    
			SoftwareComponent socom = (SoftwareComponent) omirepository.createMetadata( name, "SoftwareComponent" );
			// New components are always created with public type "Application" and stamped with
			// the current usage version 1.0, so they pass both the read and the write
			// compatibility checks.
			socom.setPublicType( "Application" );
			socom.setUsageVersion( CURRENT_VERSION.encode() );

			// A freshly created object is by definition at the current version, so both flags are
			// set directly rather than computed.
			_isCompatible = true;
		    _isReadCompatible = true;
			// The repository object must be assigned before setRepository and before the folder is
			// given this object, since both may read it.
			_repositoryObject = socom;
			_repositoryFlag = 2;
			
			setRepository( repos );
			
			// Failure to place the component in the folder is ignored; the component still exists
			// in the repository without a folder link.
			try {
				if (parent != null)
					parent.addItem( this );
				}
				catch (Exception e) {
				// ignore
				}
			}
			catch (Throwable t) {
				// Any failure while creating the metadata, including the cast above, is logged
				// and rethrown as a RemoteException.
				logMessage( 30000, 
		            RB.getStringResource("Metadata.accessexcept.msg.txt"),
		            "com.ralnoro.services.information.metadata.OMRColumn", t);
				throw new RemoteException(t.getMessage(), t);
			}
		}
	
	
	
	/**
	 * Gets the code representation of the object
	 * 
	 * @return The Object Type as a String class
	 */
	public String getType()
		throws RemoteException
	{
		// Fixed type code matching the metadata type created in the repository constructor.
		return "SoftwareComponent";
	}



	/**
	 * Gets the object's current SoftwareVersion attribute value
	 * 
	 * @return The value of the SoftwareVersion attribute as a String class
	 */
	public String getSoftwareVersion()
		throws ServiceException, RemoteException
	{
		// Every accessor first checks the connection state; only then is the version flag tested.
		checkPulse( true );
		
		// Reads need only read compatibility, so an object from a newer version may still be
		// readable while writes are refused.
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		return softcom.getSoftwareVersion();
	}
	
	
	
	/**
	 * Sets the object's SoftwareVersion attribute value
	 */
	public void setSoftwareVersion( String version )
		throws ServiceException, RemoteException
	{
		checkPulse( true );
		
		// Writes need full compatibility; a read-only-compatible object throws
		// VersionIncompatibleException here before anything is sent.
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		softcom.setSoftwareVersion( version );
	}
	
	
	
	/**
	 * Gets the object's current Major attribute value
	 * 
	 * @return The value of the Major attribute as an int
	 */
	public int getMajor()
		throws ServiceException, RemoteException
	{
		checkPulse( true );
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		return softcom.getMajor();
	}
	
	
	
	/**
	 * Sets the object's Major attribute value
	 */
	public void setMajor( int major )
		throws ServiceException, RemoteException
	{
		checkPulse( true );
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		softcom.setMajor( major );
	}
	
	
	
	/**
	 * Gets the object's current Minor attribute value
	 * 
	 * @return The value of the Minor attribute as an int
	 */
	public int getMinor()
		throws ServiceException, RemoteException
	{
		checkPulse( true );
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		return softcom.getMinor();
	}
	
	
	
	/**
	 * Sets the object's Minor attribute value
	 */
	public void setMinor( int minor )
		throws ServiceException, RemoteException
	{
		checkPulse( true );
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
			
		softcom.setMinor( minor );
	}
	
	
	
	/**
	 * Gets the object's current Vendor attribute value
	 * 
	 * @return The value of the Vendor attribute as a String class
	 */
	public String getVendor()
		throws ServiceException, RemoteException
	{
		checkPulse( true );
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		return softcom.getVendor();
	}
	
	
	
	/**
	 * Sets the object's Vendor attribute value
	 */
	public void setVendor( String vendor )
		throws ServiceException, RemoteException
	{
		checkPulse( true );
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		softcom.setVendor( vendor );
	}
	
	
	
	/**
	 * Gets the object's current SpecVersion attribute value
	 * 
	 * @return The value of the SpecVersion attribute as a String class
	 */
	public String getSpecVersion()
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );

		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		return softcom.getSpecVersion();
	}
	
	
	
	/**
	 * Sets the object's SpecVersion attribute value
	 */
	public void setSpecVersion( String specVersion )
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		softcom.setSpecVersion( specVersion );	
	}
	
	
	
	/**
	 * Gets the object's current SpecVendor attribute value
	 * 
	 * @return The value of the SpecVendor attribute as a String class
	 */
	public String getSpecVendor()
		throws ServiceException, RemoteException
	{
		checkPulse( true );	
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		return softcom.getSpecVendor();
	}
	
	
	
	/**
	 * Sets the object's SpecVendor attribute value
	 */
	public void setSpecVendor( String specVendor )
		throws ServiceException, RemoteException
	{
		checkPulse( true );	
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		softcom.setSpecVendor( specVendor );	
	}
	
	
	
	/**
	 * Gets the object's current VendorIdentifier attribute value
	 * 
	 * @return The value of the VendorIdentifier attribute as a String class
	 */
	public String getVendorIdentifier()
		throws ServiceException, RemoteException
	{
		checkPulse( true );	
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );

		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		return softcom.getVendorIdentifier();
	}
	
	
	
	/**
	 * Sets the object's VendorIdentifier attribute value
	 */
	public void setVendorIdentifier( String vendorIdentifier )
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
			
		softcom.setVendorIdentifier( vendorIdentifier );	
	}
	
	
	
	/**
	 * Gets the object's current ClassIdentifier attribute value
	 * 
	 * @return The value of the ClassIdentifier attribute as a String class
	 */
	public String getClassIdentifier()
		throws ServiceException, RemoteException
	{
		checkPulse( true );	
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );

		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		return softcom.getClassIdentifier();
	}
	
	
	
	/**
	 * Sets the object's ClassIdentifier attribute value
	 */
	public void setClassIdentifier( String classIdentifier )
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;

		softcom.setClassIdentifier( classIdentifier );	
	}
	
	
	
	/**
	 * Gets the object's current ProductName attribute value
	 * 
	 * @return The value of the ProductName attribute as a String class
	 */
	public String getProductName()
		throws ServiceException, RemoteException
	{
		checkPulse( true );	
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );

		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		return softcom.getProductName();
	}
	
	
	
	/**
	 * Sets the object's ProductName attribute value
	 */
	public void setProductName( String productName )
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		softcom.setProductName( productName );	
	}
	
	
	
	/**
	 * Gets the object's current Platform attribute value
	 * 
	 * @return The value of the Platform attribute as a String class
	 */
	public String getPlatform()
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		return softcom.getPlatform();
	}
	
	
	
	/**
	 * Sets the object's Platform attribute value
	 */
	public void setPlatform( String platform )
		throws ServiceException, RemoteException
	{
		checkPulse( true );	
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );

		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		softcom.setPlatform( platform );	
	}
	
	
	
	/**
	 * Gets the object's current ProductIdentifier attribute value
	 * 
	 * @return The value of the ProductIdentifier attribute as a String class
	 */
	public String getProductIdentifier()
		throws ServiceException, RemoteException
	{
		checkPulse( true );	
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		return softcom.getProductIdentifier();
	}
	
	
	
	/**
	 * Sets the object's ProductIdentifier attribute value
	 */
	public void setProductIdentifier( String productIdentifier )
		throws ServiceException, RemoteException
	{
		checkPulse( true );	
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		softcom.setProductIdentifier( productIdentifier );	
	}
	
	
	
	/**
	 * Gets the object's software component attribute values 
	 * 
	 * @return The value of the object's software component attributes as a SoftwareComponentAttributes class
	 */
	public SoftwareComponentAttributes getSoftwareComponentAttributes()
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		// Eleven separate reads are made on the repository object to fill the snapshot; the values
		// are not read atomically as a group.
		return new SoftwareComponentAttributes(
	            softcom.getSoftwareVersion(), 
	            softcom.getMajor(),
	            softcom.getMinor(),
	            softcom.getVendor(),
	            softcom.getSpecVersion(),
	            softcom.getSpecVendor(),
	            softcom.getVendorIdentifier(),
	            softcom.getClassIdentifier(),
	            softcom.getProductName(),
	            softcom.getPlatform(),
	            softcom.getProductIdentifier() 
	            );
	}
	
	
	
	/**
	 * Sets the object's software component attribute values
	 */
	public void setSoftwareComponentAttributes( SoftwareComponentAttributes attributes )
		throws ServiceException, RemoteException
	{
		checkPulse( true );	
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		// The attributes argument must not be null; it is dereferenced before any field is
		// written.
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		// Each field is written only when the incoming value is present and differs from the
		// stored one, so a null String leaves that field unchanged and an equal value costs one
		// read but no write.
		String newVersion = attributes.getSoftwareVersion(); 
		if (newVersion != null) {
			String oldVersion = softcom.getSoftwareVersion();
			// equals is called on the new value, which is known non-null here, so a null stored
			// value still compares as different and gets overwritten.
			if (!newVersion.equals( oldVersion )) {
				softcom.setSoftwareVersion( newVersion );
			}
		}
		int newMajor = attributes.getMajor();
		// Zero and negative values mean "leave unchanged" for Major, so this method can never set
		// Major to 0 or below; call setMajor for that. Example: attributes with major 0 and stored
		// major 3 leaves 3.
		if (newMajor > 0) {
			int oldMajor = softcom.getMajor();
			if (newMajor != oldMajor) {
				softcom.setMajor( newMajor );
			}
		}
		int newMinor = attributes.getMinor();
		// Same rule as Major: only a positive Minor is written, so a Minor of 0 passed here is
		// ignored.
		if (newMinor > 0) {
			int oldMinor = softcom.getMinor();
			if (newMinor != oldMinor) {
				softcom.setMinor( newMinor );
			}
		}
		String newVendor = attributes.getVendor();
		if (newVendor != null) {
			String oldVendor = softcom.getVendor();
			if (!newVendor.equals( oldVendor )) {
				softcom.setVendor( newVendor );
			}
		}
		String newSpecVersion = attributes.getSpecVersion();
		if (newSpecVersion != null) {
			String oldSpecVersion = softcom.getSpecVersion();
			if (!newSpecVersion.equals( oldSpecVersion )) {
				softcom.setSpecVersion( newSpecVersion );
			}
		}
		String newSpecVendor = attributes.getSpecVendor();
		if (newSpecVendor != null) {
			String oldSpecVendor = softcom.getSpecVendor();
			if (!newSpecVendor.equals( oldSpecVendor )) {
				softcom.setSpecVendor( newSpecVendor );
			}
		}
		String newVendorIdentifier = attributes.getVendorIdentifier();
		if (newVendorIdentifier != null) {
			String oldVendorIdentifier = softcom.getVendorIdentifier();
			if (!newVendorIdentifier.equals( oldVendorIdentifier )) {
				softcom.setVendorIdentifier( newVendorIdentifier );
			}
		}
		String newClassIdentifier = attributes.getClassIdentifier();
		if (newClassIdentifier != null) {
			String oldClassIdentifier = softcom.getClassIdentifier();
			if (!newClassIdentifier.equals( oldClassIdentifier )) {
				softcom.setClassIdentifier( newClassIdentifier );
			}
		}
		String newProductName = attributes.getProductName();
		if (newProductName != null) {
			String oldProductName = softcom.getProductName();
			if (!newProductName.equals( oldProductName )) {
				softcom.setProductName( newProductName );
			}
		}
		String newPlatform = attributes.getPlatform();
		if (newPlatform != null) {
			String oldPlatform = softcom.getPlatform();
			if (!newPlatform.equals( oldPlatform )) {
				softcom.setPlatform( newPlatform );
			}
		}
		String newProductIdentifier = attributes.getProductIdentifier();
		if (newProductIdentifier != null) {
			String oldProductIdentifier = softcom.getProductIdentifier();
			if (!newProductIdentifier.equals( oldProductIdentifier )) {
				softcom.setProductIdentifier( newProductIdentifier );
			}
		}
	}	
	
	
	
	/**
	 * Gets a List of references to the object's SoftwareGroup objects
	 * 
	 * @return The value of the groups as a List of GroupInterface objects
	 */
	public List getSoftwareGroups()
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		List results = null;
		
		try {
		
			List sgroupList = softcom.getSoftwareGroups();

			// An empty association yields Collections.EMPTY_LIST, which is immutable, while a
			// non-empty one yields a new ArrayList; callers must not add to the result.
			if (sgroupList.size() > 0) {
				results = new ArrayList( sgroupList.size() );
				Iterator it = sgroupList.iterator();
				
				while (it.hasNext()) {
					Group nextGroup = (Group)it.next();
					// Each raw Group is wrapped through the repository factory so callers receive
					// MetadataInterface objects, in the same order as the association.
					MetadataInterface mi = _repository.factoryProcess( nextGroup );
					results.add( mi );
					}
				}
			else
				results = Collections.EMPTY_LIST;
		
			return results;
		
			}
		catch (MdException ex) {
			// Metadata-layer failures are rethrown as ServiceException keeping the original as the
			// cause.
			throw new ServiceException( ex, ex.getMessage() );
			}
	}



	/**
	 * Adds a reference to a SoftwareGroup object to the object's groups collection
	 */
	public void addSoftwareGroup( GroupInterface group )
		throws ServiceException, RemoteException
	{
		checkPulse( true );
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );

		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		try {
		
			List sgroupList = softcom.getSoftwareGroups();

			// The live association list returned by the repository object is changed in place; the
			// group is stored by its repository entity, not by its wrapper.
			sgroupList.add( group.getRepositoryEntity() );
			}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}



	/**
	 * Removes a reference from the object's groups collection 
	 */
	public void removeSoftwareGroup( GroupInterface group )
		throws ServiceException, RemoteException
	{
		checkPulse( true );
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );

		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		try {
		
			List sgroupList = softcom.getSoftwareGroups();

			// Removal uses the repository entity for matching; a group that is not in the list
			// leaves the list unchanged.
			sgroupList.remove( group.getRepositoryEntity() );
			}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}



	/**
	 * Sets the object's groups collection from a List of references to user groups
	 */
	public void setSoftwareGroups( List groups )
		throws ServiceException, RemoteException
	{
		checkPulse( true );
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );

		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		try {
		
			List sgroupList = softcom.getSoftwareGroups();

			// The association is cleared before the new entries are added, so an exception partway
			// through the loop leaves only the entries added so far.
			sgroupList.clear();
			
			// A null groups list fails here after the clear, so the existing associations are
			// already removed.
			Iterator it = groups.iterator();
			
			while (it.hasNext()) {
				GroupInterface group = (GroupInterface)it.next();
				sgroupList.add( group.getRepositoryEntity() );
				}
			}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}	
	
	
	
	/**
	 * Gets a List of references to SoftwareTree objects which are related 
	 * to SoftwareComponent object.
	 * 
	 * @return The value of the trees as a List of FolderInterface objects
	 */
	public List getSoftwareTrees()
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		List results = null;
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		try {
		
			// Same pattern as getSoftwareGroups: raw Tree objects are wrapped through the factory,
			// and an empty result is the immutable empty list.
			List streeList = softcom.getSoftwareTrees();
			
			if (streeList.size() > 0) {
				results = new ArrayList( streeList.size() );
				Iterator it = streeList.iterator();
				
				while (it.hasNext()) {
					Tree nextTree = (Tree)it.next();
					MetadataInterface mi = _repository.factoryProcess( nextTree );
					results.add( mi );
					}
				}
			else
				results = Collections.EMPTY_LIST;
		
			return results;
		}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}



	/**
	 * Adds a reference to a SoftwareTree object to the object's trees collection
	 */
	public void addSoftwareTree( FolderInterface folder )
		throws ServiceException, RemoteException
	{
		checkPulse( true );
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );

		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		try {
		
			List sTreeList = softcom.getSoftwareTrees();
			
			// Folders are linked by their repository entity into the live tree association.
			sTreeList.add( folder.getRepositoryEntity() );
			}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}



	/**
	 * Removes a reference from the object's trees collection
	 */
	public void removeSoftwareTree( FolderInterface folder )
		throws ServiceException, RemoteException
	{
		checkPulse( true );
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );

		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		try {
		
			List sTreeList = softcom.getSoftwareTrees();

			sTreeList.remove( folder.getRepositoryEntity() );
			}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}



	/**
	 * Sets the object's trees collection from a List of references to SoftwareTree 
	 * objects related to SoftwareComponent object
	 */
	public void setSoftwareTrees( List folders )
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );

		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		try {
		
			List streeList = softcom.getSoftwareTrees();

			// Clearing first means the given folders fully replace the old trees rather than being
			// merged with them.
			streeList.clear();
			
			Iterator it = folders.iterator();
			
			while (it.hasNext()) {
				FolderInterface folder = (FolderInterface)it.next();
				streeList.add( folder.getRepositoryEntity() );
			}
		}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}	
	
	
	
	/**
	 * Gets a List of references to DeployedComponent objects which are related 
	 * to the SoftwareComponent object.
	 * 
	 * @return The value of the components as a List of MetadataInterface objects
	 */
	public List getDeployedComponents()
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		List results = null;
		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		try {
		
			// Deployed components come back wrapped through the factory; an empty association
			// gives the immutable empty list.
			List dcList = softcom.getDeployedComponents();
			
			if (dcList.size() > 0) {
				results = new ArrayList( dcList.size() );
				Iterator it = dcList.iterator();
				
				while (it.hasNext()) {
					DeployedComponent nextdc = (DeployedComponent)it.next();
					MetadataInterface mi = _repository.factoryProcess( nextdc );
					results.add( mi );
					}
				}
			else
				results = Collections.EMPTY_LIST;
		
			return results;
		}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}



	/**
	 * Adds a reference to a Server object to the object's server collection
	 */
	public void addDeployedComponent( ServerInterface server )
		throws ServiceException, RemoteException
	{
		checkPulse( true );
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );

		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		try {		
			List dcList = softcom.getDeployedComponents();
			
			// The association holds deployed components, and a server is added to it by its
			// repository entity.
			dcList.add( server.getRepositoryEntity() );
			}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}



	/**
	 * Removes a reference from the object's deploy collection
	 */
	public void removeDeployedComponent( ServerInterface server )
		throws ServiceException, RemoteException
	{
		checkPulse( true );
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );

		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		try {
		
			List dcList = softcom.getDeployedComponents();
			
			dcList.remove( server.getRepositoryEntity() );
			}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}



	/**
	 * Sets the object's deploy collection from a List of references to Server 
	 * objects related to DeployedComponent object
	 */
	public void setDeployedComponents( List servers )
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );

		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		
		try {
		
			List dcList = softcom.getDeployedComponents();

			// Clearing first makes the given servers replace every existing deployed component
			// link.
			dcList.clear();
			
			Iterator it = servers.iterator();
			
			while (it.hasNext()) {
				ServerInterface server = (ServerInterface)it.next();
				dcList.add( server.getRepositoryEntity() );
			}
		}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}	
	
	
	
	/**
	 * Gets a List of references to PropertyGroup objects which are related 
	 * to the SoftwareComponent object.
	 * 
	 * @return The value of the property groups as a List of MetadataInterface objects
	 */
	public List getPropertyGroups()
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		
		List results = null;	
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;		
		try {
		
			// Same wrapping rule as the other getters, applied to PropertyGroup entries.
			List dcList = softcom.getPropertyGroups();
			
			if (dcList.size() > 0) {
				results = new ArrayList( dcList.size() );
				Iterator it = dcList.iterator();
				
				while (it.hasNext()) {
					PropertyGroup nextdc = (PropertyGroup)it.next();
					MetadataInterface mi = _repository.factoryProcess( nextdc );
					results.add( mi );
					}
				}
			else
				results = Collections.EMPTY_LIST;
		
			return results;
		}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}



	/**
	 * Adds a reference to a PropertyGroup object to the object's property group collection
	 */
	public void addPropertyGroup( PropertyGroupInterface group )
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;		
		try {		
			List dcList = softcom.getPropertyGroups();			
			// The property group is linked by its repository entity into the live list.
			dcList.add( group.getRepositoryEntity() );
			}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}



	/**
	 * Removes a reference from the object's property group collection
	 */
	public void removePropertyGroup( PropertyGroupInterface group )
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;		
		try {		
			List dcList = softcom.getPropertyGroups();
			
			dcList.remove( group.getRepositoryEntity() );
			}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}



	/**
	 * Sets the object's property group collection from a List of references to PropertyGroup 
	 * objects related to PropertyGroup object
	 */
	public void setPropertyGroups( List groups )
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		if (!_isCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );		
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;		
		try {		
			List dcList = softcom.getPropertyGroups();
			// Clearing first makes the given groups replace all existing property group links.
			dcList.clear();			
			Iterator it = groups.iterator();			
			while (it.hasNext()) {
				PropertyGroupInterface group = (PropertyGroupInterface)it.next();
				dcList.add( group.getRepositoryEntity() );
			}
		}
		catch (MdException ex) {
			throw new ServiceException( ex, ex.getMessage() );
			}
	}	
	
	
	

	/**
	 * Gets a list of the components that depend on this component
	 *
	 * @return The dependent components as a List of MetadataInterface objects
	 */	
	public List getDependentComponents()
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		List results = null;
		try {
			List list = softcom.getDependentComponents();
			// Unlike the other getters, a null list is also treated as empty here, giving the
			// immutable empty list.
			if (list != null && list.size() != 0)
				{
				results = new ArrayList( list.size() );
				Iterator it = list.iterator();
				// Entries are passed to the factory without a cast, so any metadata type in the
				// association is accepted.
				while (it.hasNext())
					results.add( _repository.factoryProcess( it.next() ) );
				}
			else
				results = Collections.EMPTY_LIST;
			return results;
		}
		catch (MdException ex)
			{
			throw new ServiceException( ex, ex.getMessage() );
			}

	}



	/**
	 * Gets a list of the components this component depends on
	 *
	 * @return The components depended on as a List of MetadataInterface objects
	 */
	public List getDependsOnComponents()
		throws ServiceException, RemoteException
	{
		checkPulse( true );		
		if (!_isReadCompatible)
			throw new VersionIncompatibleException( getClass().getName(), CURRENT_VERSION, getUsageVersion() );
		SoftwareComponent softcom = (SoftwareComponent)_repositoryObject;
		List results = null;
		try {
			List list = softcom.getDependsOnComponents();
			// A null or empty list gives the immutable empty list; otherwise each entry is wrapped
			// through the factory in order.
			if (list != null && list.size() != 0)
				{
				results = new ArrayList( list.size() );
				Iterator it = list.iterator();
				while (it.hasNext())
					results.add( _repository.factoryProcess( it.next() ) );
			}
			else
				results = Collections.EMPTY_LIST;
			return results;
			}
		catch (MdException ex)
			{
			throw new ServiceException( ex, ex.getMessage() );
			}
	}	
	
	
	
	/**
	 * Loads a class by name, turning a missing class into a NoClassDefFoundError.
	 */
	static Class loadClass( String className )
	{
		try {
			// Class.forName uses the caller's class loader to find the named class.
			return Class.forName( className );
		}
		catch (ClassNotFoundException e) {
			// The checked ClassNotFoundException is turned into an unchecked error, keeping it as
			// the cause, so the constructors that call this need not declare it.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
		}
	}
	
	
	/**
	 * Cache for the loaded class; it is filled lazily by the constructors and shared by all
	 * instances.
	 */
	static Class omrSoftwareComponentClass;
}
