package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInfo;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonFilter;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.security.ApplicationAuthorization;
import com.ralnoro.services.user.UserIdentityInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Server-level metadata access for a user session.
 * Wrapper around the platform server interface.
 */
public class Server {

    /** Name of Software Component Authorization Engine is configured to consult */
    public final static String WRS_SOFTWARE_COMPONENT = PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured("wrs.softwareComponentName");
    
    private final static String FOUNDATION = "FOUNDATION";

    /** Sorter to put FOUNDATION repository at the top of the list */
    private static final Comparator REPOS_INFO_COMPARATOR = new ReposInfoSorter();

    private static final String REPOS_ACCESS_FAILED = "repository access failure";

    // per-session scope values
    private SessionScopeManager _session;
    
    private ServerInterface _serverInterface;
    
    // Cached Values
    private String _serverName;
    private String[] __repositoryNames;
    private String __foundationRepositoryName;
    private static final String SOFTWARE_COMPONENT_TYPE = "SoftwareComponent";
    
    public static final boolean ONLY_GRANTS = true;
    /**
     * Look up the server associated with the user's session.
     * @param session the user's session
     * @return Server
     * @throws IllegalStateException -- if an unexpected exception is encountered
     */
    public static Server getServer(SessionScopeManager session) throws IllegalStateException {
        // The Server is cached on the session, so each session builds at most one instance; two
        // concurrent first calls may each build one, and the last setServer wins.
        Server rval = (Server)session.getServer();
        if (rval == null) {
            try {
                rval = new Server(session);
            } catch (Exception e) {
                // Construction failures are rethrown unchecked with the original cause attached,
                // so callers need not declare CitationRepositoryException.
                IllegalStateException ise = new IllegalStateException();
                ise.initCause(e);
                throw ise;
            }
            session.setServer(rval);
        }
        return rval;
    }

    private Server(SessionScopeManager session) throws CitationRepositoryException {
        _session = session;
        try {
            // The server and its name are read once here; getServerName later returns this cached
            // value even if the server's name changes.
            _serverInterface = session.getUserContext().getAuthServer();
            _serverName = _serverInterface.getName();
        } catch (Exception e) {
            throw new CitationRepositoryException(2,
                e,
                REPOS_ACCESS_FAILED);
        }
    }
    
    /**
     * The platform server interface for this server. 
     * @return the serverInterface object
     */
    public ServerInterface getPlatformServerInterface() {
        return _serverInterface;
    }

    /**
     * A name for this server. -- used in UI displays
     *
     * @return Reasonable, human-readable name for the server
     */
    public String getServerName() {
        return _serverName;
    }

    /**
     * Returns the folder of the given type for the current user.
     *
     * @param folderType -- label for the type of folder you want
     * @return folder object, or null if the session is using the Public Login
     *
     * @throws CitationRepositoryException -- if the folder lookup fails
     */
    public FolderInterface getMyFolder(UserFolderType folderType) throws CitationRepositoryException {
    	// Public Login sessions get null before the folder type is checked, so a null type is
    	// accepted for them.
    	if (_session.isPublicUser()) return null;
        if(folderType == null ) throw new IllegalArgumentException("CODE BUG: folder type 'HOMEFOLDER' should not be used");
        
        try {
            // A null user name asks the server for the current user's folder, and a null filter
            // applies no filtering.
            String userName = null; // current user
            Filter filter = null;
            FolderInterface rval = (FolderInterface)_serverInterface.getHomeFolder(userName, folderType, filter);
            return rval;
        } catch (Exception e) {
        	String msg = _session.getL10N().getString("wrs.model.server.homeFolderFailure.txt");
            CitationRepositoryException cre = new CitationRepositoryException(13, e, msg);
            // The failure is logged here as well as thrown, so callers should not log it again.
            getLog().log(30000, cre);
            throw cre;
        }
    }

    
    /**
     * string identifier (could be IP address) of the correlated metadata server 
     * machine.  Not the IOM workspace server's host
     * @return host name
     * @throws CitationRepositoryException
     */
    public String getHost() throws CitationRepositoryException {
        try {
            return _serverInterface.getHost();
        } catch (Exception e) {
            throw new CitationRepositoryException(2,
                e,
                REPOS_ACCESS_FAILED);
        }        
    }

    /**
     * Returns the domain name of the metadata server
     * @return domain name
     * @throws CitationRepositoryException
     */
    public String getDomain() throws CitationRepositoryException {
        try {
            return _serverInterface.getDomain();
        } catch (Exception e) {
            throw new CitationRepositoryException(2,
                    e,
                    REPOS_ACCESS_FAILED);
        }        
    }
    
    /**
     * Get the CALLING USER's person object
     * @return person object
     * @throws CitationRepositoryException
     */
    public PersonInterface getPerson() throws CitationRepositoryException {
        try {
            return (PersonInterface)_serverInterface.getPerson();
        } catch (Exception e) {
            throw new CitationRepositoryException(2,
                    e,
                    REPOS_ACCESS_FAILED);
        }                
    }
    
    /**
     * Get User identity with a generated password
     * @param user user name passed to the platform server
     * @return UserIdentityInterface
     * @throws CitationRepositoryException -- if the server call fails
     */
    public UserIdentityInterface generatePassword(String user) throws CitationRepositoryException {
        try {
            return (UserIdentityInterface)_serverInterface.generatePassword(user);
        } catch (Exception e) {
            throw new CitationRepositoryException(2,
                    e,
                    REPOS_ACCESS_FAILED);
        }                        
    }
            
    /**
     * Get Citation URL pointing to the root folder of this server
     *
     * @return CitationUrl pointing to root folder
     *
     * @throws CitationRepositoryException -- if the operation proves fatal
     */
    public CitationUrl getRootFolderUrl() throws CitationRepositoryException {
        FolderInterface root = getRootFolder();
        PathUrl url;
        try {
            url = root.getPathUrl();
        } catch (Exception e) {
            throw new CitationRepositoryException(2,
                    e,
                    "root path");
        }
        CitationUrl rval = new CitationUrl(url);
        return rval;
    }

    /**
     * Get the top level folders for this citation server.
     *
     * @return array of CitationUrl, one for each top level folder for this server
     *
     * @throws CitationRepositoryException -- if the folders cannot be read
     */
    public CitationUrl[] getTopLevelFolderUrls() throws CitationRepositoryException {
        try {
            RootFolderInterface root = getRootFolder();
            // The result keeps the server's folder order; an empty list gives an empty array.
            List subFolders = root.getSASFolders();
            int size = subFolders.size();
            CitationUrl[] rval = new CitationUrl[size];
            for (int i = 0; i < size; i++) {
                FolderInterface subfolder = (FolderInterface)subFolders.get(i);
                rval[i] = new CitationUrl(subfolder.getPathUrl());
            }
            return rval;
        } catch(CitationRepositoryException e) {
            throw e;
        } catch(Exception e) {
            throw new CitationRepositoryException(2, "");
        }
    }


    /**
     * Locate the server's root folder
     *
     * @return repository implementation for the root folder
     *
     * @throws CitationRepositoryException -- if the server call fails
     */
    public RootFolderInterface getRootFolder()
            throws CitationRepositoryException {
        RootFolderInterface rval;
        try {
            rval = _serverInterface.getRootFolder();
        } catch (Exception e) {
            throw new CitationRepositoryException(2,
                    e,
                    REPOS_ACCESS_FAILED);
        }
        return rval;
    }

    /**
     * Names of repositories the calling user can see
     *
     * @return an array of the names of repositories user can see in a default context
     *
     * @throws CitationRepositoryException -- there's no repository, access failed, or there's no Foundation Repository
     */
    public String[] getRepositoryNames() throws CitationRepositoryException {
        // Names are cached for the life of this Server; an empty result is never cached, since the
        // empty check throws first, so a failed or empty lookup is retried on the next call.
        if(CommonUtils.isEmpty(__repositoryNames)) {
            try {
                RepositoryInfo[] info = getRepositoryInfo();
                if(CommonUtils.isEmpty(info)) {
                	String msg = _session.getL10N().getString("wrs.model.server.noRepositories.txt");
                    throw new CitationRepositoryException(13,
                        msg);
                }
                Arrays.sort(info, REPOS_INFO_COMPARATOR);
                // The comparator puts every FOUNDATION-type repository before all others, each
                // group ordered by name, so index 0 is the foundation repository whenever one
                // exists; with types X/"B", FOUNDATION/"Z", FOUNDATION/"A" the order is A, Z, B.
                String[] names = new String[info.length];
                for(int i = 0; i < info.length; i++) {
                    names[i] = info[i].getName();
                }
                __repositoryNames = names;
                // Index 0 is taken as the foundation name without checking its type, so if no
                // repository has type FOUNDATION this holds the alphabetically first name instead.
                __foundationRepositoryName = __repositoryNames[0];
            } catch(CitationRepositoryException e) {
                throw e;
            } catch(Exception e) {
                throw new CitationRepositoryException(2,
                        e,
                        REPOS_ACCESS_FAILED);
            }
        }
        return __repositoryNames;
    }

    /**
     * Get the name of this server's Foundation Repository.
     * @return name of Foundation Repository
     * @throws CitationRepositoryException
     */
    public String getFoundationRepositoryName() throws CitationRepositoryException {
        getRepositoryNames();
        return __foundationRepositoryName;
    }

    /**
     * Get the server's Foundation Repository
     * @return foundation omi repository interface
     * @throws CitationRepositoryException
     */
    public OMIRepositoryInterface getFoundationRepository()
            throws CitationRepositoryException {
        OMIRepositoryInterface rval;
        String foundationRepositoryName = getFoundationRepositoryName();
        // An empty foundation name here would send getInfoServiceRepository back into
        // getFoundationRepository without end, so it is rejected before that call.
        if(CommonUtils.isEmpty(foundationRepositoryName)) {
            throw new IllegalStateException("Internal Error?  Foundation Repository name is null");
        }
        rval = getInfoServiceRepository(foundationRepositoryName);
        return rval;
    }

    /**
     * Info for repositories the CALLING USER can see
     * @return [] repository info
     * @throws CitationRepositoryException
     */
    RepositoryInfo[] getRepositoryInfo() throws CitationRepositoryException {
        try {
            List reposInfo = (List)getPlatformServerInterface().getRepositoryInfo();
            RepositoryInfo[] rval = new RepositoryInfo[reposInfo.size()];
            // toArray fills the presized array, so the result keeps the server's order and length;
            // sorting happens in getRepositoryNames, not here.
            rval = (RepositoryInfo[])reposInfo.toArray(rval);
            return rval;
        } catch (Exception e) {
            throw new CitationRepositoryException(2,
                    e,
                    REPOS_ACCESS_FAILED);
        }
    }

    /**
     * Determine whether the caller can see the repository with the specified name
     * @param name some repository name
     * @return true if the user can see that repository
     */
    public boolean isValidRepositoryName(String name) {
        boolean rval = false;
        try {
            String[] repositoryNames = getRepositoryNames();
            for(int i = 0; i < repositoryNames.length; i++) {
                // A null name throws NullPointerException, which is not caught here.
                if(name.equals(repositoryNames[i])) {
                    rval = true;
                    break;
                }
            }
        } catch(CitationRepositoryException e) {
            // no repository visible means any name is invalid
        }
        return rval;
    }

    /**
     * Locate the repository with the specified name
     *
     * @param reposName name of repository; if empty, the Foundation Repository is returned
     *
     * @return the repository as an OMI Repository.
     * @throws CitationRepositoryException if access fails or the repository is not found
     */
    public OMIRepositoryInterface getInfoServiceRepository(String reposName)
            throws CitationRepositoryException {
        OMIRepositoryInterface rval;
        try {
            if(CommonUtils.isEmpty(reposName)) {
                // getFoundationRepository calls back into this method with a non-empty name, so
                // the recursion stops after one level; the isEmpty check in
                // getFoundationRepository keeps an empty name from looping.
                rval = getFoundationRepository();
            } else {
                rval = (OMIRepositoryInterface)_session.getUserContext().getRepository(reposName);
            }
        } catch (Exception e) {
            throw new CitationRepositoryException(2,
                e,
                REPOS_ACCESS_FAILED);
        }
        // A null from the user context means the name is not visible to this user; reposName may
        // be empty only if the foundation lookup itself returned null.
        if(rval == null) {
            throw new CitationRepositoryException(3, reposName);
        }
        return rval;
    }

    /**
     * Locate all repositories on the server
     *
     * @throws CitationRepositoryException -- if anything goes wrong at all
     * @return an array of every repository the active user can locate
     */
    public OMIRepositoryInterface[] getAllInfoServiceRepositories() throws CitationRepositoryException {
        try {
            // Passing true is forwarded to the platform call unchanged; the result holds what the
            // active user can locate.
            List result = getPlatformServerInterface().getRepositories(true);
            OMIRepositoryInterface[] rval = new OMIRepositoryInterface[result.size()];
            rval = (OMIRepositoryInterface[])result.toArray(rval);
            return rval;
        } catch (Exception e) {
            throw new CitationRepositoryException(2,
                e,
                REPOS_ACCESS_FAILED);
        }
    }

    /**
     * Enumerate the Person-class identifiers for the active identity
     * @return String[] N.B. these *may* be SAS users, but not necessarily
     * @throws Exception search service fails
     */
    public String[] getAllPersonNames() throws Exception {
        PersonInterface[] people = getAllPeople();
        String[] rval = new String[people.length];
        for (int i = 0; i < people.length; i++) {
            rval[i] = people[i].getName();
        }
        // Names are sorted with natural String order, so upper case sorts before lower case.
        Arrays.sort(rval);
        return rval;
    }
    
    /**
     * All person objects that the calling user can see
     *
     * @return list of person objects for each person the calling context can search for
     *
     * @throws Exception search service fails
     */
    private PersonInterface[] getAllPeople() throws Exception {
        Filter filter = new PersonFilter();
        List protocolList = new ArrayList(1);
        protocolList.add("omi");
        // Restricting to omi keeps the search to local metadata people, with no external directory
        // lookup.
        filter.setProtocols(protocolList); // restrict to local omi objects -- no external LDAP query

        List people = WIPBeans.getLocalInformationService().search(_session.getUserContext(), filter);
        PersonInterface[] rval = new PersonInterface[people.size()];
        // The array is presized to the list length, so toArray fills it in place and the returned
        // value is ignored.
        people.toArray(rval);
        return rval;
    }

    /**
     * Get the name of the person associated with the given session
     * @param targetUserSession session of the user
     * @return person name or null if the session was null
     */
    public static String getTargetUserName(SessionScopeManager targetUserSession)
        throws CitationRepositoryException  {
        // A null session yields null instead of an exception; any other failure is wrapped.
        if( targetUserSession == null ) {
            return null;
        }
        try {
            IdentityInterface me = (IdentityInterface)targetUserSession.getUserContext().getPerson();
            String rval = me.getName();
            return rval;
        } catch (Exception e) {
            throw new CitationRepositoryException(2,
                e,
                REPOS_ACCESS_FAILED);
        }
    }

    /**
     * Get the authorization software component for this application
     *
     * @return an IOM authorization software component
     * @throws CitationRepositoryException -- if the component isn't found or the search fails
     * @throws Error -- if the software component name property is not defined
     */
    public SoftwareComponentInterface getSoftwareComponent() throws CitationRepositoryException {
        try {
            // A missing component name is a deployment fault, so an Error is logged and thrown; as
            // an Error it escapes both catch blocks below.
            if (CommonUtils.isEmpty(WRS_SOFTWARE_COMPONENT)) {
            	String msg = "**\n" +
            		"** FATAL CONFIGURATION ERROR ** WRS software component name is not defined.  Check Runtime property (wrs.softwareComponentName)\n" +
    				"**";
                Error e = new Error(msg);
                SessionScopeManager.getLogWOSession(this).log(40000, e);
                throw e;
            }
            RepositoryInterface foundation = getFoundationRepository();
            List softwareComponents = listMatchingComponents(foundation, WRS_SOFTWARE_COMPONENT, SOFTWARE_COMPONENT_TYPE);
            if (CommonUtils.isEmpty(softwareComponents)) {
            	String msg;
            	// Public users get a message naming the shared logon account, pointing at the
            	// account that could not see the component.
            	if(_session != null && _session.isPublicUser()) {
            		msg = _session.getL10N().processFormat("wrs.model.server.missingSoftwareComponent.publicUser.fmt.txt",
            			_session.getLogonCredential().getFullUserName(),
            			WRS_SOFTWARE_COMPONENT);
            	} else {
            		msg = _session.getL10N().processFormat("wrs.model.server.missingSoftwareComponent.fmt.txt",WRS_SOFTWARE_COMPONENT);
            	}
                throw new CitationRepositoryException(3, msg);
            }
            // More than one match is only logged as a warning; the first match in search order is
            // used.
            if (softwareComponents.size() > 1) {
            	String msg = _session.getL10N().processFormat("wrs.model.server.excessSoftwareComponents.fmt.txt",
            		WRS_SOFTWARE_COMPONENT,
            		new Integer(softwareComponents.size()));
                getLog().log(30000, msg);
            }
            // The empty check above guarantees index 0 exists.
            SoftwareComponentInterface rval = (SoftwareComponentInterface)softwareComponents.get(0);
            return rval;
        } catch(CitationRepositoryException e) {
        	throw e;
        } catch(Exception e) {
        	String msg = _session.getL10N().processFormat("wrs.model.server.otherErrorSearchingSoftwareComponent.fmt.txt", WRS_SOFTWARE_COMPONENT);
        	throw new CitationRepositoryException(2,
        		e,
        		msg);
        }
    }

    /**
     * List repository objects that match the name/type parms
     * @param repos repository to search
     * @param componentName metadata object name
     * @param componentType metadata object type
     * @return List of metadata objects
     * @throws Exception repository failure
     */
    private List listMatchingComponents(RepositoryInterface repos, String componentName, String componentType) throws Exception {
        // The filter matches on the Name attribute with operator code 0, limited to the given type
        // and to omi objects.
        Filter filter = new Filter("Name", 0, componentName);
        filter.setType(componentType);
        filter.addProtocol("omi");
        List rval = repos.search(filter);
        return rval;
    }

    /**
     * List access rights the calling user has for WRS application functions
     * @return list of rights granted and / or denied to the calling user for WRS application functions
     * @throws CitationRepositoryException
     */
    public WRSApplicationAuthorization[] getApplicationActions(boolean onlyGrants) throws CitationRepositoryException {
    	List result;
    	// This runs outside the try below, so its CitationRepositoryException reaches the caller
    	// directly.
    	SoftwareComponentInterface softwareComponent = getSoftwareComponent();
    	try {
    		// The cast assumes the platform server is a metadata server; if not, the
    		// ClassCastException is wrapped as a role-processing failure.
    		MetadataServerInterface metadataServer = (MetadataServerInterface)getPlatformServerInterface();
    		List allAuths = metadataServer.getApplicationActionsAuthorizations(softwareComponent);
    		if(CommonUtils.isEmpty(allAuths)) {
    			// No authorizations leave an empty array, not null.
    			result = Collections.EMPTY_LIST;
    		} else {
    			result = new ArrayList();
    			Iterator iter = allAuths.iterator();
    			while(iter.hasNext()) {
    				ApplicationAuthorization auth = (ApplicationAuthorization)iter.next();
    				// With onlyGrants false, denied rights are kept too, so callers can see
    				// explicit denials; with true, only granted rights are returned.
    				if(auth.isGranted() || (! onlyGrants)) {
    					result.add(new WRSApplicationAuthorization(auth));
    				}
    			}
    		}
    	} catch(Exception e) {
    		// Unlike the other methods, this uses one catch with instanceof; already-wrapped
    		// errors still pass through unchanged.
    		if(e instanceof CitationRepositoryException) {
    			throw (CitationRepositoryException)e;
    		} else {
    			throw new CitationRepositoryException(2,
    				e,
    				"Role Processing"); // noi18n (+)
    		}
    	}
    	WRSApplicationAuthorization[] rval = new WRSApplicationAuthorization[result.size()];
    	result.toArray(rval);
    	return rval;
    }
    
    private Log getLog() {
        // The log is tied to the session, so it needs a non-null session, which the constructor
        // always keeps.
        return _session.getLog(this);
    }
    
    /**
     * Push the FOUNDATION repository to the front of the list, otherwise sort by
     * name.
     */
    private static class ReposInfoSorter implements Comparator {
        public int compare(Object r1, Object r2) {
            RepositoryInfo repos1 = (RepositoryInfo)r1;
            RepositoryInfo repos2 = (RepositoryInfo)r2;
            int rval;
            // Only the type decides grouping; within each group names are compared with
            // String.compareTo, which throws if a name is null.
            if(FOUNDATION.equals(repos1.getType())) {
                if(FOUNDATION.equals(repos2.getType())) {
                    rval = repos1.getName().compareTo(repos2.getName());
                } else {
                    rval = -1;
                }
            } else if(FOUNDATION.equals(repos2.getType())) {
                rval = 1;
            } else {
                rval = repos1.getName().compareTo(repos2.getName());
            }
            return rval;
        }
    }
}
