package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.impl.PropertyGroupImpl;
import com.ralnoro.metadata.remote.impl.PropertyGroupImpl_Stub;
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
*  OMRPropertyGroup wraps a PropertyGroup object.
*  Represents a valid selection/set of Portal properties 
*  which consist of property name(s) as well as one or more software 
*  components that have support for these properties.<br>
*  A PropertyGroup may have one or more groupedProperties.
*          An example may be "Portlet Layout Properties".
*          In this example, there would be groupedProperties Portlet-1-width, 
*          Portlet-1-height, Portlet-1-profile, etc., essentially one set of 
*          portlet properties for each portlet.<br>
*  A PropertyGroup may have zero or more customizers.
*          Each customizer may have one or more subset custom properties 
*          supported within the top PropertyGroup.<br>
*  A PropertyGroup may have zero or more subpropertyGroups.
*  A PropertyGroup may pull in Property objects, GroupedProperty objects, and 
*          PropertyGroup objects.
*
 */
public class OMRPropertyGroup extends Metadata 
	implements PropertyGroupInterface {
    private static final long serialVersionUID = 420975398825669061L;
	
///////// Data members
//

	/**
	*  The oldest compatible version for this version.
	*/
	public final static UsageVersion OLDEST_VERSION = new UsageVersion(0,0);

	/**
	*  The current version for usage.
	*/
	public final static UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

///////// Constructors
//

	public OMRPropertyGroup() throws RemoteException {
		// The class is resolved once and cached in a static field. The check and assignment are
		// not synchronized, so two threads may both resolve it, which is harmless because both get
		// the same Class.
		super(omrPropertyGroupClass==null ? (omrPropertyGroupClass=classForName("com.ralnoro.services.information.metadata.OMRPropertyGroup")) : omrPropertyGroupClass);
		}
	
	/**
	*  A minimum constructor.
	*/
	public OMRPropertyGroup( 
				PropertyGroup pgroup)
                throws RemoteException {
		super(pgroup, 
						omrPropertyGroupClass==null ? (omrPropertyGroupClass=classForName("com.ralnoro.services.information.metadata.OMRPropertyGroup")) : omrPropertyGroupClass);

		setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
		}
	
	/**
	*  Constructs a wrapper around a PropertyGroupImpl.
	*/
	public OMRPropertyGroup(PropertyGroupImpl impl)
                throws RemoteException {
		super(impl, 
						omrPropertyGroupClass==null ? (omrPropertyGroupClass=classForName("com.ralnoro.services.information.metadata.OMRPropertyGroup")) : omrPropertyGroupClass);

		setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
		}
	
	/**
	*  Constructs a wrapper around a PropertyGroupImpl_Stub.
	*/
	public OMRPropertyGroup(PropertyGroupImpl_Stub stub)
                throws RemoteException {
		super(stub, 
						omrPropertyGroupClass==null ? (omrPropertyGroupClass=classForName("com.ralnoro.services.information.metadata.OMRPropertyGroup")) : omrPropertyGroupClass);

		setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
		}

	/**
	*  Creates a new PropertyGroup in the given repository and, if a
	*  parent is given, adds it to that Folder.
	*
	*  @param	repos	a repository in which this object is created.
	*  @param	name	the name for the object.
	*  @param	parent	a Folder containing the object.
	*/
	public OMRPropertyGroup(RepositoryInterface repos, 
						String name, FolderInterface parent)
				throws RemoteException {
		super(omrPropertyGroupClass==null ? (omrPropertyGroupClass=classForName("com.ralnoro.services.information.metadata.OMRPropertyGroup")) : omrPropertyGroupClass);

		// Both repos and name are required; parent may be null, in which case the new object is
		// not placed in any folder.
		if (repos==null || name==null) {
			throw new IllegalArgumentException();
			}

		try {
			// The cast requires an OMIRepositoryInterface. Any other implementation throws
			// ClassCastException, which the outer catch logs and rethrows.
			OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
			PropertyGroup pgroup =
						(PropertyGroup)omirepository.createMetadata(name, "PropertyGroup");

			// set compatibility
			pgroup.setUsageVersion(CURRENT_VERSION.encode());
			_isCompatible = true;
			_isReadCompatible = true;
			_repositoryObject = pgroup;
			// Flag value 2 is stored as given for a newly created repository object.
			_repositoryFlag = 2;

			// set repository
			setRepository(repos);

			// add object to parent container
			if (parent != null) {
				// A failure to add to the parent is swallowed, so the object still exists in the
				// repository without a folder.
				try {
					parent.addItem(this);
				} catch (Exception ignore) {
					}
				}
		} catch (Throwable ex) {
			logMessage(30000, 
				RB.getStringResource("Metadata.accessexcept.msg.txt"), 
				"com.ralnoro.services.information.metadata.OMRPropertyGroup", ex);
			throw new RemoteException(ex.getMessage(), ex);
			}
		}

///////// Public methods		
//

	/**
	*  Returns the type of the object as String.
	*
	*  @return	String	the type of the object.
	*/
	public String getType() throws RemoteException
		{
		return "PropertyGroup";
		}


///////// Attributes
//////////////////////////////////////////////////////////////////////////////

	/**
	*  Returns whether or not this property group 
	*  should be shown.
	*<p>
	*  
	*  @return 	boolean	true, if grouped properties should be shown.
	*  @exception	ServiceException	an exception occurred in the application.
	*  @exception	java.rmi.RemoteException	a remoting exception.
	*/
	public boolean isVisible() throws ServiceException, RemoteException
		{
		checkPulse(true);
		
		// Reads require only read compatibility, while setters check _isCompatible, so an object
		// can be readable but not writable.
		if (_isReadCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		int value = pgroup.getIsVisible();
		// Any nonzero stored value counts as visible; setIsVisible writes only 0 or 1.
		return value != 0;
		}

	/**
	*  Sets whether or not this property group should 
	*  be shown.
	*<p>
	*  
	*  @param 	isVisible	true, if grouped properties should be shown.
	*  @exception	VersionIncompatibleException    this method not supported.
	*  @exception	java.rmi.RemoteException	a remoting exception.
	*/
	public void setIsVisible(boolean isVisible) 
					throws ServiceException, RemoteException
		{
		checkPulse(true);
		
		if (_isCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		int value = isVisible ? 1 : 0;
		pgroup.setIsVisible(value);
		}

	/**
	*  Returns the smallest number of allowable selections.
	*  @return	int	the minimal number of selections.
	*  @exception	VersionIncompatibleException    this version does not allow this metadata.
	*  @exception	java.rmi.RemoteException	a remoting exception.
	*/
	public int getMinimum() throws ServiceException, RemoteException
		{
		checkPulse(true);
		
		if (_isReadCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		return pgroup.getMinimum();
		}

	/**
	*  Sets the smallest number of allowable selections.
	*  @param	minimum	the minimal number of selections.
	*  @exception	VersionIncompatibleException    this version does not allow this metadata.
	*  @exception	java.rmi.RemoteException	a remoting exception.
	*/
	public void setMinimum(int minimum) throws ServiceException, RemoteException
		{
		checkPulse(true);
		
		if (_isCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		// No check is made against getMaximum, so a minimum greater than the maximum is stored as
		// given.
		pgroup.setMinimum(minimum);
		}

	/**
	*  Returns the greatest number of allowable selections.
	*  @return	int	the maximal number of selections.
	*  @exception	VersionIncompatibleException    this method not supported.
	*  @exception	java.rmi.RemoteException	a remoting exception.
	*/
	public int getMaximum() throws ServiceException, RemoteException
		{
		checkPulse(true);
		
		if (_isReadCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		return pgroup.getMaximum();
		}

	/**
	*  Sets the greatest number of allowable selections.
	*  @param	maximum	the maximal number of selections.
	*  @exception	VersionIncompatibleException    this version does not allow this metadata.
	*  @exception	java.rmi.RemoteException	a remoting exception.
	*/
	public void setMaximum(int maximum) throws ServiceException, RemoteException
		{
		checkPulse(true);
		
		if (_isCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		pgroup.setMaximum(maximum);
		}


///////////   Associations
//////////////////////////////////////////////////////////////////////////////

///////////   To-Many Associations
////////////////////////////////////
	/**
	 *  Returns a List of subpropertyGroups.
	 *
	 *  @return List containing PropertyGroupInterface objects.
	 *  @exception ServiceException an exception occurred in the application.
	 *  @exception	java.rmi.RemoteException	a remoting exception.
	 */
	public List getSubpropertyGroups()
			throws ServiceException, RemoteException {
		checkPulse(true);
		
		if (_isReadCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		List results = null;

		try {
			List subs = pgroup.getSubpropertyGroups();
			// An empty association returns the shared immutable Collections.EMPTY_LIST, so callers
			// must not add to the result. A non-empty one returns a new mutable ArrayList.
			if (subs.size() == 0) {
				return Collections.EMPTY_LIST;
				}

			results = new ArrayList(subs.size());
			Iterator it = subs.iterator();
			while (it.hasNext()) {
				// Each raw repository entity is wrapped by the repository factory, so the list
				// holds interface objects rather than raw metadata.
				results.add(_repository.factoryProcess(it.next()));
				}
			return results;
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
			}
		}


	/**
	 *  Adds a subproperty group to the container.
	 *
	 *  @param subpgroup  the subpropertyGroup to be added.
	 *  @exception	VersionIncompatibleException    this version does not permit this operation.
	 *  @exception	java.rmi.RemoteException	a remoting exception.
	 */
	public void addSubpropertyGroup( PropertyGroupInterface subpgroup)
				throws ServiceException, RemoteException {
		checkPulse(true);
		
		if (_isCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		// _repositoryObject has to be PropertyGroup
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		try {
			List subs = pgroup.getSubpropertyGroups();
			// Adding goes through the live association list of the repository object, so the
			// change is made on that object rather than on a copy. Adding an entity that is
			// already present is not checked here.
			subs.add(subpgroup.getRepositoryEntity());
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
			}
		}

	/**
	 *  Removes a subproperty group from the container.
	 *
	 *  @param subpgroup  the subpropertyGroup to be removed.
	 *  @exception	VersionIncompatibleException    this version does not permit this operation.
	 *  @exception	java.rmi.RemoteException	a remoting exception.
	 */
	public void removeSubpropertyGroup( PropertyGroupInterface subpgroup)
				throws ServiceException, RemoteException {
		checkPulse(true);
		
		if (_isCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		// _repositoryObject has to be PropertyGroup
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		try {
			List subs = pgroup.getSubpropertyGroups();
			// Removing an entity that is not in the list leaves the list unchanged and raises no
			// error.
			subs.remove(subpgroup.getRepositoryEntity());
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
			}
		}


	/**
	 *  Sets the subproperty groups for the container.
	 *  An empty List removes all containees.
	 *
	 *  @param subpgroups  a List of subpgroups.
	 *  @exception	VersionIncompatibleException    this version does not permit this operation.
	 *  @exception	java.rmi.RemoteException	a remoting exception.
	 */
	public void setSubpropertyGroups( List subpgroups)
			throws ServiceException, RemoteException {
		checkPulse(true);
		
		if (_isCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
		
		// _repositoryObject has to be PropertyGroup
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		try {
			List subs = pgroup.getSubpropertyGroups();
			// The list is cleared before the new entries are added. If an element fails its cast
			// or raises an exception partway through, the association is left holding only the
			// entries added so far. A null list throws after the clear.
			subs.clear();
			Iterator it = subpgroups.iterator();
			while (it.hasNext()) {
				// Every element must be a PropertyGroupInterface, or a ClassCastException is
				// thrown.
				PropertyGroupInterface group = (PropertyGroupInterface)it.next();
				subs.add(group.getRepositoryEntity());
				}
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
			}
		}


	/**
	 *  Returns a List of customizers.
	 *
	 *  @return List	containing SoftwareComponentInterface objects.
	 *  @exception	ServiceException	an exception occurred in the application.
	 *  @exception	java.rmi.RemoteException	a remoting exception.
	 */
	public List getCustomizers()
			throws ServiceException, RemoteException {
		checkPulse(true);
		
		if (_isReadCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}

		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		List results = null;

		try {
			List subs = pgroup.getCustomizers();
			if (subs.size() == 0) {
				return Collections.EMPTY_LIST;
				}

			results = new ArrayList(subs.size());
			Iterator it = subs.iterator();
			while (it.hasNext()) {
				results.add(_repository.factoryProcess(it.next()));
				}
			return results;
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
			}
		}


	/**
	 *  Adds a customizer to the container.
	 *
	 *  @param softcom	the customizer to be added.
	 *  @exception	ServiceException	an exception occurred in the application.
	 *  @exception	java.rmi.RemoteException	a remoting exception.
	 */
	public void addCustomizer(SoftwareComponentInterface softcom)
				throws ServiceException, RemoteException {
		checkPulse(true);
		
		if (_isCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		// _repositoryObject has to be PropertyGroup
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		try {
			List subs = pgroup.getCustomizers();
			subs.add(softcom.getRepositoryEntity());
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
			}
		}


	/**
	 *  Removes a customizer from the container.
	 *
	 *  @param softcom	the customizer to be removed.
	 *  @exception	ServiceException	an exception occurred in the application.
	 *  @exception	java.rmi.RemoteException	a remoting exception.
	 */
	public void removeCustomizer(SoftwareComponentInterface softcom)
				throws ServiceException, RemoteException {
		checkPulse(true);
		
		if (_isCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		// _repositoryObject has to be PropertyGroup
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		try {
			List subs = pgroup.getCustomizers();
			subs.remove(softcom.getRepositoryEntity());
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
			}
		}


	/**
	 *  Sets the customizers for the container.
	 *  An empty List removes all containees.
	 *
	 *  @param softcoms  a List of softwareComponents.
	 *  @exception	ServiceException	an exception occurred in the application.
	 *  @exception	java.rmi.RemoteException	a remoting exception.
	 */
	public void setCustomizers( List softcoms)
			throws ServiceException, RemoteException {
		checkPulse(true);
		
		if (_isCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
		
		// _repositoryObject has to be PropertyGroup
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		try {
			List subs = pgroup.getCustomizers();
			subs.clear();
			Iterator it = softcoms.iterator();
			while (it.hasNext()) {
				// Every element must be a SoftwareComponentInterface.
				SoftwareComponentInterface group = (SoftwareComponentInterface)it.next();
				subs.add(group.getRepositoryEntity());
				}
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
			}
		}


	/**
	 *  Returns a List of groupedProperties.
	 *
	 *  @return List containing GroupedPropertyInterface objects.
	 *  @exception ServiceException an exception occurred in the application.
	 *  @exception	java.rmi.RemoteException	a remoting exception.
	 */
	public List getGroupedProperties()
			throws ServiceException, RemoteException {
		checkPulse(true);
		
		if (_isReadCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		List results = null;

		try {
			List subs = pgroup.getGroupedProperties();
			if (subs.size() == 0) {
				return Collections.EMPTY_LIST;
				}

			results = new ArrayList(subs.size());
			Iterator it = subs.iterator();
			while (it.hasNext()) {
				results.add(_repository.factoryProcess(it.next()));
				}
			return results;
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
			}
		}


	/**
	 *  Adds a grouped property to the container.
	 *
	 *  @param property	the property to be added.
	 *  @exception	ServiceException	an exception occurred in the application.
	 *  @exception	java.rmi.RemoteException	a remoting exception.
	 */
	public void addGroupedProperty( AbstractPropertyInterface property)
				throws ServiceException, RemoteException {
		checkPulse(true);
		
		if (_isCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		// _repositoryObject has to be PropertyGroup
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		try {
			List subs = pgroup.getGroupedProperties();
			subs.add(property.getRepositoryEntity());
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
			}
		}


	/**
	 *  Removes a grouped property from the container.
	 *
	 *  @param property	the property to be removed.
	 *  @exception	ServiceException	an exception occurred in the application.
	 *  @exception	java.rmi.RemoteException	a remoting exception.
	 */
	public void removeGroupedProperty( AbstractPropertyInterface property)
				throws ServiceException, RemoteException {
		checkPulse(true);
		
		if (_isCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		// _repositoryObject has to be PropertyGroup
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		try {
			List subs = pgroup.getGroupedProperties();
			subs.remove(property.getRepositoryEntity());
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
			}
		}


	/**
	 *  Sets the grouped properties for the container.
	 *  An empty List removes all containees.
	 *
	 *  @param properties  a List of properties.
	 *  @exception	ServiceException	an exception occurred in the application.
	 *  @exception	java.rmi.RemoteException	a remoting exception.
	 */
	public void setGroupedProperties( List properties)
			throws ServiceException, RemoteException {
		checkPulse(true);
		
		if (_isCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
		
		// _repositoryObject has to be PropertyGroup
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		try {
			List subs = pgroup.getGroupedProperties();
			subs.clear();
			Iterator it = properties.iterator();
			while (it.hasNext()) {
				// Elements are cast to PropertyInterface, while addGroupedProperty accepts any
				// AbstractPropertyInterface.
				PropertyInterface group = (PropertyInterface)it.next();
				subs.add(group.getRepositoryEntity());
				}
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
			}
		}
	/**
	 *  Returns a collection of the grouped properties, customizers and
	 *  properties of this group.
	 *  @exception	ServiceException	an exception occurred in the application.
	 *  @exception	java.rmi.RemoteException	a remoting exception.
	 */
	public PortalProperties getPortalProperties()
			throws ServiceException, RemoteException {

		PortalProperties result = null;
		checkPulse(true);
		
		if (_isReadCompatible==false)
			{
			throw new VersionIncompatibleException(getClass().getName(), 
						CURRENT_VERSION, getUsageVersion());
			}
	    
		PropertyGroup pgroup = (PropertyGroup)_repositoryObject;
		try {
			MetadataInterface mi = null;
			// The id state is set before the three non-default reads below; the value 32 is passed
			// through as given.
			pgroup.setIdState(32);
			// These reads use the overloads taking false, unlike the getters above, so the three
			// lists here are fetched in one pass under the id state just set.
			List list = pgroup.getGroupedProperties(false);
			List gpropList = new ArrayList(list.size());
			for(Iterator it = list.iterator(); it.hasNext();) {
				Object o = it.next();
				mi = _repository.factoryProcess(o);
				gpropList.add(mi);
			}
			list = pgroup.getCustomizers(false);
			List custList = new ArrayList(list.size());
			for(Iterator it = list.iterator(); it.hasNext();) {
				Object o = it.next();
				mi = _repository.factoryProcess(o);
				custList.add(mi);
			}
			list = pgroup.getProperties(false);
			List propList = new ArrayList(list.size());
			for(Iterator it = list.iterator(); it.hasNext();) {
				Object o = it.next();
				mi = _repository.factoryProcess(o);
				propList.add(mi);
			}
			// Each list keeps the order returned by the repository object, and an empty source
			// list yields an empty ArrayList here rather than Collections.EMPTY_LIST.
			result = new PortalProperties(gpropList, custList, propList);
		} catch (MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
			}
		return result;
		}

	// lazily resolved Class object of this class
	static Class omrPropertyGroupClass;

	static Class classForName(String className) {
	  try {
	    return Class.forName(className);
	  } catch (ClassNotFoundException ex) {
	    // A missing class is reported as an Error with the lookup failure as its cause, so
	    // constructors do not need to declare it.
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
	  }
	}
}
