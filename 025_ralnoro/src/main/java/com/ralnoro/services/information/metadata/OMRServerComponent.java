package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedSubstitutionException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Represents a <code>ServerComponent</code> metadata object.
 * <p>
 * There are different types of <code>ServerComponent</code>, so this 
 * class includes a <code>getType()</code> method that returns the metadata type.</p>
 */
public class OMRServerComponent extends OMRServer implements ServerComponentInterface {

	/**
	 * The value is fixed so that serialized forms written by earlier builds of this class still
	 * deserialize; changing it makes them unreadable.
	 */
	private static final long serialVersionUID = -4391386931082513041L;
    private static final int EMPTY_LIST_INIT=1; // for initial empty list size
    /**
     * Template passed to getMetadataAllDepths in setRepository; each element lists the attributes
     * and associations to fetch for that metadata type, so adding an association here is how it
     * gets loaded with the object.
     */
    private static final String SERVERCOMPONENTEMPLATE =
        "<Templates>\n" +
        "  <ServerComponent>\n" +
        "    <AssociatedMachine/>\n" +
        "    <SourceConnections/>\n" +
        "    <UsedByComponents/>\n" +
        "  </ServerComponent>\n" +
        "  <TCPIPConnection Name=\"\" ApplicationProtocol=\"\" " +  // can appear as SourceConnection in ServerComponent
        "       AuthenticationType=\"\" CommunicationProtocol=\"\" " +
        "       Desc=\"\" HostName=\"\" Port=\"\" Service=\"\">\n" +
        "    <Domain/>\n" +
        "  </TCPIPConnection>\n" +
        "  <AuthenticationDomain Name=\"\"/>\n" +  // can appear as Domain in TCPIPConnection
        "  <LogicalServer Name=\"\" ClassIdentifier=\"\" Desc=\"\" " + // can appear as UsedByComponents in ServerComponent
        "    InstallationLocation=\"\" IsLicensed=\"\" Major=\"\" " +
        "    Minor=\"\" Platform=\"\" ProductIdentifier=\"\" " +
        "    ProductName=\"\" SoftwareVersion=\"\">\n" +
        "    <InitProcesses/>\n" +
        "  </LogicalServer>\n" +
        "  <Transformation Name=\"\" IsActive=\"\" IsUserDefined=\"\"" +
        "     TransformRole=\"\">\n" +
        "    <TransformSources/>\n" +
        "  </Transformation>\n" +
        "  <Group Name=\"\">\n" +
        "    <Members/>\n" +
        "    <Properties/>\n" +
        "  </Group>\n" +
        "  <Person Name=\"\" Title=\"\" />\n" +
        "  <IdentityGroup Name=\"\" >\n" +
        "    <MemberIdentities/>\n" +
        "  </IdentityGroup>\n" +
        "  <Properties Name=\"\" PropertyName=\"\" DefaultValue=\"\"/>\n" +
        "</Templates>\n"; 

	/**
	 * Wrapped objects are checked against this range by setCompatibility; new objects are stamped
	 * with CURRENT_VERSION.
	 */
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

	/**
	 * Create an empty OMRServerComponent. Note that this constructor does NOT 
	 * create an integrated server component. 
	 */
	public OMRServerComponent() throws RemoteException {
		super(OMRServerComponent.class);
	}
	
	/**
	 * Create an interface from an integrated sever component retrieved from the repository
	 * @param object 
	 * @throws RemoteException
	 */
	public OMRServerComponent(ServerComponent object) throws RemoteException {
		// Only the constructors that wrap an existing repository object check compatibility; the
		// no-argument constructor leaves the flags at their defaults.
		super(object, OMRServerComponent.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Create an interface from an integrated sever component retrieved from the repository
	 * @param object 
	 * @throws RemoteException
	 */

	public OMRServerComponent(ServerComponentImpl object) throws RemoteException {
		super(object, OMRServerComponent.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
 
	/**
	 * Create an interface from an integrated sever component retrieved from the repository
	 * @param object 
	 * @throws RemoteException
	 */

	public OMRServerComponent(ServerComponentImpl_Stub object) throws RemoteException {
		super(object, OMRServerComponent.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
 
    public OMRServerComponent(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
        // Passes this class so the superclass records OMRServerComponent as the concrete type;
        // subclasses pass their own class through the protected constructors instead.
        this(repos, name, parent, OMRServerComponent.class);
    }

    /**
     * A protected constructor designed for use by subclasses
     */
    protected OMRServerComponent(Class theClass) throws RemoteException {
        super(theClass);
    }

    /**
     * A protected constructor designed for use by subclasses
     */
    protected OMRServerComponent(ServerComponent object, Class theClass) throws RemoteException {
        super(object, theClass);
    }

    /**
     * A protected constructor designed for use by subclasses
     */
    protected OMRServerComponent(ServerComponentImpl object, Class theClass) throws RemoteException {
        super(object, theClass);
    }

    /**
     * A protected constructor designed for use by subclasses
     */
    protected OMRServerComponent(ServerComponentImpl_Stub object, Class theClass) throws RemoteException {
        super(object, theClass);
    }
    
    /**
     * A protected constructor designed for use by subclasses
     */
    protected OMRServerComponent(RepositoryInterface repos, String name, FolderInterface parent, Class theClass) throws RemoteException {
        super(theClass);
    	// A null parent is allowed and simply skips adding the object to a folder; a null
    	// repository or name is rejected before anything is created.
    	if(repos == null || name == null){
    		throw new IllegalArgumentException();
    	}
    	ServerComponent sc = null;
    	
    	try{
    		// The cast throws ClassCastException if the repository is not an OMI repository; only
    		// ServiceException is wrapped below.
    		OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;
    		sc = (ServerComponent) omirepository.createMetadata(name, "ServerComponent");
			// A freshly created object carries the current usage version, so both compatibility
			// flags can be set to true without a check.
			sc.setUsageVersion(CURRENT_VERSION.encode());
			_isCompatible = true;
			_isReadCompatible = true;

    		// The repository object must be in place before setRepository, because the override
    		// below casts _repositoryObject to Root to load the template.
    		_repositoryObject = (Object) sc;
    		_repositoryFlag = 2;
    		setRepository((RepositoryInterface) repos);
    	
    		if(parent != null){
    			// Runs last so the parent receives a fully initialized object with its repository
    			// set.
    			parent.addItem(this);
    		}
    	} catch(ServiceException ex){
    		throw new RuntimeException(ex);
    	}
    }
    
	/**
	 * Overridden so that attaching to a repository also loads the associations named in the
	 * template.
	 */
	public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
		super.setRepository(repository);
        
        try 
        {
            Root root = (Root)_repositoryObject;
            MdObjectStore mdObjectStore = (MdObjectStore) root.getObjectStore();  
            MdFactory factory = mdObjectStore.getFactory();
            
            // Any failure here, including a null or non-Root repository object, is swallowed; the
            // object stays attached but its associations may be unloaded.
            factory.getOMIUtil().getMetadataAllDepths(
                root,
                new ArrayList(EMPTY_LIST_INIT), 
                new ArrayList(EMPTY_LIST_INIT), 
                SERVERCOMPONENTEMPLATE, 
                269);
        
        } catch(Throwable t) {} // No-op - template didn't update
	}
	/**
	 * Subclasses override this to report their own metadata type.
	 */
	public String getType() throws RemoteException {
		return "ServerComponent";
	}

	/**
	 * Returns the component's host and port as the substitution properties "Host" and "Port";
	 * an empty host, or a port of -1, is left out.
	 */
	public PropertyList getSubstitutionProperties() throws UnexpectedSubstitutionException {
		PropertyList srvProperties = new PropertyList();
		try {
			String host = getHost();
			if (host != null && host.length() > 0) {
				srvProperties.addProperty("Host", host);
			}
			int port = getTcpPort();
			if (port != -1) {
				srvProperties.addProperty("Port", String.valueOf(port));
			}
		} catch (ServiceException e) {
			throw new UnexpectedSubstitutionException(e);
		} catch (RemoteException e) {
			throw new UnexpectedSubstitutionException(e);
		}
		return srvProperties;
	}

	/**
	 * Writes the "Host" and "Port" substitution properties back to the component; a property
	 * missing from the map leaves its value unchanged.
	 */
	public void setSubstitutionProperties(PropertyMap map) throws UnexpectedSubstitutionException {
		try {
			String host = map.getProperty("Host");
			if (host != null) {
				setHost(host);
			}
			String port = map.getProperty("Port");
			if (port != null) {
				setTcpPort(Integer.parseInt(port));
			}
		} catch (NumberFormatException e) {
			throw new UnexpectedSubstitutionException(e);
		} catch (ServiceException e) {
			throw new UnexpectedSubstitutionException(e);
		} catch (RemoteException e) {
			throw new UnexpectedSubstitutionException(e);
		}
	}
}
