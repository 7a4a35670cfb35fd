package com.ralnoro.services.connection.omr;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Login;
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
import com.ralnoro.services.connection.FailoverCluster;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.Server;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class provides support for parsing SAS Metadata Repository data.
 * A class consisting of static methods only.
 *
 **/
public final class RemoteUtil {

  /**
   *  Constructor. Not to be used.
   */
  private RemoteUtil() {
  }

  /**
   * This method interrogates SAS Metadata Repository and returns an array of Puddle or Cluster objects.
   *
   * @param  logicalServer   the logical server definition to resolve
   * @param  logger          receives informational messages; may be null
   *
   * @return an array of Puddle objects, or an array of Cluster objects when the pooling metadata yields no puddle.
   *
   */
  protected static Object resolve(LogicalServer logicalServer, Logger logger) throws ConnectionFactoryException {

    try {

      // Get the fully qualified ID and class identifier of the server definition metadata object.

      String fqid = logicalServer.getFQID();
      String classID = logicalServer.getClassIdentifier();

      // Acquire and verify the service type of the logical server.

      List serviceTypeList = logicalServer.getServiceTypes(); // May return null.
      checkServiceType(serviceTypeList, fqid);

      // Gather the hostnames, ports, and log-in credentials from the metadata.
      // Build a set of Cluster objects.

      AssociationList serverComponentList = logicalServer.getUsingComponents();
      checkServerComponentList(serverComponentList, fqid);
      Map serverMap = new HashMap();
      resolveClusters(serverComponentList, classID, serverMap);

      // Acquire and realize the server objects.

      boolean isPuddleMode = true;
      List initProcs = logicalServer.getInitProcesses();
      boolean isTree = false;
      // Init processes take precedence: when any are present, software trees are ignored.
      if ((initProcs != null) && (initProcs.size() > 0)) {
        Iterator iter = initProcs.iterator();
        while (iter.hasNext()) {
          Transformation transform = (Transformation)iter.next();
          String transformRole = transform.getTransformRole();
          // A single "Load Balancing" transform is enough to leave puddle mode. Software trees are
          // never read when init processes exist, so such a server never produces puddles.
          if ("Load Balancing".equals(transformRole)) {
            isPuddleMode = false;
            break;
          }
        }
      } else {
        List treeList = logicalServer.getSoftwareTrees();
        if ((treeList != null) && (treeList.size() > 0)) {
          Iterator iter = treeList.iterator();
          while (iter.hasNext()) {
            isTree = true;
            Tree tree = (Tree)iter.next();
            String type = tree.getTreeType();
            if ("Pooling".equals(type) || "Pool".equals(type)) {
              // A pooling tree yields puddles only if at least one Group has a Login and a domain
              // found in serverMap; otherwise resolvePuddles returns null and the loop goes on to
              // the next tree, ending in plain clusters.
              Puddle[] puddles = resolvePuddles(tree.getMembers(), serverMap);
              if (puddles != null) {
                return puddles;
              }
            }
          }
        }
      }

      // isTree is set only when software trees were examined, so this message means pooling
      // metadata existed but produced no puddle.
      if (isTree && (logger != null)) {
        logger.info("A standard factory will be created from pooling metadata because the metadata was incomplete or because the reader did not have sufficient permission to read all the metadata elements.");
      }
      Set entries = serverMap.entrySet();
      Iterator iter = entries.iterator();
      Cluster[] clusters = new Cluster[entries.size()];
      int i = 0;
      while (iter.hasNext()) {
        Map.Entry entry = (Map.Entry)iter.next();
        Set clusterSet = (Set)entry.getValue();
        // One Cluster per authentication domain. The second argument is 1 unless an init process
        // has the "Load Balancing" role, in which case it is 0.
        Cluster cluster =  Cluster.getInstance((Server[])(clusterSet.toArray(new Server[clusterSet.size()])),
                                                    isPuddleMode ? 1 : 0);
        clusters[i++] = cluster;
      }
      return clusters;
    } catch(MdException mde) {
      throw new ConnectionFactoryException(mde);
     } catch(RemoteException re) {
      throw new ConnectionFactoryException(re);
    }
  }

  private static void checkServiceType(List serviceTypeList, String fqid) throws ConnectionFactoryException, RemoteException {

    // At least one service type must be named exactly "Logical IOM Server"; a null or empty list
    // fails.
    boolean isLogicalIOMserver = false;
    if (serviceTypeList != null) {
      Iterator iter = serviceTypeList.iterator();
      while (iter.hasNext()) {
        ServiceType type = (ServiceType)iter.next();
        String name = type.getName();
        if ("Logical IOM Server".equals(name)) {
          isLogicalIOMserver = true;
          break;
        }
      }
    }

    if (! isLogicalIOMserver) {
      String mid = "cxo.204.ex.msg";     //invalid ServiceType
      String msg = Message.format(RB.getStringResource(mid), mid, fqid);
      throw new ConnectionFactoryException(msg);
    }
  }

  private static void checkServerComponentList(List serverComponentList, String fqid) throws ConnectionFactoryException {

    // Verify that there is at least one server component assigned to the logical server.

    if ((serverComponentList == null) || (serverComponentList.size() == 0)) {
      String mid = "cxo.200.ex.msg";  // There are no server components in the metadata for the logical server.
      String msg = Message.format(RB.getStringResource(mid), mid, fqid);
      throw new ConnectionFactoryException(msg);
    }
  }


  /**
   * This method creates clusters from a list of server components.
   *
   * @param  serverComponentList  contains a list of server components.
   * @param  serverMap  receives domain name, set of servers for that domain.
   *
   */
  private static void resolveClusters(List serverComponentList,
                                      String classID,
                                      Map serverMap)
         throws ConnectionFactoryException, RemoteException {

    // Multiple server components in a list implies the objects should be used as a cluster.

    Iterator iter = serverComponentList.iterator();
    while (iter.hasNext()) {
      Object obj = iter.next();
      // A LogicalServer among the using components is rejected as malformed metadata before
      // resolveServer would report it as a wrong component type.
      if (obj instanceof LogicalServer) {
        // Shouldn't happen. Components are not LogicalServers.
        String mid = "cxo.208.ex.msg";  // Unable to resolve cluster(s). Malformed metadata.
        String msg = Message.format(RB.getStringResource(mid), mid);
        throw new ConnectionFactoryException(msg);
      }
      Server server = resolveServer(obj, classID);
      String domain = server.getDomain();
      // Servers are grouped by domain; a null domain is used as a key as well, since HashMap
      // accepts null keys. A server equal to one already in the set is not added twice.
      Set clusterSet = (Set)serverMap.get(domain);
      if (clusterSet == null) {
        clusterSet = new HashSet();
        serverMap.put(domain, clusterSet);
      }
      clusterSet.add(server);
    }

  }


  private static Puddle[] resolvePuddles(List memberList, Map serverMap) throws ConnectionFactoryException, RemoteException {

    int treeSize = 0;
    if (memberList != null) {
        treeSize = memberList.size();
    }

    // Build a set of puddles found within the software tree.

    Set puddles = new HashSet(treeSize);

    for (int i = 0; i < treeSize; i++) {

      Object obj = memberList.get(i);

      if (obj instanceof Group) {

        Group group = (Group)obj;
        String groupFQID = group.getFQID();
        String domain = null;
        PasswordCredential defaultCredential = null;
        String poolID = null;
        String poolName = null;
        Set userCredentials = new HashSet();
        // Integer.MIN_VALUE marks "not set", so the puddle keeps its own default; a property that
        // actually holds that value is also treated as unset.
        int minSize = Integer.MIN_VALUE;
        int minAvail = Integer.MIN_VALUE;

        try {

          // Puddle properties are found in the login object. Get the user, password, and domain.

          List groupMemberObjects = group.getMembers();
          int groupSize = 0;
          if (groupMemberObjects != null) {
            groupSize = groupMemberObjects.size();
          }

          for (int j = 0; j < groupSize; j++) {

            Object grpMbrObj = groupMemberObjects.get(j);

            if (grpMbrObj instanceof Login) {

              // Only one Login is allowed per Group; a second one is rejected rather than
              // overwriting the default credential.
              if (defaultCredential != null) {
                String mid = "cxo.210.ex.msg";   // Deviation from spec: "Cluster must have a single Group of type pooling;defaultSetup".
                String msg = Message.format(RB.getStringResource(mid), mid, groupFQID);
                throw new ConnectionFactoryException(msg);
              }

              Login login = (Login)grpMbrObj;

              AuthenticationDomain authDomain = login.getDomain();
              if (authDomain != null) {
              // domain stays null when the login has no authentication domain, and it then looks
              // up servers stored under the null domain in serverMap.
              domain = authDomain.getName();
              }
              defaultCredential = new PasswordCredential(login.getUserID()
                                                        , login.getPassword()
                                                        , domain);
              userCredentials.add(defaultCredential);

              Identity identity = login.getAssociatedIdentity();
              // Additional logins may be stored in the log-in associated with an Identity.
              addAuthorizedCredentials(identity, userCredentials, login.getFQID());

            } else if (grpMbrObj instanceof IdentityGroup) {

              // Only one IdentityGroup is allowed per Group; it supplies the puddle ID and name.
              if (poolID != null) {
                String mid = "cxo.211.ex.msg";   // Deviation from spec: "Cluster must have a single identity group defined."
                String msg = Message.format(RB.getStringResource(mid), mid, groupFQID);
                throw new ConnectionFactoryException(msg);
              }

              IdentityGroup identityGroup = (IdentityGroup)grpMbrObj;
              poolID = identityGroup.getFQID();
              poolName = identityGroup.getName();
            } else {
              // Any member other than a Login or IdentityGroup fails the whole resolution, not
              // just this Group.
              String mid = "cxo.212.ex.msg";   // The identity group assigned to the logical pooling server must contain only user metadata.
              String msg = Message.format(RB.getStringResource(mid), mid, groupFQID);
              throw new ConnectionFactoryException(msg);
            }
          }

          // A Group without a Login yields no puddle, and its properties are not read.
          if (defaultCredential == null) {
            // When the default credential is null the puddle is invalid in this use case.
            continue;
          }

          // Capture any custom properties the Group object may contain.

          List propertyList = group.getProperties();
          int propSize = 0;
          if (propertyList != null) {
            propSize = propertyList.size();
          }

          for (int j = 0; j < propSize; j++) {

            Property property = (Property)propertyList.get(j);

            String propertyName = property.getPropertyName();
            String value = property.getDefaultValue();

            try {
              // A property with no value is skipped. A non-integer value for any property,
              // including names other than MinSize or MinAvail, is reported as an error.
              if (value != null) {
                if ("MinSize".equals(propertyName)) {
                  minSize = Integer.parseInt(value);
                }
                else if ("MinAvail".equals(propertyName)) {
                  minAvail = Integer.parseInt(value);
                }
              }
            }
            catch (NumberFormatException nfe) {
              String mid = "cxo.201.ex.msg";   // The value of property:{0} is not an integer in the Metadata server
              String msg = Message.format(RB.getStringResource(mid), mid, property.getFQID());
              throw new ConnectionFactoryException(msg);
            }
          }
        } catch(MdException mde) {
          throw new ConnectionFactoryException(mde);
        }

        // The puddle's domain, taken from its Login, must match a server domain; otherwise the
        // Group is silently dropped.
        Set clusterSet = (Set)serverMap.get(domain);
        if (clusterSet != null) {
          Cluster[] clusters = new Cluster[clusterSet.size()];
          int j = 0;
          Iterator iter = clusterSet.iterator();
          while (iter.hasNext()) {
            // Wrap each server in its own FailoverCluster.

            Cluster cluster = new FailoverCluster((Server)iter.next());
            clusters[j++] = cluster;
          }
          Puddle puddle = new Puddle(clusters, defaultCredential);
          if (minSize != Integer.MIN_VALUE) {
             puddle.setMinSize(minSize);
          }
          if (minAvail != Integer.MIN_VALUE) {
             puddle.setMinAvail(minAvail);
          }
          puddle.setUserCredentials(userCredentials);
          if (poolID != null) {
            puddle.setPuddleID(poolID);
          }
          if (poolName != null) {
            puddle.setPuddleName(poolName);
          }

          puddles.add(puddle);
        }

      }
    }

    int size = puddles.size();
    // null rather than an empty array signals the caller to fall back to clusters.
    if (size == 0) {
      return null;
    }
    else {
      Puddle[] newPuddles = new Puddle[size];
      return (Puddle[])puddles.toArray(newPuddles);
    }

  }

  private static Server resolveServer(Object obj, String classID) throws ConnectionFactoryException {

    try {

      String msg = null;
      Server server = null;

      if (obj instanceof ServerComponent) {

        ServerComponent serverComponent = (ServerComponent)obj;

        String compServiceName = null;
        List serviceList = serverComponent.getServiceTypes();
        if ((serviceList != null) && (serviceList.size() > 0)) {
          // Only the first service type is checked; a component whose first type is not "IOM
          // Server" is rejected even if a later one matches.
          ServiceType type = (ServiceType)serviceList.get(0);
          compServiceName = type.getName();
        }

        if ((compServiceName != null) && "IOM Server".equals(compServiceName)) {

          String hostName = null;
          int port = -1;
          String requiredEncryptionLevel = null;
          String encryptionContent = null;
          String serverEncryptionAlgorithms = null;
          String domain = null;

          List connList = serverComponent.getSourceConnections();
          int size = 0;
          if (connList != null) {
            size = connList.size();
          }
          // The first TCPIPConnection with the "Bridge" protocol is used. When none exists, the
          // host stays null and the port stays -1.
          for (int j = 0; j < size; j++) {
            Object connObj = connList.get(j);
            if (connObj instanceof TCPIPConnection) {
              TCPIPConnection tcpipConn = (TCPIPConnection)connObj;
              String protocol = tcpipConn.getApplicationProtocol();
              if ("Bridge".equals(protocol)) {
                hostName = tcpipConn.getHostName();
                port = tcpipConn.getPort();
                AssociationList propList = tcpipConn.getProperties();
                if (propList != null) {
                  Map propMap = new HashMap();
                  addProperties(propList, propMap);
                  String encryptionLevel = (String)propMap.get("RequiredEncryptionLevel");
                  // "credentials"/"authentication" encrypt only authentication; "everything"/"all"
                  // encrypt all content. Other values leave the policy unset, but the algorithms
                  // are still read.
                  if ("credentials".equals(encryptionLevel) || "authentication".equals(encryptionLevel)) {
                    requiredEncryptionLevel = "required";
                    encryptionContent = "authentication";
                  }
                  else if ("everything".equals(encryptionLevel) || "all".equals(encryptionLevel)) {
                    requiredEncryptionLevel = "required";
                    encryptionContent = "all";
                  }
                  serverEncryptionAlgorithms = (String)propMap.get("ServerEncryptionAlgorithms");
                }
                AuthenticationDomain authDomain = tcpipConn.getDomain();
                if (authDomain != null) {
                  domain = authDomain.getName();
                }
                break;
              }
            }
          }

          // Capture properties of the server.

          AssociationList propertyList = serverComponent.getProperties();
          Map propertyMap = new HashMap();
          addProperties(propertyList, propertyMap);

          String maxClientsStr = (String)propertyMap.get("MaxClients");
          int maxClients = Integer.MIN_VALUE;
          if (maxClientsStr != null){
            // An unparsable value throws NumberFormatException, which is not caught here and so is
            // not wrapped in ConnectionFactoryException.
            maxClients = Integer.parseInt(maxClientsStr);
          }

          String recycleActivationLimitStr = (String)propertyMap.get("RecycleActivationLimit");
          int recycleActivationLimit = Integer.MIN_VALUE;

          if (recycleActivationLimitStr != null) {
            recycleActivationLimit = Integer.parseInt(recycleActivationLimitStr);
          }

          String serverShutdownAfterStr = (String)propertyMap.get("ServerShutdownAfter");
          int serverShutdownAfter = Integer.MIN_VALUE;

          if (serverShutdownAfterStr != null) {
            serverShutdownAfter = Integer.parseInt(serverShutdownAfterStr);
          }

          BridgeServer bridge = new BridgeServer(classID, hostName, port);
          if (requiredEncryptionLevel != null) {
            bridge.setEncryptionPolicy(requiredEncryptionLevel);
          }
          if (encryptionContent != null) {
            bridge.setEncryptionContent(encryptionContent);
          }
          if (serverEncryptionAlgorithms != null) {
            bridge.setEncryptionAlgorithms(serverEncryptionAlgorithms);
          }
          if (maxClients != Integer.MIN_VALUE) {
            bridge.setMaxClients(maxClients);
          }
          if (recycleActivationLimit != Integer.MIN_VALUE) {
            bridge.setReactivationLimit(recycleActivationLimit);
          }
          if (serverShutdownAfter != Integer.MIN_VALUE) {
            bridge.setShutdownAfterMinutes(serverShutdownAfter);
          }

          if (domain != null) {
            bridge.setDomain(domain);
          }

          server = bridge;
        }
        else {
          String mid = "cxo.206.ex.msg";  // The server component must be of type IOM bridge server: {0}
          msg = Message.format(RB.getStringResource(mid), mid, serverComponent.getFQID());
          throw new ConnectionFactoryException(msg);
        }
      } else {
        String mid = "cxo.205.ex.msg";  // The server component must be of type ServerComponent: {0}
        // obj is assumed to be CMetadata; any other type fails with ClassCastException.
        msg = Message.format(RB.getStringResource(mid), mid, ((CMetadata)obj).getFQID());
        throw new ConnectionFactoryException(msg);
      }

      return server;

    } catch(MdException mde) {
      throw new ConnectionFactoryException(mde);
    } catch(RemoteException re) {
      throw new ConnectionFactoryException(re);
    }

  }

  private static void addAuthorizedCredentials(Identity identity, Set userCredentials, String puddleLoginFQID) throws ConnectionFactoryException {

    try {

      // Identity groups are walked recursively, collecting the logins of every member user. A
      // group that contains itself directly or indirectly would recurse without end.
      if (identity instanceof IdentityGroup) {
        // The identity defined for the puddle contains one or more identities defining the authorized users of the pool.

        List memberList = ((IdentityGroup) identity).getMemberIdentities();
        int identitySize = 0;
        if (memberList != null) {
          identitySize = memberList.size();
        }
        for (int i = 0; i < identitySize; i++) {
          addAuthorizedCredentials((Identity)memberList.get(i), userCredentials, puddleLoginFQID);
        }
      }
      else {
        // The identity defined for the puddle is assumed to be a user.

        List loginList = identity.getLogins(false);
        Iterator iter2 = loginList.iterator();
        while (iter2.hasNext()) {
          Login anotherLogin = (Login)iter2.next();
          // The puddle's own login is skipped by FQID because it was already added as the default
          // credential.
          if (puddleLoginFQID.equals(anotherLogin.getFQID())) {
            // The additional login is identical to the puddle login. Ignore it.
            continue;
          }
          AuthenticationDomain authDomain = anotherLogin.getDomain();
          // Unlike the puddle login, an additional login with no domain gets an empty domain
          // string, not null.
          String domain = "";
          if (authDomain != null) {
            domain = authDomain.getName();
          }
          PasswordCredential anotherCredential = new PasswordCredential(anotherLogin.getUserID()
                                                                       ,anotherLogin.getPassword()
                                                                       ,domain);
          userCredentials.add(anotherCredential);
        }
      }

    } catch(MdException mde) {
      throw new ConnectionFactoryException(mde);
    }
    catch(RemoteException re) {
      throw new ConnectionFactoryException(re);
    }
  }

  private static void addProperties(List propertyList, Map propertyMap) throws RemoteException {

    int propSize = 0;
    if (propertyList != null) {
      propSize = propertyList.size();
    }

    for (int j = 0; j < propSize; j++) {

      Property property = (Property)propertyList.get(j);

      // Later properties with the same name overwrite earlier ones in the map.
      propertyMap.put(property.getPropertyName(), property.getDefaultValue());
    }

  }

}
