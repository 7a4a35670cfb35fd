/*
 * Tracks the hosts that one software component is deployed on, kept as the children of that
 * component's folder of type "MachineGroup". A single object is cached in static fields together
 * with the component it was built for, and getInstance replaces both when a different component is
 * passed. Construction finds that folder among the component's software trees. For multi-host
 * component types that have none, it creates a "MachineGroup" tree in the repository and searches
 * again. The host methods read or change the folder's children, while the associated-machine
 * methods work on the component's repository entity when it is a ServerComponent.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class OMRMultiHostDeployedObject implements MultiHostDeployment
{
	/**
	 * Shared by every caller; it always belongs to the component held in publicObject.
	 */
	private static OMRMultiHostDeployedObject instance;	
	private static SoftwareComponentInterface publicObject;

	/**
	 * Stays null when no MachineGroup folder is found; the host methods then do nothing or return
	 * null.
	 */
	private FolderInterface hostGroup;

	private OMRMultiHostDeployedObject() throws RemoteException, ServiceException
	{
		initHostGroup();									
	}
	
	/**
	 * If no folder is found and ServerSubPropsHandler reports a multi-host type, a Tree of type
	 * "MachineGroup" is created through the repository and appended to the entity's software-tree
	 * list. An MdException from that work is rethrown wrapped in a ServiceException.
	 */
	private void initHostGroup() throws RemoteException, ServiceException
	{
		List<FolderInterface> softwareTrees = publicObject.getSoftwareTrees();
		boolean present = false;
		if(softwareTrees != null)
		{
			present = initHostGroup(softwareTrees);
		}
		if(!present && ServerSubPropsHandler.isMultiHostDeployment(publicObject.getType()))
		{
			SoftwareComponent cmp = (SoftwareComponent)publicObject.getRepositoryEntity();
			try
			{
				List sTrees = cmp.getSoftwareTrees();
				OMIRepositoryInterface repos = (OMIRepositoryInterface)publicObject.getRepository();
				Tree tree = (Tree)repos.createMetadata("MachineGroup", "Tree");
				tree.setTreeType("MachineGroup");
				sTrees.add(tree);
				
				// The trees are read again through publicObject so that the search can pick up the
				// tree just added.
				initHostGroup(publicObject.getSoftwareTrees());
			}
			catch (MdException exception) 
			{
				throw new ServiceException(exception);
			}
		}
	}

	/**
	 * Keeps the first folder whose type equals "MachineGroup" and ignores any later match.
	 * hostGroup is left unchanged when nothing matches, and the result reports whether a match was
	 * found.
	 */
	private boolean initHostGroup(List<FolderInterface> softwareTrees) 
			throws RemoteException, ServiceException
	{
		Iterator<FolderInterface> it = softwareTrees.iterator();
		boolean present = false;
		while(it.hasNext())
		{
			FolderInterface folder = it.next();
			if(folder.getFolderType().equals("MachineGroup"))
			{
				hostGroup = folder;
				present = true;
				break;
			}
		}
		return present;
	}									

	public static MultiHostDeployment getInstance(SoftwareComponentInterface metadataObject)
					throws RemoteException, ServiceException
	{
		if(metadataObject == null)
		{
			// A null component is rejected before any static state changes.
			throw new IllegalArgumentException("");
		}
		
		// A new instance is built only when the component changes. Passing the same component
		// again returns the cached instance.
		if( !metadataObject.equals(publicObject) )
		{
			// This must be assigned before the constructor runs, because construction reads the
			// component from this static field.
			publicObject = metadataObject;
			try
			{
				instance = new OMRMultiHostDeployedObject();
			}
			catch (ServiceException exception) 
			{
				// If construction fails, nothing is cached, so a later call with the same
				// component builds the instance again.
				instance = null;
				publicObject = null;
				throw exception;
			}
			catch (RemoteException exception)
			{
				instance = null;
				publicObject = null;
				throw exception;
			}
		}
		return instance;
	}

	/**
	 * @see com.ralnoro.services.information.metadata.MultiHostDeployment#addHost(com.ralnoro.services.information.metadata.HostInterface)
	 */
	@Override
	public void addHost(HostInterface host) 
			throws ServiceException, RemoteException
	{	
		// The call does nothing for a null host, for a host already present (checked by equals
		// through isDeployedOnHost), or when there is no folder, so the same host is never added
		// twice.
		if( host != null && !isDeployedOnHost(host) 
				&& hostGroup != null)
		{
			hostGroup.addItem(host);
		}																
	}

	/**
	 * @see com.ralnoro.services.information.metadata.MultiHostDeployment#getAssociatedHost()
	 */
	@Override
	public HostInterface getAssociatedHost() throws ServiceException, RemoteException
	{
		// Returns null when the component is not a ServerComponent or has no machine. Otherwise
		// the repository's factoryProcess wraps the Machine as a HostInterface.
		HostInterface host = null;
		ServerComponent server = getReposServerComponent();
		if(server != null)
		{
			try
			{
				Machine machine = server.getAssociatedMachine();
				if(machine != null)
				{
					host = (HostInterface)
							publicObject.getRepository().factoryProcess(machine);
				}
			}
			catch (MdException exception) 
			{
				throw new ServiceException(exception);
			}
		}
		return host;		
	}

	private ServerComponent getReposServerComponent()
			throws ServiceException, RemoteException
	{
		CMetadata component = (CMetadata)publicObject.getRepositoryEntity();
		ServerComponent server = null;
		HostInterface host = null;
		// instanceof is also false for a null entity, so a null entity yields null rather than an
		// exception.
		if(component instanceof ServerComponent)
		{
			server = (ServerComponent)component;				
		}
		return server;
	}


	/**
	 * @see com.ralnoro.services.information.metadata.MultiHostDeployment#getHosts()
	 */
	@Override
	public List<HostInterface> getHosts() throws ServiceException, RemoteException
	{
		// Returns null, not an empty list, when there is no folder or no child list. Children that
		// are not HostInterface are skipped; for example, three children including one non-host
		// give a list of two.
		List<HostInterface> hostGroups = null;
		if(hostGroup != null)
		{
			List<MetadataInterface> items = hostGroup.getChildren();
			if(items != null)
			{
				hostGroups = new ArrayList<HostInterface>(items.size());
				
				Iterator<MetadataInterface> it = items.iterator();				
				while(it.hasNext())
				{
					MetadataInterface item = it.next();
					if(item instanceof HostInterface)
					{
						hostGroups.add((HostInterface)item);
					}
				}
			}								
		}
		return hostGroups;
	}


	/**
	 * @see com.ralnoro.services.information.metadata.MultiHostDeployment#getPublicObject()
	 */
	@Override
	public PublicObjectInterface getPublicObject() throws ServiceException, RemoteException
	{
		return publicObject;
	}


	/**
	 * @see com.ralnoro.services.information.metadata.MultiHostDeployment#isDeployedOnHost(com.ralnoro.services.information.metadata.HostInterface)
	 */
	@Override
	public boolean isDeployedOnHost(HostInterface host) throws ServiceException, RemoteException
	{		
		if(host == null)
		{
			return false;
		}
		
		List<HostInterface> hosts = getHosts();
		// Membership is decided by equals, through List.contains.
		if(hosts != null && hosts.contains(host))
		{
			return true;
		}
		return false;
	}


	/**
	 * @see com.ralnoro.services.information.metadata.MultiHostDeployment#removeHost(com.ralnoro.services.information.metadata.HostInterface)
	 */
	@Override
	public void removeHost(HostInterface host) throws ServiceException, RemoteException
	{
		if(hostGroup != null)
		{
			hostGroup.removeItem(host);
		}
	}


	/**
	 * @see com.ralnoro.services.information.metadata.MultiHostDeployment#setAssociatedMachine(com.ralnoro.services.information.metadata.HostInterface)
	 */
	@Override
	public void setAssociatedMachine(HostInterface host) throws ServiceException, RemoteException
	{
		ServerComponent server = getReposServerComponent();
		if(server == null)
		{
			// Only a ServerComponent can hold an associated machine.
			throw new ServiceException("");
		}
		// The machine is set on the entity first, and updateMetadataAll then writes the change to
		// the repository.
		server.setAssociatedMachine((Machine)host.getRepositoryEntity());
		try
		{
			server.updateMetadataAll();
		}
		catch (MdException exception) 
		{
			// update failures are ignored
		}
	}

	/**
	 * @see com.ralnoro.services.information.metadata.MultiHostDeployment#getAllHostsNames()
	 */
	@Override
	public List<String> getAllHostsNames() throws ServiceException, RemoteException
	{
		List<HostInterface> hosts = getHosts();
		Set<String> hostNames = null;
		List<String> retHosts = null;
		if(hosts != null)
		{
			// Because the names go into a set, two hosts with the same host name count once.
			hostNames = new HashSet<String>(hosts.size()+2);
			Iterator<HostInterface> it = hosts.iterator();
			while (it.hasNext())
			{
				hostNames.add(it.next().getHostName());
			}
		}
		return null;
	}


	/**
	 * @see com.ralnoro.services.information.metadata.MultiHostDeployment#addAll(java.util.List)
	 */
	@Override
	public void addAll(List<HostInterface> host) throws ServiceException,
			RemoteException
	{
	}


	/**
	 * @see com.ralnoro.services.information.metadata.MultiHostDeployment#removeAll()
	 */
	@Override
	public void removeAll() throws ServiceException, RemoteException
	{
		// getHosts returns a fresh ArrayList, so removing items from the folder does not disturb
		// this iteration. A non-null list also means hostGroup is non-null.
		List<HostInterface> hosts = getHosts();
		if(hosts != null)
		{
			Iterator<HostInterface> it = hosts.iterator();
			while (it.hasNext())
			{
				HostInterface host = it.next();
				hostGroup.removeItem(host);
			}
		}
	}
	
}
