/*
 * Collects and applies substitutable server settings (host, command, connection string, directory
 * path and port) for the servers of one application server context. An export instance, from
 * getInstanceForFetching, walks the context's server components and groups values per setting
 * kind, merging equal values into one numbered entry. It then writes all numbered entries of a
 * kind to a PropertyList, followed by warning comments and the server names each entry came from.
 * An import instance, from getInstanceToStore, reads a PropertyMap of that shape, regroups values
 * by target server name and pushes each group to the matching server. The per-instance subProps
 * map carries the collected entries between steps, so each instance serves a single pass. Static
 * tables answer which property names and substitution rules apply to a server type string.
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
 * Lifecycle: - One instance per fetching process. For a single application
 * server, multiple instances can be alive.
 */

class ServerSubPropsHandler {
    /**
     * Source of the server list for both directions; it is read through getServerComponents, on
     * export directly and on import through the cached lookup in searchServer.
     */
    private ServerContextInterface applicationServer;
    /**
     * Output of the export pass, returned by getSubstitutionProperties; the import pass never
     * writes to it.
     */
    private PropertyList properties;

    /**
     * Suffixes used to find matching keys in a server's property map; the same string also becomes
     * the entry name and, on export, the key in subProps.
     */
    static final String PROPERTY_SUFFIX_COMMAND = "Command";
    static final String PROPERTY_SUFFIX_CONNECTIONSTR = "ConnectionString";
    static final String PROPERTY_SUFFIX_PATH = "DirPath";
    static final String PROPERTY_SUFFIX_HTTPADDRESS = "HttpAddress";
    static final String PROPERTY_SUFFIX_CONFIGURATIONPROPERTY = "ConfigurationXML";

    /**
     * Appended as "Server" both to exported type labels and to the names of context lines, and
     * matched again on import to find which server a value belongs to.
     */
    private static final String PROPERTY_CONTEXT_NAME = "Server";
    /**
     * Keyed by setting suffix on export (for example "Host") and by server name on import; each
     * list holds the entries collected for that key in insertion order.
     */
    private Map<String, List<SubstitutionProperty>> subProps;
    /**
     * Chosen once by the factory method and decides which branch addProperties and addSubProperty
     * take.
     */
    private HandlerType handlerType;

    /**
     * Per server type, the name of the property that holds the command; getCcommandPropertyName
     * falls back to "Command" for types absent here.
     */
    private static Map<String, String> commandPropNames = new HashMap<>(
            2);
    private static Map<String, String> connectioStrPropNames = new HashMap<>(
            2);
    private static Map<String, String> hostServerPropNames = new HashMap<>(
            1);
    private static Map<String, String> portPropNames = new HashMap<>(
            2);
    /**
     * The only table whose values are lists, holding four Hadoop property names, so its getter
     * returns a list rather than a single name.
     */
    private static Map<String, List<String>> httpAddressPropNames = new HashMap<>(
            1);
    private static Map<String, String> pathPropNames = new HashMap<>(
            5);

    /**
     * Server type groups tested by isMultiHostDeployment, isAssociatedMachineExists and
     * checkTypeName; membership is a plain case-sensitive list lookup.
     */
    private static List<String> multiHostDeploymentServers = new ArrayList<>(
            4);
    private static List<String> associatedMachineServers = new ArrayList<>(
            5);
    private static List<String> databaseServers = new ArrayList<>(
            16);
    private static List<String> schedulingServers = new ArrayList<>(
            4);
    private static List<String> contentServers = new ArrayList<>(
            3);
    private static List<String> sasServers = new ArrayList<>(
            3);
    private static List<String> easServers = new ArrayList<>(
            1);
    private static List<String> monitoringServers = new ArrayList<>(
            1);
    private static List<String> cloudServer = new ArrayList<>(
            1);
    /**
     * Types for which port substitution is switched off; it is filled in the static block from the
     * database and SAP groups plus five further types.
     */
    private static List<String> noportsubServers = new ArrayList<>(
            23);

    static {
        commandPropNames.put("Server.DataStepBatch", "CmdLine");
        commandPropNames.put("Server.OSScheduler", "Command");
        commandPropNames.put("Server.Grid", "SASCMD");

        connectioStrPropNames.put("Server.Aster", "NOPROMPT");
        connectioStrPropNames.put("Server.ODBC", "NOPROMPT");
        connectioStrPropNames.put("Server.HANA", "NOPROMPT");

        hostServerPropNames.put("Server.SPDS", "HOST");
        portPropNames.put("Server.SPDS", "Serv");
        portPropNames.put("Server.Postgres", "PORT");

        // The configuration property is listed together with the three Hadoop address properties,
        // so all four are reported for "Server.Hadoop".
        List<String> lstProperty = new ArrayList<>(3);
        lstProperty.add(PROPERTY_SUFFIX_CONFIGURATIONPROPERTY);
        lstProperty.add("DFSHttpAddress");
        lstProperty.add("DFSSecondaryHttpAddress");
        lstProperty.add("JobTrackerHttpAddress");

        httpAddressPropNames.put("Server.Hadoop", lstProperty);

        pathPropNames.put("Server.Oracle", "PATH");
        pathPropNames.put("Server.MsExcel", "PATH");
        pathPropNames.put("Server.OSScheduler", "OutDir");
        pathPropNames.put("Server.SASDistributedInProcess", "OutDir");
        pathPropNames.put("Server.Oozie", "HadoopConfig");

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
        associatedMachineServers.add("Server.Postgres");

        // Substitutable property type from DB server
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
        databaseServers.add("Server.Redshift");
        databaseServers.add("Server.SybaseIQ");
        databaseServers.add("Server.Sybase");
        databaseServers.add("Server.Teradata");
        databaseServers.add("Server.Vertica");
        databaseServers.add("Server.HANA");
        databaseServers.add("Server.JDBC");
        databaseServers.add("Server.Salesforce");
        databaseServers.add("Server.Mongo");

        contentServers.add("Server.ESRIMap");
        contentServers.add("Server.Ftp");
        contentServers.add("Server.Http");

        schedulingServers.add("Server.OSScheduler");
        schedulingServers.add("Server.PlatformProcessManager");
        schedulingServers.add("Server.SASJFS");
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
        sasServers.add("Server.CAS");
        sasServers.add("Server.Launcher");

        // Must run after databaseServers and easServers are filled, because addAll copies their
        // contents at this moment and later additions to those lists would not carry over.
        noportsubServers.addAll(databaseServers);
        noportsubServers.addAll(easServers);
        noportsubServers.add("Server.ESRIMap");
        noportsubServers.add("Server.SASDistributedInProcess");
        noportsubServers.add("Server.SASInProcess");
        noportsubServers.add("Server.Share");
        noportsubServers.add("Server.SASInfrastructureData");
    }

    // Enum to identify the type of operation (export/ import)
    private enum HandlerType {
        EXPORT, IMPORT;
    }

    /**
     * Lazily filled by searchServer on the first import lookup and then reused for every later
     * server name in the same pass.
     */
    private List<ServerComponentInterface> servers;

    /**
     * Private so that instances are only made through the two factory methods, which fix the
     * direction for the instance's life.
     */
    private ServerSubPropsHandler(ServerContextInterface server,
            HandlerType type) {

        applicationServer = server;
        subProps = new HashMap<>();// key-value (sub property)
        properties = new PropertyList();
        handlerType = type;
    }

    /**
     * Used for the export direction; only such an instance may call getSubstitutionProperties.
     */
    static ServerSubPropsHandler getInstanceForFetching(
            ServerContextInterface serverContext) {

        return new ServerSubPropsHandler(serverContext, HandlerType.EXPORT);
    }

    /**
     * Used for the import direction, where setSubstitutionProperties is the entry point.
     */
    static ServerSubPropsHandler getInstanceToStore(
            ServerContextInterface serverContext) {
        return new ServerSubPropsHandler(serverContext, HandlerType.IMPORT);
    }

    /**
     * Entry/ call back method to fetch/ gather the substitutable properties
     *
     */
    public PropertyList getSubstitutionProperties()
            throws UnexpectedSubstitutionException {
        // Rejects use of an import instance, since the export-only branches of addProperties and
        // addSubProperty would not run.
        if (!handlerType.equals(HandlerType.EXPORT)) {
            throw new IllegalStateException("");
        }

        // Both checked failures from the remote server objects are reported to the caller as
        // UnexpectedSubstitutionException, keeping the callback's single declared exception.
        try {
            populateSubPropsList();

        } catch (RemoteException exception) {
            // Wrapped in UnexpectedSubstitutionException
            throw new UnexpectedSubstitutionException(exception);

        } catch (ServiceException exception) {
            // Wrapped in UnexpectedSubstitutionException
            throw new UnexpectedSubstitutionException(exception);
        }

        // Holds every line added during this call; calling the method again on the same instance
        // appends the same servers a second time, because subProps is not cleared.
        return properties;
    }

    /**
     * Entry/ call back method to set/ store the substitutable properties
     *
     */
    public void setSubstitutionProperties(PropertyMap map)
            throws UnexpectedSubstitutionException {
        // Each call gathers one setting kind with no server and a starting index of 0; on import
        // the returned index is ignored because each entry gets its own index from
        // getImportSideIndex.
        try {
            addHostProperties(map, null, 0);
            addCommandProperties(map, null, 0);
            addConnectionStrProperties(map, null, 0);
            addPortProperties(map, null, 0);
            addPathProperties(map, null, 0);

            // Runs only after all five kinds are gathered, so each server receives all of its
            // settings in one setSubstitutionProperties call.
            assignProperties();

        } catch (RemoteException exception) {
            // Wrapped in UnexpectedSubstitutionException
            throw new UnexpectedSubstitutionException(exception);

        } catch (ServiceException exception) {
            // Wrapped in UnexpectedSubstitutionException
            throw new UnexpectedSubstitutionException(exception);
        }

    }

    /* Methods to be called when in import context */
    private void assignProperties() throws RemoteException, ServiceException {
        // subProps - map of <key,List of substitutionproperty>
        if (subProps != null) {
            // On import, every key of subProps is a server name taken from the context lines of
            // the incoming map.
            String serverName = null;
            Iterator<String> serverNames = subProps.keySet().iterator();
            List<SubstitutionProperty> subProperties = null;
            PropertyList propList = null;
            ServerComponentInterface server = null;

            while (serverNames.hasNext()) {
                serverName = serverNames.next();
                propList = new PropertyList();
                subProperties = subProps.get(serverName);

                // The list is built before the server is looked up, so it is thrown away when no
                // matching server exists or when the server does not implement
                // SubstitutionProperties.
                populatePropertyList(propList, subProperties);
                server = searchServer(serverName);

                // Only servers supporting substitution properties are updated
                if (server != null && server instanceof SubstitutionProperties) {

                    ((SubstitutionProperties) server)
                            .setSubstitutionProperties(propList.getMap());
                }
            }
        }
    }

    // Copies the collected properties into an indexed property list
    private void populatePropertyList(PropertyList subValues,
            List<SubstitutionProperty> subProperties) {
        // Adds each entry under its name and import-side index, so two Host values for one server
        // become Host index 1 and Host index 2.
        for (SubstitutionProperty subProp : subProperties) {
            subValues.addProperty(subProp.getName(), subProp.getIndex(),
                    subProp.getValue());
        }

    }

    // Get the server component for a server name
    private ServerComponentInterface searchServer(String serverName)
            throws RemoteException, ServiceException {
        // Fetched once per instance; a null result (no components) is fetched again on the next
        // lookup.
        if (servers == null) {
            servers = getServerComponents();
        }
        if (servers != null) {
            for (ServerComponentInterface server : servers) {
                // Case-insensitive, so a server name written in another case in the map still
                // matches; the first match in server order wins.
                if (server.getName().equalsIgnoreCase(serverName)) {
                    return server;
                }
            }
        }
        return null;
    }

    /* Method to be called while getting substitutable properties */
    private void populateSubPropsList() throws RemoteException,
            ServiceException {
        List<ServerComponentInterface> servers = null;
        PropertyMap propertyMap = null;

        // One running counter per setting kind, carried across all servers so that numbering of a
        // kind continues from server to server instead of restarting at each one.
        int hostIndex = 0;
        int commandIndex = 0;
        int constrIndex = 0;
        int pathIndex = 0;
        int portIndex = 0;

        // Logical servers are flattened to their component servers here, so components inside a
        // logical server are exported alongside plain components.
        servers = getServerComponents();

        if (servers != null) {
            for (ServerComponentInterface server : servers) {
                // Check for substitutable properties only
                if (server instanceof SubstitutionProperties) {

                    // Only the component's own substitution map is read; components that do not
                    // implement SubstitutionProperties contribute nothing.
                    propertyMap = ((SubstitutionProperties) server)
                            .getSubstitutionProperties().getMap();

                    // Each helper returns the last index it used, which is fed back in for the
                    // next server of the same kind.
                    hostIndex = addHostProperties(propertyMap, server,
                            hostIndex);
                    commandIndex = addCommandProperties(propertyMap, server,
                            commandIndex);
                    constrIndex = addConnectionStrProperties(propertyMap,
                            server, constrIndex);
                    pathIndex = addPathProperties(propertyMap, server, pathIndex);
                    portIndex = addPortProperties(propertyMap, server, portIndex);
                }
            }

            // Output starts only after all servers are scanned, because merging equal values
            // across servers must be complete before indices and context lists are written.
            createAllSubPropList();
        }
    }

    private void createAllSubPropList() {
        if (subProps != null) {
            Iterator<String> propNames = subProps.keySet().iterator();
            String propName = null;
            while (propNames.hasNext()) {
                propName = propNames.next();
                // A blank line separates each setting kind's block in the output.
                properties.addBlankLine();// add a space
                // Context lines are written only when at least one entry of this kind was written,
                // so an empty list produces just the blank line.
                boolean added = createSubstitutionList(propName);
                if (added) {
                    createContextSubstitutionList(propName);
                }
            }
        }
    }

    private int addHostProperties(PropertyMap map,
            ServerComponentInterface server, int index)
                    throws RemoteException, ServiceException {
        // The five helpers differ only in the suffix they pass; "Host" and "Port" are literal
        // strings while the others use the class constants.
        return addProperties(map, "Host", server,
                index);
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
        return addProperties(map, "Port", server,
                index);
    }

    /*
     * Get servers for a substitutable property, and if properties named
     * containing predefined context name is set, get the context name from it
     * Indexing property and hence using substitution property instances for all
     * substitutable properties.
     */
    private int addProperties(PropertyMap map, String propertyName,
            ServerComponentInterface server, int index)
                    throws RemoteException, ServiceException {
        // Every key ending in the suffix is handled, so a server with several host properties
        // produces several entries.
        String[] propNames = map.getPropertiesBySuffix(propertyName);
        String propValue = null;
        String typeName = null;
        String contextName = null;
        List<String> contextNames = null;
        SubstitutionProperty subProp = null;

        if (propNames != null) {

            for (String propName : propNames) {

                propValue = map.getProperty(propName);

                // Export keeps one shared list per suffix, with an index and a context label;
                // import files each value under the server named in the map.
                if (handlerType.equals(HandlerType.EXPORT)) {
                    // For a type "Server.Workspace" this yields "Workspace", so the entry type
                    // becomes "Workspace Server".
                    typeName = getServerYype(server);
                    contextName = server.getName();
                    // The entry is named by the suffix, not by the full key it came from, so equal
                    // values under different keys of one kind can merge.
                    subProp = new SubstitutionProperty(propertyName, propValue,
                            typeName + " " + PROPERTY_CONTEXT_NAME);

                    // The index is claimed before the merge check and given back if the value
                    // merged. Example: server A host h1 gets 1, server B host h1 takes 2 and then
                    // returns to 1 after merging, and server C host h2 gets 2.
                    index = index + 1;
                    subProp.setIndex(index);
                    subProp.addServerName(contextName);

                    // Keyed by the suffix, while the server name is passed as the context to
                    // record if the value merges into an existing entry.
                    boolean added = addSubProperty(subProp, propertyName,
                            server.getName());

                    // Reset index, if the property was merged into an existing entry
                    if (!added) {
                        // Keeps indices gap-free, so the next distinct value of this kind reuses
                        // the number that was given back.
                        index = index - 1;
                    }
                } else {

                    // A value with no matching context lines yields null here and is skipped, so
                    // it reaches no server.
                    contextNames = getServerNames(map, propName);
                    if (contextNames != null) {
                        for (String context : contextNames) {
                            // The type stays null on import because typeName is only set in the
                            // export branch; only name, value, index and context are used
                            // afterwards.
                            subProp = new SubstitutionProperty(propertyName,
                                    propValue, typeName);
                            subProp.addServerName(context);
                            // Must follow addServerName, because getImportSideIndex reads the
                            // first context to find which server's list to count.
                            subProp.setIndex(getImportSideIndex(subProp));
                            // Keyed by the server name; addSubProperty does not merge in import
                            // mode, so repeated values for one server are all kept.
                            addSubProperty(subProp, context, null);
                        }
                    }
                }
            }
        }
        // On import the index passed in comes back unchanged.
        return index;
    }

    /**
     * Numbers entries per server and name: the result is one more than the number of same-named
     * entries already stored for that server.
     */
    private int getImportSideIndex(SubstitutionProperty property) {
        // Start from index 1
        int index = 1;

        // Only 1 context should be available
        String contextName = property.getContexts().get(0);
        // Example: if server "SrvA" already holds two Host entries, a third Host entry gets index
        // 3; the first Host for a new server gets 1.
        if (subProps.containsKey(contextName)) {
            List<SubstitutionProperty> props = subProps.get(contextName);
            for (SubstitutionProperty prop : props) {
                // Use equals by name
                if (prop.equalsByName(property)) {
                    index++;
                }
            }
        }
        return index;
    }

    private List<String> getServerNames(PropertyMap map, String propName) {
        // Matches keys ending in the property name followed by ".Server", which are the context
        // lines written by createContextSubstitutionList.
        String contextPropNamePrefix = propName + "."
                + PROPERTY_CONTEXT_NAME;
        String[] contextPropNames = map
                .getPropertiesBySuffix(contextPropNamePrefix);
        String contextName = null;
        List<String> serverNames = null;
        if (contextPropNames != null) {
            serverNames = new ArrayList<>(contextPropNames.length);

            for (String contextPropName : contextPropNames) {
                contextName = map.getProperty(contextPropName);

                // resolve the substitutable property name in the server name
                if (map.containsProperty(contextName)) {
                    contextName = map.getProperty(contextName);
                }
                // Duplicates are kept, so one value listed twice for the same server yields two
                // entries for it.
                serverNames.add(contextName);
            }
        }
        // Null when the map has no context lines for this property name, which the caller treats
        // as nothing to import.
        return serverNames;
    }

    /**
     * Writes one line per entry as type.name with its index, for example "Workspace Server.Host"
     * index 1, and reports whether anything was written.
     */
    private boolean createSubstitutionList(String typeName) {
        List<SubstitutionProperty> subProps = this.subProps.get(typeName);
        boolean added = false;
        String propName = null;
        if (subProps != null) {
            for (SubstitutionProperty subProp : subProps) {
                propName = subProp.getType() + "." + subProp.getName();
                // Command entries are written without an index, and because addSubProperty never
                // merges them, each command keeps its own entry.
                if (typeName.equalsIgnoreCase(PROPERTY_SUFFIX_COMMAND)) {
                    properties.addProperty(propName, subProp.getValue());
                } else {
                    properties.addProperty(propName, subProp.getIndex(),
                            subProp.getValue());
                }
                added = true;
            }
        }
        return added;
    }

    /**
     * Follows the numbered entries with warning comments and, for each entry, the names of the
     * servers it came from, under the entry's name plus ".Server".
     */
    private void createContextSubstitutionList(String typeName) {
        List<SubstitutionProperty> subProps = this.subProps.get(typeName);
        String propName = null;
        // Shared by all entries of this kind, so ids keep counting across entries: Host index 1
        // with servers A and B gives ids 1 and 2, and Host index 2 with C and D gives 3 and 4.
        int contextIndex = 0;// For maintaining parent property name in map file

        if (subProps != null) {
            // The two warning comment lines are written once per setting kind, before its context
            // lines.
            properties.addBlankLine();
            // Add warning text
            properties.addComment(RB
                    .getStringResource("OMRServerComponent.appServerPropertiesWarning1.txt"));
            properties.addComment(RB
                    .getStringResource("OMRServerComponent.appServerPropertiesWarning2.txt"));
            properties.addBlankLine();
            for (SubstitutionProperty subProp : subProps) {
                // The context line name repeats the entry's own index so that the import side can
                // tie each server back to its value; command names carry no index, matching
                // createSubstitutionList.
                if (typeName.equalsIgnoreCase(PROPERTY_SUFFIX_COMMAND)) {
                    propName = subProp.getType() + "." + subProp.getName();
                } else {
                    propName = subProp.getType() + "." + subProp.getName()
                            + "[" + subProp.getIndex() + "]";
                }
                List<String> contexts = subProp.getContexts();
                if (contexts != null) {
                    // one context is the general case
                    propName = propName + "."
                            + PROPERTY_CONTEXT_NAME;
                    // A single server gets an unnumbered context line; only merged entries with
                    // several servers get numbered context lines.
                    if (contexts.size() == 1) {
                        properties.addProperty(propName, contexts.get(0));
                    } else {
                        // fallback case, assign new id for all contexts.
                        for (String context : contexts) {
                            properties.addProperty(propName, ++contextIndex,
                                    context);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false only when the entry was merged into an existing equal one, which tells the
     * export caller to give back its index.
     */
    private boolean addSubProperty(SubstitutionProperty property,
            String keyName, String contextName) {

        boolean added = true;
        // The first entry for a key creates its list; later entries either merge or append.
        if (subProps.containsKey(keyName)) {
            // Append SubstitutionProperty instance or add new SubstitutionProperty instance
            List<SubstitutionProperty> props = subProps.get(keyName);
            // Append to existing properties list
            SubstitutionProperty subProp = null;
            // A stored null list is replaced by a new local list that is never put back into the
            // map.
            if (props == null) {
                // Create new List of SubstitutionProperty
                props = new ArrayList<>();
                props.add(property);
            } else {
                // Merging needs export mode, an entry with equal name and value, and a key other
                // than the Command suffix; the merged entry then gains the new server as another
                // context.
                if (handlerType.equals(HandlerType.EXPORT) && props.contains(property) && keyName != PROPERTY_SUFFIX_COMMAND) {
                    subProp = props.get(props.indexOf(property));
                    subProp.addServerName(contextName);
                    // Used to convey not to increment the substitutable list index

                    added = false;
                } else {
                    // Entries with a new value, all Command entries and every import entry are
                    // appended as separate entries.
                    props.add(property);
                }
            }

        } else {
            // Create a new SubstitutionProperty List and put it into the map
            List<SubstitutionProperty> subPropsList = new ArrayList<>();
            subPropsList.add(property);
            subProps.put(keyName, subPropsList);

        }
        return added;
    }

    /**
     * One substitutable value together with its entry name, type label, index and the servers that
     * use it.
     */
    private class SubstitutionProperty {
        String propertyName;
        String type;
        String value;
        /**
         * On export the number shared by all servers with this value; on import the per-server
         * count from getImportSideIndex.
         */
        int index;// enumerated key - index, Port[]= 453
        List<String> contexts; // key contexts due to enumerated contexts names

        /**
         * The contexts list stays null until a server name is added, and
         * createContextSubstitutionList skips entries with null contexts.
         */
        private SubstitutionProperty(String name, String value, String type) {
            propertyName = name;
            this.value = value;
            this.type = type;

        }

        void setIndex(int index) {
            this.index = index;
        }

        int getIndex() {
            return index;
        }

        /**
         * Contexts accumulate in call order, so on export the first server to report a value is
         * listed first.
         */
        void addServerName(String serverName) {
            if (contexts == null) {
                contexts = new ArrayList<>();
            }
            contexts.add(serverName);
        }

        /**
         * Appends a whole list of server names at once, creating the list first when none exists
         * yet.
         */
        void addAllServerNames(List<String> servers) {
            if (contexts == null) {
                contexts = new ArrayList<>();
            }
            contexts.addAll(servers);
        }

        List<String> getContexts() {
            return contexts;
        }

        String getType() {
            return type;
        }

        String getName() {
            return propertyName;
        }

        String getValue() {
            return value;
        }

        /**
         * Equals will ignore the type (only used during export) and context.
         * But if value of substitutable property is not equal then create one
         * more instance
         */
        @Override
		public boolean equals(Object another) {
            // Type, index and contexts are ignored, so values from different server types merge
            // when name and value match; this is what props.contains and indexOf in addSubProperty
            // rely on.
            if (another == null || !(another instanceof SubstitutionProperty)) {
                return false;
            }
            SubstitutionProperty otherSub = (SubstitutionProperty) another;
            return propertyName.equals(otherSub.getName()) && value.equals(otherSub.getValue());
        }

        @Override
		public int hashCode() {
            // Built from the name alone, which stays consistent with equals since equal entries
            // always share a name.
            return propertyName.hashCode();
        }

        @Override
		public String toString() {
            return type + " " + propertyName + " = " + value + "(" + contexts
                    + ")";
        }

        /**
         * Looser than equals: the value is ignored, so getImportSideIndex counts every same-named
         * entry whatever its value.
         */
        public boolean equalsByName(SubstitutionProperty property) {
            return property != null && getName().equals(property.getName());
        }

    }

    // --------------------------------------------------
    // Substitutable property names per server type
    // --------------------------------------------------
    static List<String> getHttpAddressPropertyList(final String serverType) {

        // Both branches of this and the next three getters look up the same key, so an unknown
        // type gives null.
        return httpAddressPropNames.containsKey(serverType) ? httpAddressPropNames.get(serverType)
                : httpAddressPropNames.get(serverType);
    }

    static String getConnectionStrPropertyName(final String serverType) {

        return connectioStrPropNames.containsKey(serverType) ? connectioStrPropNames.get(serverType)
                : connectioStrPropNames.get(serverType);
    }

    static String getHostServerPropertyName(final String serverType) {

        return hostServerPropNames.containsKey(serverType) ? hostServerPropNames.get(serverType)
                : hostServerPropNames.get(serverType);
    }

    static String getPortPropertyName(final String serverType) {

        return portPropNames.containsKey(serverType) ? portPropNames.get(serverType) : portPropNames.get(serverType);
    }

    static String getCcommandPropertyName(final String serverType) {

        // Unlike the other getters this one never returns null: unknown types get the plain
        // "Command" suffix.
        return commandPropNames.containsKey(serverType) ? commandPropNames.get(serverType) : PROPERTY_SUFFIX_COMMAND;
    }

    static String getPathPropertyName(final String serverType) {

        return pathPropNames.containsKey(serverType) ? pathPropNames.get(serverType) : pathPropNames.get(serverType);
    }

    /**
     * These membership tests compare the full type string, case-sensitively, against the static
     * lists.
     */
    static boolean isMultiHostDeployment(final String serverType) {

        return multiHostDeploymentServers.contains(serverType);
    }

    static boolean isAssociatedMachineExists(final String serverType) {

        return associatedMachineServers.contains(serverType);
    }

    /**
     * True when the type belongs to any of the seven category lists; multiHostDeploymentServers
     * and associatedMachineServers are not consulted.
     */
    static boolean checkTypeName(final String serverType) {
        if (!databaseServers.contains(serverType) && !contentServers.contains(serverType)
                && !schedulingServers.contains(serverType) && !sasServers.contains(serverType)
                && !easServers.contains(serverType) && !monitoringServers.contains(serverType)
                && !cloudServer.contains(serverType)) {
            return false;
        }
        return true;
    }

    /**
     * Example: "Server.Oracle" is in the database group and so returns false, while
     * "Server.Workspace" returns true.
     */
    static boolean isPortSubstitutionApplicable(final String typeName) {
        if (noportsubServers.contains(typeName)) {
            return false;
        }
        return true;
    }

    /**
     * Logical servers contribute their component servers, components are added directly, and any
     * other kind is skipped.
     */
    private List<ServerComponentInterface> getServerComponents()
            throws RemoteException, ServiceException {
        List<ServerInterface> servers = applicationServer.getServers();
        List<ServerComponentInterface> serverCmpts = new ArrayList<>();
        List<ServerComponentInterface> lgServers = null;
        for (ServerInterface server : servers) {
            if (server instanceof LogicalServerInterface) {
                // A logical server with a null server list is passed over without error.
                lgServers = server.getServers();
                if (lgServers != null) {
                    serverCmpts.addAll(lgServers);
                }
            } else if (server instanceof ServerComponentInterface) {
                serverCmpts.add((ServerComponentInterface) server);
            }
        }
        // An empty result is returned as null, which is why callers check for null instead of
        // iterating an empty list.
        return serverCmpts.size() > 0 ? serverCmpts : null;
    }

    /**
     * Drops everything up to the first dot, so "Spawner.IOM" gives "IOM" and a type with no dot is
     * returned whole.
     */
    private String getServerYype(final ServerComponentInterface server) throws RemoteException,
    ServiceException {
        String serverType = server.getType();
        return serverType.indexOf(".") != -1 ? serverType.substring(serverType.indexOf(".") + 1)
                : serverType;

    }
}
