/*
 * Turns a logical server's metadata into connection-factory targets: either an array of pooled
 * puddles or an array of clusters of bridge servers. resolve checks the usage version and service
 * type, then asks resolveServer to build BridgeServer objects for every server component. It
 * groups those servers by authentication domain in a map that resolvePuddles later reads to attach
 * servers to each pool group. Pooling trees are examined only when the logical server has no init
 * processes; if pooling yields nothing or the pool administrator is unrestricted, one Cluster per
 * domain is returned instead. Metadata read failures surface as ConnectionFactoryException.
 */
package com.ralnoro.services.connection.omr;

import com.ralnoro.metadata.AuthenticationDomain;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Group;
import com.ralnoro.metadata.Identity;
import com.ralnoro.metadata.IdentityGroup;
import com.ralnoro.metadata.LogicalServer;
import com.ralnoro.metadata.Login;
import com.ralnoro.metadata.Machine;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.Property;
import com.ralnoro.metadata.ServerComponent;
import com.ralnoro.metadata.ServiceType;
import com.ralnoro.metadata.TCPIPConnection;
import com.ralnoro.metadata.Transformation;
import com.ralnoro.metadata.Tree;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.Cluster;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryRequest;
import com.ralnoro.services.connection.FailoverCluster;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.Server;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static helpers and no state; every call works on the metadata objects passed to it
 * and on fresh local collections.
 */
public final class LocalUtil
{
   /**
    * Private so the class cannot be instantiated; all members are static.
    */
   private LocalUtil()
   {
   }

   /**
    * Returns an Object because the result is either a Puddle[] (pooling metadata accepted) or a
    * Cluster[] (the standard path), so callers must check which. Checks run in a fixed order:
    * usage version, service type, non-empty component list, then server resolution, so the first
    * failing check decides the error message.
    */
   public static Object resolve(LogicalServer target,
                                ConnectionFactoryRequest cxfReq)
      throws ConnectionFactoryException
   {
      try
      {
         // get usage version, make sure we can read it
         String fqid = target.getFQID();
         // The version is stored as a coded double and decoded before comparison; a version that
         // isReadCompatible rejects against the client's oldest and current versions stops the
         // whole resolution with a message naming the metadata type and FQID.
         double metadataVersionCoded = target.getUsageVersion();
         UsageVersion metadataVersion
            = UsageVersion.decode(metadataVersionCoded);
         UsageVersion clientCurrent
            = OMRConnectionFactoryConfiguration.USAGE_VERSION_CURRENT;
         UsageVersion clientOldest
            = OMRConnectionFactoryConfiguration.USAGE_VERSION_OLDEST;
         if (!metadataVersion.isReadCompatible(clientOldest,clientCurrent))
         {
            String metadataType = target.getCMetadataType();
            String message = OMRConnectionFactoryConfiguration.createUsageVersionErrorMessage(metadataType,fqid,metadataVersion,clientCurrent);
            throw new ConnectionFactoryException(message);
         }

         // The class identifier is passed unchanged to every BridgeServer built below.
         String classID = target.getClassIdentifier();

         // check for known servicetype
         List serviceTypeList = target.getServiceTypes(false);
         // Throws unless at least one service type is named Logical IOM Server.
         checkServiceType(serviceTypeList,fqid);

         // process server components
         List serverComponents = target.getUsingComponents(false);
         // The returned size is non-zero here and only sizes the domain map.
         int serverComponentsSize = checkServerComponentList(serverComponents,fqid);

         // Maps an authentication domain name to the set of Server objects resolved for it; filled
         // by resolveClusters and read both by resolvePuddles and by the cluster-building loop
         // below.
         Map clusterMap = new HashMap(serverComponentsSize);
         resolveClusters(serverComponents,classID,clusterMap,cxfReq);
         // Cluster type 1 is the default for every cluster built at the end; only a Load Balancing
         // transformation changes it.
         int clusterType = 1;

         // check transformation roles for the cluster type
         List transformationList = target.getInitProcesses(false);
         boolean triedPooling = false;
         // Pooling trees are consulted only when there are no init processes; a non-empty
         // transformation list only chooses the cluster type and never produces puddles, even if
         // no transformation is Load Balancing.
         if (transformationList != null
             && transformationList.size() > 0)
         {
            Iterator transformationItor = transformationList.iterator();
            while (transformationItor.hasNext())
            {
               Transformation xform = (Transformation)transformationItor.next();
               String transformRole = xform.getTransformRole();
               // The first Load Balancing transformation sets type 0 and ends the scan; any other
               // role leaves type 1.
               if ("Load Balancing".equals(transformRole))
               {
                  // a transformation role of "Load Balancing" selects cluster type 0
                  clusterType = 0;
                  break;
               }
            }
         }
         else
         {

            // process softwaretrees
            List treeList = target.getSoftwareTrees(false);
            if (treeList != null
                && treeList.size() > 0)
            {
               Iterator treeItor = treeList.iterator();
               while (treeItor.hasNext())
               {
                  Tree tree = (Tree)treeItor.next();

                  String treeType = tree.getTreeType();
                  // Both tree type spellings, Pooling and Pool, are handled alike; trees of other
                  // types are skipped.
                  if ("Pooling".equals(treeType)
                      || "Pool".equals(treeType))
                  {
                     // for pooling clusters, try and do pooling via puddles
                     triedPooling = true;

                     List memberList = tree.getMembers(false);

                     // attempt to access metadata and do pools
                     Puddle[] puddles = resolvePuddles(memberList,clusterMap);
                     if (puddles != null)
                     {
                        // When RemoteUtil.isUnrestrictedPoolAdmin returns true, the puddles are
                        // discarded and the loop stops, so the standard cluster array is built;
                        // otherwise the first tree that yields puddles returns them at once.
                        if (RemoteUtil.isUnrestrictedPoolAdmin(puddles))
                        {
                           if (cxfReq != null
                               && cxfReq.isLoggableFINE())
                           {
                              String msg = "A standard factory will be created from pooling metadata because the Pool Administrator is an Unrestricted User or a User Administrator.";
                              cxfReq.logFINE(msg);
                           }

                           // we want a normal clustering factory not one where
                           // the caller can specify user's pool allowance
                           triedPooling = false;
                           break;
                        }
                        else
                        {
                           // Returned without building any clusters; the domain map is used only
                           // inside the puddles.
                           return puddles;
                        }
                     }
                  }
               }
            }
         }

         // Reached with triedPooling true only when some pooling tree was found but none yielded
         // puddles.
         if (triedPooling
             && cxfReq != null
             && cxfReq.isLoggableFINE())
         {
            String msg = "A standard factory will be created from pooling metadata because the metadata was incomplete or because the reader did not have sufficient permission to read all the metadata elements.";
            cxfReq.logFINE(msg);
         }

         // One Cluster is built per domain key, so two domains with servers give an array of two
         // clusters; array order follows HashMap iteration and server order follows HashSet
         // iteration, and neither order is defined.
         Set mapEntries = clusterMap.entrySet();
         Iterator entryItor = mapEntries.iterator();
         Cluster[] clusters = new Cluster[mapEntries.size()];
         int i = 0;

         while (entryItor.hasNext())
         {
            Map.Entry entry = (Map.Entry)entryItor.next();
            Set serverSet = (Set)entry.getValue();

            int serverCount = serverSet.size();
            Server[] servers = new Server[serverCount];
            // toArray fills the pre-sized array, so servers has exactly serverCount entries.
            servers = (Server[])serverSet.toArray(servers);

            boolean reverse = false;

            if ( reverse )
            {
               for (int j = 0; j < servers.length / 2; j++)
               {
                  Server t = servers[j];
                  int n = servers.length - j - 1;

                  servers[j] = servers[n];
                  servers[n] = t;
               }
            }

            // Every cluster gets the same clusterType, decided once from the transformations.
            clusters[i++] = Cluster.getInstance(servers,clusterType);
         }

         return clusters;
      }
      catch (MdException e)
      {
         // Metadata read failures are wrapped so callers only see ConnectionFactoryException; an
         // IllegalArgumentException from BridgeServer is not caught here and leaves the method
         // unchanged.
         throw new ConnectionFactoryException(e);
      }
   }

   /**
    * Builds the component URI from its metadata type and FQID via RemoteUtil.composeURI;
    * resolveServer sets the result on each server it creates from that component.
    */
   public static String composeServerComponentURI(ServerComponent
                                                  serverComponent)
      throws MdException
   {
      String uriType = serverComponent.getCMetadataType();
      String uriFQID = serverComponent.getFQID();
      String uri = RemoteUtil.composeURI(uriType,uriFQID);
      return uri;
   }

   /**
    * Returns quietly as soon as any entry is named Logical IOM Server; a null list, an empty list
    * or a list without that name falls through to the cxo.000 error, formatted with the logical
    * server FQID.
    */
   private static void checkServiceType(List serviceTypeList,
                                        String fqid)
      throws ConnectionFactoryException
   {
      if (serviceTypeList != null)
      {
         Iterator serviceTypeItor = serviceTypeList.iterator();
         while (serviceTypeItor.hasNext())
         {
            ServiceType serviceType = (ServiceType)serviceTypeItor.next();
            String serviceTypeName = serviceType.getName();
            if ("Logical IOM Server".equals(serviceTypeName))
            {
               // we like logical iom servers
               return;
            }
         }
      }

      String messageIndex = "cxo.000.ex.fmt";
      String messagePattern = RB.getStringResource(messageIndex);
      String message = Message.format(messagePattern,messageIndex,fqid);
      throw new ConnectionFactoryException(message);
   }

   /**
    * Rejects a null or empty list with cxo.004, so resolveClusters can rely on element 0 existing.
    */
   private static int checkServerComponentList(List serverComponentList,
                                               String fqid)
      throws ConnectionFactoryException
   {
      int size = (serverComponentList != null ?
                  serverComponentList.size() :
                  0);
      if (size == 0)
      {
         // not allowed for server list to be empty
         String messageIndex = "cxo.004.ex.fmt";
         String messagePattern = RB.getStringResource(messageIndex);
         String message = Message.format(messagePattern,messageIndex,fqid);
         throw new ConnectionFactoryException(message);
      }
      return size;
   }

   /**
    * Resolves each component into servers, tolerating per-host configuration errors, and adds them
    * to clusterMap under the domain of the first server returned. Every server from one component
    * carries the same domain setting, so element 0 is enough to choose the key.
    */
   private static void resolveClusters(List serverComponents,
                                       String classID,
                                       Map clusterMap,
                                       ConnectionFactoryRequest cxfReq)
      throws ConnectionFactoryException
   {
      Iterator serverComponentItor = serverComponents.iterator();
      while (serverComponentItor.hasNext())
      {
         Object sc = serverComponentItor.next();
         // Checked first, so a nested logical server gets the cxo.008 message, which names no
         // FQID.
         if (sc instanceof LogicalServer)
         {
            // not allowed for server list to contain nested logical servers
            String messageIndex = "cxo.008.ex.fmt";
            String messagePattern = RB.getStringResource(messageIndex);
            String message = Message.format(messagePattern,messageIndex);
            throw new ConnectionFactoryException(message);
         }

         // ignoreConfigError is true here, so hosts whose BridgeServer cannot be built are logged
         // and skipped; an empty array means every host of this component was skipped.
         Server[] serverArr = resolveServer(sc,classID,true,cxfReq);
         if (serverArr != null
             && serverArr.length != 0)
         {
            String domain = serverArr[0].getDomain();
            Set serverSet = (Set)clusterMap.get(domain);
            // The first component seen for a domain creates its set; later components in the same
            // domain add to it.
            if (serverSet == null)
            {
               int size = serverComponents.size();
               serverSet = new HashSet(size);
               clusterMap.put(domain,serverSet);
            }
            for (int i = 0; i < serverArr.length; ++i)
            {
               serverSet.add(serverArr[i]);
            }
         }
      }
      int clusterMapL = clusterMap.size();
      // No component produced any server. The first component is resolved again with
      // ignoreConfigError false so that its configuration error is thrown to the caller instead of
      // only being logged.
      if (clusterMapL == 0)
      {
         Object sc = serverComponents.get(0);
         resolveServer(sc,classID,false,cxfReq);
      }
   }

   /**
    * Builds one Puddle per Group in the tree's member list, using the group's single Login as the
    * pool credential and the servers already in clusterMap for that login's domain. Groups without
    * a Login, or whose domain has no servers, are dropped, and non-Group members are ignored.
    * Returns null instead of an empty array when nothing was built.
    */
   private static Puddle[] resolvePuddles(List puddleGroups,
                                          Map clusterMap)
      throws ConnectionFactoryException
   {
      int puddleGroupsSize = (puddleGroups != null ?
                              puddleGroups.size() :
                              0);
      Set puddleSet = new HashSet(puddleGroupsSize);

      for (int i = 0; i < puddleGroupsSize; i++)
      {
         Object o = puddleGroups.get(i);
         if (o instanceof Group)
         {
            Group group = (Group)o;
            String groupID = group.getFQID();

            // These stay null or Integer.MIN_VALUE when the group lacks the matching member or
            // property; the sentinel later means the setter is not called.
            String pudDomain = null;
            PasswordCredential pudLogin = null;
            String pudID = null; // fqid of identitygroup
            String pudName = null;
            Set userSet = null;
            Set authorizedUserCredentials = null;
            int minSize = Integer.MIN_VALUE;
            int minAvail = Integer.MIN_VALUE;

            try
            {
               List memberList = group.getMembers(false);
               int memberListSize = (memberList != null ?
                                     memberList.size() :
                                     0);
               // A group may hold at most one Login and one IdentityGroup; a second of either, or
               // any other member type, aborts the whole resolution with a message naming the
               // group FQID.
               for (int j = 0; j < memberListSize; j++)
               {
                  Object z = memberList.get(j);
                  if (z instanceof Login)
                  {
                     if (pudLogin != null)
                     {
                        // not allowed to have more than one puddle login
                        String messageIndex = "cxo.010.ex.fmt";
                        String messagePattern = RB.getStringResource(messageIndex);
                        String message = Message.format(messagePattern,messageIndex,groupID);
                        throw new ConnectionFactoryException(message);
                     }
                     else
                     {
                        // get puddle credential, availability
                        Login login = (Login)z;

                        AuthenticationDomain domain = login.getDomain();
                        // pudDomain stays null when the login has no authentication domain, and
                        // the later lookup then uses null as the map key, which HashMap allows.
                        if ( domain != null )
                        {
                           pudDomain = domain.getName();
                        }
                        String userName = login.getUserID();
                        String password = login.getPassword();
                        pudLogin = new PasswordCredential(userName,password,pudDomain);

                        // get user authorized to use pool
                        Identity identity = login.getAssociatedIdentity();
                        // The login's associated identity becomes the only user authorized for the
                        // pool, recorded by its FQID.
                        String ownerID = identity.getFQID();
                        userSet = new HashSet(1);
                        userSet.add(ownerID);

                        // get added authorized user logins
                        List loginList = identity.getLogins(false);
                        int loginListSize = (loginList != null ?
                                             loginList.size() :
                                             0);
                        // The pool login is added first and its FQID passed on, so the walk below
                        // does not add it a second time.
                        authorizedUserCredentials = new HashSet(loginListSize);
                        authorizedUserCredentials.add(pudLogin); // add pool login to list
                        String loginID = login.getFQID();
                        addAuthorizedCredentials(identity,authorizedUserCredentials,loginID);
                     }
                  }
                  else if (z instanceof IdentityGroup)
                  {
                     if (pudID != null)
                     {
                        // not allowed to have more than one puddle identitygroup
                        String messageIndex = "cxo.011.ex.fmt";
                        String messagePattern = RB.getStringResource(messageIndex);
                        String message = Message.format(messagePattern,messageIndex,groupID);
                        throw new ConnectionFactoryException(message);
                     }
                     else
                     {
                        // get identity of puddle
                        IdentityGroup pudIDGroup = (IdentityGroup)z;
                        // The IdentityGroup's FQID and name identify the puddle; both stay null
                        // without one.
                        pudID = pudIDGroup.getFQID();
                        pudName = pudIDGroup.getName();
                     }
                  }
                  else
                  {
                     // other objects not allowed, cannot process
                     String messageIndex = "cxo.012.ex.fmt";
                     String messagePattern = RB.getStringResource(messageIndex);
                     String message = Message.format(messagePattern,messageIndex,groupID);
                     throw new ConnectionFactoryException(message);
                  }
               }

               // must have a puddle login
               if (pudLogin == null)
               {
                  // A group without a Login cannot form a puddle and is skipped, even if it had an
                  // IdentityGroup.
                  continue;
               }

               // get poolsize, poolavailability
               List propertyList = group.getProperties(false);
               int propertyListSize = (propertyList != null ?
                                       propertyList.size() :
                                       0);

               // Only MinSize and MinAvail are read; other properties and null values are ignored,
               // and a later property with the same name overwrites an earlier one. A value such
               // as five fails parsing and is reported as cxo.001 with the property FQID.
               for (int j = 0; j < propertyListSize; j++)
               {
                  Property property = (Property)propertyList.get(j);
                  String propertyName = property.getPropertyName();
                  String propertyValue = property.getDefaultValue();

                  try
                  {
                     if (propertyValue != null)
                     {
                        if ("MinSize".equals(propertyName))
                        {
                           minSize = Integer.parseInt(propertyValue);
                        }
                        else if ("MinAvail".equals(propertyName))
                        {
                           minAvail = Integer.parseInt(propertyValue);
                        }
                     }
                  }
                  catch (NumberFormatException nfe)
                  {
                     String messageIndex = "cxo.001.ex.fmt";
                     String messagePattern = RB.getStringResource(messageIndex);
                     String message = Message.format(messagePattern,messageIndex,property.getFQID());
                     throw new ConnectionFactoryException(message);
                  }
               }
            }
            catch (MdException me)
            {
               // A metadata read error inside any group aborts the whole puddle resolution.
               throw new ConnectionFactoryException(me);
            }

            // get servers allowed in puddle, keyed by domain
            Set serverSet = (Set)clusterMap.get(pudDomain);
            if (serverSet != null)
            {
               int serverCount = serverSet.size();
               Cluster[] clusters = new Cluster[serverCount];

               Iterator serverItor = serverSet.iterator();
               int j = 0;
               while (serverItor.hasNext())
               {
                  Server server = (Server)serverItor.next();
                  // Each server becomes its own failover cluster, so a domain with three servers
                  // gives a puddle of three single-server clusters.
                  clusters[j++] = new FailoverCluster(server);
               }

               // got a puddle
               Puddle puddle = new Puddle(clusters,pudLogin);
               // Setters run only for values actually found, leaving the Puddle defaults
               // otherwise.
               if (minSize != Integer.MIN_VALUE)
               {
                  puddle.setMinSize(minSize);
               }
               if (minAvail != Integer.MIN_VALUE)
               {
                  puddle.setMinAvail(minAvail);
               }
               if (authorizedUserCredentials != null)
               {
                  puddle.setUserCredentials(authorizedUserCredentials);
               }
               if (pudID != null)
               {
                  puddle.setPuddleID(pudID);
               }
               if (pudName != null)
               {
                  puddle.setPuddleName(pudName);
               }
               if (userSet != null)
               {
                  puddle.setUsers(userSet);
               }
               puddleSet.add(puddle);
            }
         }
      }

      // return puddles
      int puddleCount = puddleSet.size();
      // Null rather than an empty array tells resolve to fall back to standard clusters.
      if (puddleCount == 0)
      {
         return null;
      }
      Puddle[] puddles = new Puddle[puddleCount];
      puddles = (Puddle[])puddleSet.toArray(puddles);
      return puddles;
   }

   /**
    * Builds one BridgeServer per host of a single IOM server component, all sharing the port,
    * encryption, limits, domain, name and URI read from metadata. With ignoreConfigError set, a
    * host whose BridgeServer constructor throws IllegalArgumentException is logged and skipped;
    * otherwise the exception is rethrown unwrapped.
    */
   private static Server[] resolveServer(Object sc,
                                         String classID,
                                         boolean ignoreConfigError,
                                         ConnectionFactoryRequest cxfReq)
      throws ConnectionFactoryException
   {
      try
      {
         // process a server component, return one or more servers
         if (!(sc instanceof ServerComponent))
         {
            String messageIndex = "cxo.005.ex.fmt";
            String messagePattern = RB.getStringResource(messageIndex);
            String message = Message.format(messagePattern,messageIndex,((CMetadata)sc).getFQID());
            throw new ConnectionFactoryException(message);
         }
         ServerComponent serverComponent = (ServerComponent)sc;

         // must be iom server
         List serviceTypeList = serverComponent.getServiceTypes(false);
         String serviceTypeName = null;
         // Only the first service type is examined; it must be named IOM Server, or cxo.006 is
         // thrown with the component FQID.
         if (serviceTypeList != null
             && serviceTypeList.size() > 0)
         {
            ServiceType serviceType = (ServiceType)serviceTypeList.get(0);
            serviceTypeName = serviceType.getName();
         }
         if (serviceTypeName != null
             && "IOM Server".equals(serviceTypeName))
         {
            ; // yes iom server!
         }
         else
         {
            // no, not a iom server
            String messageIndex = "cxo.006.ex.fmt";
            String messagePattern = RB.getStringResource(messageIndex);
            String message = Message.format(messagePattern,messageIndex,serverComponent.getFQID());
            throw new ConnectionFactoryException(message);
         }

         // get the server host/port
         String host = null;
         int port = -1;
         String encryptionPolicy = null;
         String encryptionContent = null;
         String encryptionAlgorithms = null;
         String domainName = null;

         List cxList = serverComponent.getSourceConnections(false);
         int cxListSize = (cxList != null ?
                           cxList.size() :
                           0);
         // The first TCPIPConnection whose application protocol is Bridge supplies host, port,
         // encryption and domain; later connections are not read. Without one, host stays null and
         // port stays -1.
         for (int j = 0; j < cxListSize; j++)
         {
            Object o = cxList.get(j);
            if (o instanceof TCPIPConnection)
            {
               TCPIPConnection cx = (TCPIPConnection)o;
               String protocol = cx.getApplicationProtocol();
               if ("Bridge".equals(protocol))
               {
                  // use this!
                  host = cx.getHostName();
                  port = cx.getPort();

                  // also get encryption setup, if present
                  List propertyList = cx.getProperties(false);
                  if (propertyList != null)
                  {
                     int propertyListSize = (propertyList != null ?
                                             propertyList.size() :
                                             0);
                     Map cxProperties = new HashMap(propertyListSize);
                     addProperties(propertyList,cxProperties);
                     // Maps RequiredEncryptionLevel to policy and content: credentials or
                     // authentication gives required/authentication, everything or all gives
                     // required/all, and any other value leaves both null, so no encryption setter
                     // is called. ServerEncryptionAlgorithms is copied as is.
                     String requiredEncryptionLevel = (String)cxProperties.get("RequiredEncryptionLevel");
                     if ( "credentials".equals(requiredEncryptionLevel)
                          || "authentication".equals(requiredEncryptionLevel))
                     {
                        encryptionPolicy = "required";
                        encryptionContent = "authentication";
                     }
                     else if ( "everything".equals(requiredEncryptionLevel)
                               || "all".equals(requiredEncryptionLevel))
                     {
                        encryptionPolicy = "required";
                        encryptionContent = "all";
                     }
                     encryptionAlgorithms = (String)cxProperties.get("ServerEncryptionAlgorithms");
                  }

                  // get authentication domain name
                  AuthenticationDomain domain = cx.getDomain();
                  if (domain != null)
                  {
                     domainName = domain.getName();
                  }
                  break;
               }
            }
         }

         List treeLst = serverComponent.getSoftwareTrees(false);
         List hostLst = null;
         // The first MachineGroup tree with at least one machine replaces the connection host with
         // the machine names; for example, machines A and B with port 1234 give two servers,
         // A:1234 and B:1234. An empty MachineGroup still stops the search and leaves the single
         // connection host.
         if (treeLst != null && !treeLst.isEmpty()) {
            for (Iterator treeItr = treeLst.iterator(); treeItr.hasNext();) {
               Tree tree = (Tree) treeItr.next();
               String treeType = tree.getTreeType();
               if ("MachineGroup".equals(treeType)) {
                  // Load balancing is enabled.
                  List machineLst = tree.getMembers(false);
                  int machineLstL = (machineLst != null ? machineLst.size() : 0);
                  if (machineLstL > 0) {
                     hostLst = new ArrayList(machineLstL);
                     for (Iterator machineItr = machineLst.iterator(); machineItr.hasNext();) {
                        Machine machine = (Machine) machineItr.next();
                        String name = machine.getName();
                        hostLst.add(name);
                     }
                  }

                  break;
               }
            }
         }

         // Load balancing not enabled
         if (hostLst == null) {
            // With no usable MachineGroup the single host from the Bridge connection is used,
            // which is null if no Bridge connection was found.
            hostLst = new ArrayList(1);
            hostLst.add(host);
         }

         // Get properties for server
         int maxClients = Integer.MIN_VALUE;
         int reactivationLimit = Integer.MIN_VALUE;
         int shutdownAfterMinutes = Integer.MIN_VALUE;
         List propertyList = serverComponent.getProperties(false);
         if (propertyList != null) {
            int propertyListSize = propertyList.size();
            Map serverInfo = new HashMap(propertyListSize);
            addProperties(propertyList, serverInfo);

            String maxClientsString = (String) serverInfo.get("MaxClients");
            if (maxClientsString != null) {
               maxClients = Integer.parseInt(maxClientsString);
            }

            String reactivationLimitString = (String) serverInfo.get("RecycleActivationLimit");
            if (reactivationLimitString != null) {
               reactivationLimit = Integer.parseInt(reactivationLimitString);
            }

            String shutdownAfterMinutesString = (String) serverInfo.get("ServerShutdownAfter");
            if (shutdownAfterMinutesString != null) {
               shutdownAfterMinutes = Integer.parseInt(shutdownAfterMinutesString);
            }
         }

         //Getting the server name
         String serverName = serverComponent.getName();
         // A null or empty name yields length 0, so setServerName is skipped.
         int serverNameL = (serverName != null ? serverName.length() : 0);

         // got the data, now create server
         int hostLstL = hostLst.size();
         List serverLst = new ArrayList(hostLstL);
         // Each server is listed before its setters run; the setters change the same object, so
         // the order makes no difference.
         for (int i = 0; i < hostLstL; i++)
         {
            String h = (String) hostLst.get(i);
            BridgeServer server = null;
            try
            {
               server = new BridgeServer(classID,h,port);
            }
            catch (IllegalArgumentException iae)
            {
               // Only configuration errors from the constructor are tolerated; the host is logged
               // at WARNING when the request allows it, then skipped.
               if ( ignoreConfigError )
               {
                  if ( cxfReq != null
                       && cxfReq.isLoggableWARNING() )
                  {
                     String msg = new StringBuffer().append("ignoring error configuring factory for connections to ").append(h).append(":").append(port).toString();
                     cxfReq.logWARNING(msg, iae);
                  }
                  continue;  // ignore this host and process the next
               }
               // Rethrown unwrapped; resolve catches only MdException, so it reaches the caller of
               // resolve as an IllegalArgumentException.
               throw iae;
            }
            serverLst.add(server);
            if ( encryptionPolicy != null )
            {
               server.setEncryptionPolicy(encryptionPolicy);
            }
            if ( encryptionContent != null )
            {
               server.setEncryptionContent(encryptionContent);
            }
            if ( encryptionAlgorithms != null )
            {
               server.setEncryptionAlgorithms(encryptionAlgorithms);
            }

            if (maxClients != Integer.MIN_VALUE)
            {
               server.setMaxClients(maxClients);
            }

            if (reactivationLimit != Integer.MIN_VALUE)
            {
               server.setReactivationLimit(reactivationLimit);
            }

            if (shutdownAfterMinutes != Integer.MIN_VALUE)
            {
               server.setShutdownAfterMinutes(shutdownAfterMinutes);
            }

            if (domainName != null)
            {
               server.setDomain(domainName);
            }

            // The name is applied only when present and RemoteUtil.isIgnoreServerName() returns
            // false.
            if ( serverNameL > 0 && !RemoteUtil.isIgnoreServerName())
            {
               server.setServerName(serverName);
            }

            //Get the URI of this server component and set it on the server.
            String uri = composeServerComponentURI(serverComponent);
            // Every server built from this component gets the same URI.
            server.setServerComponentURI(uri);

            // check the logical servers using this server component
            List usedByLst = serverComponent.getUsedByComponents(false);
            // Walks the components that use this server component; entries that are not
            // LogicalServer fail the cast and are skipped, which works because next() has already
            // advanced the iterator. The loop breaks after the first LogicalServer, so only its
            // AuthService, SecurityPackage, SecurityPackageList and SPN are applied, each only
            // when non-empty.
            for (Iterator usedByItr = usedByLst.iterator(); usedByItr.hasNext();) {
               LogicalServer logSrv = null;

               // We may have ServerComponent object referred by other
               // connections. We only need LogicalServer object.
               try {
                  logSrv = (LogicalServer) usedByItr.next();
               } catch (ClassCastException cce) {
                  continue;
               }

               // Get properties for logical server
               List logSrvPropLst = logSrv.getProperties(false);
               if (logSrvPropLst != null) {
                  int logSrvPropLstL = logSrvPropLst.size();
                  Map serverInfo = new HashMap(logSrvPropLstL);
                  addProperties(logSrvPropLst, serverInfo);

                  // Set authentication specific logical server properties
                  String authService = (String) serverInfo.get("AuthService");
                  if ((authService != null) && (authService.length() > 0)) {
                     server.setAuthService(authService);
                  }

                  String securityPackage = (String) serverInfo.get("SecurityPackage");
                  if ((securityPackage != null) && (securityPackage.length() > 0)) {
                     server.setSecurityPackage(securityPackage);
                  }

                  String securityPackageList = (String) serverInfo.get("SecurityPackageList");
                  if ((securityPackageList != null) && (securityPackageList.length() > 0)) {
                     server.setSecurityPackageList(securityPackageList);
                  }

                  String spn = (String) serverInfo.get("SPN");
                  if ((spn != null) && (spn.length() > 0)) {
                     server.setSPN(spn);
                  }
               }

               break;
            }
         }

         // The array may be shorter than the host list when hosts were skipped, and empty when all
         // were.
         int serverLstL = serverLst.size();
         Server[] serverArr = new Server[serverLstL];
         serverArr = (Server[])serverLst.toArray(serverArr);

         return serverArr;
      }
      catch (MdException e)
      {
         throw new ConnectionFactoryException(e);
      }
   }

   /**
    * Collects password credentials from an identity's logins into the given set, recursing through
    * IdentityGroup members so nested groups contribute their members' logins. The login whose FQID
    * equals knownID is skipped because the caller has already added it.
    */
   private static void addAuthorizedCredentials(Identity identity,
                                                Set authorizedUserCredentials,
                                                String knownID)
      throws ConnectionFactoryException
   {
      try
      {
         if (identity instanceof IdentityGroup)
         {
            IdentityGroup identityGroup = (IdentityGroup)identity;
            List nestedIdentityList = identityGroup.getMemberIdentities();
            int nestedIdentityListSize = (nestedIdentityList != null ?
                                          nestedIdentityList.size() :
                                          0);
            for (int i = 0; i < nestedIdentityListSize; i++)
            {
               Identity nestedIdentity = (Identity)nestedIdentityList.get(i);
               addAuthorizedCredentials(nestedIdentity,authorizedUserCredentials,knownID);
            }
         }
         else
         {
            List loginList = identity.getLogins(false);
            if (loginList == null)
            {
               return;
            }

            Iterator loginItor = loginList.iterator();
            while (loginItor.hasNext())
            {
               Login login = (Login)loginItor.next();
               String ID = login.getFQID();
               if ( knownID.equals(ID))
               {
                  // we already know about the puddle login
                  // lets skip it, it has already been added
                  continue;
               }
               AuthenticationDomain domain = login.getDomain();
               // A login without a domain gets an empty domain name here, whereas the pool login
               // in resolvePuddles uses null in that case.
               String domainName = domain != null ? domain.getName() : "";
               String userName = login.getUserID();
               String password = login.getPassword();
               PasswordCredential credential = new PasswordCredential(userName,password,domainName);
               authorizedUserCredentials.add(credential);
            }
         }
      }
      catch (MdException e)
      {
         throw new ConnectionFactoryException(e);
      }
   }

   /**
    * Copies each property's name and default value into the map; a repeated name keeps the last
    * value, and a null default value is stored as null. The list must be non-null, and every
    * caller checks that first.
    */
   private static void addProperties(List propertyList,
                                     Map table)
   {
      int propertyListSize = propertyList.size();
      for (int i = 0; i < propertyListSize; i++)
      {
         Property property = (Property)propertyList.get(i);
         table.put(property.getPropertyName(),property.getDefaultValue());
      }
   }
}
