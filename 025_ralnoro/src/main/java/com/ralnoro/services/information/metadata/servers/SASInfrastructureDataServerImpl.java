/*
 * Models a database server as a metadata object in a repository and moves its settings in and out
 * as a flat map of string keys: DESCRIPTION, SERVER, PORT, AUTHTYPE, AUTHDOMAIN, USERNAME and
 * PASSWORD. The read methods collect these keys from a connection's property objects and domain.
 * The write methods all end in the private updateConnectionProperties, which creates any missing
 * property objects and logins and may replace the authentication domain. Server-level calls act on
 * the first source connection and create one when there is none. Database catalogs are stored as
 * data packages and found by type and name.
 */
package com.ralnoro.services.information.metadata.servers;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ConnectionInterface;
import com.ralnoro.services.information.metadata.DatabaseCatalogInterface;
import com.ralnoro.services.information.metadata.DeployedDataPackageInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.LoginInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRDatabaseServer;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.SASClientConnectionInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A PostgreSQL-based SAS Infrastructure Data Server.
 */
public class SASInfrastructureDataServerImpl extends OMRDatabaseServer implements DataServerInterface {

	private static final long serialVersionUID = 1L;

	private static final int EMPTY_LIST_INIT = 1;

	// oldest version supported.
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);

	// versions supported currently.
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	/**
	 * Used as the description of every component created by the repository constructor.
	 */
	static final String DEFAULT_DESC = "SAS Infrastructure Data Server";

	static final String APPLICATION_PROTOCOL = "PostgresPROTOCOL";

	static final String COMMUNICATION_PROTOCOL = "TCP";

	/**
	 * Each setting uses two names: the long *_NAME value names the property object and is what
	 * updates search for, while the short *_PROPERTYNAME value is set as the property name and is
	 * the key that reads match on.
	 */
	static final String SERVER_PROPERTY_NAME = "Connection.DBMS.Property.SERVER.Name.xmlKey.txt";

	static final String SERVER_PROPERTY_PROPERTYNAME = "SERVER";

	static final String PORT_PROPERTY_NAME = "Connection.DBMS.Property.NPORT.Name.xmlKey.txt";

	static final String PORT_PROPERTY_PROPERTYNAME = "PORT";

    /**
     * No-arg constructor for use by framework.
     */
    public SASInfrastructureDataServerImpl() throws RemoteException {
        // Unlike the constructors that wrap an existing component, this one does not call
        // setCompatibility.
        this(SASInfrastructureDataServerImpl.class);
    }

    /**
     * Constructor. Creates an implementation object of SASInfrastructureDataServer type from a server component.
     */
    public SASInfrastructureDataServerImpl(final ServerComponent serverComponent) throws RemoteException {
        // After wrapping an existing component, setCompatibility records the usage-version range
        // OLDEST_VERSION to CURRENT_VERSION that this class accepts.
        this(serverComponent, SASInfrastructureDataServerImpl.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Constructor. Creates an implementation object of SASInfrastructureDataServer type from a server component implementation.
     */
    public SASInfrastructureDataServerImpl(final ServerComponentImpl serverComponent) throws RemoteException {
        this(serverComponent, SASInfrastructureDataServerImpl.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Constructor. Creates an implementation object of SASInfrastructureDataServer type.
     */
    public SASInfrastructureDataServerImpl(final ServerComponentImpl_Stub serverComponentStub) throws RemoteException {
        this(serverComponentStub, SASInfrastructureDataServerImpl.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Constructor to create a new metadata object with the specified repo, name and folder.
     * 
     * @param repos
     *            a repository
     * @param name
     *            the name to use when creating the new metadata
     * @param parent
     *            the folder where the new metadata is to be put
     */
    public SASInfrastructureDataServerImpl(final RepositoryInterface repos, final String name, final FolderInterface parent) throws RemoteException {
        // The protected constructor below requires a non-null repository and name and a null
        // parent; any other combination throws.
        this(repos, name, parent, SASInfrastructureDataServerImpl.class);
    }

    /*
     * Constructs a server component without a backing repository object.
     */
    protected SASInfrastructureDataServerImpl(final Class theClass) throws RemoteException {
        super(theClass);
    }

    protected SASInfrastructureDataServerImpl(final ServerComponent serverComponent, final Class theClass) throws RemoteException {
        super(serverComponent, theClass);
    }

    protected SASInfrastructureDataServerImpl(final ServerComponentImpl serverComponent, final Class theClass) throws RemoteException {
        super(serverComponent, theClass);
    }

    protected SASInfrastructureDataServerImpl(final ServerComponentImpl_Stub serverComponentStub, final Class theClass) throws RemoteException {
        super(serverComponentStub, theClass);
    }

    protected SASInfrastructureDataServerImpl(final RepositoryInterface repos, final String name, final FolderInterface parent, final Class theClass) throws RemoteException {
        // Only the class is passed to the superclass here; the backing repository object is
        // created and attached by hand below.
        super(theClass);
        // A null repos or name, or a non-null parent, ends in an IllegalArgumentException with no
        // message.
        if (repos != null && name != null) {
            if (parent == null) {
                try {
                    OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;
                    // This call creates the new DBMS server object in the Repository but does
                    // not yet add it to the Folder structure
                    ServerComponent sc = (ServerComponent) omirepository.createMetadata(name, "ServerComponent");
                    sc.setPublicType("Server.SASInfrastructureData");
                    // The usage version is stamped from CURRENT_VERSION, so the new object matches
                    // the range that the other constructors check.
                    sc.setUsageVersion(CURRENT_VERSION.encode());

                    sc.setClassIdentifier("SASInfrastructureData");
                    sc.setMajor(9);
                    sc.setMinor(4);
                    sc.setVendor("SAS Institute");
                    sc.setProductName("SASInfrastructureDataServer");
                    sc.setDesc(DEFAULT_DESC);
                    // The object was just created at the current version, so both compatibility
                    // flags are set directly, and the component is attached before setRepository
                    // is called.
                    _isCompatible = true;
                    _isReadCompatible = true;
                    _repositoryObject = sc;
                    _repositoryFlag = 2;

                    setRepository(repos);
                } catch (ServiceException ex) {
                    // Constructors declare only RemoteException, so a ServiceException from
                    // creation is rethrown unchecked with its cause kept.
                    throw new RuntimeException(ex.getMessage(), ex);
                }
            } else {
                throw new IllegalArgumentException();
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

	@Override
	public Map<String, String> getServerProperties() throws RemoteException, ServiceException {
		Map<String, String> properties = new HashMap<String, String>();
		// DESCRIPTION is always present; SERVER, PORT, AUTHTYPE and AUTHDOMAIN appear only when at
		// least one source connection exists.
		properties.put("DESCRIPTION", getDescription());

		// Note: This is broken for multiple connections.
		// We will just get and return properties from the first connection found.
		List<ConnectionInterface> connections = getSourceConnections();
		if (!connections.isEmpty()) {
			ConnectionInterface connection = (ConnectionInterface) connections.get(0);
			fetchConnectionProperties(connection, properties);
		}

		return properties;
	}

    @Override
    public void updateServerProperties(Map<String, String> properties) throws ServiceException, RemoteException {
		if (properties.containsKey("DESCRIPTION")) {
			setDescription(properties.get("DESCRIPTION"));
		}
		// Note: This is broken for multiple connections.
		// We will just update connection properties from the first connection found.
		if (getSourceConnections().isEmpty()) {
			// With no connection yet, one is created under the server's own name and receives the
			// same map, so SERVER, PORT, AUTHTYPE and credentials are applied in the same call.
			createConnection(getName(), properties);
		} else {
			updateConnectionProperties((ConnectionInterface) getSourceConnections().get(0), properties);
		}
	}

	@Override
	public Map<String, String> getConnectionProperties(String connectionName) throws ServiceException, RemoteException {
		List<ConnectionInterface> connections = getSourceConnections();
		for (ConnectionInterface connection : connections) {
			// Names are compared exactly, and the first match wins; when nothing matches, the
			// method returns null instead of an empty map.
			if (connection.getName().equals(connectionName)) {
				Map<String, String> properties = new HashMap<String, String>();
				fetchConnectionProperties(connection, properties);
				return properties;
			}
		}
        return null;
	}

	@Override
	public ConnectionInterface createConnection(String connectionName, Map<String, String> properties) throws RemoteException, ServiceException {
		// The new connection goes into the repository's default repository id with fixed
		// application and communication protocols.
		OMIRepositoryInterface repository = (OMIRepositoryInterface) _repository;
		SASClientConnectionInterface connection = (SASClientConnectionInterface) getInformationService().newMetadata(repository.getDefaultRepositoryId(), connectionName, repository,
				"SASClientConnection");
		connection.setApplicationProtocol(APPLICATION_PROTOCOL);
		connection.setCommunicationProtocol(COMMUNICATION_PROTOCOL);
		// The connection is added to this server before its properties are applied.
		this.addSourceConnection(connection);
		updateConnectionProperties(connection, properties);
		return connection;
	}

	@Override
	public void updateConnectionProperties(String connectionName, Map<String, String> properties) throws ServiceException, RemoteException {
		List<ConnectionInterface> connections = getSourceConnections();
        for (ConnectionInterface connection : connections) {
            // A null connectionName throws NullPointerException here; an unknown name falls
            // through to the IllegalArgumentException below.
            if (connectionName.equals(connection.getName())) {
				updateConnectionProperties(connection, properties);
				return;
			}
		}
		// We cant update a connection that doesnt exist.
		throw new IllegalArgumentException(Message.format(RB.getResources(), "SASInfrastructureDataServerImpl.ConnectionNotFound.fmt.txt", connectionName));
	}

	@SuppressWarnings("unchecked")
	private void fetchConnectionProperties(ConnectionInterface connection, Map<String, String> properties) throws ServiceException, RemoteException {
		// There is no convenience method to get these properties. so we have to look through them.
		List<MetadataInterface> connectionProperties = connection.getProperties();
        for (MetadataInterface propertyObject : connectionProperties) {
            PropertyInterface property = (PropertyInterface) propertyObject;
            // Properties are matched by key ("SERVER", "PORT"), not by the long names that updates
            // search for; if several match, the last one seen wins.
            if (SERVER_PROPERTY_PROPERTYNAME.equals(property.getKey())) {
				properties.put("SERVER", property.getValue());
			}
            if (PORT_PROPERTY_PROPERTYNAME.equals(property.getKey())) {
				properties.put("PORT", property.getValue());
			}
		}

		String authDomain = connection.getDomain();
        // An empty or null domain leaves AUTHDOMAIN out of the map.
        if ((authDomain != null) && (authDomain.length() > 0)) {
			properties.put("AUTHDOMAIN", authDomain);
		}

		// AUTHTYPE is always put, even when the connection returns null for it.
		properties.put("AUTHTYPE", connection.getAuthenticationType());
	}

	@SuppressWarnings("unchecked")
	private void updateConnectionProperties(ConnectionInterface rawConnection, Map<String, String> properties) throws RemoteException, ServiceException {
		OMIRepositoryInterface repository = (OMIRepositoryInterface) _repository;
		SASClientConnectionInterface connection = (SASClientConnectionInterface) rawConnection;

		// The SERVER value is also copied onto this server's machine, and only when it differs;
		// for example, a machine of "db1" and a SERVER of "db2" sets the machine to "db2".
		if (properties.containsKey("SERVER")) {
			String machine = properties.get("SERVER");

			// We need to copy this property into the server as well.
            if (!machine.equals(getMachine())) {
				setMachine(properties.get("SERVER"));
			}
		}

		PropertyInterface serverProperty = null;
		PropertyInterface portProperty = null;

		// Existing property objects are found by their long names so they can be updated in place
		// instead of duplicated.
		List<PropertyInterface> objectProperties = connection.getObjectProperties();
        for (PropertyInterface property : objectProperties) {
            if (property.getName().equals(SERVER_PROPERTY_NAME)) {
				serverProperty = property;
			} else if (property.getName().equals(PORT_PROPERTY_NAME)) {
				portProperty = property;
			}
		}

		if (properties.containsKey("SERVER")) {
			String server = properties.get("SERVER");
            if (serverProperty == null) {
				// A missing server property is created with "=" as delimiter and VARCHAR type,
				// then attached to the connection.
				serverProperty = (PropertyInterface) getInformationService().newMetadata(repository.getDefaultRepositoryId(), SERVER_PROPERTY_NAME, repository, "Property");
				serverProperty.setDelimiter("=");
				((Property) serverProperty.getRepositoryEntity()).setPropertyName(SERVER_PROPERTY_PROPERTYNAME);
				serverProperty.setSQLType(Types.VARCHAR);
				serverProperty.setValue(server);
				connection.addObjectProperty(serverProperty);
			} else {
                if (!server.equals(serverProperty.getValue())) {
					serverProperty.setValue(server);
				}
			}
		}

		if (properties.containsKey("PORT")) {
			String portString = properties.get("PORT");
			// A non-numeric PORT such as "abc" throws NumberFormatException here, after SERVER has
			// already been written, so changes made earlier in this call remain.
			int port = Integer.parseInt(portString);

			// The numeric port is set on the connection and also kept as a string property; both
			// are written only when they differ.
			if (port != connection.getPort()) {
				connection.setPort(port);
			}

            if (portProperty == null) {
				portProperty = (PropertyInterface) getInformationService().newMetadata(repository.getDefaultRepositoryId(), PORT_PROPERTY_NAME, repository, "Property");
				portProperty.setDelimiter("=");
				((Property) portProperty.getRepositoryEntity()).setPropertyName(PORT_PROPERTY_PROPERTYNAME);
				portProperty.setSQLType(Types.VARCHAR);
				// A new property stores the parsed number, but an existing one stores the raw
				// string; "05432" gives "5432" in the first case and "05432" in the second.
				portProperty.setValue(Integer.toString(port));
				connection.addObjectProperty(portProperty);
			} else {
                if (!portString.equals(portProperty.getValue())) {
					portProperty.setValue(portString);
				}
			}
        } else {
			// we need to set some sort of default value
            if (portProperty == null) {
				// When no PORT is given and no port property exists yet, both the connection port
				// and a new property default to 5432; an existing property is left unchanged.
				connection.setPort(5432);
				portProperty = (PropertyInterface) getInformationService().newMetadata(repository.getDefaultRepositoryId(), PORT_PROPERTY_NAME, repository, "Property");
				portProperty.setDelimiter("=");
				((Property) portProperty.getRepositoryEntity()).setPropertyName(PORT_PROPERTY_PROPERTYNAME);
				portProperty.setSQLType(Types.VARCHAR);
				portProperty.setValue(Integer.toString(5432));
				connection.addObjectProperty(portProperty);
			}
		}

		// A given AUTHTYPE replaces the current one if it differs; otherwise "user/password" is
		// filled in only when the current type is empty.
		if (properties.containsKey("AUTHTYPE")) {
			String authType = properties.get("AUTHTYPE");
            if (!authType.equals(connection.getAuthenticationType())) {
				connection.setAuthenticationType(authType);
			}
        } else if (connection.getAuthenticationType().length() == 0) {
			connection.setAuthenticationType("user/password");
}

		try {
			// The old domain object is captured before any change so that it can be removed
			// afterwards if no connection uses it any more.
			AuthenticationDomain jomaAuthDomain = ((SASClientConnection) connection.getRepositoryEntity()).getDomain();

			String domain;
			if (properties.containsKey("AUTHDOMAIN")) {
				domain = properties.get("AUTHDOMAIN");
			} else {
				// Without AUTHDOMAIN, the domain is the server name with all whitespace removed
				// plus "Admin"; for example, "My Data Server" becomes "MyDataServerAdmin".
				domain = getName().replaceAll("\\s+", "") + "Admin";
			}

            // The domain is reassigned when the connection has no domain object yet or when its
            // name differs from the wanted one.
            if ((jomaAuthDomain == null) || !domain.equals(connection.getDomain())) {
				connection.setDomain(domain);
                // Connections are checked only after setDomain, so the old domain counts as unused
                // once this connection has left it.
                if ((jomaAuthDomain != null) && jomaAuthDomain.getConnections().isEmpty()) {
					// The old domain is no longer used by any connection, so remove it and its logins.
                    List<Login> logins = jomaAuthDomain.getLogins();
                    for (Login login : logins) {
						login.delete();
					}
					jomaAuthDomain.delete();
				}
				// The domain is read again so that a login created below links to the domain now
				// set on the connection, not the removed one.
				jomaAuthDomain = ((SASClientConnection) connection.getRepositoryEntity()).getDomain();
			}

			// Credentials are written only when both USERNAME and PASSWORD are present; either one
			// alone is ignored.
			if (properties.containsKey("USERNAME") && properties.containsKey("PASSWORD")) {
				LoginInterface login = null;
				IdentityInterface currentIdentity = _repository.getIdentity();
				List<LoginInterface> identityLogins = currentIdentity.getLogins();
                for (LoginInterface identityLogin : identityLogins) {
                    // The current identity's logins are matched to the domain name without regard
                    // to case, and the first match is reused.
                    if (domain.equalsIgnoreCase(identityLogin.getDomain())) {
						login = identityLogin;
						break;
					}
				}
                if (login == null) {
					OMIRepositoryInterface loginRepository = (OMIRepositoryInterface) currentIdentity.getRepository();
					// A new login is created in the identity's own repository, named "Login." plus
					// the identity name, linked to the domain and added to the identity.
					login = (LoginInterface) getInformationService().newMetadata(loginRepository.getDefaultRepositoryId(), "Login." + currentIdentity.getName(), loginRepository, "Login");
					((Login) login.getRepositoryEntity()).setDomain(jomaAuthDomain);
					currentIdentity.addLogin(login);
				}
				// The user id and password are overwritten on the found or new login, so an
				// existing login for this domain gets the new credentials.
				login.setUserId(properties.get("USERNAME"));
				login.setPassword(properties.get("PASSWORD"));
			}
        } catch (MdException e) {
            // Metadata errors from the domain and login work are rethrown as ServiceException.
            throw new ServiceException(e);
        }
    }

	@Override
	public DatabaseInterface createDatabase(String databaseName, Map<String, String> properties) throws RemoteException, ServiceException {
		OMIRepositoryInterface repository = (OMIRepositoryInterface) _repository;
		// The catalog is added to this server as a data package before its own properties are
		// applied.
		DatabaseInterface database = (DatabaseInterface) getInformationService().newMetadata(repository.getDefaultRepositoryId(), databaseName, repository, "DatabaseCatalog");
		this.addDataPackage((DatabaseCatalogInterface) database);
		database.updateDatabaseProperties(properties);
		return database;
	}

	@Override
	public DatabaseInterface getDatabase(String databaseName) throws RemoteException, ServiceException {
		List<DeployedDataPackageInterface> dataPackages = this.getDataPackages();
        for (DeployedDataPackageInterface dataPkg : dataPackages) {
            // A package must have the type "DatabaseCatalog" and the exact name; if none matches,
            // the result is null.
            if (dataPkg.getType().equals("DatabaseCatalog") && dataPkg.getName().equals(databaseName)) {
				return (DatabaseInterface) dataPkg;
			}
		}
        return null;
	}

	@Override
	public List<DatabaseInterface> getDatabases() throws RemoteException, ServiceException {
		List<DatabaseInterface> result = null;
		List<DeployedDataPackageInterface> dataPackages = this.getDataPackages();
        for (DeployedDataPackageInterface dataPkg : dataPackages) {
            if (dataPkg.getType().equals("DatabaseCatalog")) {
                // The list is created only when the first catalog is found.
                if (result == null) {
					result = new ArrayList<DatabaseInterface>();
				}
				result.add((DatabaseInterface) dataPkg);
			}
		}

        if (result == null) {
			// When there are no catalogs, a new empty list is returned instead of null, so callers
			// can iterate the result without a null check.
			result = new ArrayList<DatabaseInterface>(1);
		}
		return result;
	}

}
