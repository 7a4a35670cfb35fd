/*
 * Represents a LASR-protocol server as a metadata server component, keeping most settings in
 * metadata Property objects and its security key in a Login object. Reads and writes go through
 * the first source client connection, cached in _connection, which holds the properties created
 * here and is linked to the key Login by a custom association. Property lookups check the
 * component's own properties before the connection's, and setters create any missing property on
 * the connection. The key is stored either as the Login password or, when a system property is
 * set, encoded inside the Login user ID.
 */
package com.ralnoro.services.information.metadata.servers;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.CustomAssociation;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.OMRSASClientConnection;
import com.ralnoro.services.information.metadata.OMRSASLibrary;
import com.ralnoro.services.information.metadata.OMRServerComponent;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.SASLibraryInterface;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedSubstitutionException;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

@SASScope
public class LASRServerImpl extends OMRServerComponent implements LASRServerInterface {
	private static final long serialVersionUID = 1L;
	private static Logger _logger = Logger.getLogger(LASRServerImpl.class);
	/**
	 * The key Login is created with this exact name, and getSecurityKeyLogin matches the same
	 * literal case-sensitively.
	 */
	static final String SECURITY_KEY_NAME = "LASR Server Security Key";
	/**
	 * Together with CURRENT_VERSION, the usage range that the wrapping constructors pass to
	 * setCompatibility; CURRENT_VERSION is also encoded into newly created components.
	 */
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
	public static final UsageVersion CURRENT_VERSION=new UsageVersion(1,0);
	/**
	 * getClientConnection fills this with the first source connection and reuses it after that; it
	 * stays null when there are no source connections.
	 */
	private OMRSASClientConnection _connection = null;
	/**
	 * Name of the system property whose mere presence moves the security key from the Login
	 * password to an encoded user ID.
	 */
	private static final String ALTERNATE_PERSISTENCE_PROPERTY = "sas.publicobjects.servers.lasr.alternatepersistence";

	public LASRServerImpl() throws RemoteException
	{}

	/**
	 * Wraps an existing component and records the OLDEST_VERSION..CURRENT_VERSION compatibility
	 * range; the stub and impl constructors below do the same.
	 */
	public LASRServerImpl(ServerComponent serverComponent)
					throws RemoteException
	{
		super(serverComponent);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public LASRServerImpl(ServerComponentImpl serverComponentImpl)
					throws RemoteException
	{
		super(serverComponentImpl);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	public LASRServerImpl(ServerComponentImpl_Stub stub) throws RemoteException
	{
		super(stub);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Creates a new ServerComponent in the repository instead of wrapping one; the repository must
	 * also be an OMIRepositoryInterface, or the cast throws ClassCastException.
	 */
	public LASRServerImpl(RepositoryInterface repository, String name, FolderInterface parent)
					throws RemoteException
	{
		if ((repository == null) || (name == null)) {
			throw new IllegalArgumentException();
		}
		try
		{
			OMIRepositoryInterface omiRepository = (OMIRepositoryInterface)
							repository;
			ServerComponent sc = (ServerComponent)omiRepository
							.createMetadata(name,
											"ServerComponent");
			sc.setPublicType("Server.LASR");
			sc.setUsageVersion(CURRENT_VERSION.encode());
			sc.setClassIdentifier("SASIOLA");
			sc.setMajor(9);
			sc.setMinor(3);
			sc.setProductName("SASIOLA");
			sc.setVendor("SAS");
			sc.setSoftwareVersion("2");

			// The new object is written at CURRENT_VERSION, so both compatibility flags are set
			// directly rather than through setCompatibility.
			_isCompatible = true;
			_isReadCompatible = true;

			_repositoryObject = sc;
			this._repositoryFlag = 2;
			setRepository(repository);
		}
		catch (ServiceException ex) {
			// The constructor declares only RemoteException, so a ServiceException from
			// createMetadata is rethrown unchecked.
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * A fixed value, independent of anything stored in metadata.
	 */
	public String getType() {
		return "LASRProtocol";
	}

	public String getHost()
					throws ServiceException, RemoteException
	{
		// Falls back to the connection's Host property when the component has no host. The loop
		// never stops early, so if the list holds two Host properties, the later one wins; key
		// matching ignores case.
		String host = super.getHost();
		if (host == null || host.length() == 0) {
			OMRSASClientConnection con = getClientConnection();
			List list = con.getProperties();
			Iterator it = list.iterator();
			while (it.hasNext()) {
				PropertyInterface prop = (PropertyInterface)it.next();
				if (prop.getKey().equalsIgnoreCase("Host")) {
					host = prop.getValue();
				}
			}
		}
		return host;
	}

	public void setHost(String host)
					throws ServiceException, RemoteException
	{
		// Writes the host both on the component and on every Host property of the connection, so
		// both sources read by getHost agree; no Host property is created if none exists.
		super.setHost(host);
		OMRSASClientConnection con = getClientConnection();
		List list = con.getProperties();
		Iterator it = list.iterator();
		while (it.hasNext()) {
			PropertyInterface prop = (PropertyInterface)it.next();
			if (prop.getKey().equalsIgnoreCase("Host"))
				prop.setValue(host);
		}
	}

	public int getPort()
					throws ServiceException, RemoteException
	{
		// Reads only the component's TCP port; setPort also writes the connection's port.
		return getTcpPort();
	}

	public void setPort(int port)
					throws ServiceException, RemoteException
	{
		super.setTcpPort(port);
		OMRSASClientConnection con = getClientConnection();
		con.setPort(port);
	}

	public String getInstallPath()
					throws ServiceException, RemoteException
	{
		// Like the lifetime, path and log-option accessors, this reads a fixed-key property from
		// the component or the connection and returns null when it is absent.
		return getPropertyValueByName("INSTALL");
	}

	public void setInstallPath(String installPath)
					throws ServiceException, RemoteException
	{
		setProperty("INSTALL", installPath);
	}

	public String getLifetime()
					throws ServiceException, RemoteException
	{
		return getPropertyValueByName("LIFETIME");
	}

	public void setLifetime(String lifetime)
					throws ServiceException, RemoteException
	{
		setProperty("LIFETIME", lifetime);
	}

	public String getSignatureFilePath()
					throws ServiceException, RemoteException
	{
		return getPropertyValueByName("PATH");
	}

	public void setSignatureFilePath(String signatureFilePath)
					throws ServiceException, RemoteException
	{
		setProperty("PATH", signatureFilePath);
	}

	public boolean isLogEnabled()
					throws ServiceException, RemoteException
	{
		// The flag is the presence of a LOGGING property on either the component or the
		// connection; its value is never read.
		return getPropertyByName("LOGGING") != null;
	}

	public void setLogEnabled(boolean logEnabled)
					throws ServiceException, RemoteException
	{
		// Turning logging off deletes an existing property; with no property nothing is created.
		if (logEnabled)
			setProperty("LOGGING", "LOGGING");
		else {
			Property property = getPropertyByName("LOGGING");
			if (property != null) property.delete();
		}
	}

	public String getLogOptions()
					throws ServiceException, RemoteException
	{
		return getPropertyValueByName("ADDITIONALLOGOPTIONS");
	}

	public void setLogOptions(String logOptions)
					throws ServiceException, RemoteException
	{
		setProperty("ADDITIONALLOGOPTIONS", logOptions);
	}

	public boolean isLogVerbose()
					throws ServiceException, RemoteException
	{
		return getPropertyByName("VERBOSE") != null;
	}

	public void setLogVerbose(boolean logVerbose)
					throws ServiceException, RemoteException
	{
		// Uses the same presence-flag scheme as logging, with a VERBOSE property.
		if (logVerbose)
			setProperty("VERBOSE", "VERBOSE");
		else {
			Property property = getPropertyByName("VERBOSE");
			if (property != null) property.delete();
		}
	}

	public String getSecurityKey()
					throws ServiceException, RemoteException
	{
		Login login = getSecurityKeyLogin();
		if (login == null) {
			_logger.warn("Security key Login object not found.");
			return null;
		}
		try {
			MdObjectStore store = (MdObjectStore)login.getObjectStore();
			// Reloads the Login from the server before reading it, so a key changed since the
			// object was fetched is seen.
			store.refreshObjectFromServer(login, false, true, true);
			String securityKey;
			// Without the system property the key is the Login password; with it, the key sits in
			// the user ID after a prefix.
			if (System.getProperty("sas.publicobjects.servers.lasr.alternatepersistence") == null)
			{
				securityKey = login.getPassword();
				// A password of eight asterisks is treated as masked, meaning this identity cannot
				// read the real value.
				if ("********".equals(securityKey))
				{
					_logger.error("LASR server security keys are not accessible to this identity.");
					throw new IllegalStateException("LASR server security keys are not accessible to this identity.");
				}
				return SasPasswordString.decode(securityKey);
			}
			if (!login.getUserID().startsWith("LASR:"))
			{
				_logger.error("Invalid LASR server security key.  Alternate persistence prefix not found.");
				throw new IllegalStateException("Invalid LASR server security key.  Alternate persistence prefix not found.");
			}
			// Drops the five-character "LASR:" prefix; for example, a user ID "LASR:abc" leaves
			// "abc" to decode.
			securityKey = login.getUserID().substring(5);
			return SasPasswordString.decode(securityKey);
		}
		catch (SasPasswordEncodingException e) {
			throw new ServiceException(e);
		}
		catch (MdException e) {
			throw new ServiceException(e);
		}
	}

	public void setSecurityKey(String securityKey)
					throws ServiceException, RemoteException
	{
		// Exactly 128 characters is accepted and 129 is rejected, before any metadata is touched.
		if ((securityKey != null) && (securityKey.length() > 128)) {
			throw new IllegalArgumentException("Security keys are limited to 128 characters.");
		}
		Login login = getSecurityKeyLogin();
		// A null key deletes the current identity's key Login, if one exists, and stores nothing.
		if (securityKey == null) {
			if (login != null) {
				login.delete();
			}
			return;
		}
		if (login == null) {
			_logger.debug("Security key Login object not found.  Creating new Login.");
			// The new Login belongs to the repository's current identity, which
			// getSecurityKeyLogin later compares against.
			Identity identity = (Identity)this._repository.getIdentity()
							.getRepositoryEntity();
			try {
				OMIRepositoryInterface omirepository = (OMIRepositoryInterface)
								this._repository;
				login = (Login)omirepository
								.createMetadata(
												"LASR Server Security Key",
												"Login");
				login.setAssociatedIdentity(identity);
				// Built from host, port and repository id; in alternate persistence mode this user
				// ID is overwritten below by the encoded key.
				login
								.setUserID("LASRSecurityKey " + getHost() + 
								":" + getPort() + getReposId());
				// The association hangs the Login off the client connection under partner name
				// LASRSecurityKey, which is how getSecurityKeyLogin finds it again from the
				// connection side.
				CustomAssociation association = (CustomAssociation)
								omirepository
								.createMetadata(
												"SecuredLASRServer",
												"CustomAssociation");
				association.setOwningObject(login);
				association.setisOwned(1);
				association.setPartnerName("LASRSecurityKey");
				association.getAssociatedObjects()
								.add(getClientConnection()
								.getRepositoryEntity());
			}
			catch (MdException e) {
				_logger
								.error("Exception occurred while attempting to create new security key Login.",
												e);
				throw new ServiceException(e);
			}
		}
		// Writes the key where getSecurityKey reads it under the same property setting; a key
		// written in one mode is not found in the other, and reading password-mode data in
		// alternate mode fails the prefix check.
		if (System.getProperty("sas.publicobjects.servers.lasr.alternatepersistence") == null) {
			login.setPassword(securityKey);
			update();
		}
		else {
			try {
				login
								.setUserID("LASR:" + 
								SasPasswordString.encode("sas002", 
								securityKey));
				update();
			}
			catch (SasPasswordEncodingException e) {
				throw new ServiceException(e);
			}
		}
	}

	private Login getSecurityKeyLogin()
					throws ServiceException, RemoteException
	{
		// Walks the associations the connection references and returns the first one whose partner
		// name is LASRSecurityKey, ignoring case, whose owner is a Login with the exact key name,
		// and whose identity id matches the repository identity's id, ignoring case; otherwise
		// null.
		SASClientConnection connection = (SASClientConnection)
						getClientConnection()
						.getRepositoryEntity();
		try {
			List<CustomAssociation> associations = connection
							.getReferencedObjects(true);
			for (Iterator it = associations.iterator(); it.hasNext();)
			{
				CustomAssociation association = (CustomAssociation)it.next();
				if (!"LASRSecurityKey".equalsIgnoreCase(association
								.getPartnerName())) {
					continue;
				}
				_logger.debug("Associated Security Key found.");
				Root owningObject = association.getOwningObject();
				if (!(owningObject instanceof Login)) {
					_logger.debug("Object was not a Login.");
					continue;
				}
				Login login = (Login)owningObject;
				if (!"LASR Server Security Key".equals(login.getName())) {
					_logger.debug("Login object name didn't match.");
					continue;
				}
				Identity identity = (Identity)this._repository.getIdentity()
								.getRepositoryEntity();
				Identity identity2 = login.getAssociatedIdentity();
				if ((identity2 == null) || 
								(!identity.getId().equalsIgnoreCase(
								identity2.getId())))
				{
					_logger
									.debug("Security key Login identity didn't match.");
					continue;
				}
				return login;
			}
		}
		catch (MdException e)
		{
			_logger
							.error("Exception occurred while attempting to locate Security key Login object.",
											e);
			throw new ServiceException(e);
		}
		return null;
	}

	public void delete()
					throws ServiceException, RemoteException
	{
		// The connection's properties are deleted before the component itself.
		SASClientConnection connection = (SASClientConnection)
						getClientConnection()
						.getRepositoryEntity();
		try
		{
			List<Property> properties = connection.getProperties();
			// The properties are copied first so the deletes do not run while iterating the list
			// they may change.
			List<Property> tempList = new ArrayList(properties.size());
			for (Property property : properties) {
				tempList.add(property);
			}
			for (Property property : tempList)
				property.delete();
		}
		catch (MdException e)
		{
			throw new ServiceException(e);
		}
		super.delete();
	}

	public SASLibraryInterface getLibraryByTag(String tag)
					throws RemoteException, ServiceException
	{
		// The tag must be non-null because it is the receiver of equalsIgnoreCase. A second match
		// throws LASRMultipleLibrariesException with the host and tag, so any result is unique;
		// null means no library matched.
		List libs = getClientConnection().getLibraries();

		SASLibraryInterface libraryFinal = null;
		for (Object lib : libs) {
			SASLibraryInterface library = (OMRSASLibrary)lib;

			if (!tag.equalsIgnoreCase(LASRUtilities.getLibraryTag(library))) {
				continue;
			}
			if (libraryFinal != null)
			{
				throw new LASRMultipleLibrariesException(getHost(), 
								tag);
			}
			libraryFinal = library;
		}

		return libraryFinal;
	}

	public SASLibraryInterface getLibraryByLibref(String name)
					throws RemoteException, ServiceException
	{
		// Follows the same uniqueness rule as getLibraryByTag, matching the libref while ignoring
		// case.
		List libs = getClientConnection().getLibraries();

		SASLibraryInterface libraryFinal = null;
		for (Object lib : libs) {
			SASLibraryInterface library = (OMRSASLibrary)lib;

			if (!name.equalsIgnoreCase(library.getLibref())) {
				continue;
			}
			if (libraryFinal != null)
			{
				throw new LASRMultipleLibrariesException(getHost(), 
								name);
			}
			libraryFinal = library;
		}

		return libraryFinal;
	}

	public PhysicalTableInterface getTableByName(String name)
					throws RemoteException, ServiceException
	{
		// Compares the combined name-and-tag string from LASRUtilities across every table of every
		// connection library; a second match raises LASRMultipleTablesException with the host,
		// that library's tag and the requested name.
		List libs = getClientConnection().getLibraries();
		PhysicalTableInterface tableFinal = null;

		for (Object libObject : libs) {
			OMRSASLibrary lib = (OMRSASLibrary)libObject;
			try
			{
				List tables = lib.getTables();

				for (Object tableObject : tables) {
					PhysicalTableInterface table = 
									(PhysicalTableInterface)tableObject;

					if (!LASRUtilities.getTableNameAndTag(lib, table)
									.equalsIgnoreCase(name)) {
						continue;
					}
					if (tableFinal != null)
					{
						throw new LASRMultipleTablesException(getHost(), 
										LASRUtilities.getLibraryTag(lib), 
										name);
					}
					tableFinal = table;
				}
			}
			catch (RuntimeException e)
			{
				// A RuntimeException from one library is logged, and the scan moves on to the next
				// library, keeping any table already found.
				_logger.error(e);
			}
		}

		return tableFinal;
	}

	private OMRSASClientConnection getClientConnection()
					throws ServiceException, RemoteException
	{
		// Only the first source connection is used. With an empty list the result is null, and
		// most callers dereference it at once, so they need at least one connection.
		if (this._connection == null) {
			List connections = getSourceConnections();
			if (connections.size() > 0) {
				this._connection = 
								((OMRSASClientConnection)connections
								.get(0));
			}
		}
		return this._connection;
	}

	private Property getPropertyByName(String name)
					throws ServiceException, RemoteException
	{
		try {
			// Component properties are searched first, so a connection property with the same name
			// is reached only when the component has none; names are compared ignoring case.
			List<Property> properties = super.getProperties();
			for (Iterator it = properties.iterator(); it.hasNext();) {
				Property property = (Property)it.next();
				if (name.equalsIgnoreCase(property.getPropertyName())) {
					return property;
				}
			}
			SASClientConnection connection = (SASClientConnection)
							getClientConnection()
							.getRepositoryEntity();
			properties = connection.getProperties();
			for (Iterator it = properties.iterator(); it.hasNext();) {
				Property prop = (Property)it.next();
				if (name.equalsIgnoreCase(prop.getPropertyName())) {
					return prop;
				}
			}
		}
		catch (MdException e)
		{
			throw new ServiceException(e);
		}
		return null;
	}

	private String getPropertyValueByName(String name)
					throws ServiceException, RemoteException
	{
		Property property = getPropertyByName(name);
		if (property == null) {
			return null;
		}
		// Values live in the property's default value, the same field that setProperty writes.
		return property.getDefaultValue();
	}

	private void setProperty(String name, String value)
					throws ServiceException, RemoteException
	{
		Property property = getPropertyByName(name);

		if (property == null) {
			// A null value with no existing property does nothing; with an existing property, null
			// is stored and the property is not deleted.
			if (value == null) return;
			OMIRepositoryInterface omirepository = (OMIRepositoryInterface)
							this._repository;
			// New properties are attached to the client connection rather than the component and
			// are named after the key.
			property = (Property)omirepository.createMetadata(name, 
							"Property");
			property
							.setAssociatedObject((SASClientConnection)
							getClientConnection()
							.getRepositoryEntity());
			property.setSQLType(12);
			property.setPropertyName(name);
		}
		property.setDefaultValue(value);
	}

	public PropertyList getSubstitutionProperties()
	{
		PropertyList srvProperties = new PropertyList();
		try {
			// Host and port are emitted only when a type descriptor exists, each after a blank
			// line; the host is skipped when null or empty, and the port is skipped when -1.
			if (getTypeDescriptor() != null)
			{
				String host = getHost();

				if ((null != host) && (!host.isEmpty())) {
					srvProperties.addBlankLine();
					srvProperties.addProperty("Host", host);
				}
				int port = getTcpPort();
				if (port != -1) {
					srvProperties.addBlankLine();
					srvProperties.addProperty("Port", 
									String.valueOf(port));
				}
			}
		}
		catch (ServiceException e) {
			e.printStackTrace();
			throw new UnexpectedSubstitutionException(e);
		}
		catch (RemoteException e) {
			e.printStackTrace();
			throw new UnexpectedSubstitutionException(e);
		}

		return srvProperties;
	}

	public void setSubstitutionProperties(PropertyMap map)
					throws UnexpectedSubstitutionException
	{
		try
		{
			if (getTypeDescriptor() != null)
			{
				String serverHost = map.getProperty("Host");
				String port = map.getProperty("Port");

				if (serverHost != null) {
					setHost(serverHost);
				}
				// The port text must parse as an int; for example, "8080x" raises
				// NumberFormatException, which is rethrown as UnexpectedSubstitutionException.
				if (port != null)
					setPort(Integer.parseInt(port));
			}
		}
		catch (NumberFormatException e) {
			e.printStackTrace();
			throw new UnexpectedSubstitutionException(e);
		}
		catch (ServiceException e) {
			e.printStackTrace();
			throw new UnexpectedSubstitutionException(e);
		}
		catch (RemoteException e) {
			e.printStackTrace();
			throw new UnexpectedSubstitutionException(e);
		}
		catch (Exception exception) {
			// Any other exception is printed and swallowed, so the method returns normally; a host
			// already set before the failure stays set.
			exception.printStackTrace();
		}
	}
}
