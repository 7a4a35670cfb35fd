package com.ralnoro.services.connection.omr;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.Cluster;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryRequest;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.FailoverCluster;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.Server;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A utility class for obtaining information about remote
 * Metadata Objects.
 * 
 */
@SASScope
public final class RemoteUtil {

    /**
     * Utility class, no need to construct instances.
     */
    private RemoteUtil() {
    }

    /**
     * Resolves the given LogicalServer to an array of Cluster objects, or to an array of Puddle objects
     * if the LogicalServer represents usable pooling metadata.
     * 
     * @param target the LogicalServer to resolve.
     * @param cxfReq the connection factory request.
     * @return an Object array. The elements are either all Puddles or all Clusters. Puddles are returned if
     *         LogicalServer represents pooling metadata. Otherwise, the elements are Cluster objects, representing the
     *         (potentially redundant servers) of the underlying target.
     * @exception ConnectionFactoryException if general CXF related errors occur. 
     */
    public static Object resolve(LogicalServer target,ConnectionFactoryRequest cxfReq) throws ConnectionFactoryException {
        try {
            String fqid = target.getFQID();
            double metadataVersionCoded=target.getUsageVersion();
            UsageVersion metadataVersion=UsageVersion.decode(metadataVersionCoded);
            UsageVersion clientCurrent=OMRConnectionFactoryConfiguration.USAGE_VERSION_CURRENT;
            UsageVersion clientOldest=OMRConnectionFactoryConfiguration.USAGE_VERSION_OLDEST;
            // The usage version is checked before any other metadata is read, so metadata written
            // by a newer or too-old client fails here with a version message and not with a later,
            // less clear structural error.
            if (!metadataVersion.isReadCompatible(clientOldest,clientCurrent))
            {
                String metadataType=target.getCMetadataType();
                String message=
                    OMRConnectionFactoryConfiguration.createUsageVersionErrorMessage(metadataType,fqid,metadataVersion,clientCurrent);
                throw new ConnectionFactoryException(message);
            }
            String classID = target.getClassIdentifier();
            List serviceTypeList = target.getServiceTypes(false);
            checkServiceType(serviceTypeList, fqid);
            List serverComponents = target.getUsingComponents(false);
            int size = checkServerComponentList(serverComponents, fqid);
            // The map is keyed by authentication domain name and each value is a Set of Server. A
            // component without a domain is stored under a null key, which HashMap accepts.
            Map clusterMap = new HashMap(size);
            // The clusters are resolved before any pooling metadata is inspected, because
            // resolvePuddles looks up each puddle's servers in this map.
            resolveClusters(serverComponents, classID, clusterMap, cxfReq);
            // This is the default cluster type passed to Cluster.getInstance. It becomes 0 only
            // when an init process has the "Load Balancing" role.
            int clusterType=1;
            boolean triedPooling = false;
            // Resolve a pooling tree...
            List transformationList = target.getInitProcesses(false); 
            // If the LogicalServer has any init process, the pooling trees are never consulted,
            // even when no transformation has the "Load Balancing" role.
            if (transformationList!=null && transformationList.size()>0) // Load Balancing metadata
            {
                Iterator transformationItor=transformationList.iterator();
                while(transformationItor.hasNext())
                {
                    Transformation xform=(Transformation)transformationItor.next();
                    String transformRole=xform.getTransformRole();
                    if ("Load Balancing".equals(transformRole))
                    {
                        clusterType=0;
                        break;
                    }
                }
            }
            else // Failover Pooling
            {
                List treeList = target.getSoftwareTrees(false);
                if (treeList != null && treeList.size() > 0) {
                    Iterator treeItor = treeList.iterator();
                    while (treeItor.hasNext()) {
                        // This is set as soon as any software tree exists, including trees that
                        // are not pooling trees. The incomplete-metadata message below can
                        // therefore be logged when there was no pooling tree at all.
                        triedPooling = true;
                        Tree tree = (Tree) treeItor.next();
                        // Pooling trees have a type of either "Pool" or "Pooling"
                        String treeType = tree.getTreeType();
                        if ("Pooling".equals(treeType) || "Pool".equals(treeType)) 
                        {
                            List memberList = tree.getMembers(false);
                            Puddle[] puddles = resolvePuddles(memberList, clusterMap);
                            if (puddles != null) 
                            {
                                // A pool login whose password reads back masked cannot be used to
                                // start pooled servers, so the standard clusters are returned
                                // instead of puddles.
                                if (isUnrestrictedPoolAdmin(puddles)) 
                                {
                                    if (cxfReq!=null && cxfReq.isLoggableFINE())
                                    {
                                        String msg=
                                            "A standard factory will be created from pooling metadata because the Pool Administrator is an " +
                                            "Unrestricted User or a User Administrator.";
                                        cxfReq.logFINE(msg);
                                    }
                                    // Fall back to a standard factory.
                                    triedPooling=false;
                                }
                                else
                                {
                                    return puddles;
                                }
                                // Only the first pooling tree that yields puddles is used. Later
                                // trees are ignored even if they would give a different result.
                                break;
                            }
                        }
                    }
                }
            }
            // This is reached when pooling trees existed but none produced a usable puddle
            // (resolvePuddles returned null), or when a pool administrator fallback happened and
            // the flag was left set.
            if (triedPooling && cxfReq!=null && cxfReq.isLoggableFINE())
            {
                String msg=
                    "A standard factory will be created from pooling metadata because the metadata was incomplete " +
                    "or because the reader did not have sufficient permission to read all the metadata elements.";
                cxfReq.logFINE(msg);
            }
            Set mapEntries=clusterMap.entrySet();
            Iterator entryItor=mapEntries.iterator();
            // There is one Cluster per authentication domain found in resolveClusters.
            Cluster clusters[]=new Cluster[mapEntries.size()];
            int i=0;
            while(entryItor.hasNext())
            {
                Map.Entry entry=(Map.Entry)entryItor.next();
                Set serverSet=(Set)entry.getValue();
                int serverCount=serverSet.size();
                Server servers[]=new Server[serverCount];
                // The servers come from a HashSet, so their order within the cluster is not
                // defined.
                servers=(Server[])serverSet.toArray(servers);
                boolean reverse=false;
                if (reverse) // Reverses the server order; disabled.
                {
                    for(int j=0;j<servers.length/2;j++)
                    {
                        Server swap=servers[j];
                        int otherIndex=servers.length-j-1;
                        servers[j]=servers[otherIndex];
                        servers[otherIndex]=swap;
                    }
                }
                clusters[i++]=Cluster.getInstance(servers,clusterType);
            }
            return clusters;
        }
        catch (MdException e) 
        {
            throw new ConnectionFactoryException(e);
        }
        catch (RemoteException re) 
        {
            throw new ConnectionFactoryException(re);
        }
    }

    /**
     * A convenience method used to compose a ServerComponent URI from the supplied ServerComponent.
     * 
     * @param serverComponent the ServerComponent.
     * @return the composed ServerComponent URI.
     * @exception MdException if the metadata layer detects an error.
     * @exception RemoteException if a remote call fails.
     */
    public static String composeServerComponentURI(ServerComponent serverComponent) throws MdException, RemoteException {
        // For example, a component of type "ServerComponent" with FQID "A1.B2" gives
        // "OMSOBJ:ServerComponent/A1.B2".
        String uriType = serverComponent.getCMetadataType();
        String uriFQID = serverComponent.getFQID();
        String uri = composeURI(uriType, uriFQID);
        return uri;
    }

    /**
     * A convenience method used to compose metadata URIs.
     * 
     * @param type the Metadata Type of the URI.
     * @param fqid the FQID of the URI.
     * @return the composed URI
     */
    public static String composeURI(String type, String fqid) {
        // The type and FQID are concatenated without validation. A null argument appears in the
        // result as the text "null".
        String uri = "OMSOBJ:" + type + "/" + fqid;
        return uri;
    }

    /**
     * Whether the server name found in the metadata should be ignored when configuring servers.
     * <p>
     * The default is<code>false</code>. A result of true may be obtained by setting
     * the system property <code>com.ralnoro.services.connection.omr.ignoreServerName</code>
     * to true. If the property cannot be read, <code>false</code> is returned.
     * 
     * @return whether or not to ignore the server name.
     */
    protected static boolean isIgnoreServerName() {
        try {
            // Boolean.getBoolean is true only when the property value equals "true", ignoring
            // case. Any other value, or an absent property, gives false.
            boolean ignoreServerName = Boolean.getBoolean("com.ralnoro.services.connection.omr.ignoreServerName"); //$NON-NLS-1$
            return ignoreServerName;
        }
        catch (SecurityException se) {
            return false;
        }
    }

    /**
     * Checks whether any puddle's server credential carries the masked password "********",
     * which is treated as a Pool Administrator that is an Unrestricted User or a User Administrator.
     * 
     *  @param puddleArr the array of Puddles to inspect.
     *  @return if the puddles contain a Credential for an unrestricted user. 
     */
    protected static boolean isUnrestrictedPoolAdmin(Puddle[] puddleArr)
    {
        // This returns true if any puddle matches, so a single masked login disables pooling for
        // the whole LogicalServer.
        for(int i=0;i<puddleArr.length;i++)
        {
            Puddle puddle=puddleArr[i];
            Credential cred=puddle.getServerCredential();
            if (cred instanceof PasswordCredential)
            {
                String password=((PasswordCredential)cred).getPassword();
                // A null password does not match, so credentials without a password keep pooling
                // enabled.
                if ("********".equals(password))
                    return true;
            }
        }
        return false;
    }


    /**
     * Internal test function: Checks whether the server component contains a Logical IOM Server Service Type.
     * This is an essential component of the connection factory data model.
     * 
     * @param serviceTypeList the serviceTypeList to check.
     * @param fqid the LogicalServer FQID tested.
     * @exception ConnectionFactoryException if the Metadata Server detects a Logical Server that is not
     *            a Logical IOM Server.
     */
    private static void checkServiceType(List serviceTypeList, String fqid) throws ConnectionFactoryException, RemoteException {
        // A null list, an empty list, or a list without a "Logical IOM Server" type all fall
        // through to the error below.
        if (serviceTypeList != null) {
            Iterator serviceTypeItor = serviceTypeList.iterator();
            while (serviceTypeItor.hasNext()) {
                ServiceType serviceType = (ServiceType) serviceTypeItor.next();
                String serviceTypeName = serviceType.getName();
                if ("Logical IOM Server".equals(serviceTypeName)) {
                    return;
                }
            }
        }
        String messageIndex = "cxo.204.ex.fmt";
        String messagePattern = RB.getStringResource(messageIndex);
        String message = Message.format(messagePattern, fqid);
        throw new ConnectionFactoryException(message);
    }

    /**
     * Internal test function: Checks whether the ServerComponent list is empty.
     * This is an essential component of the connection factory data model.
     * 
     * @param serverComponentList the list of server components to test.
     * @param fqid the LogicalServer FQID tested.
     * @return the number of ServerComponents in the server component list.
     * @exception ConnectionFactoryException if the Metadata Server detects a Logical Server that contains
     *            no using Server Components.
     */
    private static int checkServerComponentList(List serverComponentList, String fqid) throws ConnectionFactoryException {
        // A null list is treated as empty and rejected. This guarantees that resolveClusters can
        // call get(0).
        int size = (serverComponentList != null ? serverComponentList.size() : 0);
        if (size == 0) {
            String messageIndex = "cxo.200.ex.fmt";
            String messagePattern = RB.getStringResource(messageIndex);
            String message = Message.format(messagePattern, fqid);
            throw new ConnectionFactoryException(message);
        }
        return size;
    }

    /**
     * Inspects <code>serverComponents</code> and converts the list into
     * one or more redundant servers. The redundant servers are returned within the
     * supplied map. Each map entry contains a set of redundant servers, with a key
     * of the server component domain. 
     * 
     * @param serverComponents the list of ServerComponents
     * @param classID the classID to use to resolve the server class.
     * @param clusterMap the map of server sets to populate. 
     * @param cxfReq the service request for the connection factory.
     * @exception ConnectionFactoryException if ConnectionFactory detects error.
     * @exception RemoteException if a remote call fails.
     */
    private static void resolveClusters(List serverComponents, String classID, Map clusterMap,ConnectionFactoryRequest cxfReq) throws ConnectionFactoryException, RemoteException {
        Iterator serverComponentItor = serverComponents.iterator();
        while (serverComponentItor.hasNext()) {
            Object component = serverComponentItor.next();
            // A nested LogicalServer is rejected outright rather than being resolved recursively.
            if (component instanceof LogicalServer) {
                String messageIndex="cxo.208.ex.txt";
                String message=RB.getStringResource(messageIndex);
                throw new ConnectionFactoryException(message);
            }
            // The true argument makes hosts that fail to configure be logged and skipped instead
            // of aborting the whole resolution.
            Server[] serverArr = resolveServer(component, classID, true, cxfReq);
            // A component whose hosts were all skipped adds nothing to the map.
            if (serverArr != null && serverArr.length != 0) {
                // resolveServer gives every server of one component the same domain, so the first
                // element's domain stands for all of them.
                String domain = serverArr[0].getDomain();
                Set serverSet = (Set) clusterMap.get(domain);
                if (serverSet == null) {
                    // The set is sized by the total component count, the most servers one domain
                    // can receive if each component yields one host.
                    int size = serverComponents.size();
                    serverSet = new HashSet(size);
                    clusterMap.put(domain, serverSet);
                }
                for(int i=0;i<serverArr.length;i++) {
                    // Because a Set is used, servers that compare equal across components are kept
                    // only once.
                    serverSet.add(serverArr[i]);
                }
            }
        }
        int clusterMapL = clusterMap.size();
        // No server could be resolved: resolve the first component again without
        // ignoring configuration errors, so that its error is thrown.
        if (clusterMapL == 0) {
            // This second pass uses false so that the first component's configuration error is
            // thrown instead of producing an empty factory. If that pass still throws nothing, the
            // map stays empty and resolve returns an empty array.
            Object component = serverComponents.get(0);
            resolveServer(component, classID, false,cxfReq);
        }
    }
    
    /**
     * Inspects <code>puddleGroups</code> and converts the list into
     * one or more puddles. The servers of each puddle are looked up in the
     * supplied map by the domain of the puddle's login.
     * 
     * @param puddleGroups the list of Groups.
     * @param clusterMap the map to resolve the cluster from.
     * @return an array of puddle objects, if the puddle conforms to spec. The array
     *         is <code>null</code> if the list was empty or if insufficient information was
     *         found.
     * @exception ConnectionFactoryException if general CXF related errors occur. 
     * @exception RemoteException if a remote call fails.
     */
    private static Puddle[] resolvePuddles(List puddleGroups, Map clusterMap) throws ConnectionFactoryException, RemoteException {

        // A null member list gives zero groups and therefore a null result.
        int puddleGroupsSize = (puddleGroups != null ? puddleGroups.size() : 0);
        Set puddleSet = new HashSet(puddleGroupsSize);
        for (int i = 0; i < puddleGroupsSize; i++) {
            Object puddleGroupObj = puddleGroups.get(i);
            // Members that are not a Group are skipped silently.
            if (puddleGroupObj instanceof Group) {
                Group group = (Group) puddleGroupObj;
                String groupID = group.getFQID();
                String pudDomain = null;
                PasswordCredential pudLogin = null;
                String pudID = null;
                String pudName = null;
                Set userSet = null;
                Set authorizedUserCredentials = null;
                // Integer.MIN_VALUE marks "not set in metadata". The puddle setters are called
                // only for values that were actually found.
                int minSize = Integer.MIN_VALUE;
                int minAvail = Integer.MIN_VALUE;

                try {
                    List memberList = group.getMembers(false);
                    int memberListSize = (memberList != null ? memberList.size() : 0);
                    for (int j = 0; j < memberListSize; j++) {
                        Object memberObj = memberList.get(j);
                        if (memberObj instanceof Login) {
                            // A group may carry only one Login. A second Login is a metadata
                            // error, not an override.
                            if (pudLogin != null) {
                                String messageIndex = "cxo.210.ex.fmt";
                                String messagePattern = RB.getStringResource(messageIndex);
                                String message = Message.format(messagePattern, groupID);
                                throw new ConnectionFactoryException(message);
                            }
                            Login login = (Login) memberObj;
                            AuthenticationDomain domain = login.getDomain();
                            if (domain != null) {
                                pudDomain = domain.getName();
                            }
                            String userName = login.getUserID();
                            String password = login.getPassword();
                            // The domain is null when the login has none. Such a puddle then
                            // matches only servers stored under the null domain key.
                            pudLogin = new PasswordCredential(userName, password, pudDomain);
                            Identity identity = login.getAssociatedIdentity();
                            // The login is expected to have an associated identity; the code does
                            // not check it for null.
                            String ownerID=identity.getFQID();
                            // The owning identity's FQID is the only user recorded for the puddle.
                            userSet=new HashSet(1);
                            userSet.add(ownerID);
                            List loginList = identity.getLogins(false);
                            int loginListSize = (loginList != null ? loginList.size() : 0);
                            // The set is sized by the owner's own logins. Nested group members can
                            // grow it beyond that.
                            authorizedUserCredentials = new HashSet(loginListSize);
                            // The pool login is added first. Its FQID is passed on so that the
                            // recursive walk does not add the same login again.
                            authorizedUserCredentials.add(pudLogin);
                            String loginID = login.getFQID();
                            addAuthorizedCredentials(identity, authorizedUserCredentials, loginID);
                        } else if (memberObj instanceof IdentityGroup) {
                            // Only one IdentityGroup is allowed per puddle group. It supplies the
                            // puddle ID and name.
                            if (pudID != null) {
                                String messageIndex = "cxo.211.ex.fmt";
                                String messagePattern = RB.getStringResource(messageIndex);
                                String message = Message.format(messagePattern, groupID);
                                throw new ConnectionFactoryException(message);
                            }
                            IdentityGroup pudIDGroup = (IdentityGroup) memberObj;
                            pudID = pudIDGroup.getFQID();
                            pudName = pudIDGroup.getName();
                        } else {
                            // Any member other than a Login or an IdentityGroup invalidates the
                            // whole pooling tree, not just this group.
                            String messageIndex = "cxo.212.ex.fmt";
                            String messagePattern = RB.getStringResource(messageIndex);
                            String message = Message.format(messagePattern, groupID);
                            throw new ConnectionFactoryException(message);
                        }
                    }
                    // A group without a Login cannot authenticate to the servers and is dropped
                    // silently. MinSize and MinAvail are never read for it.
                    if (pudLogin == null) {
                        continue;
                    }
                    List propertyList = group.getProperties(false);
                    int propertyListSize = (propertyList != null ? propertyList.size() : 0);
                    for (int j = 0; j < propertyListSize; j++) {
                        Property property = (Property) propertyList.get(j);
                        String propertyName = property.getPropertyName();
                        String propertyValue = property.getDefaultValue();
                        try {
                            // Properties with a null default value are ignored. Unknown property
                            // names are ignored too.
                            if (propertyValue != null) {
                                if ("MinSize".equals(propertyName)) {
                                    minSize = Integer.parseInt(propertyValue);
                                }
                                else if ("MinAvail".equals(propertyName)) {
                                    minAvail = Integer.parseInt(propertyValue);
                                }
                            }
                        }
                        catch (NumberFormatException nfe) {
                            String messageIndex = "cxo.201.ex.fmt";
                            String messagePattern = RB.getStringResource(messageIndex);
                            String message = Message.format(messagePattern, property.getFQID());
                            throw new ConnectionFactoryException(message);
                        }

                    }
                }
                catch (MdException me) {
                    throw new ConnectionFactoryException(me);
                }
                // A puddle whose login domain has no resolved servers is dropped. If every puddle
                // is dropped, the caller falls back to standard clusters.
                Set serverSet = (Set) clusterMap.get(pudDomain);
                if (serverSet != null) {
                    int serverCount = serverSet.size();
                    Cluster[] clusters = new Cluster[serverCount];
                    Iterator serverItor = serverSet.iterator();
                    int j = 0;
                    while (serverItor.hasNext()) {
                        Server server = (Server) serverItor.next();
                        // Each server becomes its own single-server FailoverCluster, so a puddle
                        // spans every server of its domain.
                        clusters[j++] = new FailoverCluster(server);
                    }
                    Puddle puddle = new Puddle(clusters, pudLogin);
                    if (minSize != Integer.MIN_VALUE) {
                        puddle.setMinSize(minSize);
                    }
                    if (minAvail != Integer.MIN_VALUE) {
                        puddle.setMinAvail(minAvail);
                    }
                    if (authorizedUserCredentials!=null) {
                        puddle.setUserCredentials(authorizedUserCredentials);
                    }
                    if (pudID != null) {
                        puddle.setPuddleID(pudID);
                    }
                    if (pudName != null) {
                        puddle.setPuddleName(pudName);
                    }
                    if (userSet!=null) {
                        puddle.setUsers(userSet);
                    }
                    
                    // Puddles go into a HashSet, so the order of the returned array is not
                    // defined.
                    puddleSet.add(puddle);
                }
            }
        }
        int puddleCount = puddleSet.size();
        // Null, not an empty array, is returned here. The caller treats null as "no usable
        // pooling".
        if (puddleCount == 0) {
            return null;
        }
        Puddle[] puddles = new Puddle[puddleCount];
        puddles = (Puddle[]) puddleSet.toArray(puddles);
        return puddles;
    }

    /**
     * Retrieves the multiple redundant <code>Server</code> associated with this <code>ServerComponent</code>.
     * This operation is achieved through calls to getSourceConnections() in
     * order to obtain the required Connection information and to getUsedByComponents()
     * to obtain the security settings of the using Logical Server.
     * 
     * @param component the ServerComponent to resolve the <code>Server</code> from.
     * @return the array of <code>Server</code>
     * @param classID the class identifier of the servers.
     * @param forceDistinctDomains if true, hosts that cannot be configured are logged and skipped;
     *                             otherwise the configuration error is thrown.
     * @param cxfReq the service request for the connection factory. The factory may
     *               write warnings to this request.
     * @exception ConnectionFactoryException an error. This will generate an exception, not the
     *                                       creation of a factory with a corrupt metadata server.
     */
    private static Server[] resolveServer(Object component, String classID, boolean forceDistinctDomains, ConnectionFactoryRequest cxfReq) throws ConnectionFactoryException {
        try {
            if (!(component instanceof ServerComponent)) {
                String messageIndex = "cxo.205.ex.fmt";
                String messagePattern = RB.getStringResource(messageIndex);
                String message = Message.format(messagePattern, ((CMetadata) component).getFQID());
                throw new ConnectionFactoryException(message);
            }
            ServerComponent serverComponent = (ServerComponent) component;
            List serviceTypeList = serverComponent.getServiceTypes(false);
            String serviceTypeName = null;
            // Only the first service type is considered.
            if (serviceTypeList != null && serviceTypeList.size() > 0) {
                ServiceType serviceType = (ServiceType) serviceTypeList.get(0);
                serviceTypeName = serviceType.getName();
            }
            if (serviceTypeName != null && "IOM Server".equals(serviceTypeName)) {
                String host = null;
                // If no "Bridge" connection exists, the host stays null and the port stays -1.
                // These values are passed to BridgeServer unchanged.
                int port = -1;
                String encryptionPolicy = null;
                String encryptionContent = null;
                String encryptionAlgorithms = null;
                String domainName = null;
                
                List cxList = serverComponent.getSourceConnections(false);
                int cxListSize = (cxList != null ? cxList.size() : 0);
                for (int j = 0; j < cxListSize; j++) {
                    Object cxObj = cxList.get(j);
                    if (cxObj instanceof TCPIPConnection) {
                        TCPIPConnection cx = (TCPIPConnection) cxObj;
                        String protocol = cx.getApplicationProtocol();
                        // Only the first TCPIPConnection using the Bridge protocol is used,
                        // because of the break below.
                        if ("Bridge".equals(protocol)) {
                            host = cx.getHostName();
                            port = cx.getPort();
                            List propertyList = cx.getProperties(false);
                            if (propertyList != null) {
                                int propertyListSize = propertyList.size();
                                Map cxProperties = new HashMap(propertyListSize);
                                addProperties(propertyList, cxProperties);
                                String requiredEncryptionLevel = (String) cxProperties.get("RequiredEncryptionLevel"); //$NON-NLS-1$
                                // Both "credentials" and "authentication" map to encrypting
                                // authentication only. Any other value leaves the encryption
                                // policy unset.
                                if ("credentials".equals(requiredEncryptionLevel) || "authentication".equals(requiredEncryptionLevel)) //$NON-NLS-1$ //$NON-NLS-2$
                                {
                                    encryptionPolicy = "required"; //$NON-NLS-1$
                                    encryptionContent = "authentication"; //$NON-NLS-1$
                                }
                                else if ("everything".equals(requiredEncryptionLevel) || "all".equals(requiredEncryptionLevel)) //$NON-NLS-1$ //$NON-NLS-2$
                                {
                                    encryptionPolicy = "required"; //$NON-NLS-1$
                                    encryptionContent = "all"; //$NON-NLS-1$
                                }
                                // This is read regardless of the encryption level, so algorithms
                                // may be set even when no policy is.
                                encryptionAlgorithms = (String) cxProperties.get("ServerEncryptionAlgorithms"); //$NON-NLS-1$
                            }
                            AuthenticationDomain domain = cx.getDomain();
                            if (domain != null) {
                                domainName = domain.getName();
                            }
                            break;
                        }
                    }
                }
                List treeLst = serverComponent.getSoftwareTrees(false);
                List hostLst = null;
                List proxyListLst = null;
                if (treeLst != null && !treeLst.isEmpty()) {
                    Iterator treeItr = treeLst.iterator();
                    while (treeItr.hasNext()) {
                        Tree tree = (Tree) treeItr.next();
                        String treeType = tree.getTreeType();
                        // Only the first "MachineGroup" tree is used. Its machine names replace
                        // the connection's host, while the port still comes from the Bridge
                        // connection.
                        if ("MachineGroup".equals(treeType)) { //$NON-NLS-1$
                            List machineLst = tree.getMembers(false);
                            int machineLstL = ((machineLst != null) ? machineLst.size() : 0);
                            if (machineLstL > 0) {
                                hostLst = new ArrayList(machineLstL);
                                proxyListLst = new ArrayList(machineLstL);
                                Iterator machineItr = machineLst.iterator();
                                while (machineItr.hasNext()) {
                                    Machine machine = (Machine) machineItr.next();
                                    String name = machine.getName();
                                    hostLst.add(name);
                                    // The proxy list is added at the same index as its host, so
                                    // proxyListLst.get(i) below pairs with hostLst.get(i).
                                    String proxyList = resolveProxyList(machine);
                                    proxyListLst.add(proxyList);
                                }
                            }
                            // The loop stops at the first MachineGroup even if it has no members.
                            // In that case the single connection host is used.
                            break;
                        }
                    }
                }
                if (hostLst == null) {
                    hostLst = new ArrayList(1);
                    // This single entry may be null when no Bridge connection was found.
                    hostLst.add(host);
                }
                if (proxyListLst == null) {
                    proxyListLst = new ArrayList(1);
                    // An empty placeholder keeps the proxy list the same length as the single-host
                    // list, so no proxy option is set.
                    proxyListLst.add(""); //$NON-NLS-1$
                }
                int maxClients = Integer.MIN_VALUE;
                int reactivationLimit = Integer.MIN_VALUE;
                int shutdownAfterMinutes =Integer.MIN_VALUE;
                List propertyList = serverComponent.getProperties(false);
                if (propertyList != null) {
                    int propertyListSize = propertyList.size();
                    Map serverInfo = new HashMap(propertyListSize);
                    addProperties(propertyList, serverInfo);
                    String maxClientsString = (String) serverInfo.get("MaxClients"); //$NON-NLS-1$
                    if (maxClientsString != null) {
                        // A non-numeric MaxClients, RecycleActivationLimit or ServerShutdownAfter
                        // value throws NumberFormatException. That exception is not wrapped by the
                        // catch blocks here.
                        maxClients = Integer.parseInt(maxClientsString);
                    }
                    String reactivationLimitString = (String) serverInfo.get("RecycleActivationLimit"); //$NON-NLS-1$
                    if (reactivationLimitString != null) {
                        reactivationLimit = Integer.parseInt(reactivationLimitString);
                    }
                    String shutdownAfterMinutesString = (String) serverInfo.get("ServerShutdownAfter"); //$NON-NLS-1$
                    if (shutdownAfterMinutesString != null) {
                        shutdownAfterMinutes = Integer.parseInt(shutdownAfterMinutesString);
                    }
                }
                String serverName=serverComponent.getName();
                int serverNameL=(serverName!=null ? serverName.length():0);
                int hostLstL = hostLst.size();
                List serverLst=new ArrayList(hostLstL);
                for (int i = 0; i < hostLstL; i++) {
                    String hostName = (String) hostLst.get(i);
                    BridgeServer server=null;
                    try  
                    {
                        // BridgeServer signals bad host, port or class values with
                        // IllegalArgumentException.
                        server=new BridgeServer(classID, hostName, port);
                    }
                    catch(IllegalArgumentException iae)
                    {
                        if (forceDistinctDomains)
                        {
                            if (cxfReq!=null && cxfReq.isLoggableWARNING())
                            {
                                String msg=
                                    "ignoring error configuring factory for connections to "+hostName+":"+port;
                                cxfReq.logWARNING(msg,iae);
                            }
                            // During the first pass the bad host is skipped, so the remaining
                            // hosts of a machine group can still be used.
                            continue;
                        }
                        else
                        {
                            // During the second pass from resolveClusters the unchecked exception
                            // propagates to the caller unwrapped.
                            throw iae;
                        }
                    }
                    // The server is added before its setters run. The same object is configured
                    // below, so the order does not change the result.
                    serverLst.add(server);
                    if (encryptionPolicy != null) {
                        server.setEncryptionPolicy(encryptionPolicy);
                    }
                    if (encryptionContent != null) {
                        server.setEncryptionContent(encryptionContent);
                    }
                    if (encryptionAlgorithms != null) {
                        server.setEncryptionAlgorithms(encryptionAlgorithms);
                    }
                    if (maxClients != Integer.MIN_VALUE) {
                        server.setMaxClients(maxClients);
                    }
                    if (reactivationLimit != Integer.MIN_VALUE) {
                        server.setReactivationLimit(reactivationLimit);
                    }
                    if (shutdownAfterMinutes != Integer.MIN_VALUE) {
                        server.setShutdownAfterMinutes(shutdownAfterMinutes);
                    }
                    if (domainName != null) {
                        server.setDomain(domainName);
                    }
                    // The metadata server name is applied only when it is non-empty and the
                    // ignoreServerName system property is not true.
                    if ( (serverNameL>0) && !isIgnoreServerName() ) {
                        server.setServerName(serverName);
                    }
                    // Every host of one component gets the same component URI.
                    String uri = composeServerComponentURI(serverComponent);
                    server.setServerComponentURI(uri);
                    String proxyList=(String)proxyListLst.get(i);
                    if (proxyList!=null && proxyList.length()>0)
                    {
                        server.setOption("proxylist", proxyList);
                    }
                    // The used-by list is fetched again for each host. The list is expected to be
                    // non-null.
                    List usedByLst=serverComponent.getUsedByComponents(false);
                    Iterator usedByItr=usedByLst.iterator();
                    while(usedByItr.hasNext()) {
                        LogicalServer logSrv=null;
                        try  {
                           // Non-LogicalServer entries are skipped by catching the failed cast.
                           logSrv=(LogicalServer)usedByItr.next(); 
                        }
                        catch(ClassCastException cce) {
                            continue;
                        }
                        List logSrvPropLst=logSrv.getProperties(false);
                        if (logSrvPropLst!=null)
                        {
                            int logSrvPropLstL=logSrvPropLst.size();
                            Map serverInfo = new HashMap(logSrvPropLstL);
                            addProperties(logSrvPropLst, serverInfo);
                            String authService = (String) serverInfo.get("AuthService"); //$NON-NLS-1$
                            if (authService!=null && authService.length()>0) {
                                server.setAuthService(authService);
                            }
                            String securityPackage = (String) serverInfo.get("SecurityPackage"); //$NON-NLS-1$
                            if (securityPackage!=null && securityPackage.length()>0) {
                                server.setSecurityPackage(securityPackage);
                            }
                            String securityPackageList = (String) serverInfo.get("SecurityPackageList"); //$NON-NLS-1$
                            if (securityPackageList!=null && securityPackageList.length()>0) {
                                server.setSecurityPackageList(securityPackageList);
                            }
                            String spn = (String) serverInfo.get("SPN"); //$NON-NLS-1$
                            if (spn!=null && spn.length()>0) {
                                server.setSPN(spn);
                            }
                        }
                        // Only the first LogicalServer supplies security settings, even when it
                        // has no properties.
                        break;
                    }
                }
                int serverLstL=serverLst.size();
                Server[] serverArr=new Server[serverLstL];
                serverArr=(Server[])serverLst.toArray(serverArr);
                return serverArr;
            }
            else {
                // A component whose first service type is not "IOM Server" is an error for this
                // factory.
                String messageIndex = "cxo.206.ex.fmt";
                String messagePattern = RB.getStringResource(messageIndex);
                String message = Message.format(messagePattern, serverComponent.getFQID());
                throw new ConnectionFactoryException(message);
            }
        }
        catch (MdException e) {
            throw new ConnectionFactoryException(e);
        }
        catch (RemoteException re) {
            throw new ConnectionFactoryException(re);
        }

    }

    /**
     * The Proxy List for a Server is decentralized among all the
     * proxy servers. This function contstructs a global Proxy List
     * for the passed Server. The Proxy List is constructed from
     * without regard to the Transport Protocol / Proxy Connection 
     * Server Name linkage. The format is "tcpip://host:port;tcpip://host2:port2", etc.
     * 
     * @param machine the machine resolved by the Tree/Machine Group/Machine metadata path.
     * @return the preferential listing of host:port pairs. Returns "" if unavailable.
     * @exception ConnectionFactoryException error resolving metadata objects.
     */
    private static String resolveProxyList(Machine machine) throws ConnectionFactoryException {
        try {
            StringBuffer proxyListBuf = new StringBuffer();
            // Only implementors that are ServerComponents with public type "ProxyList" contribute
            // entries.
            List implementorLst = machine.getImplementors();
            Iterator implementorItr = implementorLst.iterator();
            while (implementorItr.hasNext()) {
                Object implementorObj = (Object) implementorItr.next();
                if (!(implementorObj instanceof ServerComponent)) {
                    continue;
                }
                ServerComponent implementor = (ServerComponent) implementorObj;
                String publicType = implementor.getPublicType();
                if (!"ProxyList".equals(publicType)) {
                    continue;
                }
                List connectionLst = implementor.getSourceConnections();
                Iterator connectionItr = connectionLst.iterator();
                while (connectionItr.hasNext()) {
                    Object connectionObj = connectionItr.next();
                    if (!(connectionObj instanceof TCPIPConnection)) {
                        continue;
                    }
                    TCPIPConnection connection = (TCPIPConnection) connectionObj;
                    String appProtocol = connection.getApplicationProtocol();
                    if (!"Proxy".equals(appProtocol)) {
                        continue;
                    }
                    String comProtocol = connection.getCommunicationProtocol();
                    String host = connection.getHostName();
                    int port = connection.getPort();
                    if (proxyListBuf.length() > 0) {
                        proxyListBuf.append(";"); //$NON-NLS-1$
                    }
                    proxyListBuf.append(comProtocol);
                    proxyListBuf.append("://"); //$NON-NLS-1$
                    proxyListBuf.append(host);
                    // A port of zero or less is omitted, leaving just the protocol and host.
                    if (port > 0) {
                        proxyListBuf.append(":").append(port); //$NON-NLS-1$
                    }
                }
            }
            String proxyList = proxyListBuf.toString();
            return proxyList;
        }
        catch (MdException e) {
            throw new ConnectionFactoryException(e);
        }
        catch (RemoteException re) {
            throw new ConnectionFactoryException(re);
        }
    }

    /**
     *  A nested group of identities is used to authorize a set of users.
     *  Using recursion, this group finds all the user credentials nested
     *  within this Identity. The login with the FQID <code>knownID</code> is skipped.
     *  
     *  @param identity the identity to inspect.
     *  @param authorizedUserCredentials the set to add the credentials to.
     *  @param knownID the FQID of the login that is already in the set.
     *  @exception ConnectionFactoryException for various CXF errors.
     */
    private static void addAuthorizedCredentials(
        Identity identity,
        Set authorizedUserCredentials,
        String knownID)
        throws ConnectionFactoryException {
        try {
            // Groups are walked recursively down to individual identities. Only non-group
            // identities contribute logins.
            if (identity instanceof IdentityGroup) {
                IdentityGroup identityGroup = (IdentityGroup) identity;
                List nestedIdentityList = identityGroup.getMemberIdentities(false);
                int nestedIdentityListSize = (nestedIdentityList != null ? nestedIdentityList.size() : 0);
                for (int i = 0; i < nestedIdentityListSize; i++) {
                    Identity nestedIdentity = (Identity) nestedIdentityList.get(i);
                    addAuthorizedCredentials(nestedIdentity, authorizedUserCredentials, knownID);
                }
            } else {
                List loginList = identity.getLogins(false);
                Iterator loginItor = loginList.iterator();
                while (loginItor.hasNext()) {
                    Login login = (Login) loginItor.next();
                    String loginID = login.getFQID();
                    // This skips the pool login already added by the caller.
                    if (knownID.equals(loginID)) {
                        continue;
                    }
                    AuthenticationDomain domain = login.getDomain();
                    // A login without a domain gets "" here, while the pool login built in
                    // resolvePuddles gets null. The two are therefore not interchangeable.
                    String domainName = (domain != null ? domain.getName() : ""); //$NON-NLS-1$
                    String userName = login.getUserID();
                    String password = login.getPassword();
                    PasswordCredential credential = new PasswordCredential(userName, password, domainName);
                    authorizedUserCredentials.add(credential);
                }
            }
        }
        catch (MdException e) {
            throw new ConnectionFactoryException(e);
        }
        catch (RemoteException re) {
            throw new ConnectionFactoryException(re);
        }
    }

    /**
     *  Adds the list of properties to the map, keyed by property name with the
     *  property's default value as the value.
     *  
     *  @param propertyList the list of properties.
     *  @param table the table that is to be completed.
     *  @exception RemoteException if a remote call fails.
     */
    private static void addProperties(List propertyList, Map table) throws RemoteException {
        int propertyListSize = propertyList.size();
        for (int i = 0; i < propertyListSize; i++) {
            Property property = (Property) propertyList.get(i);
            // If two properties share a name, the later one overwrites the earlier value in the
            // map.
            table.put(property.getPropertyName(), property.getDefaultValue());
        }
    }

}
