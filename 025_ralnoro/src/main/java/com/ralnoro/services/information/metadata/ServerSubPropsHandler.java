/*
 * Gathers "substitution properties" (host, command, connection string, directory path and port
 * values) from the server components of an application server context into one property list, and
 * pushes such a list back onto the matching components. An EXPORT instance reads each component's
 * own property map and merges entries with the same name and value across servers. An IMPORT
 * instance parses a flat map and groups its entries by target server name, then sets them on the
 * component with that name. Both modes store their entries in the shared subProps map and build a
 * PropertyList from it. Static lookup tables classify server type names and name the type-specific
 * properties.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.SubstitutionProperties;
import com.ralnoro.storage.editableproperties.UnexpectedSubstitutionException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each instance is bound to one mode by its factory method and keeps state across calls, so a
 * fresh instance is needed per export or import.
 */
class ServerSubPropsHandler {
	private ServerContextInterface applicationServer;
	/**
	 * Output of an export: plain value entries for each key, followed by a block of server-context
	 * entries for that key.
	 */
	private PropertyList properties;
	static final String PROPERTY_SUFFIX_COMMAND = "Command";
	static final String PROPERTY_SUFFIX_CONNECTIONSTR = "ConnectionString";
	static final String PROPERTY_SUFFIX_PATH = "DirPath";
	static final String PROPERTY_SUFFIX_HTTPADDRESS = "HttpAddress";
	static final String PROPERTY_SUFFIX_CONFIGURATIONPROPERTY = "ConfigurationXML";
	private static final String PROPERTY_CONTEXT_NAME = "Server";
	/**
	 * Keyed by property suffix (such as "Host") when exporting, and by target server name when
	 * importing.
	 */
	private Map<String, List<SubstitutionProperty>> subProps;
	private HandlerType handlerType;
	private static Map<String, String> commandPropNames = null;
	private static Map<String, String> connectioStrPropNames = null;
	private static Map<String, String> hostServerPropNames = null;
	private static Map<String, String> portPropNames = null;
	private static Map<String, List<String>> httpAddressPropNames = null;
	private static Map<String, String> pathPropNames = null;
	private static List<String> multiHostDeploymentServers = null;
	private static List<String> associatedMachineServers = null;
	private static List<String> databaseServers = null;
	private static List<String> schedulingServers = null;
	private static List<String> contentServers = null;
	private static List<String> sasServers = null;
	private static List<String> easServers = null;
	private static List<String> monitoringServers = null;
	private static List<String> cloudServer = null;
	private static List<String> noportsubServers = null;
	/**
	 * Cached list of server components, filled on the first searchServer call and then reused for
	 * every later lookup.
	 */
	private List<ServerComponentInterface> servers;

	private enum HandlerType {
		EXPORT, IMPORT;
	}

	/**
	 * Private so that the mode is only set through the two factory methods below.
	 */
	private ServerSubPropsHandler(ServerContextInterface server, HandlerType type) {
		this.applicationServer = server;
		this.subProps = new HashMap<String, List<SubstitutionProperty>>();
		this.properties = new PropertyList();
		this.handlerType = type;
	}

	/**
	 * Export mode: only instances made here may call getSubstitutionProperties.
	 */
	static ServerSubPropsHandler getInstanceForFetching(
			ServerContextInterface serverContext) {
		return new ServerSubPropsHandler(serverContext,
				HandlerType.EXPORT);
	}

	/**
	 * Import mode: property entries are grouped per server name and are never merged as
	 * duplicates.
	 */
	static ServerSubPropsHandler getInstanceToStore(
			ServerContextInterface serverContext) {
		return new ServerSubPropsHandler(serverContext,
				HandlerType.IMPORT);
	}

	public PropertyList getSubstitutionProperties()
			throws UnexpectedSubstitutionException {
		// An IMPORT instance fails here with an IllegalStateException, before it contacts any
		// server.
		if (!this.handlerType.equals(HandlerType.EXPORT)) {
			throw new IllegalStateException("");

		} else {
			try {
				// Remote and service failures from the server lookups are wrapped so that callers
				// handle only UnexpectedSubstitutionException.
				populateSubPropsList();
			} catch (RemoteException exception) {
				throw new UnexpectedSubstitutionException((Throwable) exception);
			} catch (ServiceException exception) {
				throw new UnexpectedSubstitutionException(
						(Throwable) exception);
			}
			// Each call appends to the same list, so a second call on one instance adds every
			// entry again.
			return properties;
		}
	}

	/**
	 * Has no mode check, so it runs the import branch of addProperties only when the instance came
	 * from getInstanceToStore.
	 */
	public void setSubstitutionProperties(PropertyMap map)
			throws UnexpectedSubstitutionException {
		try {
			// With no server and a start index of 0, each add call fills subProps by server name;
			// the index it returns is not used.
			addHostProperties(map, null, 0);
			addCommandProperties(map, null, 0);
			addConnectionStrProperties(map, null, 0);
			addPortProperties(map, null, 0);
			addPathProperties(map, null, 0);
			// Runs last because it reads the subProps map that the five calls above have filled.
			assignProperties();
		} catch (RemoteException exception) {
			throw new UnexpectedSubstitutionException((Throwable) exception);
		} catch (ServiceException exception) {
			throw new UnexpectedSubstitutionException((Throwable) exception);
		}
	}

	/**
	 * For each server name gathered during import, builds a PropertyList from its entries and
	 * hands its map to the component with that name.
	 */
	private void assignProperties() throws RemoteException, ServiceException {
		if (subProps != null) {

			String serverName = null;
			Iterator<String> serverNames = subProps.keySet().iterator();
			List<SubstitutionProperty> subProperties = null;
			PropertyList propList = null;
			ServerComponentInterface server = null;
			while (serverNames.hasNext()) {
				serverName = serverNames.next();
				propList = new PropertyList();
				subProperties = (List<SubstitutionProperty>) subProps
						.get(serverName);
				populatePropertyList(propList, subProperties);
				// Matches case-insensitively; a name with no matching component is skipped
				// silently.
				server = searchServer(serverName);
				// Only components that implement SubstitutionProperties can receive the values;
				// others are skipped.
				if (server != null && server instanceof SubstitutionProperties) {
					((SubstitutionProperties) server)
							.setSubstitutionProperties(propList.getMap());

				}
			}
		}
	}

	/**
	 * Copies each entry's name, index and value, so a server with two "Host" entries gets them at
	 * indexes 1 and 2.
	 */
	private void populatePropertyList(PropertyList subValues,
			List<SubstitutionProperty> subProperties) {
		for (SubstitutionProperty subProp : subProperties) {
			subValues.addProperty(subProp.getName(), subProp.getIndex(),
					subProp.getValue());

		}

	}

	/**
	 * Linear, case-insensitive search by component name; returns null when no component exists or
	 * none matches.
	 */
	private ServerComponentInterface searchServer(String serverName)
			throws RemoteException, ServiceException {
		// Loads the components only once per instance, so components added after the first lookup
		// are not seen.
		if (servers == null) {
			servers = getServerComponents();
		}
		// no server components available
		if (servers == null) {
			return null;
		}

		for (ServerComponentInterface server : servers) {
			if (server.getName().equalsIgnoreCase(serverName)) {
				return server;
			}
		}
		return null;
	}

	/**
	 * Walks every component that has substitution properties and feeds its map through the five
	 * add methods, then writes the output list.
	 */
	private void populateSubPropsList() throws RemoteException,
			ServiceException {
		List<ServerComponentInterface> servers = null;
		PropertyMap propertyMap = null;
		// One running counter per suffix across all servers, so indexes number the distinct values
		// of that suffix, for example Host[1], Host[2].
		int hostIndex = 0, commandIndex = 0, constrIndex = 0, pathIndex = 0, portIndex = 0;
		servers = getServerComponents();
		if (servers != null) {
			for (ServerComponentInterface server : servers) {
				if (server instanceof SubstitutionProperties) {
					propertyMap = ((SubstitutionProperties) server)
							.getSubstitutionProperties().getMap();
					// Each add method returns its counter advanced by the number of new, unmerged
					// entries; merged duplicates leave it unchanged.
					hostIndex = addHostProperties(propertyMap, server,
							hostIndex);
					commandIndex = addCommandProperties(propertyMap, server,
							commandIndex);
					constrIndex = addConnectionStrProperties(propertyMap,
							server, constrIndex);
					pathIndex = addPathProperties(propertyMap, server,
							pathIndex);
					portIndex = addPortProperties(propertyMap, server,
							portIndex);
				}
			}
			// Runs only when components exist; with none, the properties list stays empty.
			createAllSubPropList();
		}
	}

	/**
	 * For each key, writes a blank line and its value entries, then its server-context block when
	 * at least one value entry was written.
	 */
	private void createAllSubPropList() {
		if (subProps != null) {
			Iterator<String> propNames = subProps.keySet().iterator();
			String propName = null;
			boolean added = false;
			while (propNames.hasNext()) {
				propName = propNames.next();
				this.properties.addBlankLine();
				added = createSubstitutionList(propName);
				if (added) {
					createContextSubstitutionList(propName);
				}
			}
		}
	}

	/**
	 * Host and Port use literal suffixes, while the other three use the class constants.
	 */
	private int addHostProperties(PropertyMap map,
			ServerComponentInterface server, int index)
			throws RemoteException, ServiceException {
		return addProperties(map, "Host",
				server, index);
	}

	private int addCommandProperties(PropertyMap map,
			ServerComponentInterface server, int index)
			throws RemoteException, ServiceException {
		return addProperties(map, PROPERTY_SUFFIX_COMMAND, server, index);
	}

	private int addConnectionStrProperties(PropertyMap map,
			ServerComponentInterface server, int index)
			throws RemoteException, ServiceException {
		return addProperties(map, PROPERTY_SUFFIX_CONNECTIONSTR, server, index);
	}

	private int addPathProperties(PropertyMap map,
			ServerComponentInterface server, int index)
			throws RemoteException, ServiceException {
		return addProperties(map, PROPERTY_SUFFIX_PATH, server, index);
	}

	private int addPortProperties(PropertyMap map,
			ServerComponentInterface server, int index)
			throws RemoteException, ServiceException {
		return addProperties(map, "Port",
				server, index);
	}

	/**
	 * Finds every property whose name ends with the suffix and, depending on the mode, either
	 * merges it into the per-suffix list (export) or splits it per target server (import); returns
	 * the updated export index.
	 */
	private int addProperties(PropertyMap map, String propertyName,
			ServerComponentInterface server, int index)
			throws RemoteException, ServiceException {
		String[] propNames = map.getPropertiesBySuffix(propertyName);
		String propValue = null, typeName = null, contextName = null;
		List<String> contextNames = null;
		SubstitutionProperty subProp = null;
		if (propNames != null) {
			for (String propName : propNames) {
				propValue = map.getProperty(propName);
				// Export branch: server must be non-null here, since its type and name are read.
				if (handlerType.equals(HandlerType.EXPORT)) {
					// Type becomes, for example, "Workspace Server" for the component type
					// "Server.Workspace", and it prefixes the property names in the output.
					typeName = getServerYype(server);
					contextName = server.getName();
					subProp = new SubstitutionProperty(propertyName, propValue,
							typeName + " " + PROPERTY_CONTEXT_NAME);
					// The index is raised before the add so that a new entry takes the next
					// number; if the entry is merged instead, the decrement below frees that
					// number again.
					index++;
					subProp.setIndex(index);
					subProp.addServerName(contextName);
					boolean added = addSubProperty(subProp, propertyName,
							server.getName());
					// Example: two servers both with Host "h1" give one entry with index 1 and
					// contexts [s1, s2], and a third server with Host "h2" then gets index 2.
					if (!added) {
						index--;

					}
				} else {
					// Import branch: the value is copied once for each server listed in this
					// property's ".Server" entries; with no such entries it is dropped.
					contextNames = getServerNames(map, propName);
					if (contextNames != null) {
						for (String context : contextNames) {
							// typeName is only assigned in the export branch, so entries built
							// here have a null type.
							subProp = new SubstitutionProperty(propertyName,
									propValue, typeName);
							subProp.addServerName(context);
							// Numbers same-name entries per server in arrival order: the first
							// "Host" for a server gets 1 and the next gets 2.
							subProp.setIndex(getImportSideIndex(subProp));
							// Keyed by the server name; the null context argument is only used by
							// the export merge path, which is not taken here.
							addSubProperty(subProp, context, null);
						}
					}
				}
			}
		}
		// In import mode the index passes through unchanged.
		return index;
	}

	/**
	 * Returns 1 plus the count of entries with the same name already stored under this entry's
	 * first server name.
	 */
	private int getImportSideIndex(SubstitutionProperty property) {
		int index = 1;
		// The caller has just added exactly one server name, so index 0 is always present.
		String contextName = property.getContexts().get(0);
		List<SubstitutionProperty> props;
		if (subProps.containsKey(contextName)) {
			props = subProps.get(contextName);
			for (SubstitutionProperty prop : props) {
				if (prop.equalsByName(property)) {
					index++;
				}
			}
		}
		return index;
	}

	/**
	 * Collects the target server names for one imported property from the entries that
	 * getPropertiesBySuffix matches for the property name followed by ".Server".
	 */
	private List<String> getServerNames(PropertyMap map, String propName) {
		String contextPropNamePrefix = propName + "."
				+ PROPERTY_CONTEXT_NAME;
		String[] contextPropNames = map
				.getPropertiesBySuffix(contextPropNamePrefix);
		String contextName = null;
		List<String> serverNames = null;
		if (contextPropNames != null) {
			serverNames = new ArrayList<String>(contextPropNames.length);
			for (String contextPropName : contextPropNames) {
				contextName = map.getProperty(contextPropName);
				// One level of indirection: if the value is itself the name of a property in the
				// map, that property's value is used as the server name instead.
				if (map.containsProperty(contextName)) {
					contextName = map.getProperty(contextName);
				}
				serverNames.add(contextName);
			}
		}
		return serverNames;
	}

	/**
	 * Writes "type.name" entries at each property's index; returns true only when at least one
	 * entry was written.
	 */
	private boolean createSubstitutionList(String typeName) {
		List<SubstitutionProperty> subProps = this.subProps.get(typeName);
		boolean added = false;
		String propName = null;
		if (subProps != null) {
			for (SubstitutionProperty subProp : subProps) {
				propName = subProp.getType() + "." + subProp.getName();
				properties.addProperty(propName, subProp.getIndex(),
						subProp.getValue());
				added = true;
			}
		}
		return added;
	}

	/**
	 * Writes, for each property under this key, the server names it came from; it is only called
	 * after value entries were written for the same key.
	 */
	private void createContextSubstitutionList(String typeName) {
		List<SubstitutionProperty> subProps = this.subProps.get(typeName);
		String propName = null;
		// Shared by all properties of this key and not reset between them, so the numbers of
		// multi-server properties keep rising across the key.
		int contextIndex = 0;
		if (subProps != null) {
			// The warning comments are written once per key, before its context entries.
			this.properties.addBlankLine();
			this.properties
					.addComment(RB
							.getStringResource("OMRServerComponent.appServerPropertiesWarning1.txt"));
			this.properties
					.addComment(RB
							.getStringResource("OMRServerComponent.appServerPropertiesWarning2.txt"));
			this.properties.addBlankLine();

			List<String> contexts;
			for (SubstitutionProperty subProp : subProps) {
				// The index in brackets ties each context entry to its value entry, for example
				// "Workspace Server.Host[1].Server".
				propName = subProp.getType() + "." + subProp.getName()
						+ "[" + subProp.getIndex() + "]";
				contexts = subProp.getContexts();
				if (contexts != null) {
					propName += "." + PROPERTY_CONTEXT_NAME;
					// A property from a single server gets one unindexed entry; one merged from
					// several servers gets one indexed entry per server.
					if (contexts.size() == 1) {
						this.properties.addProperty(propName, contexts.get(0));
					} else {
						for (String context : contexts) {
							this.properties.addProperty(propName,
									++contextIndex, context);
						}
					}
				}
			}
		}
	}

	/**
	 * Adds the property to the list stored under the given key. When fetching,
	 * an equal property already in the list only gets the context name added.
	 * 
	 * @return <code>false</code> if an existing property was reused
	 */
	private boolean addSubProperty(SubstitutionProperty property,
			String keyName, String contextName) {
		List<SubstitutionProperty> props;
		boolean added = true;
		if (subProps.containsKey(keyName)) {
			props = subProps.get(keyName);
			SubstitutionProperty subProp = null;
			if (props == null) {
				props = new ArrayList<SubstitutionProperty>();
				props.add(property);
			} else {

				// Merging happens only in export mode, where contains uses equals, so the property
				// name and the value must both match.
				if (this.handlerType.equals(HandlerType.EXPORT)
						&& props.contains(property)) {
					subProp = props.get(props.indexOf(property));
					// The reused entry keeps its original index and only gains this server name;
					// the new object is discarded.
					subProp.addServerName(contextName);
					added = false;
				} else {
					props.add(property);
				}
			}
		} else {
			List<SubstitutionProperty> subPropsList = new ArrayList<SubstitutionProperty>();
			subPropsList.add(property);
			subProps.put(keyName, subPropsList);
		}
		return added;
	}

	/**
	 * Drops everything up to and including the first dot of the type: "LogicalServer.Federation"
	 * gives "Federation", and a type without a dot is returned whole.
	 */
	private String getServerYype(ServerComponentInterface server)
			throws RemoteException, ServiceException {
		String serverType = server.getType();
		return serverType.indexOf(".") != -1 ? serverType.substring(serverType
				.indexOf(".") + 1) : serverType;
	}

	/**
	 * Flattens the context's servers into one component list: logical servers contribute their
	 * child components, plain components are added directly, and all other kinds are skipped.
	 */
	private List<ServerComponentInterface> getServerComponents()
			throws RemoteException, ServiceException {
		List<ServerInterface> servers = this.applicationServer.getServers();
		List<ServerComponentInterface> serverCmpts = new ArrayList<ServerComponentInterface>();
		List<ServerComponentInterface> lgServers = null;
		for (ServerInterface server : servers) {
			if (server instanceof LogicalServerInterface) {
				lgServers = server.getServers();
				if (lgServers != null) {
					serverCmpts.addAll(lgServers);
				}
			} else if (server instanceof ServerComponentInterface) {
				serverCmpts.add(((ServerComponentInterface) server));
			}
		}
		// An empty result becomes null, which is why every caller tests for null rather than for
		// emptiness.
		return serverCmpts.size() > 0 ? serverCmpts : null;
	}

	/**
	 * One value of a property suffix, with the server names that share it and its number in the
	 * output list.
	 */
	private class SubstitutionProperty {

		String propertyName;
		String type;
		String value;
		int index;
		/**
		 * Stays null until the first server name is added, so getContexts can return null.
		 */
		List<String> contexts;

		private SubstitutionProperty(String name, String value, String type) {
			this.propertyName = name;
			this.value = value;
			this.type = type;
		}

		void setIndex(int index) {
			this.index = index;
		}

		int getIndex() {
			return this.index;
		}

		void addServerName(String serverName) {
			if (this.contexts == null) {
				this.contexts = new ArrayList<String>();
			}
			this.contexts.add(serverName);
		}

		void addAllServerNames(List<String> servers) {
			if (this.contexts == null) {
				this.contexts = new ArrayList<String>();
			}
			this.contexts.addAll(servers);
		}

		List<String> getContexts() {
			return this.contexts;
		}

		String getType() {
			return this.type;
		}

		String getName() {
			return this.propertyName;
		}

		String getValue() {
			return this.value;
		}

		/**
		 * Equality uses name and value only; type, index and contexts are ignored, which is what
		 * lets the export merge equal values from different servers.
		 */
		public boolean equals(Object another) {

			if ((another == null) || !(another instanceof SubstitutionProperty)) {
				return false;
			}
			SubstitutionProperty otherSub = (SubstitutionProperty) another;

			return this.propertyName.equals(otherSub.getName())
					&& this.value.equals(otherSub.getValue());
		}

		/**
		 * Hashes the name only, which stays consistent with equals because equal objects always
		 * have equal names.
		 */
		public int hashCode() {
			return this.propertyName.hashCode();
		}

		public String toString() {
			return type + " " + this.propertyName + " = " + this.value + "("
					+ contexts + ")";

		}

		/**
		 * Looser test than equals, used by the import numbering to count entries with the same
		 * name regardless of value.
		 */
		public boolean equalsByName(SubstitutionProperty property) {
			return property != null ? (getName().equals(property.getName()))
					: false;
		}
	}

	static {
		// Fills the type tables once, when the class loads; all keys are full type names such as
		// "Server.Oracle".
		commandPropNames = new HashMap<String, String>(2);
		connectioStrPropNames = new HashMap<String, String>(2);
		hostServerPropNames = new HashMap<String, String>(1);
		portPropNames = new HashMap<String, String>(1);
		List<String> lstProperty = null;
		httpAddressPropNames = new HashMap<String, List<String>>(1);
		pathPropNames = new HashMap<String, String>(5);
		multiHostDeploymentServers = new ArrayList<String>(4);
		associatedMachineServers = new ArrayList<String>(5);
		databaseServers = new ArrayList<String>(16);
		schedulingServers = new ArrayList<String>(4);
		contentServers = new ArrayList<String>(3);
		sasServers = new ArrayList<String>(3);
		easServers = new ArrayList<String>(1);
		monitoringServers = new ArrayList<String>(1);
		cloudServer = new ArrayList<String>(1);
		noportsubServers = new ArrayList<String>(23);

		commandPropNames.put("Server.DataStepBatch", "CmdLine");
		commandPropNames.put("Server.OSScheduler", PROPERTY_SUFFIX_COMMAND);
		commandPropNames.put("Server.Grid", "SASCMD");
		connectioStrPropNames.put("Server.Aster", "NOPROMPT");
		connectioStrPropNames.put("Server.ODBC", "NOPROMPT");
		hostServerPropNames.put("Server.SPDS", "HOST");
		portPropNames.put("Server.SPDS", "Serv");
		// Server.Hadoop maps to four property names, although the list is created with a capacity
		// of three; the list grows as needed.
		lstProperty = new ArrayList<String>(3);
		lstProperty.add(PROPERTY_SUFFIX_CONFIGURATIONPROPERTY);
		lstProperty.add("DFSHttpAddress");
		lstProperty.add("DFSSecondaryHttpAddress");
		lstProperty.add("JobTrackerHttpAddress");
		httpAddressPropNames.put("Server.Hadoop", lstProperty);
		pathPropNames.put("Server.Oracle", "PATH");
		pathPropNames.put("Server.MsExcel", "PATH");
		pathPropNames.put("Server.OSScheduler", "OutDir");
		pathPropNames.put("Server.SASDistributedInProcess", "OutDir");
		pathPropNames.put("Server.Http", "Base Path");

		multiHostDeploymentServers.add("Server.Workspace");
		multiHostDeploymentServers.add("Server.PooledWorkspace");
		multiHostDeploymentServers.add("Server.StoredProcess");
		multiHostDeploymentServers.add("Spawner.IOM");
		multiHostDeploymentServers.add("Server.MQPolling");

		associatedMachineServers.add("Server.DataStepBatch");
		associatedMachineServers.add("Server.GenericBatch");
		associatedMachineServers.add("Server.JavaBatch");
		associatedMachineServers.add("Spawner.Connect");

		databaseServers.add("Server.Aster");
		databaseServers.add("Server.DB2UNXPC");
		databaseServers.add("Server.DB2zOS");
		databaseServers.add("Server.Greenplum");
		databaseServers.add("Server.Informix");
		databaseServers.add("Server.MsExcel");
		databaseServers.add("Server.MsSQLUnix");
		databaseServers.add("Server.MySQL");
		databaseServers.add("Server.Neoview");
		databaseServers.add("Server.Netezza");
		databaseServers.add("Server.ODBC");
		databaseServers.add("Server.OLEDB");
		databaseServers.add("Server.Oracle");
		databaseServers.add("Server.SybaseIQ");
		databaseServers.add("Server.Sybase");
		databaseServers.add("Server.Teradata");

		contentServers.add("Server.ESRIMap");
		contentServers.add("Server.Ftp");
		contentServers.add("Server.Http");

		schedulingServers.add("Server.OSScheduler");
		schedulingServers.add("Server.PlatformProcessManager");
		schedulingServers.add("Server.SASDistributedInProcess");
		schedulingServers.add("Server.SASInProcess");

		easServers.add("Server.SAP");

		monitoringServers.add("Server.GridMonitor");

		cloudServer.add("Server.Hadoop");

		sasServers.add("Server.SPDS");
		sasServers.add("Server.Share");
		sasServers.add("LogicalServer.Federation");
		sasServers.add("Server.MQPolling");
		sasServers.add("Server.SASInfrastructureData");

		// Type names in this list give false from isPortSubstitutionApplicable: all the database
		// types, the SAP type, and five more added one by one.
		noportsubServers.addAll(databaseServers);
		noportsubServers.addAll(easServers);
		noportsubServers.add("Server.ESRIMap");
		noportsubServers.add("Server.SASDistributedInProcess");
		noportsubServers.add("Server.SASInProcess");
		noportsubServers.add("Server.Share");
		noportsubServers.add("Server.SASInfrastructureData");

	}

	/**
	 * Returns the names of the HTTP address properties for the given server
	 * type.
	 * 
	 * @param serverType
	 *            {@link ServerComponentInterface} type name
	 * @return list of property names, or <code>null</code> if none is defined
	 */
	static List<String> getHttpAddressPropertyList(String serverType) {
		// Both branches of the condition call get, so an unknown type yields null.
		return httpAddressPropNames.containsKey(serverType) ? (List<String>) httpAddressPropNames
				.get(serverType)
				: (List<String>) httpAddressPropNames.get(serverType);
	}

	/**
	 * As with the other lookups, a type with no entry yields null.
	 */
	static String getConnectionStrPropertyName(String serverType) {
		return connectioStrPropNames.containsKey(serverType) ? (String) connectioStrPropNames
				.get(serverType)
				: (String) connectioStrPropNames.get(serverType);
	}

	/**
	 * Returns the name of the property which stores the host information for
	 * {@link ServerComponentInterface} whose type name is specified as
	 * parameter.
	 * 
	 * @param serverType
	 *            {@link ServerComponentInterface} type name
	 * @return name of the property defining host server
	 */
	static String getHostServerPropertyName(String serverType) {
		return hostServerPropNames.containsKey(serverType) ? (String) hostServerPropNames
				.get(serverType)
				: (String) hostServerPropNames.get(serverType);
	}

	/**
	 * Returns the name of the property which stores the port information for
	 * {@link ServerComponentInterface} whose type name is specified as
	 * parameter.
	 * 
	 * @param serverType
	 *            {@link ServerComponentInterface} type name
	 * @return name of the property defining the port
	 */
	static String getPortPropertyName(String serverType) {
		return portPropNames.containsKey(serverType) ? (String) portPropNames
				.get(serverType) : (String) portPropNames.get(serverType);
	}

	/**
	 * Returns the name of the property which stores the command for
	 * {@link ServerComponentInterface} whose type name is specified as
	 * parameter.
	 * 
	 * @param serverType
	 *            {@link ServerComponentInterface} type name
	 * @return name of the property defining the command
	 */
	static String getCcommandPropertyName(String serverType) {
		// This lookup alone has a fallback: types other than DataStepBatch, OSScheduler and Grid
		// get "Command".
		return commandPropNames.containsKey(serverType) ? (String) commandPropNames
				.get(serverType) : PROPERTY_SUFFIX_COMMAND;
	}

	/**
	 * Unknown types yield null, for example "Server.Teradata".
	 */
	static String getPathPropertyName(String serverType) {
		return pathPropNames.containsKey(serverType) ? (String) pathPropNames
				.get(serverType) : (String) pathPropNames.get(serverType);
	}

	/**
	 * True only for the five listed workspace, stored process, spawner and MQ polling types.
	 */
	static boolean isMultiHostDeployment(String serverType) {
		return multiHostDeploymentServers.contains(serverType) ? true : false;
	}

	static boolean isAssociatedMachineExists(String serverType) {
		return associatedMachineServers.contains(serverType) ? true : false;
	}

	/**
	 * True when the type appears in any of the seven category lists; types only in the multi-host
	 * or associated-machine lists, such as "Server.Workspace", give false.
	 */
	static boolean checkTypeName(String serverType) {

		if ((!databaseServers.contains(serverType))
				&& (!contentServers.contains(serverType))
				&& (!schedulingServers.contains(serverType))
				&& (!sasServers.contains(serverType))
				&& (!easServers.contains(serverType))
				&& (!monitoringServers.contains(serverType))
				&& (!cloudServer.contains(serverType))) {
			return false;
		}

		return true;
	}
	
	/**
	 * Defaults to true, so an unknown or null type name is treated as taking port substitution.
	 */
	static boolean isPortSubstitutionApplicable(String typeName) {
		
		if(noportsubServers.contains(typeName)) {
			
			return false;
		}
		
		return true;
	}
}
