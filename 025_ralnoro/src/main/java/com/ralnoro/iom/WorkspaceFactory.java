/*
 * Builds and reaches pools of SAS Workspace Server connections, and also creates single unpooled
 * IWorkspace objects. The pool constructors turn either a directory context or hand-written
 * Properties descriptors into a ConnectionFactoryConfiguration and pass it to
 * WorkspacePool.startPool. That call returns a cookie, and every later call
 * (getWorkspaceConnector, shutdown, destroy, equals) uses it to find the shared pool in
 * WorkspacePool. The private static helpers open LDAP contexts, search for sasServer and sasLogin
 * entries, and reconnect once after a dropped connection. iWorkspaceNarrow wraps each returned
 * CORBA object in a stub whose Close also closes the underlying connection.
 */
package com.ralnoro.iom;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionFactoryUtil;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.FailoverCluster;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.connection.jndi.JNDIConnectionFactoryConfiguration;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.naming.CommunicationException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * The WorkspaceFactory class wraps a pool of SAS Workspace Servers (IWorkspace
 * objects).
 * <p>
 * A <code>WorkspaceFactory</code> instance can be created directly from
 * JNDI information or from manually specified connection descriptors, or it
 * can be obtained from one of the <code>WorkspaceFactory.getFactory</code>
 * methods, which match an already running pool.
 * <p>
 * Connections are obtained through
 * <code>WorkspaceFactory.getWorkspaceConnector</code>. The underlying pool can
 * be stopped with <code>WorkspaceFactory.shutdown</code> or
 * <code>WorkspaceFactory.destroy</code>.
 * <p>
 * The <code>createWorkspaceByLogicalName</code> and
 * <code>createWorkspaceByServer</code> methods create a single
 * <code>IWorkspace</code> without using a pool; closing that workspace also
 * closes its connection.
 * <p>
 * Two <code>WorkspaceFactory</code> instances are equal when they refer to the
 * same pool.
 */
@com.ralnoro.codepolicy.SASScope("ALL")
@com.ralnoro.codepolicy.BinaryCompatibilityOnly
public class WorkspaceFactory implements java.io.Serializable {
  /**
   * A fixed serialVersionUID keeps the serialized form of the cookie and closeContext fields
   * readable across recompilations of this class.
   */
  static final long serialVersionUID = 5794004025788357148L;

  /**
   * Establish a workspace pool from a JNDI environment. Servers and users are
   * obtained from the JNDI tree rooted at <code>baseDN</code> for the given
   * <code>logicalName</code>.
   * 
   * @param jndiInformation
   *          the java.util.Hashtable or javax.naming.directory.DirContext used
   *          to establish the workspace pool.
   * @param baseDN
   *          the root of the JNDI tree to search.
   * @param logicalName
   *          the logical name of a set of sasServer instances.
   * @param userAuthorizationRequired
   *          whether the servers participate in the user-centric
   *          authorization model.
   * @param adminAuthorizationRequired
   *          whether the servers require administrator authorization.
   * @param logWriter
   *          the device to receive log messages.
   * @throws WorkspaceFactoryException
   *           if <code>jndiInformation</code> is a Hashtable and the directory
   *           context cannot be created from it, or if the pool cannot be
   *           started.
   */
  public WorkspaceFactory(Object jndiInformation, String baseDN,
      String logicalName, boolean userAuthorizationRequired,
      boolean adminAuthorizationRequired, PrintWriter logWriter)
      throws WorkspaceFactoryException {
    // jndiInformation can be either a Hashtable
    // or an already opened DirContext.
    javax.naming.directory.DirContext ctx = null;
    // Any Hashtable, Properties included, is treated as an environment for a new context; every
    // other object is cast to DirContext, so a value of another type fails with
    // ClassCastException.
    if (jndiInformation instanceof Hashtable) {
      // For Hashtables, open a context.
      try {
        // The new context is owned by this factory, and that ownership is what closeContext
        // records.
        ctx = new javax.naming.directory.InitialDirContext(
            (Hashtable) jndiInformation);
      } catch (javax.naming.NamingException ne) {
        // The NamingException is wrapped so that callers see only WorkspaceFactoryException, and
        // no pool is started.
        throw new WorkspaceFactoryException(ne);
      }
      // Since we opened the context, we should
      // arrange to close it as soon as we're done
      // with it.
      closeContext = true;
    } else {
      // A caller-supplied context is never closed by this factory, because closeContext stays
      // false on this path.
      ctx = (javax.naming.directory.DirContext) jndiInformation;
    }
    // Create JNDI Connection Factory Configuration.
    ConnectionFactoryConfiguration cxfConfig = new com.ralnoro.services.connection.jndi.JNDIConnectionFactoryConfiguration(
        ctx, baseDN, logicalName, "", userAuthorizationRequired,
        adminAuthorizationRequired, false);
    // The cookie is the only link between this object and the running pool; all later lookups go
    // through WorkspacePool using it.
    cookie = WorkspacePool
        .startPool(cxfConfig, logWriter);
    // Stashing only an owned context under the cookie lets closeCtx find and close it later, after
    // shutdown or destroy.
    if (closeContext) {
      // Keep the context so that it can be closed later.
      WorkspacePool.stashContext(cookie, ctx);
    }
  }

  /**
   * Establish a workspace pool from an array of manually-specified connection
   * descriptors.
   * 
   * @param connectionDescriptors
   *          contains one or more connection descriptors. Descriptors with the
   *          same user name and password are grouped together.
   *          <p>
   *          Each connection descriptor may have the following values:
   *          <ul>
   *          <li>"userName" user name (default "")
   *          <li>"password" user password (default "")
   *          <li>"host" one or more IOM bridge server host names separated by a
   *          "," character (required)
   *          <li>"port" IOM bridge server port number (required)
   *          <li>"serverName" optional name of the SAS server
   *          <li>"encryptionPolicy" optional encryption policy
   *          <li>"encryptionContent" optional encryption content
   *          <li>"encryptionAlgorithms" optional encryption algorithms
   *          <li>"sasMaxPerWorkspacePool" maximum clients per server (default
   *          10)
   *          <li>"sas-RecycleActivationLimit" reactivation limit (default 0)
   *          <li>"sas-ServerRunForever" whether servers run forever (default
   *          "true")
   *          <li>"sas-ServerShutdownAfter" minutes before shutdown when the
   *          servers do not run forever (default 3)
   *          </ul>
   * @param poolParameters
   *          optional pool values "sasMinSize" and "sasMinAvail", which are
   *          divided among the user groups in proportion to their maximum
   *          client counts.
   * @param logWriter
   *          the device to receive log messages.
   * @throws IllegalArgumentException
   *           if <code>connectionDescriptors</code> is null or empty, or a
   *           descriptor lacks "host" or "port".
   */
  public WorkspaceFactory(Properties[] connectionDescriptors,
      Properties poolParameters, PrintWriter logWriter)
      throws WorkspaceFactoryException {
    // An empty array would leave maxClientsPool at zero, and the proportional split below divides
    // by that total.
    if (connectionDescriptors == null || connectionDescriptors.length == 0) {
      throw new IllegalArgumentException(
          "\"connectionDescriptors\" cannot be null or empty.");
    }

    // Group user information.
    Map puddleMap = new HashMap();
    // Running total of maxClients over every cluster of every descriptor, used as the denominator
    // when the pool minimums are shared out.
    long maxClientsPool = 0L;
    // Each descriptor adds its clusters to the group of its credential, so two descriptors with
    // equal credentials end up in one Puddle.
    for (int i = 0; i < connectionDescriptors.length; i++) {
      Properties cd = connectionDescriptors[i];
      // Missing userName or password become empty strings, so descriptors without credentials all
      // share one group, as far as Credential equality allows.
      Credential iomLogin = propertiesToLogin(cd);
      // This list holds one FailoverCluster per host in the descriptor and may throw
      // IllegalArgumentException for a bad host or port.
      List newClusterList = propertiesToClusterList(cd);
      Iterator newClusterItor = newClusterList.iterator();
      // Sum of maxClients for this descriptor alone; it is added to the group total below, which
      // may already hold earlier descriptors.
      long maxClientsPuddle = 0L;
      while (newClusterItor.hasNext()) {
        FailoverCluster iomCluster = (FailoverCluster) newClusterItor
            .next();
        int maxClients = iomCluster.getMaxClients();
        maxClientsPuddle += (long) maxClients;
        maxClientsPool += (long) maxClients;
      }
      // The map is keyed by Credential, so grouping depends on how Credential implements equals
      // and hashCode.
      List curClusterList = (List) puddleMap.get(iomLogin);
      // Each group list has a fixed layout: index 0 holds the Long sum of maxClients, index 1 the
      // credential, and index 2 onward the clusters.
      if (curClusterList == null) {
        // Initialize. The first element will always be
        // the sum of the maxClients, the second the login.
        curClusterList = new LinkedList();
        // The shared immutable Zero is a valid starting total; set(0, ...) later replaces it
        // rather than changing it.
        curClusterList.add(Zero);
        curClusterList.add(iomLogin);
        puddleMap.put(iomLogin, curClusterList);
      }
      // Bump the accumulated maxClients count.
      Long CurMaxClients = (Long) curClusterList.get(0);
      // Long is immutable, so the new total is computed and stored back at index 0 instead of
      // being updated in place.
      long newMaxClients = CurMaxClients.longValue()
          + maxClientsPuddle;
      Long NewMaxClients = new Long(newMaxClients);
      // Two descriptors of the same user with 10 and 20 maxClients leave 30 at index 0 of that
      // user's list.
      curClusterList.set(0, NewMaxClients);
      // Append the new cluster.
      curClusterList.addAll(newClusterList);
    }

    // Sort puddles in ascending maxClients order.
    Set puddleSet = puddleMap.entrySet();
    // One puddle is built per distinct credential, so puddleCount is the number of groups, not the
    // number of descriptors.
    int puddleCount = puddleSet.size();
    // Only the group lists are kept; the map keys can be dropped because each list carries its own
    // credential at index 1.
    List puddleList = new ArrayList(puddleCount);
    Iterator puddleItor = puddleSet.iterator();
    while (puddleItor.hasNext()) {
      Map.Entry puddleEntry = (Map.Entry) puddleItor.next();
      List iomClusterList = (java.util.List) puddleEntry.getValue();
      puddleList.add(iomClusterList);
    }
    // The comparator reads only index 0, so groups with equal totals may end up in either order
    // after sorting.
    Comparator comparator = new Comparator() {
      public int compare(Object o1, Object o2) {
        List l1 = (List) o1;
        List l2 = (List) o2;
        // The identity check lets a list compare equal to itself without reading its header.
        if (l1 == l2) {
          return 0;
        }
        // Both lists are known to hold a Long at index 0 because of the layout set up in the
        // grouping loop.
        Long M1 = (Long) l1.get(0);
        Long M2 = (Long) l2.get(0);
        int result = M1.compareTo(M2);
        return result;
      }
    };
    // Ascending order matters: the leftover loop below adds its extra units starting at index 0,
    // so the smallest groups receive them first.
    Collections.sort(puddleList, comparator);

    // Row i holds the minSize share in column 0 and the minAvail share in column 1 for the i-th
    // sorted group.
    int[][] minimums = new int[puddleCount][2];

    // Read the pool minimums.
    int minSize = 0;
    int minAvail = 0;
    // Without poolParameters both minimums stay 0, every share is 0 and no leftovers are handed
    // out.
    if (poolParameters != null) {
      // A non-numeric value makes Integer.parseInt throw NumberFormatException, which is not
      // wrapped.
      String minSizeString = poolParameters.getProperty("sasMinSize", "0");
      minSize = Integer.parseInt(minSizeString);
      String minAvailString = poolParameters.getProperty("sasMinAvail", "0");
      minAvail = Integer.parseInt(minAvailString);
    }

    // Divide the minimums in proportion to each puddle's maxClients.
    puddleItor = puddleList.iterator();
    // The tallies record how much of each minimum the floored shares used, so the remainder can be
    // found afterwards.
    int minSizeTally = 0;
    int minAvailTally = 0;
    int i = 0;
    while (puddleItor.hasNext()) {
      List puddleInfo = (List) puddleItor.next();
      Long MaxClients = (Long) puddleInfo.get(0);
      // The ratio is this group's share of all maxClients; over all groups the ratios sum to one.
      double ratio = (double) MaxClients.longValue() / (double) maxClientsPool;
      // Example: totals 10 and 30 out of 40 with minSize 5 give ratios 0.25 and 0.75, so the
      // floored shares are 1 and 3.
      int ms = (int) Math.floor((double) minSize * ratio);
      int ma = (int) Math.floor((double) minAvail * ratio);
      minimums[i][0] = ms;
      minimums[i][1] = ma;
      minSizeTally += ms;
      minAvailTally += ma;
      i++;
    }

    // Apportion the leftovers, one each, starting with
    // the puddles that have the fewest maxClients.
    int[] errs = new int[2];
    // Continuing that example, the shares sum to 4, so one unit of minSize is left over.
    errs[0] = minSize - minSizeTally;
    errs[1] = minAvail - minAvailTally;
    // Column 0 handles minSize and column 1 handles minAvail, each with its own leftover count.
    for (int j = 0; j < 2; j++) {
      // Each leftover unit goes to a different group in sorted order, so in the example the
      // 10-client group's minSize rises from 1 to 2 and the totals become 2 and 3.
      for (i = 0; i < errs[j]; i++) {
        minimums[i][j]++;
      }
    }

    // This loop walks the same sorted order as the share loop, so index i lines up with row i of
    // minimums.
    List iomPuddleList = new ArrayList(puddleCount);
    puddleItor = puddleList.iterator();
    i = 0;
    while (puddleItor.hasNext()) {
      List puddleInfo = (List) puddleItor.next();
      Credential iomLogin = (Credential) puddleInfo.get(1);
      // subList skips the two header entries and leaves only the FailoverCluster objects of this
      // group.
      List iomClusterList = puddleInfo.subList(2, puddleInfo.size());
      int iomClusterCount = iomClusterList.size();
      FailoverCluster[] iomClusterArray = new FailoverCluster[iomClusterCount];
      iomClusterArray = (FailoverCluster[]) iomClusterList
          .toArray(iomClusterArray);
      // One Puddle pairs all clusters of one credential, so every server in it is reached with the
      // same login.
      Puddle iomPuddle = new Puddle(iomClusterArray, iomLogin);
      // The minimums are set after construction, using the values worked out above for this group.
      iomPuddle.setMinSize(minimums[i][0]);
      iomPuddle.setMinAvail(minimums[i][1]);
      i++;
      iomPuddleList.add(iomPuddle);
    }

    Puddle[] iomPuddleArray = new Puddle[puddleCount];
    iomPuddleArray = (Puddle[]) iomPuddleList.toArray(iomPuddleArray);
    // The manual configuration takes the sorted puddles, smallest total maxClients first.
    ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(
        iomPuddleArray);
    // Unlike the JNDI constructor, no context is opened here, so closeContext stays false and
    // closeCtx does nothing for this factory.
    cookie = WorkspacePool
        .startPool(cxfConfig, logWriter);
  }

  /**
   * Default constructor. The resulting factory has no pool.
   */
  public WorkspaceFactory() {
  }

  /**
   * Private constructor for use by getFactory static methods.
   */
  private WorkspaceFactory(WorkspacePoolCookie cookie) {
    // Factories built here share the cookie returned by matchPool, so they compare equal to other
    // factories of the same pool.
    this.cookie = cookie;
  }

  /**
   * Check for factory equality via the <code>cookie</code> protocol.
   * 
   * @param that
   *          reference to be compared against.
   * @return true if this is "equal" to that.
   */
  public boolean equals(Object that) {
    // Identity is checked first, so a factory without a cookie still equals itself.
    if (this == that) {
      return true;
    } else if (cookie == null || that == null
        || !that.getClass().getName().equals(getClass().getName())) {
      // No "standing" or not the same class
      return false;
    }
    // The cast is safe after the class-name comparison above, which stops objects of other class
    // names.
    WorkspaceFactory thatFactory = (WorkspaceFactory) that;
    WorkspacePoolCookie thatCookie = thatFactory.getCookie();
    // Equality comes down to the cookies, so two separate factory objects are equal when they
    // refer to the same pool.
    return cookie.equals(thatCookie);
  }

  /**
   * hashCode method consistent with equals.
   * 
   * @return hash code.
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    // The two branches mirror equals: without a cookie only identity counts, so the identity hash
    // is used.
    int hc = 0;
    // A factory made by the default constructor has no cookie and reaches this branch.
    if (cookie == null) {
      hc = super.hashCode();
    } else {
      // Mixing in the class name hash matches the class-name check in equals; equal factories
      // share class name and cookie and so get the same value.
      hc = getClass().getName().hashCode();
      hc ^= cookie.hashCode();
    }
    return hc;
  }

  /**
   * Obtain a factory for an existing workspace pool matching the given
   * repository information.
   * 
   * @param repositoryProperties
   *          defines information needed to access a SAS repository.
   * @param baseDN
   *          identifies the root of the tree to search.
   * @param logicalName
   *          defines one or more server assignments.
   * @return <code>WorkspaceFactory</code> instance, or <code>null</code> if
   *         no matching pool was found.
   */
  public static WorkspaceFactory getFactory(Hashtable repositoryProperties,
      String baseDN, String logicalName) {
    // Null user values make this a match on repository details alone.
    WorkspaceFactory factory = getFactory(null, null, repositoryProperties,
        baseDN, logicalName);
    return factory;
  }

  /**
   * Obtain a factory for an existing workspace pool matching the given user
   * and repository information.
   * 
   * @param userDN
   *          distinguished name of the user.
   * @param userPassword
   *          the user's password.
   * @param repositoryProperties
   *          defines information needed to access a SAS repository.
   * @param baseDN
   *          identifies the root of the tree to search.
   * @param logicalName
   *          defines one or more server assignments.
   * @return <code>WorkspaceFactory</code> instance, or <code>null</code> if
   *         no matching pool was found.
   */
  public static WorkspaceFactory getFactory(String userDN, String userPassword,
      Hashtable repositoryProperties, String baseDN, String logicalName) {
    // WorkspacePool.matchPool searches its running pools; a null result means no pool matches, and
    // no new pool is started.
    WorkspacePoolCookie cookie = WorkspacePool.matchPool(
        userDN, userPassword, repositoryProperties, baseDN, logicalName);
    if (cookie == null) {
      return null;
    }
    // The private constructor wraps the existing cookie without starting a pool or taking
    // ownership of a context.
    WorkspaceFactory factory = new WorkspaceFactory(cookie);
    return factory;
  }

  /**
   * Returns a connector object that will allow a caller to obtain a connection
   * to a SAS server from this factory's pool.
   * 
   * @param waitMilliseconds
   *          how long to wait, in milliseconds, for the next available workspace
   *          server connection.
   * @return a workspace connector wrapping the pool.
   * @exception com.ralnoro.iom.WorkspaceFactoryException
   *              is thrown if the factory has no pool or the pool is no
   *              longer available.
   */
  public WorkspaceConnector getWorkspaceConnector(long waitMilliseconds)
      throws WorkspaceFactoryException {
    String message = null;
    // A factory from the default constructor has no cookie and therefore no pool to hand out.
    if (cookie == null) {
      String messageIndex = "IOM.S206.ex.fmt";
      String messagePattern = RB.getStringResource(messageIndex);
      message = com.ralnoro.text.Message.format(messagePattern, messageIndex);
      throw new WorkspaceFactoryException(message);
    }
    // A cookie may outlive its pool, for example after destroy, in which case lookupPool returns
    // null and an exception follows.
    WorkspacePool pool = WorkspacePool.lookupPool(cookie);
    if (pool == null) {
      String messageIndex = "IOM.S208.ex.fmt";
      String messagePattern = RB.getStringResource(messageIndex);
      message = com.ralnoro.text.Message.format(messagePattern, messageIndex);
      throw new WorkspaceFactoryException(message);
    }
    // Passing null user values asks the pool for a connector without a specific user identity.
    return pool.getConnector(null, null, waitMilliseconds);
  }

  /**
   * Returns a connector object that will allow a caller to obtain a connection
   * to a SAS server from this factory's pool as the identity of
   * <code>userDN</code>.
   * 
   * @param userDN
   *          distinguished name of the user.
   * @param userPassword
   *          the user's password.
   * @param waitMilliseconds
   *          how long to wait, in milliseconds, for the next available workspace
   *          server connection.
   * @return a workspace connector wrapping the pool.
   * @exception com.ralnoro.iom.WorkspaceFactoryException
   *              is thrown if the factory has no pool or the pool is no
   *              longer available.
   */
  public WorkspaceConnector getWorkspaceConnector(
      String userDN, String userPassword, long waitMilliseconds)
      throws WorkspaceFactoryException {
    String message = null;
    // The checks match the no-user overload but use their own message keys, so the two entry
    // points report distinct errors.
    if (cookie == null) {
      String messageIndex = "IOM.S207.ex.fmt";
      String messagePattern = RB.getStringResource(messageIndex);
      message = com.ralnoro.text.Message.format(messagePattern, messageIndex);
      throw new WorkspaceFactoryException(message);
    }
    WorkspacePool pool = WorkspacePool.lookupPool(cookie);
    if (pool == null) {
      String messageIndex = "IOM.S209.ex.fmt";
      String messagePattern = RB.getStringResource(messageIndex);
      message = com.ralnoro.text.Message.format(messagePattern, messageIndex);
      throw new WorkspaceFactoryException(message);
    }
    // The user credentials go to the pool with the wait time, and the pool decides which
    // connection serves this user.
    return pool.getConnector(userDN, userPassword, waitMilliseconds);
  }

  /**
   * Return the connector associated with the specified UUID.
   * 
   * @param uuid
   *          The UUID of the connector.
   * @return the connector associated with the uuid, or <code>null</code> if
   *         <code>uuid</code> is <code>null</code> or nothing matches.
   */
  public static WorkspaceConnector getWorkspaceConnectorByUUID(String uuid) {
    WorkspaceConnector connector = getWorkspaceConnectorByUUID(null, null, uuid);
    return connector;
  }

  /**
   * Return the connector associated with the specified UUID for the given
   * user.
   * 
   * @param userDN
   *          The distinguished name of the user.
   * @param userPassword
   *          The user's password.
   * @param uuid
   *          The UUID of the connector.
   * @return the connector associated with the uuid, or <code>null</code> if
   *         <code>uuid</code> is <code>null</code> or nothing matches.
   * @exception com.ralnoro.iom.WorkspaceFactoryException
   *              is thrown if the lookup fails.
   */
  public static WorkspaceConnector getWorkspaceConnectorByUUID(
      String userDN, String userPassword, String uuid)
      throws WorkspaceFactoryException {
    // A null uuid short-circuits before the pool registry is consulted.
    if (uuid == null) {
      return null;
    }
    // The lookup is static and goes through WorkspacePool, so it can find connectors from any
    // pool, not only one owned by a given factory.
    WorkspaceConnector connector =
        WorkspacePool.getConnectorByUUID(
            userDN, userPassword, uuid);
    return connector;
  }

  /**
   * Create an <code>IWorkspace</code> on one of the servers with the given
   * <code>logicalName</code>, trying the logins that reference
   * <code>sasReferenceDN</code> for each of the servers' domains in turn.
   * 
   * @param logicalName
   *          the logical name of the associated <code>sasServer</code>
   *          objects.
   * @param sasReferenceDN
   *          the reference DN of the associated <code>sasLogin</code> objects.
   * @param protocol
   *          currently ignored.
   * @param ldapProviderUrl
   *          the <code>java.naming.provider.url</code> from which metadata is
   *          gathered.
   * @param ldapProperties
   *          metadata authentication and scope properties, or
   *          <code>null</code>:
   *          <ul>
   *          <li>"authentication" the authentication type, default "none"
   *          <li>"ldapUserName" the user DN
   *          <li>"ldapPassword" password for the user
   *          <li>"baseDN" the baseDN of the search tree
   *          </ul>
   * @return a reference to the <code>IWorkspace</code> created to satisfy the
   *         request.
   * @exception com.ralnoro.iom.WorkspaceFactoryException
   *              is thrown if the metadata cannot be read or no login yields a
   *              workspace.
   */
  public IWorkspace createWorkspaceByLogicalName(
      String logicalName, String sasReferenceDN,
      String protocol, String ldapProviderUrl,
      Properties ldapProperties)
      throws WorkspaceFactoryException {
    // Without ldapProperties, baseDN stays null and the search below runs from the root given by
    // the provider URL.
    String baseDN = null;
    if (ldapProperties != null) {
      baseDN = ldapProperties.getProperty("baseDN");
    }
    // The same env table is handed to createContext and later to findLogins, so a reconnect
    // rebuilds the context with the same settings.
    Hashtable env = new Hashtable();
    // The context opened here is used both to build the connection factory and to search for
    // logins.
    DirContext ctx = createContext(
        env, ldapProviderUrl, ldapProperties, baseDN);
    // This uses the same JNDI configuration class as the pool constructor, but with other flag
    // values, and builds a plain connection factory rather than a pool.
    ConnectionFactoryConfiguration cxfConfig = new JNDIConnectionFactoryConfiguration(
        ctx, baseDN, logicalName, "", true, false, true);
    ConnectionFactoryManager cxfManager = new ConnectionFactoryManager();
    ConnectionFactoryInterface cxf = null;
    try {
      // A failure to build the factory is wrapped and ends the call before any login is tried.
      cxf = cxfManager.getFactory(cxfConfig);
    } catch (ConnectionFactoryException cfe) {
      throw new WorkspaceFactoryException(cfe);
    }
    // Each domain used by the configured servers gets its own login search, so logins are tried in
    // domain order.
    List domainList = cxf.getDomains();
    // findLogins returns at least one credential per domain, adding an empty one when a domain has
    // no matching sasLogin.
    List iomLoginList = findLogins(
        ctx, env, domainList, sasReferenceDN, baseDN);
    Iterator iomLoginItor = iomLoginList.iterator();
    // Only the first failure is kept, so the exception finally thrown reports the earliest login
    // that failed.
    WorkspaceFactoryException wfe = null;
    // The first credential that yields both a connection and a narrowed workspace ends the search;
    // later credentials are never tried.
    while (iomLoginItor.hasNext()) {
      Credential iomLogin = (Credential) iomLoginItor.next();
      ConnectionInterface cx = null;
      try {
        // A failed connection attempt moves on to the next credential instead of ending the call.
        cx = cxf.getConnection(iomLogin);
      } catch (ConnectionFactoryException cfe) {
        // Later failures are dropped once one is recorded.
        if (wfe == null) {
          wfe = new WorkspaceFactoryException(cfe);
        }
        continue;
      }
      try {
        // Fetching the remote object can fail with a CORBA system exception even after the
        // connection itself succeeded.
        org.omg.CORBA.Object obj = cx.getObject();
        // The returned stub closes the connection when the workspace is closed, so the caller owns
        // cx from here on.
        IWorkspace iWorkspace = iWorkspaceNarrow(obj);
        return iWorkspace;
      } catch (org.omg.CORBA.SystemException se) {
        // On failure the connection is closed here, because no workspace was returned that could
        // close it later.
        cx.close();
        if (wfe == null) {
          wfe = new WorkspaceFactoryException(se);
        }
        continue;
      }
    }
    // This is reached only when every credential failed.
    throw wfe;
  }

  /**
   * Create an <code>IWorkspace</code> on one of the IOM bridge servers
   * described by <code>serverInfo</code>.
   * 
   * @param serverInfo
   *          properties that define the server:
   *          <ul>
   *          <li>"host" one or more host names separated by "," (required)
   *          <li>"port" the port number (required)
   *          <li>"userName" the user name
   *          <li>"password" the password
   *          <li>"serverName" the name of the SAS server
   *          <li>"encryptionPolicy" the encryption policy
   *          <li>"encryptionContent" the scope of encrypted data
   *          <li>"encryptionAlgorithms" the encryption algorithms
   *          <li>"sasrequiredencryptionlevel" and
   *          "sasclientencryptionalgorithm" used only when none of the three
   *          encryption properties above are given
   *          <li>"logWriter" a <code>PrintWriter</code> for log messages
   *          <li>"debugLevel" the amount of logging, default 0
   *          </ul>
   * @return a reference to the <code>IWorkspace</code> created to satisfy the
   *         request.
   * @exception com.ralnoro.iom.WorkspaceFactoryException
   *              is thrown if the properties are missing or incomplete or the
   *              connection request fails.
   */
  public IWorkspace createWorkspaceByServer(Properties serverInfo)
      throws WorkspaceFactoryException {
    // Each missing required value has its own message key, so the caller can tell which input was
    // absent.
    if (serverInfo == null) {
      String messageIndex = "IOM.S202.ex.fmt";
      String messagePattern = RB.getStringResource(messageIndex);
      String message = com.ralnoro.text.Message.format(messagePattern, messageIndex);
      throw new WorkspaceFactoryException(message);
    }
    // An empty string is rejected like a missing value.
    String hosts = serverInfo.getProperty("host");
    if (hosts == null || hosts.length() == 0) {
      String messageIndex = "IOM.S203.ex.fmt";
      String messagePattern = RB.getStringResource(messageIndex);
      String message = com.ralnoro.text.Message.format(messagePattern, messageIndex);
      throw new WorkspaceFactoryException(message);
    }
    // The port is read as a string so that absence and emptiness can be told apart before parsing.
    String portString = serverInfo.getProperty("port");
    if (portString == null || portString.length() == 0) {
      String messageIndex = "IOM.S204.ex.fmt";
      String messagePattern = RB.getStringResource(messageIndex);
      String message = com.ralnoro.text.Message.format(messagePattern, messageIndex);
      throw new WorkspaceFactoryException(message);
    }
    // A non-numeric port throws NumberFormatException directly; it is not wrapped in
    // WorkspaceFactoryException.
    int port = Integer.parseInt(portString);

    // encryption properties
    String encryptionPolicy = serverInfo.getProperty("encryptionPolicy");
    String encryptionContent = serverInfo.getProperty("encryptionContent");
    String encryptionAlgorithms = serverInfo.getProperty("encryptionAlgorithms");
    // The older property names are read only when all three newer encryption properties are
    // absent; setting any one of them disables the fallback.
    if (encryptionPolicy == null && encryptionContent == null && encryptionAlgorithms == null) {
      // fall back to the older property names
      String sasRequiredEncryptionLevel = serverInfo.getProperty("sasrequiredencryptionlevel");
      if (sasRequiredEncryptionLevel != null) {
        // Lowercasing with a fixed locale makes the comparison ignore case on any default locale,
        // so "Credentials" matches.
        sasRequiredEncryptionLevel = sasRequiredEncryptionLevel.toLowerCase(java.util.Locale.US);
        // Example: "credentials" or "authentication" gives policy "required" with content
        // "authentication".
        if (sasRequiredEncryptionLevel.equals("authentication") ||
            sasRequiredEncryptionLevel.equals("credentials")) {
          encryptionPolicy = "required";
          encryptionContent = "authentication";
        } else if (sasRequiredEncryptionLevel.equals("all") ||
            sasRequiredEncryptionLevel.equals("everything")) {
          // "all" or "everything" gives policy "required" with content "all"; any other level
          // leaves policy and content null.
          encryptionPolicy = "required";
          encryptionContent = "all";
        }
      }
      // In the fallback path the algorithms come only from the older name and are null when it is
      // absent.
      encryptionAlgorithms = serverInfo.getProperty("sasclientencryptionalgorithm");
    }

    String serverName = serverInfo.getProperty("serverName");

    // StringTokenizer skips empty tokens, so "h1,,h2" already gives two tokens.
    StringTokenizer hostTok = new StringTokenizer(hosts, ",");
    int hostCount = hostTok.countTokens();
    List iomServerList = new ArrayList(hostCount);
    while (hostTok.hasMoreTokens()) {
      // Trimming lets spaced lists such as "h1, h2" work and turns a blank token into an empty
      // host, which the next check skips.
      String host = hostTok.nextToken().trim();
      // Example: "h1, ,h2" yields two servers, because the middle token trims to empty.
      if (host.length() > 0) {
        // Every host gets the same port and encryption settings; only values that were given are
        // applied, so the others keep the BridgeServer defaults.
        BridgeServer iomServer = new BridgeServer(
            "440196d4-90f0-11d0-9f41-00a024bb830c", host, port);
        if (encryptionPolicy != null) {
          iomServer.setEncryptionPolicy(encryptionPolicy);
        }
        if (encryptionContent != null) {
          iomServer.setEncryptionContent(encryptionContent);
        }
        if (encryptionAlgorithms != null) {
          iomServer.setEncryptionAlgorithms(encryptionAlgorithms);
        }
        if (serverName != null) {
          iomServer.setServerName(serverName);
        }
        iomServerList.add(iomServer);
      }
    }
    int iomServerListSize = iomServerList.size();
    // A host value made only of commas and blanks gets past the earlier empty check and is caught
    // here.
    if (iomServerListSize == 0) {
      String messageIndex = "IOM.S205.ex.fmt";
      String messagePattern = RB.getStringResource(messageIndex);
      String message = com.ralnoro.text.Message.format(messagePattern, messageIndex);
      throw new WorkspaceFactoryException(message);
    }
    Server[] iomServerArray = new Server[iomServerListSize];
    iomServerArray = (Server[]) iomServerList.toArray(iomServerArray);
    // All hosts go into one FailoverCluster, unlike the pool constructor, which makes one cluster
    // per host.
    FailoverCluster iomCluster = new FailoverCluster(iomServerArray);
    ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(iomCluster);
    // get is used instead of getProperty because the writer is a PrintWriter object, not a string;
    // any other type makes the cast fail.
    PrintWriter logWriter = (PrintWriter) serverInfo.get("logWriter");
    // A non-numeric debugLevel throws NumberFormatException here.
    String debugLevelString = serverInfo.getProperty("debugLevel", "0");
    int debugLevel = Integer.parseInt(debugLevelString);
    // Asking for debug output without a writer sends log messages to System.out.
    if (debugLevel > 0 && logWriter == null) {
      logWriter = new PrintWriter(System.out);
    }

    ConnectionFactoryManager cxfManager = new ConnectionFactoryManager();
    // The logger is named after the ORBImpl package, so this sets up logging for that package
    // rather than for this class.
    String loggerName = ORBImpl.class.getPackage().getName();
    // Logging is configured before the connection attempt so that messages from the attempt are
    // captured.
    WorkspacePool.configLogger(
        loggerName, logWriter, debugLevel);
    // Missing user name or password are passed on as null.
    String userName = serverInfo.getProperty("userName");
    String password = serverInfo.getProperty("password");
    ConnectionInterface cx = null;
    // Building the factory and getting the connection share one try, so a failure in either is
    // reported the same way.
    try {
      ConnectionFactoryInterface cxf = cxfManager.getFactory(cxfConfig);
      // This workspace does not come from a pool; the new connection belongs only to the workspace
      // returned below.
      cx = cxf.getConnection(userName, password);
    } catch (ConnectionFactoryException cfe) {
      throw new WorkspaceFactoryException(cfe);
    }
    try {
      // The remote object is wrapped in the closing stub, so IWorkspace.Close also closes cx.
      org.omg.CORBA.Object obj = cx.getObject();
      IWorkspace iWorkspace = iWorkspaceNarrow(obj);
      return iWorkspace;
    } catch (org.omg.CORBA.SystemException se) {
      // Here cx is left open when narrowing fails.
      throw new WorkspaceFactoryException(se);
    }
  }

  /**
   * Access metadata to return the bridge protocol servers with the given
   * logical name.
   * <p>
   * Each <code>Properties</code> instance may contain the values "host" (a
   * comma-separated list of machine names), "port", "sasdomainname",
   * "sasrequiredencryptionlevel", "sasclientencryptionalgorithm",
   * "saslogicalname" and "protocol".
   * 
   * @param logicalName
   *          the logical name of the sasServer instances.
   * @param protocol
   *          currently ignored.
   * @param ldapProviderUrl
   *          the <code>java.naming.provider.url</code> from which metadata is
   *          gathered.
   * @param ldapProperties
   *          metadata authentication and scope properties, or
   *          <code>null</code>:
   *          <ul>
   *          <li>"authentication" the authentication type, default "none"
   *          <li>"ldapUserName" the user DN
   *          <li>"ldapPassword" password for the user
   *          <li>"baseDN" the baseDN of the search tree
   *          </ul>
   * @return one <code>Properties</code> instance per server found.
   * @exception com.ralnoro.iom.WorkspaceFactoryException
   *              is thrown if metadata could not be read.
   */
  public Properties[] getServersByLogicalName(
      String logicalName, String protocol,
      String ldapProviderUrl, Properties ldapProperties)
      throws WorkspaceFactoryException {
    // As in createWorkspaceByLogicalName, a missing baseDN leaves the search root to the provider
    // URL.
    String baseDN = null;
    if (ldapProperties != null) {
      baseDN = ldapProperties.getProperty("baseDN");
    }
    Hashtable env = new Hashtable();
    // The env table is kept so findServers can rebuild the context after a communication failure.
    DirContext ctx = createContext(
        env, ldapProviderUrl, ldapProperties, baseDN);
    // Only servers using the bridge protocol match the filter in findServers, so this returns no
    // entries for servers of other protocols.
    Properties[] serverArray = findServers(
        ctx, env, baseDN, logicalName);
    return serverArray;
  }

  /**
   * Shutdown servers in the workspace pool.
   * 
   * @exception com.ralnoro.iom.WorkspaceFactoryException
   *              is thrown if the shutdown process encounters internal errors.
   */
  public void shutdown() throws WorkspaceFactoryException {
    // Null admin values are passed on to the pool as they are.
    shutdown(null, null);
  }

  /**
   * Shutdown servers in the workspace pool.
   * 
   * @param adminDN
   *          distinguished name of an administrator associated with the
   *          request, or <code>null</code>.
   * @param adminPassword
   *          the administrator's password, or <code>null</code>.
   * @exception com.ralnoro.iom.WorkspaceFactoryException
   *              is thrown if the shutdown process encounters internal errors.
   * @see WorkspaceFactory#destroy(String, String)
   */
  public void shutdown(String adminDN, String adminPassword)
      throws WorkspaceFactoryException {
    // A factory without a cookie has nothing to shut down, so the call does nothing and does not
    // throw.
    if (cookie != null) {
      // A pool already gone is skipped without an error.
      WorkspacePool pool = WorkspacePool.lookupPool(cookie);
      if (pool != null) {
        pool.shutdown(adminDN, adminPassword);
      }
      // The stashed context is closed even if the pool lookup found nothing, so an owned context
      // is still released.
      closeCtx();
    }
  }

  /**
   * Destroy the workspace pool.
   * 
   * @exception com.ralnoro.iom.WorkspaceFactoryException
   *              is thrown if the destroy process encounters internal errors.
   * @see WorkspaceFactory#shutdown()
   */
  public void destroy() throws WorkspaceFactoryException {
    // Null admin values go to the two-argument form unchanged.
    destroy(null, null);
  }

  /**
   * Destroy the workspace pool.
   * 
   * @see WorkspaceFactory#shutdown(String, String)
   * @param adminDN
   *          distinguished name of an administrator associated with the
   *          request, or <code>null</code>.
   * @param adminPassword
   *          the administrator's password, or <code>null</code>.
   * @exception com.ralnoro.iom.WorkspaceFactoryException
   *              is thrown if the destroy process encounters internal errors.
   */
  public void destroy(String adminDN, String adminPassword)
      throws WorkspaceFactoryException {
    // Like shutdown, this does nothing without a cookie and skips a pool that can no longer be
    // found.
    if (cookie != null) {
      WorkspacePool pool = WorkspacePool.lookupPool(cookie);
      if (pool != null) {
        pool.destroy(adminDN, adminPassword);
      }
      // The owned context is released after destroy in the same way as after shutdown.
      closeCtx();
    }
  }

  // *******************************************************
  // Private stuff.
  private static final Long Zero = new Long(0L);

  /**
   * One shared, static SearchControls object serves every search; the static block below sets it
   * to subtree scope once when the class loads.
   */
  private static SearchControls searchControls = new SearchControls();
  /**
   * Null means no pool, as with the default constructor; otherwise it is the key under which
   * WorkspacePool keeps the pool and any stashed context.
   */
  private WorkspacePoolCookie cookie;
  /**
   * True only when the JNDI constructor opened its own context from a Hashtable, which gives this
   * factory the duty to close it.
   */
  private boolean closeContext;

  static {
    // Search the whole subtree.
    searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
  }

  /**
   * Objects of this subclass are produced only by iWorkspaceNarrow, which gives them the delegate
   * of the remote object.
   */
  @com.ralnoro.codepolicy.SASScope()
  private static class IWorkspaceStub
  extends com.ralnoro.iom.SAS._portable_stub_IWorkspace {
    // Closing the workspace also closes its connection.
    @Override
    public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError {
      // The remote Close runs first, so the workspace is told to close before its transport goes
      // away.
      super.Close();
      // The connection handle is found from the stub, which is why the stub must keep the delegate
      // of the connection it came from.
      com.ralnoro.services.connection.ConnectionInterface cx = ConnectionFactoryUtil.extractConnectionHandle(this);
      // Closing the connection here is what makes a single unpooled workspace release its
      // connection when the caller closes it.
      cx.close();
    }
  }

  /**
   * The accessor is protected, so subclasses in this package or elsewhere can read the cookie that
   * equals compares.
   */
  protected WorkspacePoolCookie getCookie() {
    return cookie;
  }

  /**
   * This is called by both shutdown and destroy; it acts only for factories that opened their own
   * context.
   */
  private void closeCtx() {
    // Both conditions are needed: a cookie to find the stashed context, and ownership so a
    // caller's context is never closed.
    if (cookie != null && closeContext) {
      // Removing the stashed entry before closing it means a second call does not close the same
      // context again.
      DirContext ctx = WorkspacePool.removeContext(cookie);
      if (ctx != null) {
        try {
          // A failure to close is ignored, because shutdown or destroy has already run on the
          // pool.
          ctx.close();
        } catch (javax.naming.NamingException ne) {
          // Ignore; the context is being discarded.
        }
      }
    }
  }

  /**
   * Builds the credential that groups descriptors in the manual pool constructor.
   */
  private static Credential propertiesToLogin(Properties p) {
    // The empty-string defaults mean that two descriptors which both omit credentials produce
    // equal user name and password values.
    String userName = p.getProperty("userName", "");
    String password = p.getProperty("password", "");
    Credential iomLogin = new PasswordCredential(userName, password);
    return iomLogin;
  }

  /**
   * Builds one single-server FailoverCluster per host in a descriptor, all sharing the
   * descriptor's port, limits and encryption.
   */
  private static List propertiesToClusterList(Properties p) {
    // A missing host or port is a caller error and throws IllegalArgumentException, not
    // WorkspaceFactoryException.
    String hosts = p.getProperty("host");
    if (hosts == null) {
      throw new IllegalArgumentException(
          "\"host\" cannot be unspecified in a connection descriptor.");
    }
    String portString = p.getProperty("port");
    if (portString == null) {
      throw new IllegalArgumentException(
          "\"port\" cannot be unspecified in a connection descriptor.");
    }
    // A non-numeric port throws NumberFormatException.
    int port = Integer.parseInt(portString);
    String encryptionPolicy = p.getProperty("encryptionPolicy");
    String encryptionContent = p.getProperty("encryptionContent");
    String encryptionAlgorithms = p.getProperty("encryptionAlgorithms");
    // The default of 10 clients per server feeds both the cluster settings and the maxClients
    // totals in the pool constructor.
    String maxClientsString = p.getProperty(
        "sasMaxPerWorkspacePool", "10");
    int maxClients = Integer.parseInt(maxClientsString);
    String reactivationLimitString = p.getProperty(
        "sas-RecycleActivationLimit", "0");
    int reactivationLimit = Integer.parseInt(reactivationLimitString);
    // Run-forever defaults to true, so shutdownAfter stays -1 unless the descriptor turns it off.
    String runForeverString = p.getProperty("sas-ServerRunForever", "true");
    // Boolean parsing gives true only for "true" in any case; any other text, such as "yes",
    // counts as false and enables the shutdown timer.
    Boolean runForever = new Boolean(runForeverString);
    // The "internal" model represents running forever with
    // a NEGATIVE shutdownAfter value.
    int shutdownAfter = -1;
    // But we fetch a POSITIVE shutdownAfter value from the metadata.
    String serverName = p.getProperty("serverName");
    // Example: "false" with no shutdown value gives 3 minutes, while "true" keeps -1.
    if (!runForever.booleanValue()) {
      String shutdownAfterString = p.getProperty(
          "sas-ServerShutdownAfter", "3");
      // The value is read only when running forever is off, so a shutdown value given alongside
      // "true" is ignored.
      shutdownAfter = Integer.parseInt(shutdownAfterString);
    }
    // StringTokenizer drops empty tokens, so "a,,b" gives two hosts.
    StringTokenizer hostTok = new StringTokenizer(hosts, ",");
    int hostCount = hostTok.countTokens();
    // A host value of "" or ",," yields no tokens and is rejected.
    if (hostCount == 0) {
      throw new IllegalArgumentException(
          "\"host\" cannot be empty in a connection descriptor.");
    }
    List iomClusterList = new ArrayList(hostCount);
    while (hostTok.hasMoreTokens()) {
      // Each host becomes its own cluster, so hosts in one descriptor are pooled side by side
      // rather than used as failover for each other.
      String host = hostTok.nextToken();
      host = host.trim();
      // The same fixed server identifier string is used in createWorkspaceByServer.
      BridgeServer iomServer = new BridgeServer(
          "440196d4-90f0-11d0-9f41-00a024bb830c", host, port);
      // Apply only the encryption settings that were given.
      if (encryptionPolicy != null) {
        iomServer.setEncryptionPolicy(encryptionPolicy);
      }
      if (encryptionContent != null) {
        iomServer.setEncryptionContent(encryptionContent);
      }
      if (encryptionAlgorithms != null) {
        iomServer.setEncryptionAlgorithms(encryptionAlgorithms);
      }
      // Each server gets the full per-server limit; the pool constructor sums these values per
      // cluster to weight the minimums.
      iomServer.setMaxClients(maxClients);
      iomServer.setReactivationLimit(reactivationLimit);
      // A negative value marks running forever; a positive value is a count of minutes.
      iomServer.setShutdownAfterMinutes(shutdownAfter);
      if (serverName != null) {
        iomServer.setServerName(serverName);
      }
      // A single-server cluster lets getMaxClients in the pool constructor report this server's
      // limit.
      FailoverCluster iomCluster = new FailoverCluster(
          iomServer);
      iomClusterList.add(iomCluster);
    }
    // The list order follows the host order in the descriptor.
    return iomClusterList;
  }

  /**
   * Opens an LDAP context from the given properties and leaves the settings in env, so the caller
   * can reuse them for reconnects.
   */
  private static DirContext createContext(
      Hashtable env, String providerURL, Properties ldapProperties,
      String baseDN) throws WorkspaceFactoryException {

    // Without ldapProperties the bind is anonymous, with principal and credentials left null.
    String securityAuthentication = "none";
    String securityPrincipal = null;
    String securityCredentials = null;
    if (ldapProperties != null) {
      // The authentication type is lowercased so that "Simple" and "simple" are treated alike.
      securityAuthentication = ldapProperties
      .getProperty("authentication", "none")
      .toLowerCase(java.util.Locale.US);
      securityPrincipal =
          ldapProperties.getProperty("ldapUserName");
      securityCredentials =
          ldapProperties.getProperty("ldapPassword");
    }

    // Principal and credentials are added only for simple authentication; other types get no
    // principal from this method.
    if ("simple".equals(securityAuthentication)) {
      env.put(javax.naming.Context.SECURITY_PRINCIPAL,
          securityPrincipal);
      env.put(javax.naming.Context.SECURITY_CREDENTIALS,
          securityCredentials);
    }
    // The authentication type is always written into env, including the default "none".
    env.put(
        javax.naming.Context.SECURITY_AUTHENTICATION,
        securityAuthentication);
    // A null provider URL is put into env as it is; Hashtable does not accept null values, so it
    // throws NullPointerException.
    env.put(javax.naming.Context.PROVIDER_URL, providerURL);
    // The JDK's LDAP provider is named explicitly, so the bind does not depend on system JNDI
    // settings.
    String contextFactoryClass = "com.sun.jndi.ldap.LdapCtxFactory";
    env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
        contextFactoryClass);
    javax.naming.directory.DirContext ctx = null;
    // If the first bind succeeds the retry below is skipped.
    try {
      ctx = new InitialDirContext(env);
    } catch (NamingException ne) {
      // An anonymous bind is not retried, because the retry changes only the principal.
      if ("none".equals(securityAuthentication)) {
        throw new WorkspaceFactoryException(ne);
      }
      // Retry with a cn= principal relative to baseDN.
      StringBuffer oldStylePrincipalBuffer = new StringBuffer();
      // Example: principal "u1" with baseDN "o=x" becomes "cn=u1,o=x" for the second attempt.
      oldStylePrincipalBuffer.append("cn=").append(securityPrincipal);
      // Without a baseDN the retry principal is just "cn=" followed by the original principal.
      if (baseDN != null) {
        oldStylePrincipalBuffer.append(",").append(baseDN);
      }
      String oldStylePrincipal = oldStylePrincipalBuffer.toString();
      // Overwriting the principal in env also means later reconnects use the retry form.
      env.put(javax.naming.Context.SECURITY_PRINCIPAL, oldStylePrincipal);
      try {
        // Only the second failure is reported; the first NamingException is discarded.
        ctx = new InitialDirContext(env);
      } catch (NamingException ne2) {
        throw new WorkspaceFactoryException(ne2);
      }
    }
    // The caller gets the context that succeeded, and env now matches the settings that produced
    // it.
    return ctx;
  }

  /**
   * Searches for bridge-protocol sasServer entries with the given logical name and copies selected
   * attributes into one Properties per entry.
   */
  private static Properties[] findServers(
      DirContext ctx, Hashtable env, String baseDN,
      String logicalName) throws WorkspaceFactoryException {
    List serverList = new LinkedList();
    try {
      StringBuffer stringBuffer = new StringBuffer();
      // The filter requires all three terms: the sasServer object class, the bridge protocol and
      // the logical name.
      stringBuffer.append("(&(objectclass=sasServer)(sasProtocol=bridge)(sasLogicalName=");
      // The logical name is escaped so that characters such as '*' or '(' are matched as text
      // rather than read as filter syntax.
      String filter = stringBuffer.append(escapeFilterValue(logicalName))
      .append("))").toString();
      NamingEnumeration serverEnumeration = null;
      try {
        // Only a CommunicationException leads to a reconnect; other naming errors fall through to
        // the outer catch.
        serverEnumeration = ctx.search(baseDN, filter,
            searchControls);
      } catch (CommunicationException ce) {
        // The rebuilt context replaces the local reference for the retry only; the caller keeps
        // its own reference.
        ctx = reconnect(ctx, env, ce);
        serverEnumeration = ctx.search(baseDN, filter,
            searchControls);
      }
      // Entries without a given attribute simply leave that key out of their Properties.
      while (serverEnumeration.hasMore()) {
        Properties cd = new Properties();
        Attribute attr = null;
        NamingEnumeration ne = null;
        SearchResult serverResult =
            (SearchResult) serverEnumeration.next();
        Attributes serverAttributes = serverResult.getAttributes();
        // All DNS names of one server are joined into one comma-separated value, the same form
        // that createWorkspaceByServer reads from "host".
        attr = serverAttributes.get("sasMachineDNSName");
        if (attr != null) {
          ne = attr.getAll();
          StringBuffer nameListBuffer = new StringBuffer();
          // Reading hasMore ahead of each append keeps a comma after every name but the last;
          // values "a" and "b" give "a,b".
          boolean hasMore = ne.hasMore();
          while (hasMore) {
            nameListBuffer.append((String) ne.next());
            hasMore = ne.hasMore();
            if (hasMore) {
              nameListBuffer.append(",");
            }
          }
          // The entry gets a "host" key only when the attribute exists.
          cd.put("host", nameListBuffer.toString());
        }
        // For single-valued keys such as port, each value overwrites the previous one, so if
        // several are present the last one is kept.
        attr = serverAttributes.get("sasPort");
        if (attr != null) {
          ne = attr.getAll();
          // The port stays the raw attribute value rather than being parsed to an int.
          while (ne.hasMore()) {
            cd.put("port", ne.next());
          }
        }
        attr = serverAttributes.get("sasdomainname");
        if (attr != null) {
          ne = attr.getAll();
          while (ne.hasMore()) {
            cd.put("sasdomainname", ne.next());
          }
        }
        attr = serverAttributes.get("sasrequiredencryptionlevel");
        if (attr != null) {
          ne = attr.getAll();
          while (ne.hasMore()) {
            cd.put("sasrequiredencryptionlevel", ne.next());
          }
        }
        attr = serverAttributes.get("sasclientencryptionalgorithm");
        if (attr != null) {
          ne = attr.getAll();
          while (ne.hasMore()) {
            cd.put("sasclientencryptionalgorithm", ne.next());
          }
        }
        attr = serverAttributes.get("saslogicalname");
        if (attr != null) {
          ne = attr.getAll();
          while (ne.hasMore()) {
            cd.put("saslogicalname", ne.next());
          }
        }
        attr = serverAttributes.get("sasProtocol");
        if (attr != null) {
          ne = attr.getAll();
          while (ne.hasMore()) {
            // The sasProtocol attribute is stored under the key "protocol", unlike the other
            // attributes, which keep their names.
            cd.put("protocol", ne.next());
          }
        }
        // Entries are added in the order the directory returns them.
        serverList.add(cd);
      }
    } catch (NamingException e0) {
      throw new WorkspaceFactoryException(e0);
    }
    // No match gives an empty array, not null.
    int serverListSize = serverList.size();
    Properties[] serverArray = new Properties[serverListSize];
    serverArray = (Properties[]) serverList.toArray(serverArray);
    return serverArray;
  }

  /**
   * Finds the logins that reference referenceDN, one search per domain, and returns their
   * credentials in domain order.
   */
  private static List findLogins(
      DirContext ctx, Hashtable env, List domainList, 
      String referenceDN, String baseDN)
      throws WorkspaceFactoryException {
    // Each domain adds at least one credential, so the list is never shorter than domainList.
    int domainListSize = domainList.size();
    List iomLoginList = new ArrayList(domainListSize);
    Iterator domainItor = domainList.iterator();
    try {
      while (domainItor.hasNext()) {
        String domain = (String) domainItor.next();
        // Both the reference DN and the domain are escaped before they go into the filter.
        StringBuffer stringBuffer = new StringBuffer("(&(objectclass=sasLogin)(sasReferenceDN=")
        .append(escapeFilterValue(referenceDN)).append(")");
        // A null domain matches logins with no sasDomainName at all, instead of any domain.
        if (domain != null) {
          stringBuffer.append("(sasDomainName=").append(escapeFilterValue(domain))
          .append(")");
        } else {
          // The negated presence test selects logins with no sasDomainName attribute.
          stringBuffer.append("(!(sasDomainName=*))");
        }
        // The closing parenthesis ends the outer "&" term; the fallback insert below relies on it
        // being the last character.
        String filter = stringBuffer.append(")").toString();
        NamingEnumeration loginEnumeration = null;
        try {
          // A CommunicationException causes one reconnect and one retry; a second failure goes to
          // the outer catch.
          loginEnumeration = ctx.search(baseDN, filter,
              searchControls);
        } catch (CommunicationException ce) {
          ctx = reconnect(ctx, env, ce);
          loginEnumeration = ctx.search(baseDN, filter,
              searchControls);
        }
        // The fallback search runs only when the first search returns nothing.
        if (!loginEnumeration.hasMore()) {
          // Inserting before the last character keeps the outer "&" closed; "(&(...)(...))"
          // becomes "(&(...)(...)(objectclass=top))".
          filter = stringBuffer.insert(stringBuffer.length() - 1,
              "(objectclass=top)").toString();
          try {
            loginEnumeration = ctx.search(baseDN, filter,
                searchControls);
          } catch (CommunicationException ce) {
            ctx = reconnect(ctx, env, ce);
            loginEnumeration = ctx.search(baseDN, filter,
                searchControls);
          }
        }
        // Adding an empty credential for the domain gives createWorkspaceByLogicalName one entry
        // to try even with no matching login.
        if (!loginEnumeration.hasMore()) {
          // Nothing found; add an empty login for this domain.
          Credential iomLogin = new PasswordCredential("", "", domain);
          iomLoginList.add(iomLogin);
          continue;
        }
        // Every login found for the domain is added, in the order the directory returns them.
        while (loginEnumeration.hasMore()) {
          SearchResult searchResult = (SearchResult) loginEnumeration
          .next();
          Attributes loginAttributes = searchResult.getAttributes();
          Attribute userNameAttr = loginAttributes
          .get("sasLoginName");
          // Only the first value of sasLoginName is read.
          String userName = (String) userNameAttr.get();
          Attribute passwordAttr = loginAttributes
          .get("sasUserPassword");
          // The stored password is read as a string and must go through decode before it can be
          // used.
          String codedPassword = (String) passwordAttr.get();
          // A decode failure ends the whole search through the SasPasswordEncodingException catch
          // below.
          String password = com.ralnoro.util.SasPasswordString
              .decode(codedPassword);
          Credential iomLogin = new PasswordCredential(
              userName, password, domain);
          iomLoginList.add(iomLogin);
        }
      }
    } catch (NamingException e0) {
      throw new WorkspaceFactoryException(e0);
    } catch (com.ralnoro.util.SasPasswordEncodingException e1) {
      throw new WorkspaceFactoryException(e1);
    }
    // Credentials keep their domain, which lets the connection factory match each one to servers
    // of that domain.
    return iomLoginList;
  }

  // Escapes the characters that are special in an LDAP search filter value.
  private static String escapeFilterValue(String value) {
    // A null value gives null, which the filter builders then append as the text "null".
    if (value == null) {
      return null;
    }
    // The starting capacity fits an input with nothing to escape; escaped characters only grow the
    // buffer.
    StringBuffer escaped = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Each special character becomes a backslash followed by two hex digits, so "a*b" becomes
      // a\2ab.
      switch (c) {
      case '\\':
        escaped.append("\\5c");
        break;
      case '*':
        escaped.append("\\2a");
        break;
      case '(':
        escaped.append("\\28");
        break;
      case ')':
        escaped.append("\\29");
        break;
      // The NUL character is escaped too, since it cannot appear literally in a filter value.
      case 0:
        escaped.append("\\00");
        break;
      default:
        escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Replaces a context after a communication failure by closing it and opening a new one from the
   * same env.
   */
  private static DirContext reconnect(DirContext ctx, Hashtable env,
      CommunicationException ce) throws NamingException {
    try {
      // Closing the old context may fail on a broken link; that error is ignored because the
      // context is being dropped anyway.
      ctx.close();
    } catch (NamingException ne) {
      // Ignore; the context is being replaced.
    }
    try {
      // The env filled by createContext holds every setting needed to bind again, including any
      // rewritten principal.
      ctx = new InitialDirContext(env);
    } catch (NamingException ne) {
      // If reopening fails, the original communication error is rethrown, so the caller sees the
      // first cause rather than the reconnect failure.
      throw ce;
    }
    // The caller must use the returned context, because the one passed in is now closed.
    return ctx;
  }

  private static com.ralnoro.iom.SAS.IWorkspace iWorkspaceNarrow(
      org.omg.CORBA.Object obj) {
    // Use the stub subclass so that IWorkspace.Close()
    // also closes the connection.
    IWorkspaceStub iWork = new IWorkspaceStub();
    // The delegate is taken from the generic CORBA object and given to the stub, so calls on the
    // stub go to the same remote object.
    org.omg.CORBA.portable.Delegate del = ((org.omg.CORBA.portable.ObjectImpl) obj)
    ._get_delegate();
    // Sharing the delegate is also what lets IWorkspaceStub.Close find the connection handle
    // through ConnectionFactoryUtil.
    iWork._set_delegate(del);
    return iWork;
  }
}
