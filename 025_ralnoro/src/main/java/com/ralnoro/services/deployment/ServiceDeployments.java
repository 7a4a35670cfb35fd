package com.ralnoro.services.deployment;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <p>
 * The <code>ServiceDeployments</code> class contains utility methods that you
 * use to manage metadata that represents service deployments.
 * </p>
 */
public class ServiceDeployments
{
	// Controls the initial size of the metadata search filter buffer StringBuffer in getSearchFilter().
	private static final int STRING_LENGTH_SEARCH_FILTER = 150;

	// The typical number of services in a service deployment group.
	private static final int TYPICAL_NUM_SERVICES = 20;

	// The flags passed with the metadata object requests.
	private static final int OMI_FLAGS = 396;

	// Used to find all metadata objects of a specific type (class identifier)
	// in metadata searches. For example:
	// Filter="[@ClassIdentifier='ABC1234567890']" will find all service
	// deployment groups (S/W components).
	private static final String CLASS_IDENTIFIER = "[@ClassIdentifier='";

	// The maximum length for the name (MdObject.name) of a service deployment.
	private static final int MAX_LENGTH_NAME = 60;

	/**
	 * Prevents instantiation of this class.
	 */
	private ServiceDeployments() {}

	/**
	 * Deletes the specified service deployment.
	 * <h5>Deletions</h5>
	 * <ul>
	 * <li>If the service deployment is associated with any registries, delete
	 * each one.</li>
	 * <li>Delete the service deployment.</li>
	 * </ul>
	 * 
	 * @param serviceDeployment the service deployment to delete
	 */
	public static final void deleteDeployment(SoftwareComponent serviceDeployment) throws ServiceException,
		IllegalArgumentException
	{
		// Validation of the argument, including the null check, is left to
		// ServiceDeploymentDeleter; this method adds no checks of its own.
		new ServiceDeploymentDeleter(serviceDeployment).delete();
	}

	/**
	 * Deletes the specified event from metadata. Also, removes this event from
	 * the event broker service.
	 * 
	 * @param event The event to delete.
	 * @param broker The event broker service.
	 * @throws ServiceException if any errors occur in the metadata server.
	 * @throws IllegalArgumentException if <code>event</code> is
	 *             <code>null</code>.
	 */
	public static final void deleteEvent(Event event, ServiceComponent broker) throws ServiceException,
		IllegalArgumentException
	{
		// Checked before any metadata call so that a null event never reaches the broker removal
		// or the deleter.
		if (event == null)
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.event.ex.txt"));

		// Declared outside the try so the finally block can use them in its message; either may
		// still be null if getName() failed.
		String serviceName = null;
		String eventName = null;

		Exception exception = null;

		// With no broker, the event is deleted without touching its broker association.
		if (broker != null)
		{
			try
			{
				serviceName = broker.getName();
				eventName = event.getName();
				// The broker link is removed and saved to the server first, so the event is
				// detached before EventDeleter removes it.
				event.getEventBrokers().remove(broker);
				// Is this correct to use ~recurse=""?
				event.updateMetadataAll();
			}
			catch (MdException ex)
			{
				exception = ex;
			}
			catch (RemoteException ex)
			{
				exception = ex;
			}
			finally
			{
				// Both checked exception types are funnelled into one ServiceException naming the
				// broker and the event. If this throws, the event is not deleted.
				if (exception != null)
					throw new ServiceException(exception, Message.format(RB.getResources(),
						"ServiceDeployments.removeEventBroker.ex.fmt.txt", serviceName, eventName));
			}
		}
		// Runs only when the broker removal succeeded or no broker was given.
		new EventDeleter(event).delete();
	}

	/**
	 * Deletes the specified deployment group from metadata. This method
	 * assembles a list of dependent services and validates whether any outside
	 * servers depend on the services in the group that is being deleted. If
	 * outside servers are found to depend on any services, then the group is
	 * not deleted.
	 * 
	 * @param group The deployment group to delete.
	 * @param isValidating If <code>true</code>, this method will validate that
	 *            no outside services depend on the service components in this
	 *            deployment group.
	 * @throws IllegalArgumentException if <code>group</code> is
	 *             <code>null</code>.
	 * @throws DependentServicesException if isValidating = <code>true</code>,
	 *             and this exception will be thrown if other services depend on
	 *             any service in the service deployment group.
	 * @throws ServiceException if any errors occur in the metadata server.
	 */
	public static final void deleteGroup(Tree group, boolean isValidating) throws ServiceException,
		DependentServicesException, IllegalArgumentException
	{
		// Passing false skips the dependency check, so a group may be deleted while outside
		// services still use its members.
		new DeploymentGroupDeleter(group, isValidating).delete();
	}

	/**
	 * Deletes the specified process from metadata.
	 * 
	 * @param process The process to delete
	 * @param triggeringEvent The event to remove from the process's triggering
	 *            events before deleting, or <code>null</code>.
	 * @throws IllegalArgumentException if the process is <code>null</code>
	 * @throws ServiceException if any errors occur in the metadata server
	 */
	public static final void deleteProcess(final TransformationActivity process, final Event triggeringEvent)
		throws ServiceException, IllegalArgumentException
	{
		// Unlike deleteEvent, a null process is not checked here. It reaches process.getName()
		// only when triggeringEvent is non-null.
		if (triggeringEvent != null)
		{
			String eventName = null;
			String processName = null;
			Exception exception = null;
			try
			{
				eventName = triggeringEvent.getName();
				processName = process.getName();
				// The triggering-event link must be removed and saved before the process is
				// deleted; a failure here throws and leaves the process in place.
				process.getTriggeringEvents().remove(triggeringEvent);
				// Is this correct to use ~recurse=""?
				process.updateMetadataAll();
			}
			catch (final MdException ex)
			{
				exception = ex;
			}
			catch (final RemoteException ex)
			{
				exception = ex;
			}
			finally
			{
				if (exception != null)
					throw new ServiceException(exception, Message.format(RB.getResources(),
						"ServiceDeployments.removeTriggeringEvent.ex.fmt.txt", eventName, processName));
			}
		}
		// Runs only when the link removal succeeded or no event was given.
		new ProcessDeleter(process).delete();
	}

	/**
	 * Deletes the specified service from metadata. The service should have
	 * already been removed from the service's deployment group.
	 * 
	 * @param service The service component object to delete.
	 * @param isValidating If <code>true</code>, this method will validate that
	 *            is not referenced by other services not used by this server.
	 *            If any services not used by the server are dependent on this
	 *            service, then this service will not be deleted.
	 * @throws IllegalArgumentException if <code>service</code> is
	 *             <code>null</code>.
	 * @throws DependentServicesException if isValidating = <code>true</code>,
	 *             and this exception will be thrown if the service component is
	 *             used by another service in metadata not used by this server.
	 * @throws ServiceException if an error occurs during metadata server
	 *             communication.
	 */
	public static final void deleteService(ServiceComponent service, boolean isValidating)
		throws DependentServicesException, ServiceException, IllegalArgumentException
	{
		// Null and dependency checks happen inside ServiceDeleter.
		new ServiceDeleter(service, isValidating).delete();
	}

	/**
	 * Deletes the specified Event Broker Service from metadata. The service
	 * should have already been removed from the service's deployment group.
	 * 
	 * @param service The service component object to delete.
	 * @param isValidating If <code>true</code>, this method will validate that
	 *            is not referenced by any other objects. If other objects are
	 *            dependent on this service, then this Event Broker Service will
	 *            not be deleted.
	 * @throws IllegalArgumentException if <code>service</code> is
	 *             <code>null</code>.
	 * @throws ServiceException if an error occurs during metadata server
	 *             communication.
	 */
	public static final void deleteEventBrokerService(final ServiceComponent service, final boolean isValidating)
		throws ServiceException, IllegalArgumentException
	{
		// Null and reference checks happen inside EventBrokerServiceComponentDeleter.
		new EventBrokerServiceComponentDeleter(service, isValidating).delete();
	}

	/**
	 * Deletes the specified deployed component from metadata.
	 * 
	 * @param registry The deployed component to delete.
	 * @throws IllegalArgumentException if <code>registry</code> is
	 *             <code>null</code>.
	 * @throws ServiceException if an error occurs during metadata server
	 *             communication.
	 */
	public static final void deleteRegistry(DeployedComponent registry) throws ServiceException,
		IllegalArgumentException
	{
		// The null check happens inside RegistryDeleter.
		new RegistryDeleter(registry).delete();
	}

	/**
	 * <p>
	 * This method ensures that the services comprising the specified list of
	 * service deployments are not used by services from another service
	 * deployment or by services in the <i>outside world </i>. In other words,
	 * if any service in <b>groups </b> is associated with any service not
	 * defined in <b>groups </b>, a <code>DependentServicesException</code> is
	 * thrown. For example, suppose service S1 is a member of service deployment
	 * A and suppose service S2 is a member of service deployment B. Also,
	 * suppose service S2 depends on service S1. You may not delete service
	 * deployment A from metadata because service S2, which is not a member of
	 * the set of services being deleted, depends on service S1. You must either
	 * also delete B or persuade the owners of B to remove S2 so that B is no
	 * longer dependent on or uses the services of service deployment A.
	 * </p>
	 * 
	 * @param groups the service deployments for which to check dependent
	 *            services
	 * @throws DependentServicesException a service in service deployment A is
	 *             associated with a service in service deployment B and you did
	 *             not include deployment B as one of the elements of
	 *             <b>groups</b>.
	 */
	public static final void verifyNoDependentServices(final List groups) throws DependentServicesException
	{
		// Metadata failures are collected here and rethrown as a DependentServicesException with
		// null services, so callers see a single exception type.
		Exception exception = null;
		try
		{
			// The List of possible services comprising all of the Trees.
			List services = new ArrayList(TYPICAL_NUM_SERVICES);
			// A null list throws NullPointerException; an empty list checks nothing and returns
			// normally.
			int numGroups = groups.size();
			Tree group = null;
			for (int index = 0; index < numGroups; index++)
			{
				// Every element must be a Tree, or a ClassCastException escapes uncaught.
				group = (Tree) groups.get(index);
				// MdObject.getMembers(true) is the same as getMembers(), but forces metadata communication to the server
				// in order to insure that the most current list of members is obtained.
				services.addAll(group.getMembers(true));
			}

			// Now check for outside dependency.
			// See javadoc for this method for an example.
			Object memberOfGroup = null;
			ServiceComponent selectedService = null;
			ServiceComponent dependentService = null;
			// Collecting the members of all groups first lets a dependency between two groups in
			// the same list count as internal. For example, if S2 in B uses S1 in A, passing [A,
			// B] succeeds, but passing [A] throws.
			Iterator serviceIter = services.iterator();
			Iterator userIter = null;
			// Non-service members and non-service users are skipped; only service-to-service use
			// blocks deletion.
			while (serviceIter.hasNext())
			{
				memberOfGroup = serviceIter.next();
				if (memberOfGroup instanceof ServiceComponent)
				{
					selectedService = (ServiceComponent) memberOfGroup;
					// Check for outside dependency.
					userIter = selectedService.getUsedByComponents().iterator();
					while (userIter.hasNext())
					{
						memberOfGroup = userIter.next();
						if (memberOfGroup instanceof ServiceComponent)
						{
							dependentService = (ServiceComponent) memberOfGroup;
							// This is a linear List.contains, so the cost grows with members times
							// users. The first outside user found stops the scan.
							if (!services.contains(dependentService))
								throw new DependentServicesException(selectedService, dependentService);
						}
					}
				}
			}
		}
		catch (final MdException ex)
		{
			exception = ex;
		}
		catch (final RemoteException ex)
		{
			exception = ex;
		}
		finally
		{
			// A DependentServicesException thrown inside the loop passes through unchanged,
			// because only the two caught types set the exception variable.
			if (exception != null)
				throw new DependentServicesException(exception, exception.getLocalizedMessage(), null, null);
		}
	}

	/**
	 * Returns the service deployment associated with a specific deployed
	 * component (machine/registry) metadata object.
	 * 
	 * @param deployedComponent a deployed component object.
	 * @return the service deployment referred to by <b>deployedComponent</b>;
	 *         returns <code>null</code> if none could be found.
	 * @throws IllegalArgumentException if <b>deployedComponent</b> is
	 *             <code>null</code>, or if the metadata could not be read.
	 */
	public static final SoftwareComponent getSoftwareComponent(Root deployedComponent) throws IllegalArgumentException
	{
		// Stays null, and is returned as null, when the argument is not a DeployedComponent or
		// none of its trees has a matching component.
		SoftwareComponent serviceDeployment = null;
		if (deployedComponent == null)
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyMetadata.ex.txt"));
		Exception exception = null;
		try
		{
			// Any Root that is not a DeployedComponent is accepted and gives null rather than an
			// error.
			if (deployedComponent instanceof DeployedComponent)
			{
				Iterator trees = ((DeployedComponent) deployedComponent).getTrees().iterator();
				// A DeployedComponent can have only one Tree. I suppose however
				// that this assumption may change and therefore, do not make
				// it.
				while (trees.hasNext())
				{
					// The first tree whose group has a matching software component wins; later
					// trees are not examined.
					serviceDeployment = getSoftwareComponentForGroup((Tree) trees.next());
					if (serviceDeployment != null)
						break;
				}
			}
		}
		catch (final MdException ex)
		{
			exception = ex;
		}
		catch (final RemoteException ex)
		{
			exception = ex;
		}
		catch (final ClassCastException ex)
		{
			// A tree list holding something other than a Tree is reported as
			// IllegalArgumentException, the same as a read failure.
			exception = ex;
		}
		finally
		{
			if (exception != null)
				throw new IllegalArgumentException(exception);
		}
		return serviceDeployment;
	}

	/**
	 * Returns the software component object associated with the specified
	 * service deployment group.
	 * 
	 * @param serviceDeploymentGroup a service deployment group.
	 * @return a software component, or returns <code>null</code> if none could
	 *         be found or if <b>serviceDeploymentGroup</b> is
	 *         <code>null</code>.
	 * @throws IllegalArgumentException if the metadata could not be read.
	 */
	public static final SoftwareComponent getSoftwareComponentForGroup(Tree serviceDeploymentGroup)
		throws IllegalArgumentException
	{
		// Stays null when the group is null or none of its components has one of the two accepted
		// class identifiers.
		SoftwareComponent swc = null;
		if (serviceDeploymentGroup != null)
		{
			Exception exception = null;
			try
			{
				SoftwareComponent sc = null;
				String classIdentifier = null;
				Iterator iter = serviceDeploymentGroup.getSoftwareComponents().iterator();
				while (iter.hasNext())
				{
					sc = (SoftwareComponent) iter.next();
					classIdentifier = sc.getClassIdentifier();
					// Either identifier is accepted. Only the second is the one getSearchFilter
					// queries for.
					if ("abc7fd619d0dc4a3:2c1e6b:f6cd2758ff:-7ffb".equals(classIdentifier)
						|| "ABC1234567890".equals(classIdentifier))
					{
						// The first match in iteration order is returned.
						swc = sc;
						break;
					}
				}
			}
			catch (final MdException ex)
			{
				exception = ex;
			}
			catch (final RemoteException ex)
			{
				exception = ex;
			}
			finally
			{
				if (exception != null)
					throw new IllegalArgumentException(exception);
			}
		}
		return swc;
	}

	/**
	 * Returns the set of services associated with a software component.
	 * 
	 * @param softwareComponent a software component metadata object.
	 * @return the set of services associated with the software component.
	 */
	public static final Set getServices(SoftwareComponent softwareComponent)
	{
		// The set of ServiceComponent objects.
		Set services = new HashSet(TYPICAL_NUM_SERVICES);
		// Errors are only logged here, so callers may receive a partial or empty set. getServices2
		// throws instead.
		Exception exception = null;
		try
		{
			// A null component gives an empty set, not an exception.
			if (softwareComponent != null)
			{
				// The true argument forces a fresh read from the server, as in
				// verifyNoDependentServices.
				List groups = softwareComponent.getSoftwareTrees(true);
				Iterator iterGroups = groups.iterator();
				Iterator iterServices = null;
				Object service = null;
				Tree group = null;
				while (iterGroups.hasNext())
				{
					group = (Tree) iterGroups.next();
					iterServices = group.getMembers(true).iterator();
					while (iterServices.hasNext())
					{
						service = iterServices.next();
						// A HashSet drops a service that is a member of several trees of the same
						// component.
						if (service instanceof ServiceComponent)
							services.add(service);
					}
				}
			}
		}
		catch (final RemoteException ex)
		{
			exception = ex;
		}
		catch (final MdException ex)
		{
			exception = ex;
		}
		finally
		{
			if (exception != null)
			{
				// This logs under CorePlatformServices, not under this class as the other methods
				// do.
				Logger logger = Logger.getLogger(CorePlatformServices.class);
				logger.error(RB.getStringResource("ServiceDeployments.getDeployments.ex.txt"), exception);
			}
		}
		return services;
	}

	/**
	 * Returns the service components in a service deployment.
	 * 
	 * @param softwareComponent The service deployment software component for
	 *            which to retrieve service components.
	 * @return The set of services associated with the software component.
	 * @throws ServiceException If errors occur while attempting to communicate
	 *             with the metadata server.
	 */
	public static final Set getServices2(final SoftwareComponent softwareComponent)
		throws ServiceException
	{
		// The set of ServiceComponent objects.
		Set services = new HashSet(TYPICAL_NUM_SERVICES);
		// Same traversal as getServices, but failures throw and no partial result is returned.
		Exception exception = null;
		try
		{
			if (softwareComponent != null)
			{
				List groups = softwareComponent.getSoftwareTrees(true);
				Iterator iterGroups = groups.iterator();
				Iterator iterServices = null;
				Object service = null;
				Tree group = null;
				while (iterGroups.hasNext())
				{
					group = (Tree) iterGroups.next();
					iterServices = group.getMembers(true).iterator();
					while (iterServices.hasNext())
					{
						service = iterServices.next();
						if (service instanceof ServiceComponent)
							services.add(service);
					}
				}
			}
		}
		catch (final MdException ex)
		{
			exception = ex;
		}
		catch (final RemoteException ex)
		{
			exception = ex;
		}
		finally
		{
			if (exception != null)
			{
				throw new ServiceException(exception, RB.getStringResource("ServiceDeployments.getDeployments.ex.txt"));
			}
		}
		return services;
	}

	/**
	 * Retrieves, from the metadata server, a service deployment identified by
	 * name.
	 * 
	 * @param store The metadata store connected to a deployment for which to
	 *            retrieve the software component.
	 * @param identifier The identifier of the metadata repository which
	 *            contains the software component to retrieve.
	 * @param name The name of the service deployment.
	 * @return The first service deployment found with the specified name, or
	 *         <code>null</code> if none was found.
	 * @throws ServiceException If errors occur while attempting to communicate
	 *             with the metadata server.
	 */
	public static final SoftwareComponent getServiceDeployment(final MdStore store, final String identifier,
		final String name) throws ServiceException
	{
		// A null name reaches validateServiceDeploymentName through getSearchFilter, which throws
		// IllegalArgumentException.
		SoftwareComponent serviceDeploymentGroup = null;
		Set names = new HashSet(1); // Set<String>
		names.add(name);
		List groups = getServiceDeployments(store, identifier, names);
		int size = groups.size();
		if (size > 0)
		{
			serviceDeploymentGroup = (SoftwareComponent) groups.get(0);
			// When names are duplicated, the first result is kept and the ambiguity is only logged
			// as a warning.
			if (size > 1)
			{
				final Logger logger = Logger.getLogger(ServiceDeployments.class);
				logger.warn(Message.format(RB.getResources(), "ServiceDeployments.getServiceDeployment.ex.fmt.txt",
					name, identifier));
			}
		}
		return serviceDeploymentGroup;
	}

	/**
	 * Retrieves, from the metadata server, one or more service deployment
	 * groups identified by name.
	 * 
	 * @param store The metadata store connected to a deployment for which to
	 *            retrieve the software components.
	 * @param identifier The identifier of the metadata repository which
	 *            contains the software components to retrieve.
	 * @param groupNames The names of the service deployments to find.
	 * @return The service deployments corresponding to the names passed in.
	 * @throws ServiceException If errors occur while attempting to communicate
	 *             with the metadata server.
	 */
	public static final List getServiceDeployments(final MdStore store, final String identifier,
		final Set groupNames) throws ServiceException
	{
		List groups = null;
		Exception exception = null;
		try
		{
			// Builds search="*[filter]". The template limits the returned attributes to Id and
			// Name.
			StringBuffer options = new StringBuffer().append("<XMLSelect search=\"*").append(
				getSearchFilter(groupNames)).append("\"/><Templates><SoftwareComponent Id=\"\" Name=\"\" /></Templates>");
			groups = store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, identifier,
				"SoftwareComponent", OMI_FLAGS, options.toString());
		}
		catch (MdException ex)
		{
			exception = ex;
		}
		catch (RemoteException ex)
		{
			exception = ex;
		}
		finally
		{
			// The message is logged here and also thrown, so callers that log again will record it
			// twice.
			if (exception != null)
			{
				String message = RB.getStringResource("ServiceDeployments.getDeployments.ex.txt");
				Logger logger = Logger.getLogger(ServiceDeployments.class);
				logger.error(message, exception);
				throw new ServiceException(exception, message);
			}
		}
		return groups;
	}

	/**
	 * Retrieves a service component.
	 * 
	 * @param store The metadata store connected to a deployment for which to
	 *            retrieve the service component.
	 * @param identifier The identifier of the metadata repository which
	 *            contains the service component to retrieve.
	 * @param softwareComponentName The name of the software component
	 *            containing the deployment group.
	 * @param groupName The name of the deployment group containing the service
	 *            component.
	 * @param name The name of the service component.
	 * @return The service component matching the specified name.
	 * @throws ServiceException If errors occur while attempting to communicate
	 *             with the metadata server.
	 */
	public static final ServiceComponent getServiceComponent(final MdStore store, final String identifier,
		final String softwareComponentName, final String groupName, final String name)
		throws ServiceException
	{
		ServiceComponent service = null;
		Exception exception = null;
		try
		{

			// This set is filled but never read; the filter is built from the name strings
			// directly.
			Set softwareCompNames = new HashSet(1); // Set<String>
			softwareCompNames.add(softwareComponentName);
			// The template also fetches the service's stored configuration text along with Id and
			// Name.
			StringBuffer options = new StringBuffer().append("<XMLSelect search=\"*").append(
				getSearchFilterForService(softwareComponentName, groupName, name)).append(
				"\"/><Templates><ServiceComponent Id=\"\" Name=\"\"><StoredConfigurations><TextStore StoredText=\"\"/></StoredConfigurations></ServiceComponent></Templates>");
			List services = store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, identifier,
				"ServiceComponent", OMI_FLAGS, options.toString());
			// With several matches, only the first is returned, with no warning. With none, the
			// result is null.
			if (services.size() > 0)
				service = (ServiceComponent) services.get(0);
		}
		catch (MdException ex)
		{
			exception = ex;
		}
		catch (RemoteException ex)
		{
			exception = ex;
		}
		finally
		{
			if (exception != null)
			{
				String message = Message.format(RB.getResources(), "ServiceDeployments.getService.ex.fmt.txt", name,
					groupName, softwareComponentName);
				Logger logger = Logger.getLogger(ServiceDeployments.class);
				logger.error(message, exception);
				throw new ServiceException(exception, message);
			}
		}
		return service;
	}

	/*
	 * Returns the string for use in metadata searches (the 'search' attribute
	 * of the <XMLSelect> element). Returns a search filter that matches the
	 * specified service component name, deployment group and software component
	 * name, as given in the following hierarchy.
	 * <p>
	 * 
	 * <pre>
	 *  SoftwareComponent[@Name='softwareComponentName']
	 *   Tree[@Name='groupName']
	 *    (deployment group name)
	 *     ServiceComponent[@Name='serviceName' and @ClassIdentifier='ABC1212121212']
	 *      (A service)
	 * </pre>
	 * 
	 * @param softwareComponentName The name of the software component to find.
	 * @param groupName The name of the group to find.
	 * @param serviceName The name of the service component to find.
	 * @return The search filter for use in the <XMLSelect> of a metadata search
	 *         request.
	 */
	private static final String getSearchFilterForService(String softwareComponentName, String groupName,
		String serviceName)
	{
		// The names are escaped for the XML attribute and quoted with a quote character that
		// does not end the value early.
		StringBuffer sb = new StringBuffer(STRING_LENGTH_SEARCH_FILTER);
		/** [@ClassIdentifier='ABC1212121212' and @Name='serviceName'] */
		sb.append(CLASS_IDENTIFIER).append("ABC1212121212").append("' and @Name=").append(
			quoteSearchValue(serviceName)).append("]");
		// The filter requires the service to sit in a tree with groupName that belongs to a
		// component with softwareComponentName.
		sb.append("[Trees/*[@Name=").append(quoteSearchValue(groupName)).append("]/SoftwareComponents/*[@Name=").append(
			quoteSearchValue(softwareComponentName)).append("]]");
		return sb.toString();
	}

	/*
	 * Returns the string for use in searches for metadata (the 'search'
	 * attribute of the <XMLSelect> element). Returns a search filter that
	 * matches the specified names of the service deployments passed in (if
	 * any); a filter matching all service deployments if
	 * serviceDeploymentsToFind is null or empty.
	 * 
	 * @param Set<String> serviceDeploymentsToFind The names of the service
	 * deployments to find.
	 * 
	 * @return The search filter for use in the <XMLSelect> of a metadata search
	 * request.
	 */
	private static final String getSearchFilter(final Set serviceDeploymentsToFind)
	{
		// Null or empty input gives [@ClassIdentifier='ABC1234567890'], which matches every
		// deployment.
		String search = "";
		Object currentName = null;
		try
		{
			StringBuffer sb = new StringBuffer(STRING_LENGTH_SEARCH_FILTER);
			/** [@ClassIdentifier='ABC1234567890'] */
			sb.append(CLASS_IDENTIFIER).append("ABC1234567890").append('\'');
			if (serviceDeploymentsToFind != null && serviceDeploymentsToFind.size() > 0)
			{
				Iterator iter = serviceDeploymentsToFind.iterator();
				String deploymentName = null;
				/** [@ClassIdentifier='ABC1234567890' and (@Name='name_1' or @Name='name_2')] */
				sb.append(" and (");
				while (iter.hasNext())
				{
					currentName = iter.next();
					// Each name is trimmed and length-checked. An invalid name makes
					// validateServiceDeploymentName throw IllegalArgumentException, which is not
					// caught here.
					deploymentName = validateServiceDeploymentName((String) currentName);
					if (deploymentName != null)
					{
						sb.append("@Name=").append(quoteSearchValue(deploymentName));
						// The separator depends on the iterator, not on whether a name was
						// appended. For {"a","b"} the result is [... and (@Name='a' or
						// @Name='b')].
						if (iter.hasNext())
							sb.append(" or ");
					}
				}
				sb.append(")]");
			}
			else
				sb.append(']');
			search = sb.toString();
		}
		catch (ClassCastException ex)
		{
			// A non-String element in the set is reported by naming that element.
			throw new IllegalArgumentException(Message.format(RB.getResources(),
				"ServiceDeployments.expectedDeploymentName.ex.fmt.txt", currentName));
		}
		return search;
	}

	/*
	 * Returns the value escaped for use inside the double-quoted search
	 * attribute, enclosed in single quotes, or in double quotes when the value
	 * contains a single quote.
	 */
	static String quoteSearchValue(final String value)
	{
		final String text = String.valueOf(value);
		final String escaped = text.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;")
			.replaceAll("\"", "&quot;");
		return text.indexOf('\'') < 0 ? "'" + escaped + "'" : "&quot;" + escaped + "&quot;";
	}

	/**
	 * Returns a sorted array of the names of the service deployments available
	 * in the specified metadata repository.
	 * 
	 * @param iomi An instance of the IOMI interface on which to do the metadata
	 *            repository communication.
	 * @param identifier The identifier of the metadata repository to search.
	 * @return a String array representing the names of the service deployment
	 *         groups in the metadata repository.
	 * @throws ServiceException if any real communication errors with the
	 *             metadata server occur (e.g., the XML returned was invalid).
	 */
	public static final String[] getNames(final IOMI iomi, final String identifier) throws ServiceException
	{
		if (iomi == null)
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.IOMI.ex.txt"));
		if (identifier == null)
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.repositoryID.ex.txt"));
		// getSearchFilter(null) matches all deployments. The template without members keeps the
		// response to bare SoftwareComponent elements.
		String xmlRequest = Message.format(
			"<GetMetadataObjects><Reposid>{0}</Reposid><Type>SoftwareComponent</Type><Objects/><Ns>SAS</Ns><Flags>{1,number,integer}</Flags><Options>{2}<Templates>{3}</Templates></Options></GetMetadataObjects>",
			identifier, new Integer(OMI_FLAGS), getSearchFilter(null), getSearchTemplate(false));
		final Document response = doRequest(iomi, xmlRequest);
		final NodeList objects = response.getElementsByTagName("SoftwareComponent");
		final int numObjects = objects.getLength();
		final List newMetadataNames = new ArrayList(numObjects);
		try
		{
			Element currentObject = null;
			String currentName = null;
			for (int index = 0; index < numObjects; index++)
			{
				currentObject = (Element) objects.item(index);
				currentName = currentObject.getAttribute("Name");
				// Blank names are dropped, but the names that are kept keep their original
				// whitespace.
				if (currentName != null
					&& !Strings.equal(currentName.trim(), "", false, false))
					newMetadataNames.add(currentName);
			}
		}
		catch (ClassCastException ex)
		{
			throw new ServiceException(ex);
		}
		// The sort uses natural String order, so it is case-sensitive.
		Collections.sort(newMetadataNames);
		return (String[]) newMetadataNames.toArray(new String[newMetadataNames.size()]);
	}

	/**
	 * Executes the specified metadata request.
	 * 
	 * @param iomi an instance of the IOMI interface on which to perform the
	 *            request.
	 * @param metadataRequest an XML string, representing a metadata request.
	 * @return the response to the request.
	 * @throws ServiceException if the request fails or returns a non-zero
	 *             return code.
	 */
	private static final Document doRequest(IOMI iomi, String metadataRequest) throws ServiceException
	{
		Document response = null;
		try
		{
			final StringHolder xmlResponse = new StringHolder();
			// Both a non-zero return code and a GenericError become a ServiceException whose
			// message includes the full request XML.
			int returnCode = iomi.DoRequest(metadataRequest, xmlResponse);
			if (returnCode != 0)
				throw new ServiceException(Message.format(RB.getResources(),
					"ServiceDeployments.doRequestReturnCode.ex.fmt.txt", metadataRequest, new Integer(returnCode)));
			// Parse failures are left to XMLUtil; only GenericError is caught here.
			response = XMLUtil.convertStringToDocument(xmlResponse.value);
		}
		catch (GenericError ex)
		{
			throw new ServiceException(ex, Message.format(RB.getResources(),
				"ServiceDeployments.doRequest.ex.fmt.txt", metadataRequest, ex.getMessage()));
		}
		return response;
	}

	/**
	 * @param includeMembers whether to include the deployment groups (software
	 *            trees) of each software component.
	 * @return the <code>Templates</code> segment of a
	 *         <code>GetMetadataObjects</code> request.
	 */
	private static final String getSearchTemplate(boolean includeMembers)
	{
		// A true argument adds each component's deployment groups (trees) to the response.
		// getNames passes false.
		return includeMembers ? new StringBuffer().append("<SoftwareComponent><SoftwareTrees><Tree/></SoftwareTrees></SoftwareComponent>").toString()
			: new StringBuffer().append("<SoftwareComponent/>").toString();
	}

	/**
	 * Ensures that a new name of a service deployment about to be created with
	 * an API call is within legal limits (e.g., MdObject.name.length() <= 60)
	 * and is not empty after trimming.
	 * 
	 * @param newServiceDeploymentName the (new) name of the service deployment
	 *            to create with the API call.
	 * @return the (validated) name of the new service deployment to create.
	 * @throws IllegalArgumentException if the specified name <b>newName</b> is
	 *             invalid.
	 */
	static String validateServiceDeploymentName(String newServiceDeploymentName) throws IllegalArgumentException
	{
		// Null is rejected with its own message; other names are checked after trimming.
		if (newServiceDeploymentName == null)
			throw new IllegalArgumentException(RB.getStringResource("ServiceDeployments.invalidSoftwareComponentName.ex.txt"));
		final String newName = newServiceDeploymentName.trim();
		final int length = newName.length();
		// The 60-character limit applies to the trimmed name. For example, "  x  " passes as "x".
		if (length > MAX_LENGTH_NAME)
			throw new IllegalArgumentException(Message.format(RB.getResources(),
				"IllegalArgument.metadataNameTooLong.ex.fmt.txt", newName, new Integer(MAX_LENGTH_NAME)));
		// A name of only whitespace trims to length 0 and is rejected.
		if (length == 0)
			throw new IllegalArgumentException(Message.format(RB.getResources(),
				"ServiceDeployments.expectedDeploymentName.ex.fmt.txt", newName));
		return newName;
	}
}
