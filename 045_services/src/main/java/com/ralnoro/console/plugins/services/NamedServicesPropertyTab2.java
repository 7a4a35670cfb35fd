package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.services.util.MemberTracker;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.ListCellRenderer;

/**
 * A property tab that displays available and assigned services.  This is a
 * representation of the service registry/service component association.
 */
final class NamedServicesPropertyTab2
	extends AbstractNamedServicePropertyTab
{
	private static final long serialVersionUID = 3689908483323670832L;
	private transient DeployedComponent _serviceRegistry;
	private static final String TAB_NAME = RB.getStringResource("NamedServicesPropertyTab2.tabName.txt"); //$NON-NLS-1$
	private static final String SELECTOR_BORDER_TITLE = RB.getStringResource("NamedServicesPropertyTab2.selectorBorderTitle.txt"); //$NON-NLS-1$
	private static final String LABEL_SOURCE_LIST = RB.getStringResource("NamedServicesPropertyTab2.sourceLabel.txt"); //$NON-NLS-1$
	private static final String LABEL_TARGET_LIST = RB.getStringResource("NamedServicesPropertyTab2.targetLabel.txt"); //$NON-NLS-1$
	private static final String LIST_TOOLTIP = RB.getStringResource("NamedServicesPropertyTab2.selectorTooltip.txt"); //$NON-NLS-1$
		
	/**
	 * Constructor for the tab.
	 * 
	 * @param serviceRegistry the service registry from which this tab was opened.
	 * @param viewType zero would indicate that this was called from a wizard otherwise
	 * the view was invoked from the property dialog.
	 * @param tree the grouping for the available services.
	 * @throws MdException if there is a problem accessing the metadata.
	 * @throws IllegalArgumentException if the service registry is null or invalid.
	 */
	NamedServicesPropertyTab2(DeployedComponent serviceRegistry, int viewType, Tree tree)
		throws MdException, IllegalArgumentException
	{
		super(viewType, TAB_NAME, SELECTOR_BORDER_TITLE, LABEL_SOURCE_LIST, LABEL_TARGET_LIST, 
				LIST_TOOLTIP, tree);
		setHelpTopic();
		// The registry is checked after the superclass is constructed, so an invalid registry
		// throws only once the base tab already exists.
		setServiceRegistry(serviceRegistry);
	}
	
	/**
	 * Constructor for the tab.
	 * 
	 * @param serviceRegistry the service registry from which this tab was opened.
	 * @param viewType zero would indicate that this was called from a wizard otherwise
	 * the view was invoked from the property dialog.
	 * @param group the grouping for the available services.
	 * @throws MdException if there is a problem accessing the metadata.
	 * @throws IllegalArgumentException if the service registry is null or invalid.
	 */
	NamedServicesPropertyTab2(DeployedComponent serviceRegistry, int viewType, NodeGroup group)
		throws MdException, IllegalArgumentException
	{
		super(viewType, TAB_NAME, SELECTOR_BORDER_TITLE, LABEL_SOURCE_LIST, LABEL_TARGET_LIST, 
				LIST_TOOLTIP, group);
		setHelpTopic();
		setServiceRegistry(serviceRegistry);
	}

	/**
	 * Sets the help topic associated with this view.
	 */
	protected void setHelpTopic()
	{
		// View type 0 means the tab is shown in a wizard, which uses its own help topic.
		if (0 == getViewType())
		{
			setHelpTopic(HelpKeys.get("t.namedServicesTabWizard.help")); //$NON-NLS-1$
		}
		else
		{
			setHelpTopic(HelpKeys.get("t.namedServicesTab.help")); //$NON-NLS-1$
		}
	}
	
	/**
	 * @see com.ralnoro.console.plugins.services.AbstractNamedServicePropertyTab#getListCellRenderer()
	 */
	@Override
	protected ListCellRenderer getListCellRenderer()
	{
		return new ServiceListCellRenderer(true);
	}
	
	/**
	 * Gets the New button action.
	 * 
	 * @return New button action.
	 * @throws MdException if there is a metadata exception.
	 */
	@Override
	protected AbstractAction getNewAction()
		throws MdException
	{
		// The subclass action is built only when the superclass supplies none.
		AbstractAction action = super.getNewAction();
		if (null == action)
		{
			Exception e = null;
			try
			{
				NodeGroup assigned = getGroupNode();
				Tree available = getTree();
				
				// An assigned group takes precedence and supplies its own context; otherwise an
				// action is made only for the property dialog (view type 1) with a tree, using the
				// default repository's FQID as context.
				if (null != assigned)
				{
					String context = assigned.getContext();
					action = new NewServiceAction(assigned, context);
				}
				else if (null != available && 1 == getViewType())
				{
					// The context is the repository.
					CMetadata repository = Workspace.getWorkspace().getDefaultRepository();
					String context = repository.getFQID();
					action = new NewServiceAction(available, context);
				}
				// The listener forwards newly created services to addService so both lists stay
				// current without a reload.
				if (null != action)
				{
					action.addPropertyChangeListener(new NewServiceListener());
				}
			}
			catch (IllegalArgumentException ex)
			{
				e = ex;
			}
			catch (RemoteException ex)
			{
				e = ex;
			}
			finally
			{
				// Errors are collected and shown once in finally; the method then returns null and
				// no New action is offered.
				if (null != e)
				{
					Object[] args = {e.getLocalizedMessage()};
					String msg = Message.format(RB.getResources(), 
								"NamedServicesPropertyTab2.newServiceAction.ex.fmt.txt", args); //$NON-NLS-1$
					MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		return action;
	}
	
	/**
	 * Adds the service to the assigned or available list when the new service wizard
	 * is finished.
	 * 
	 * @param serviceComponent the underlying service for a service.
	 * @throws MdException if there is a problem acccessing the metadata.
	 * @throws RemoteException if there is a remote exception.
	 */
	void addService(ServiceComponent serviceComponent)
		throws MdException, RemoteException
	{
		
		if (null != serviceComponent)
		{
			MdStore store = _serviceRegistry.getObjectStore();
			// Assume they are the same store.
			ServiceComponent theService = serviceComponent;
			// A service from another store is first looked up here by FQID; if that fails and it
			// is already persisted, it is queried from its own repository, and if neither finds
			// exactly one match it is silently not added to either list.
			if (!serviceComponent.getObjectStore().equals(store))
			{
				// The service component might have already been a member of this store.
				theService = (ServiceComponent)store.getObject(serviceComponent.getFQID());
				if (null == theService)
				{
					if (!serviceComponent.isNewObject())
					{
						// Look the service up in this store with an XMLSelect query on its id.
						StringBuffer sb = new StringBuffer();
						sb.append("<XMLSelect search=\"*[@Id='"); //$NON-NLS-1$
						sb.append(serviceComponent.getFQID());
						sb.append("']\"/>"); //$NON-NLS-1$
						String where = sb.toString();
						MdOMIUtil util = store.getFactory().getOMIUtil();
						List list = util.getMetadataObjectsSubset(store, util.getReposIdFromMetadataObject(serviceComponent), 
								"ServiceComponent", 384, where); //$NON-NLS-1$
						// Zero or several matches both leave theService null, so nothing is added
						// rather than guessing among duplicates.
						if (1 == list.size())
						{
							theService = (ServiceComponent)list.get(0);
						}
					}
				}
			}
			if (null != theService)
			{
				Object obj = null;
				com.ralnoro.metadata.remote.NamedService namedService = null;
				boolean assigned = false;
				// Only the first NamedService linked to this registry matters, so the loop stops
				// as soon as one is found.
				Iterator iter = theService.getServiceNames().iterator();
				while (iter.hasNext())
				{
					obj = iter.next();
					if (obj instanceof com.ralnoro.metadata.remote.NamedService)
					{
						namedService = (com.ralnoro.metadata.remote.NamedService)obj;
						// The service counts as assigned only when one of its NamedServices names
						// this registry; a service with no NamedService at all goes to the
						// available list.
						if (namedService.getNamingServices().contains(_serviceRegistry))
						{
							// Built with false so the tracker is not treated as a pending new
							// association and moveDataToStore will not create a second
							// NamedService for it.
							addAssigned(new MemberTracker(theService, false));
							assigned = true;
							break;
						}
					}
				}
				if (!assigned)
				{
					// This was a new service, so only add it to the available.
					addAvailable(new MemberTracker(theService, true));
				}
			}
		}
	}
	

	/**
	 * If data has changed, change the associations between ServiceComponents
	 * (that have NamedServices) and this ServiceRegistry.
	 * <br>
	 * A representation of deployed services is either assigned to a registry or is
	 * available.  A named service is use to extend the reverse association between 
	 * ServiceComponent and DeployedComponents.
	 * 
	 * @throws MdException if there is a metadata exception.
	 * @throws RemoteException if there is a remote exception.
	 */	
	public void moveDataToStore()
		throws MdException, RemoteException
	{
		if (hasDataChanged())
		{
			Object obj = null;
			Enumeration enumeration = getAssigned();
			MemberTracker tracker = null;
			CMetadata md = null;
			ServiceComponent svcComp = null;
			while (enumeration.hasMoreElements())
			{
				obj = enumeration.nextElement();
				if (obj instanceof MemberTracker)
				{
					tracker = (MemberTracker)obj;
					if (tracker.isNewAssociation())
					{
						md = tracker.getMetadata();
						if (md instanceof ServiceComponent)
						{
							svcComp = (ServiceComponent)md;
							// An existing NamedService for this pair is reused, so saving twice
							// never creates duplicate links.
							List namedSvcs = getNamedServices(_serviceRegistry, svcComp);
							if (0 == namedSvcs.size())
							{
								// Create a NamedService linking the service to the registry.
								newNamedService(_serviceRegistry, svcComp, (MdObjectStore)_serviceRegistry.getObjectStore());
							}
							// Resetting the tracker after the store is updated stops a later save
							// from repeating the same change.
							tracker.reset();
						}
					}
				}
			}
			// Assignments are written before removals, so a service moved out and back within one
			// edit ends up with at most one link.
			enumeration = getAvailable();
			while (enumeration.hasMoreElements())
			{
				obj = enumeration.nextElement();
				if (obj instanceof MemberTracker)
				{
					tracker = (MemberTracker)obj;
					if (tracker.isNewDisassociation())
					{
						md = tracker.getMetadata();
						if (md instanceof ServiceComponent)
						{
							// Break the association to the ServiceRegistry and delete
							// orphaned named services.
							removeNamedServices((ServiceComponent)md);
							tracker.reset();
						}
					}
				}
			}
		}
	}

	/**
	 * Uses the service metadata object to find and delete 
	 * any object association between the NamedService and the service
	 * as well as the NamedService and a DeployedComponent.  Best practice
	 * is not to have orphaned data.
	 * 
	 * @param svcComp the service metadata.
	 * @throws IllegalArgumentException if the service component is null.
	 * @throws MdException if there is a metadata exception.
	 * @throws RemoteException if there is a remote exception.
	 */
	private void removeNamedServices(ServiceComponent svcComp)
		throws IllegalArgumentException, MdException, RemoteException
	{
		if (null == svcComp)
		{
			throw new IllegalArgumentException();
		}
		// Extract the services from this ServiceRegistry/DeployedComponent.
		List namedSvcsFromRegistry = _serviceRegistry.getNamedServices();
		
		// The named service can be found from the ServiceComponent.
		Object obj = null;
		com.ralnoro.metadata.remote.NamedService namedSvc = null;
		Iterator iter = svcComp.getServiceNames().iterator();
		while (iter.hasNext())
		{
			obj = iter.next();
			if (obj instanceof com.ralnoro.metadata.remote.NamedService)
			{
				namedSvc = (com.ralnoro.metadata.remote.NamedService)obj;
				// Only the link to this registry is removed; links to other registries are left in
				// place.
				if (namedSvcsFromRegistry.contains(namedSvc))
				{
					// Disassociate the NamedService from the registry.
					namedSvcsFromRegistry.remove(namedSvc);
				}
				// A NamedService left with no naming registry is removed from the component's list
				// through the iterator, which keeps the iteration valid, and is then deleted on
				// the server.
				if (0 == namedSvc.getNamingServices().size())
				{
					// Since there are no more associations to this NamedService,
					// it must be deleted from the server.
					iter.remove();
					namedSvc.delete();
				}
			}
		}
		// Once no NamedService remains the component is no longer remotely accessible, so it drops
		// out of the remote services that getRemoteServices lists as available.
		if (0 == svcComp.getServiceNames().size())
		{
			// Turn off the ability to be remotely accessed.
			svcComp.setIsRemotelyAccessible(0);
		}
	}
	
	/**
	 * Displays the existing NamedServices objects for the service registry.
	 * 
	 * @throws MdException if there is a metadata exception.
	 * @throws RemoteException if there is a remote exception.
	 */
	public void populateAssigned()
		throws MdException, RemoteException
	{
		List namedServices = _serviceRegistry.getNamedServices();
		// The set keeps a component named by several NamedServices from appearing twice in the
		// assigned list.
		Set serviceNames = new HashSet((int)(namedServices.size()));
		// Put every service component in the set.
		Iterator iter = namedServices.iterator();
		Object obj = null;
		while (iter.hasNext())
		{
			obj = iter.next();
			if (obj instanceof com.ralnoro.metadata.remote.NamedService)
			{
				serviceNames.add(((com.ralnoro.metadata.remote.NamedService)obj).getNamedComponent());
			}
		}
		
		int size = serviceNames.size();
		// With no components the original, empty list is iterated, so nothing is added.
		if (size > 0)
		{
			// A set has no order, so the list is sorted by RootNameComparator to give a stable
			// display; a single element needs no sort.
			namedServices = new ArrayList(serviceNames);
			if (size > 1)
			{
				Collections.sort(namedServices, new RootNameComparator());
			}
		}

		iter = namedServices.iterator();
		while (iter.hasNext())
		{
			obj = iter.next();
			if (obj instanceof ServiceComponent)
			{
				addAssigned(new MemberTracker((ServiceComponent)obj));
			}
		}
	}

	@Override
	protected void populateAvailable()
	{
		List services = getAvailableList();
		if (services.size() > 0)
		{
			Comparator cmp = new RootNameComparator();
			Collections.sort(services, cmp);
		}
		Object obj = null;
		Iterator iter = services.iterator();
		while (iter.hasNext())
		{
			obj = iter.next();
			if (obj instanceof ServiceComponent)
			{
				addAvailable(new MemberTracker((ServiceComponent)obj));
			}
		}
	}
	

	/**
	 * Finds the remotely accessible services from all the software trees.
	 * 
	 * @return list of ServiceComponent objects.
	 */
	private List getAvailableList()
	{
		// Errors are reported to the user and whatever was collected so far is returned, so a
		// failure yields a partial or empty list instead of an exception.
		List services = new ArrayList(10);
		try
		{
			if (null != _serviceRegistry)
			{
				Object solution = null;
				Tree thisTree = null;
				List trees = _serviceRegistry.getTrees();
				Iterator iterTrees = trees.iterator();
				while (iterTrees.hasNext())
				{
					solution = iterTrees.next();
					if (solution instanceof Tree)
					{
						SoftwareComponent softwareComponent = null;
						Object obj = null;
						thisTree = (Tree)solution;
						Iterator iterSwComps = thisTree.getSoftwareComponents().iterator();
						while (iterSwComps.hasNext())
						{
							obj = iterSwComps.next();
							if (obj instanceof SoftwareComponent)
							{
								softwareComponent = (SoftwareComponent)obj;
								// Only the first software component with this class identifier in
								// each tree is searched; later matches in the same tree are
								// skipped.
								if (Strings.equal("ABC1234567890", softwareComponent.getClassIdentifier(), false, false)) //$NON-NLS-1$
								{
									// Get the remote services from the software component.
									getRemoteServices(services, softwareComponent);
									break;	// only the first matching software component of a tree is used.
								}
							}
						}
					}
				}
			}
		}
		catch (MdException ex)
		{
			MessageUtil.displayMetadataExceptionMessage(ex, "Accessing"); //$NON-NLS-1$
		}
		catch (RemoteException ex)
		{
			MessageUtil.displayRemoteExceptionMessage(ex);
		}
		return services;
	}
	
	/**
	 * Adds the remotely accessible services that are not yet associated to the
	 * registry to the list.
	 * 
	 * @param services the list of services found on the software tree.
	 * @param softwareComponent the software component.
	 */
	private void getRemoteServices(List services, SoftwareComponent softwareComponent)
	{
		try
		{
			if (null != softwareComponent && null != services)
			{
				Object solution = null;
				Object obj = null;
				Tree thisTree = null;
				List trees = softwareComponent.getSoftwareTrees();
				Iterator iterTrees = trees.iterator();
				while (iterTrees.hasNext())
				{
					solution = iterTrees.next();
					if (solution instanceof Tree)
					{
						thisTree = (Tree)solution;
						Iterator iterMembers = thisTree.getMembers().iterator();
						while (iterMembers.hasNext())
						{
							obj = iterMembers.next();
							if (obj instanceof ServiceComponent)
							{
								ServiceComponent serviceComponent = (ServiceComponent)obj;
								// A service is offered only if it has this class identifier, is
								// remotely accessible (value 1) and is not already linked to this
								// registry.
								if (Strings.equal("ABC1212121212", serviceComponent.getClassIdentifier(), false, false)) //$NON-NLS-1$
								{
									if (1 == serviceComponent.getIsRemotelyAccessible())
									{
										if (!isAssociatedToRegistry(serviceComponent))
										{
											services.add(serviceComponent);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		catch (MdException ex)
		{
			MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		catch (RemoteException ex)
		{
			MessageUtil.displayRemoteExceptionMessage(ex);
		}
	}

	/**
	 * Returns true if the service is associated to the registry.
	 *  
	 * @param component the component representing the service.
	 * @return if the service component is already associated to this registry.
	 */
	private boolean isAssociatedToRegistry(ServiceComponent component)
	{
		boolean isAssociated = false;
		if (null != component)
		{
			try
			{
				String svcCompFQID = component.getFQID();
				// Get NamedServices associated to the registry.
				List namedSvcs = _serviceRegistry.getNamedServices();
				Iterator iterNamedServices = namedSvcs.iterator();
				Object obj = null;
				com.ralnoro.metadata.remote.NamedService namedSvc = null;
				while (iterNamedServices.hasNext())
				{
					obj = iterNamedServices.next();
					if (obj instanceof com.ralnoro.metadata.remote.NamedService)
					{
						namedSvc = (com.ralnoro.metadata.remote.NamedService)obj;
						// Components are matched by FQID rather than object identity, so the same
						// component loaded as different proxies still counts as assigned.
						if (Strings.equal(svcCompFQID, namedSvc.getNamedComponent().getFQID(), false, false))
						{
							// Yes, the service is already assigned.
							isAssociated = true;
							break;
						}
					}
				}
			}
			catch (MdException ex)
			{
				// On an error this reports it and returns false, which lets the service show up as
				// available.
				MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
			}
			catch (RemoteException ex)
			{
				MessageUtil.displayRemoteExceptionMessage(ex);
			}
		}
		return isAssociated;
	}
	
	/**
	 * Sets the service registry.
	 * 
	 * @param registry the registry.
	 * @throws IllegalArgumentException if the registry is null or does not have
	 * the service registry class identifier.
	 */
	private void setServiceRegistry(DeployedComponent registry)
		throws IllegalArgumentException
	{
		if (null == registry)
		{
			throw new IllegalArgumentException(RB.getStringResource("NamedServicesPropertyTab2.mustSpecifyServiceRegistry.ex.txt")); //$NON-NLS-1$
		}
		else
		{
			try
			{
				String classID = registry.getClassIdentifier();
				// The class identifier is compared case-sensitively and without trimming; any
				// other value is rejected with a message that names it.
				if (Strings.equal("ABC1313131313", classID, false, false)) //$NON-NLS-1$
				{
					_serviceRegistry = registry;
				}
				else
				{
					Object[] args = {classID};
					String msg = Message.format(RB.getResources(), 
						"NamedServicesPropertyTab2.invalidClassIdentifier.ex.fmt.txt", args); //$NON-NLS-1$
					throw new IllegalArgumentException(msg);
				}
			}
			catch (RemoteException ex)
			{
				// A remote failure while reading the identifier is wrapped so the constructors
				// report every bad registry as IllegalArgumentException.
				throw new IllegalArgumentException(ex);
			}
		}
	}


	/**
	 * Listens for property change events from the associated
	 * action.
	 */
	private final class NewServiceListener
		implements PropertyChangeListener
	{
		/** Only listens when a service has been added to the repository. */
		public void propertyChange(final PropertyChangeEvent pce)
		{
			// Only the ServiceAdded event is handled; any other property change from the action is
			// ignored.
			if (Strings.equal("NewServiceAction.ServiceAdded", pce.getPropertyName(), false, false)) //$NON-NLS-1$
			{
				Object obj = pce.getNewValue();
				// Values that are not a Service are ignored.
				if (obj instanceof Service)
				{
					try
					{
						addService(((Service)obj).getServiceComponent());
					}
					catch (MdException ex)
					{
						MessageUtil.displayMetadataExceptionMessage(ex, "Accessing"); //$NON-NLS-1$
					}
					catch (RemoteException ex)
					{
						MessageUtil.displayRemoteExceptionMessage(ex);
					}
				}
			}
		}
	}
}
