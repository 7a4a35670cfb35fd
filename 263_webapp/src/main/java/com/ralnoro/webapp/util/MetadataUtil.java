package com.ralnoro.webapp.util;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryGroup;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webapp.ServicesFacade;
import com.ralnoro.webapp.Logger;
import com.ralnoro.webapp.i18n.RB;
import com.ralnoro.webapp.themes.util.ThemesRegistryInfo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Utility methods for metadata search.
 * 
 */

public final class MetadataUtil {
	public static final String RB_KEY = "MetadataUtil.";
	/**
	 * Resolves and caches the Class object on first class initialization. A missing class surfaces
	 * as NoClassDefFoundError.
	 */
	private static String _loggingContext = (MetadataUtil.metadataUtilClass == null ? (MetadataUtil.metadataUtilClass = classForName("com.ralnoro.webapp.util.MetadataUtil"))
			: MetadataUtil.metadataUtilClass).getName();

	/**
	 * The prop name method used to create a new RepositoryGroup in the
	 * Infostore. This group contains only the Foundation Repository (if one
	 * exists). Otherwise it just contains the repository of the current person.
	 */
	private static final String FOUNDATION_REPOSITORY_ONLY_GROUP_NAME = "FoundationOnly";

	/**
	 * The FOUNDATION_REPOSITORY = Foundation Repo group desc.
	 */
	private static final String FOUNDATION_REPOSITORY_ONLY_GROUP_DESC = "Foundation Repository";

	static Class metadataUtilClass;

	/**
	 * This is a utility class that only has static methods and can't be instantiated. 
	 */
	private MetadataUtil() {
		super();
	}

	/**
	 * This method is a simple wrapper around the Information service's
	 * <code>search</code> method for DRY (dont repeat yourself).
	 * 
	 * @param user
	 *            the user context
	 * @param filter
	 *            the filter to use in the search
	 * @return the list of metadata objects found
	 * @throws RemoteException
	 */
	public static final List find(UserContextInterface user, FilterInterface filter)
			throws RemoteException, ServiceException {

		// This method gets the service from ServicesFacade, while the search helpers below use
		// Metadata.getInformationService.
		InformationServiceInterface is = ServicesFacade.getInformationService();
		ArrayList protocolList = new ArrayList();
		protocolList.add("omi");

    	List items = is.searchProtocols(user, protocolList, filter);

		return items;
	}

	/**
	 * 
	 * Searches the metadata for DeployedComponents named
	 * "SAS Presentation Theme" and returns a List of MetadataInterface.
	 * 
	 * @param user
	 * @return A List of MetadataInterface.
	 * @throws RemoteException
	 * @throws ServiceException
	 */
	public static List findThemeMetadata(UserContextInterface user)
			throws RemoteException, ServiceException {
		Filter filter = new Filter("Name", 0,
				"SAS Presentation Theme");
		filter.setType("DeployedComponent");
		// ORing sets the 0x200 bit without changing the flags the Filter already carries.
		filter.setOMRFlags(0x200 | filter.getOMRFlags());
		return MetadataUtil.find(user, filter);
	}

	/**
	 * 
	 * Creates a map of <component name, ThemesRegistryInfo> from the passed in
	 * List of theme metadata.
	 * 
	 * @param list
	 * @return A Map of format <name, ThemesRegistryInfo>
	 * @throws RemoteException
	 */
	public static Map getThemesRegistry(List list) throws RemoteException {
		Map map = new HashMap();

		Iterator iter = list.iterator();
		RemoteException remoteEx = null;
        UserContextInterface userContext = null;
		
		while (iter.hasNext()) {
           try {
			MetadataInterface mi = (MetadataInterface) iter.next();
				
            // The context is taken from the first item and is used only for logging. It stays null
            // if that first item fails.
            if (userContext == null) {
                userContext = mi.getRepository().getUserContext();
            }
			// Get the DeployedComponent from the MetadataInterface.
			DeployedComponent dc = (DeployedComponent) mi
					.getRepositoryEntity();
			//
			// Get the SoftwareComponent.
			SoftwareComponent sc = dc.getDescriptiveComponent();

			ThemesRegistryInfo info = new ThemesRegistryInfo();

			String name = sc.getName();
			info.setComponentName(name);

			//
			// Get the source connections from the DeployedComponet
			// (TCPIPConnections)
			Iterator iter2 = dc.getSourceConnections().iterator();

			// Only the first source connection is examined. If it is not a TCPIPConnection, the
			// protocol, port, service and host stay unset.
			if (iter2.hasNext()) {
				Object obj = iter2.next();
				if (obj instanceof TCPIPConnection) {
					TCPIPConnection tcpip = (TCPIPConnection) obj;
					info.setCommunicationProtocol(tcpip
							.getCommunicationProtocol());
					info.setPort(tcpip.getPort());
					info.setService(tcpip.getService());
					info.setHostName(tcpip.getHostName());
				}
			}
			// Build each ThemesRegistryInfo for adding to theme registry Map
			map.put(name, info);
		  } catch (NullPointerException n) {
              // A failing item is logged and skipped, and the loop continues. Only the last
              // failure is kept.
              String msg = RB.getStringResource("MetadataUtil.getThemesRegistryNull.txt", 
                                                Locale.getDefault());
              Logger.error(msg,
                             _loggingContext, userContext);
              remoteEx = new RemoteException(msg);
          } catch (MdException m) {
              Logger.error(m.getMessage(), _loggingContext, userContext);
              remoteEx = new RemoteException(m.getMessage(), m);
          }
		}
    	// The method throws only when every item failed. An empty input list returns an empty map.
    	// With duplicate component names, the later entry replaces the earlier one.
    	if(map.isEmpty() & remoteEx != null) {
    		throw remoteEx;
    	}
		return map;
	}

	/**
	 * Searches Foundation Repository only for supplied filter. If the
	 * foundation repository is not defined then this will be a group
	 * containing the current users repository only.
	 * 
	 * @param user
	 *            The user context
	 * @param filter
	 *            Search filter.
	 * @return The objects from repository.
	 * @throws RemoteException 
	 */
	public static List searchFoundation(UserContextInterface user, Filter filter)
    throws RemoteException
    {
        List retVal = null;
        RepositoryGroup foundationOnly = null;
        InformationServiceInterface informationService = null;

        try
        {
            // A Foundation group is built on first use and registered in the information service,
            // so later calls reuse it; without one, each call builds the user's own group.
            foundationOnly = getFoundationOnlyGroup(user);
            informationService = Metadata.getInformationService();

            retVal = informationService.searchGroup(user, foundationOnly, filter);
        }
        catch (ServiceException e)
        {
            throw new RemoteException(e.getMessage(), e);
        }

        return (retVal);
    }

	
	/**
	 * Searches all repositories in the infostore which have the "omi" protocol.
	 * 
	 * @param user
	 *            The user context
	 * @param filter
	 *            Search filter.
	 * @return The objects from repository.
	 * @throws RemoteException 
	 */
	public static List searchAllOMRRepositories(UserContextInterface user, Filter filter)
    throws RemoteException
    {
        List retVal = null;
        InformationServiceInterface informationService = null;

        try
        {
            informationService = Metadata.getInformationService();

            java.util.List protocols = new java.util.ArrayList();
            protocols.add("omi");

            retVal = informationService.searchProtocols(user, protocols, filter);
        }
        catch (ServiceException e)
        {
            throw new RemoteException(e.getMessage(), e);
        }

        return (retVal);
    }
    
	
	/**
	 * Gets the Foundation Repository repository group. If it does not
	 * exist, it is built from the Foundation repo and added to the
	 * information service. This is used when searching for Foundation
	 * objects. <br/>
	 * 
	 * @param userContext
	 *            The current user context.
	 * @return The Foundation Repository repository group. This group should
	 *         contain the Foundation Repository if one exists, else it should
	 *         contain current users repository
	 */
	public static RepositoryGroup getFoundationOnlyGroup(UserContextInterface userContext)
    throws RemoteException
    {
        RepositoryGroup reposGroup = null;
        InformationServiceInterface informationService = null;

        try
        {
            informationService = ServicesFacade.getInformationService();

            reposGroup =
                informationService.getRepositoryGroup(MetadataUtil.FOUNDATION_REPOSITORY_ONLY_GROUP_NAME);

            // The lookup uses a fixed name. Once one user's call has registered the group, every
            // later caller gets that same group, so only a Foundation group is registered.
            if (reposGroup == null)
            {
                // 1) Get all of the repos and look for the foundation repo
                List repositories = userContext.getRepositories();
                
                // 2) Loop through the repositories and find the foundation repo
                Iterator it = repositories.iterator();
                RepositoryInterface repository = null;
                String reposType = null;
                boolean found = false;
                
                while(it.hasNext())
                {                
	               repository = (RepositoryInterface)it.next();
	               
	               // Only OMI repositories have a repository type
	               if (repository instanceof OMIRepositoryInterface) {
						// The match against "FOUNDATION" is exact and case-sensitive.
						reposType = ((OMIRepositoryInterface)repository).getRepositoryType();
                  if(reposType.equals("FOUNDATION")) {
                     found = true;
                     break;
                  }
                }
                }	
                
				// If no Foundation repository exists, the repository left over from the loop is
				// replaced by the person's own repository.
				if (!found) {
					// No Foundation repository found - so just use the
					// repository of the current person
					repository = userContext.getPerson().getRepository();
				}
                    
               // 2) Create a new repositoryGroup object.
               reposGroup = new RepositoryGroup(MetadataUtil.FOUNDATION_REPOSITORY_ONLY_GROUP_NAME);

               // 3) Set the description.
               String reposName = repository.getISName();
               // The group holds exactly one repository, identified by its information-service
               // name.
               reposGroup.setDescription(MetadataUtil.FOUNDATION_REPOSITORY_ONLY_GROUP_DESC);

               // 6) Add repositories to the repository group (the repository we have just found).
               reposGroup.addRepository(reposName);

               // 7) Add the repositoryGroup to the information service, only when it holds the
               // Foundation repository, since a person's own repository must not be shared.
               if (found) {
                   informationService.addRepositoryGroup(reposGroup);
               }
	        }
        }
        catch (ServiceException e)
        {
            throw new RemoteException(e.getMessage(), e);
        }

        return (reposGroup);
    }
    
    /**
     * The checked ClassNotFoundException is turned into an Error so the method can be used in
     * field initializers.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
