package com.ralnoro.services.connection.jndi;

import com.ralnoro.services.connection.AggregationKernel;
import com.ralnoro.services.connection.AuthServer;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.Cluster;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.connection.ConnectionFactoryRequest;
import com.ralnoro.services.connection.ConnectionFactoryUtil;
import com.ralnoro.services.connection.FailoverCluster;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.PoolingKernel;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;
import com.ralnoro.services.connection.Server;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/***
 * Implementation for the resolution of an OLAP Spawner via a JNDI directory.
 */
public class JNDIConnectionFactoryConfiguration extends ConnectionFactoryConfiguration {

   //
   // STATIC members
   //
   private static SearchControls _searchControls = new SearchControls();

   //
   // INSTANCE members
   //
   private DirContext _context;
   private String _baseDN;
   private String _logicalName;
   private String _repositoryDomain;
   private boolean _userAuth = true;
   private boolean _adminAuth = false;
   private boolean _noPool = false;
   private Hashtable _env;
   private PasswordCredential _privLogin;
   private Cluster[] _clusters;
   private Puddle[] _puddles;

   //
   // STATIC initializer
   //
   static {
      _searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
   };

   public JNDIConnectionFactoryConfiguration(DirContext context, String baseDN, String logicalName, String repositoryDomain) {
      this(context, baseDN, logicalName, repositoryDomain, true, false, false);
   }

   public JNDIConnectionFactoryConfiguration(DirContext context, String baseDN, String logicalName, String repositoryDomain, boolean userAuth, boolean adminAuth, boolean noPool)  {
      super();
      if (context == null) { throw new IllegalArgumentException("\"context\" cannot be null."); }
      if (baseDN == null) { throw new IllegalArgumentException("\"baseDN\" cannot be null."); }
      if (logicalName == null) { throw new IllegalArgumentException("\"logicalName\" cannot be null."); }

      _context = context;
      _baseDN = baseDN;
      _logicalName = logicalName;
      // A null repository domain is stored as "", so equals, hashCode and credential creation
      // never see null.
      _repositoryDomain = (repositoryDomain != null) ? repositoryDomain : "";
      _userAuth = userAuth;
      _adminAuth = adminAuth;
      _noPool = noPool;

   }

   /***
      Returns the context that is being used to resolve the Spawner.
      This is the root context for the JNDI naming hierarchy.

   */
   public DirContext getContext()  {
      return _context;
   }

   /***
      Returns the baseDN of the Spawner entry.
      This is the Distinguished Name of the starting point of the
      JNDI search and is an absolute baseDN.

      @return the baseDN of the repository object
   */
   public String getBaseDN()  {
      return _baseDN;
   }

   /***
      Returns the logical name of the Spawner which
      determines which Server the Spawner is associated with.
   */
   public String getLogicalName()  {
      return _logicalName;
   }

   /***
      Returns the repository domain associated with the Spawner account.
   */
   public String getRepositoryDomain()  {
      return _repositoryDomain;
   }

   public boolean isUserAuth()  {
      return _userAuth;
   }

   public boolean isAdminAuth()  {
      return _adminAuth;
   }

   public boolean isNoPool()  {
      return _noPool;
   }

   /***
      Compares this config with the specified object for equality.
      The return value will be <code>true</code> if and only if
      all of the configurations "members" within a configuration
      parameter are "equal" to the "members" within this
      configuration.
      The <code>equals()</code> and <code>hashCode()</code>
      methods have been written so that configurations can be
      considered "equal" if their content
      is the same, as opposed to the actual
      object being the same one.
      This allows configurations to be used "correctly" in hashed collections.

      @param that The object to compare this config with
      @return
         A boolean indicating the result of the comparison.

      @see #hashCode
   */
   public boolean equals(Object that)   {
      if (!super.equals(that))  {
         return false;
      }
      // This cast relies on super.equals having already rejected objects of another class;
      // otherwise it would throw ClassCastException.
      JNDIConnectionFactoryConfiguration thatConfig = (JNDIConnectionFactoryConfiguration) that;

      // Context - get environments for compare
      DirContext thatContext = thatConfig.getContext();
      // Different context instances count as equal when their environments are equal. Any failure
      // to read an environment makes the two configurations unequal.
      if (_context != thatContext) {
         Hashtable thisEnv = null;
         Hashtable thatEnv = null;
         try  {
            thisEnv = _context.getEnvironment();
            thatEnv = thatContext.getEnvironment();
            if (thisEnv == null) {
               if (thatEnv != null)  {
                  return false;
               }
            }
            else if (!thisEnv.equals(thatEnv)) {
               return false;
            }
         }
         catch (NamingException ne) {
            return false;
         }
      }

      // BaseDN
      String thatBaseDN = thatConfig.getBaseDN();
      if (!_baseDN.equals(thatBaseDN))  {
         return false;
      }

      // LogicalName
      String thatLogicalName = thatConfig.getLogicalName();
      if (!_logicalName.equals(thatLogicalName))  {
         return false;
      }

      // repositoryDomain
      String thatRepositoryDomain = thatConfig.getRepositoryDomain();
      if (!_repositoryDomain.equals(thatRepositoryDomain))  {
         return false;
      }

      // userAuth
      boolean thatUserAuth = thatConfig.isUserAuth();
      if (_userAuth != thatUserAuth) {
         return false;
      }

      // adminAuth
      boolean thatAdminAuth = thatConfig.isAdminAuth();
      if (_adminAuth != thatAdminAuth) {
         return false;
      }

      // noPool
      boolean thatNoPool = thatConfig.isNoPool();
      if (_noPool != thatNoPool) {
         return false;
      }

      return true;
   }

   /***
      Returns a hash code value for this config.
      The result will be the same for any two configurations
      that are "equal".

      The hash code has been written so that configurations can be
      considered "equal" if their content
      is the same, as opposed to the actual
      object being the same one.
      This allows configurations to be used "correctly" in hashed collections.
      For a description of what members of a configuration are used
      to compute the hash code,
      see the description of {@link #equals equals()}.

      @return This object's hash code value.

      @see #equals
   */
   public int hashCode() {
      int hc = super.hashCode();

      // Context
       try {
         // If the environment cannot be read, its contribution is skipped. A null environment
         // would throw NullPointerException here, even though equals accepts it.
         Hashtable thisEnv = _context.getEnvironment();
         hc ^= thisEnv.hashCode();
       }
       catch (NamingException ne) {
       }

      // BaseDN
      hc ^= _baseDN.hashCode();

      // LogicalName
      hc ^= _logicalName.hashCode();

      // repositoryDomain
      hc ^= _repositoryDomain.hashCode();

      // userAuth
      if (_userAuth) {
         // The three flags add distinct powers of two, so each combination of flags shifts the
         // hash by a different amount (0 to 7).
         hc++; // counteract equivalence for boolean flag sets
      }

      // adminAuth
      if (_adminAuth) {
         hc+=2; // counteract equivalence for boolean flag sets
      }

      // noPool
      if (_noPool) {
         hc+=4; // counteract equivalence for boolean flag sets
      }
      return hc;
   }

   /***
      Render a string representation of this configuration.
      The string will contain the values of the configuration parameters.
      See the field descriptions for {@link #equals equals()}
      for specifics.

      This is presently a simple/low cost implementation.

      @return
         a string containing values for the parameters of the configuration
   */
   public String toString()  {
      // Create a set to contain the name/value string pairs
      Set nvPairSet = new HashSet(8);

      // Context
      if (_context != null) {
         String contextStr = null;
         try  {
            contextStr = _context.getNameInNamespace();
         }
         catch (NamingException ne)  {
            // If the context name cannot be read, the pair shows the text "null".
            contextStr = String.valueOf((Object) null);
         }
         String[] nvPairContext = {"context", contextStr};
         nvPairSet.add(nvPairContext);
      }

      // BaseDN
      if (_baseDN != null) {
         String[] nvPairBaseDN = {"baseDN", _baseDN};
         nvPairSet.add(nvPairBaseDN);
      }

      // LogicalName
      if (_logicalName != null) {
         String[] nvPairLogicalName = {"logicalName", _logicalName};
         nvPairSet.add(nvPairLogicalName);
      }

      // RepositoryDomain
      if (_repositoryDomain != null) {
         String[] nvPairReposDomain = {"reposDomain", _repositoryDomain};
         nvPairSet.add(nvPairReposDomain);
      }

      // userAuth
      if (!_userAuth) {
         String userAuthStr = Boolean.toString(_userAuth);
         String[] nvPairUserAuth = {"userAuth", userAuthStr};
         nvPairSet.add(nvPairUserAuth);
      }

      // adminAuth
      if (_adminAuth) {
         String adminAuthStr = Boolean.toString(_adminAuth);
         String[] nvPairAdminAuth = {"adminAuth", adminAuthStr};
         nvPairSet.add(nvPairAdminAuth);
      }

      // noPool
      if (_noPool) {
         String noPoolStr = Boolean.toString(_noPool);
         String[] nvPairNoPool = {"noPool", noPoolStr};
         nvPairSet.add(nvPairNoPool);
      }

      int nvPairSetL = nvPairSet.size();
      String[][] nvPairArr = new String[nvPairSetL][];
      nvPairArr = (String[][]) (String[][]) nvPairSet.toArray(nvPairArr);
      String str = ConnectionFactoryUtil.nvPairsToString(nvPairArr);
      return str;
   }

   /**
    * Resolution runs lazily, once, on the first call while neither clusters nor puddles are set.
    * After that every call builds a new kernel from the cached results, so directory changes made
    * later are not seen by this instance.
    */
   protected ConnectionFactoryKernel doGetKernel(ConnectionFactoryRequest cxfReq) throws ConnectionFactoryException  {
      // Resolve the Spawner
      if ((_clusters == null) && (_puddles == null)) {
         try  {
            // The environment is captured before resolve() because resolvePuddles reads the
            // privileged principal from it, and reconnect() rebuilds the context from it.
            _env = _context.getEnvironment();
         }
         catch (NamingException ne) {
            throw new ConnectionFactoryException(ne);
         }
         resolve();
      }

      ConnectionFactoryKernel kernel = null;
      // Pooling is used whenever puddles were found; the aggregation kernel over plain clusters is
      // the fallback for noPool or when no usable login entries exist.
      if (_puddles != null) {
         PuddleEnvelope[] envs = new PuddleEnvelope[_puddles.length];
         for (int i=0; i<_puddles.length; i++)  {
            envs[i] = new PuddleEnvelope(_puddles[i]);

            // Each envelope gets the privileged login cached when resolvePuddles derived one, so
            // it is already known to the pool.
            if (_privLogin != null)  {
               envs[i].addUserToCache(_privLogin);
            }
         }
         AuthServer authServer = new JNDIAuthServer(envs, this);
         kernel = new PoolingKernel(cxfReq, envs, authServer);
      }
      else  {
         kernel = new AggregationKernel(cxfReq, _clusters);
      }
      return kernel;
   }

   protected String doGetLogicalServerName()  {
      return _logicalName;
   }

   /***
      Resolve the configuration by determining servers, logins, and puddles.

      @exception ConnectionFactoryException
         if the Spawner cannot be resolved.
   */
   private void resolve() throws ConnectionFactoryException {
      // Clusters (bridge servers, i.e. spawners) must be resolved
      // regardless of whether or not puddles are found.
      Map clusterMap = resolveClusters();

      // Use puddles unless pooling is disabled
      if (!_noPool) {
         _puddles = resolvePuddles(clusterMap);
         // A null result means no usable puddles, so execution falls through to build plain
         // clusters from the same map.
         if (_puddles != null)  {
            return;
         }
      }

      // Can not load puddles OR noPool, so load the clusters.
      //
      // Transform each map entry into a cluster.
      //
      Set mapEntries = clusterMap.entrySet();
      Iterator entryIterator = mapEntries.iterator();

      // Allocate the array of cluster objects.
      //
      _clusters = new Cluster[mapEntries.size()];

      // Iterate over the entries, creating clusters as we go.
      //
      for (int i=0; entryIterator.hasNext(); i++)  {
         // Create a set for merging the collections of server sets found
         // under a common root.
         //
         Set serverSet = new HashSet();

         // Get each set of server sets and add them all to the merged set.
         //
         Set outerSet = (Set) ((Map.Entry) entryIterator.next()).getValue();
         Iterator outerIterator = outerSet.iterator();
         while (outerIterator.hasNext()) {
            Set innerSet = (Set) outerIterator.next();
            serverSet.addAll(innerSet);
         }

         // Now create and place a server array of the merged set into a cluster.
         //
         Server[] servers = new Server[serverSet.size()];
         servers = (Server[]) (Server[]) serverSet.toArray(servers);

         Cluster cluster = new FailoverCluster(servers);

         _clusters[i] = cluster;
     }
   }

   /***
      Resolve the Clusters for the specified logical name.

      @return
         A Map of clusters indexed by the cluster's domain name.
      @exception ConnectionFactoryException
         if the Spawner could not be resolved
   */
   private Map resolveClusters() throws ConnectionFactoryException  {
      try {
         // Create an index to map domain names to sets of server sets.
         Map clusterMap = new HashMap();

         // Grab all available cluster entries for the requested logical name
         StringBuffer filterBuffer = new StringBuffer(100);
         // The logical name is escaped before it is put into the LDAP filter, so filter special
         // characters in it match literally.
         filterBuffer.append("(&(objectclass=sasServer)(sasProtocol=bridge)(sasLogicalName=");
         filterBuffer.append(escapeFilterValue(_logicalName)).append("))");
         String filter = filterBuffer.toString();

         NamingEnumeration serverEnumeration = null;
         try {
            serverEnumeration = _context.search(_baseDN, filter, _searchControls);
         }
         catch (CommunicationException ce) {
        	 // On a lost connection, rebuild the context from the saved environment and retry the
        	 // search once; a second failure propagates.
        	 reconnect(ce);
             // RE-SEARCH
             serverEnumeration = _context.search(_baseDN, filter, _searchControls);
         }

         while (serverEnumeration.hasMore()) {
            // Create a set of sets, the outer set will correspond to a domain.
            // Each inner set will contain "equivalent" server entries.
            // The domain is determined from the sasDomainName attribute where
            // present, otherwise it is the local ("") domain.
            // Outer sets are created from server entries by grouping them based
            // upon their sasDomainName attribute.  An inner set is created from
            // each server entry.

            SearchResult serverResult = (SearchResult) serverEnumeration.next();
            Attributes serverAttributes = serverResult.getAttributes();

            // Determine the domain for this server entry.
            Attribute domainAttr = serverAttributes.get("sasDomainName");
            // Entries without sasDomainName are grouped under the empty-string domain; only the
            // first value of a multi-valued attribute is used.
            String domain = (domainAttr != null) ? (String) domainAttr.get() : "";

            // Get the set of server sets for this domain (as previously computed).
            Set outerSet = (Set) clusterMap.get(domain);
            if (outerSet == null) {
               // This domain has not been encountered before.
               //
               outerSet = new HashSet();
               clusterMap.put(domain, outerSet);
            }
            // Each server entry contributes one inner set of host-level servers. Inner sets that
            // compare equal collapse in the HashSet, depending on how BridgeServer defines
            // equality.
            outerSet.add(resolveServers(serverAttributes, domain));
         }
         return clusterMap;
     }
     catch (NamingException ne) {
        throw new ConnectionFactoryException(ne);
     }
   }

   /***
      Resolve any OLAP servers (puddles) for the specified logical name.

      @return
         an array of puddle objects, or null if none were found
      @exception ConnectionFactoryException
         if the Spawner could not be resolved
   */
   private Puddle[] resolvePuddles(Map clusterMap) throws ConnectionFactoryException {
      // Compute PasswordCredential for the privileged login
      // from the security settings of the directory environment.
      if ((_userAuth) || (_adminAuth))  {
         String privUserName = (String) _env.get(Context.SECURITY_PRINCIPAL);
         String privPassword = (String) _env.get(Context.SECURITY_CREDENTIALS);
         if ((privUserName != null) && (privPassword != null))  {
            _privLogin = new PasswordCredential(normalizeDN(privUserName), privPassword, _repositoryDomain);
         }
      }

      try {
         // Grab any Puddle Login entries for the requested logical name
         // First search for entries that include the top objectclass
         StringBuffer filterBuffer = new StringBuffer(100);
         filterBuffer.append("(&(objectclass=sasLogin)(objectclass=top)(sasLogicalName=");
         String filter = filterBuffer.append(escapeFilterValue(_logicalName)).append("))").toString();
         // The buffer is cleared so the fallback filter below can be built in it from scratch.
         filterBuffer.setLength(0);

         NamingEnumeration loginEnumeration = null;
         try {
            loginEnumeration = _context.search(_baseDN, filter, _searchControls);
         }
         catch (CommunicationException ce) {
        	 reconnect(ce);
             // RE-SEARCH
             loginEnumeration = _context.search(_baseDN, filter, _searchControls);
         }

         // If no such puddle logins exist
         if (!loginEnumeration.hasMore()) {
            // Next search for matching entries with no top objectclass
            filter = filterBuffer.append("(&(objectclass=sasLogin)(sasLogicalName=").append(escapeFilterValue(_logicalName)).append("))").toString();
            filterBuffer.setLength(0);
            try {
               loginEnumeration = _context.search(_baseDN, filter, _searchControls);
            }
            catch (CommunicationException ce) {
           	 	reconnect(ce);
               // RE-SEARCH
               loginEnumeration = _context.search(_baseDN, filter, _searchControls);
            }
         }

         if (!loginEnumeration.hasMore()) {
            // No puddle logins exist for the logical server name.
            return null;
         }

         // Create a set to hold the puddles.
         Set puddleSet = new HashSet();
         while (loginEnumeration.hasMore()) {
            SearchResult searchResult = (SearchResult) loginEnumeration.next();

            // Extract the values for this login.
            Attributes loginAttributes = searchResult.getAttributes();

            // Determine the domain for this login entry.
            Attribute domainAttr = loginAttributes.get("sasDomainName");
            String domain = (domainAttr != null) ? (String) domainAttr.get() : "";

            // Locate and associate all of the clusters for this domain.
            // Fetch the entry associated with this domain from the cluster map (domain index).
            Set outerSet = (Set) clusterMap.get(domain);
            // Logins whose domain has no bridge servers are skipped silently; if every login is
            // skipped, the method returns null rather than an empty array.
            if (outerSet != null) {
               // Resolve a puddle for this login and add it to the set of puddles.
               puddleSet.add(resolvePuddle(
                  searchResult.getName(),
                  loginAttributes,
                  domain,
                  outerSet));
            }
         }
         // Convert puddle set into array
         int puddleCount = puddleSet.size();
         // An empty result maps to null so that resolve() falls back to plain clusters.
         if (puddleCount == 0) {
            return null;
         }
         Puddle[] puddles = new Puddle[puddleCount];
         puddles = (Puddle[]) (Puddle[]) puddleSet.toArray(puddles);
         return puddles;
     }
     catch (NamingException ne) {
        throw new ConnectionFactoryException(ne);
     }
   }

   /***
      Resolve a set of servers for the given server attributes.
      The set will contain "equivalent" bridge servers with resolution
      determined by the attributes.

      @param serverAttributes The bridge server object's attributes.
      @param domain The domain of the server entry.
      @return A set of equivalent server objects (typically in a cluster).
      @exception ConnectionFactoryException if the servers could not be resolved
   */
   private static Set resolveServers(
      Attributes serverAttributes,
      String domain)
   throws ConnectionFactoryException {
      try {
         String classID = "440196d4-90f0-11d0-9f41-00a024bb830c"; // bridge server class ID

         // Get the port.  Note: must be present (per schema).
         int port = Integer.parseInt((String) (String) serverAttributes.get("sasPort").get());

         // A (non-failover) concurrency limit may be imposed.
         Attribute maxPerPoolAttr = serverAttributes.get("sasMaxPerWorkspacePool");
         // Integer.MIN_VALUE marks "attribute absent", so the setter is skipped later; a directory
         // value equal to MIN_VALUE would be ignored in the same way.
         int maxClients = (maxPerPoolAttr != null) ? Integer.parseInt((String) maxPerPoolAttr.get()) : Integer.MIN_VALUE;

         // A bridge server recycle limit may be imposed.
         Attribute recycleActivationLimitAttr = serverAttributes.get("sas-RecycleActivationLimit");
         int reactivationLimit = (recycleActivationLimitAttr != null) ? Integer.parseInt((String) recycleActivationLimitAttr.get()) : Integer.MIN_VALUE;

         // Determine server reaping policy based upon settings supplied in the directory.
         // Only use a shutdownAfterMinutes setting with servers that are NOT running forever.
         // Default to 3 minutes when "Run Forever" is set to false, and no timeout value supplied.
         Attribute runForeverAttr = serverAttributes.get("sas-ServerRunForever");
         int shutdownAfterMinutes = Integer.MIN_VALUE;
         if (runForeverAttr != null) {
            if (!(Boolean.valueOf((String) runForeverAttr.get())).booleanValue()) {
               Attribute shutdownAfterAttr = serverAttributes.get("sas-ServerShutdownAfter");
               // When the run-forever flag is "false" with no timeout given, the shutdown delay
               // defaults to 3 minutes. A missing flag, or "true", leaves the server with no
               // shutdown setting.
               shutdownAfterMinutes = (shutdownAfterAttr !=null) ? Integer.parseInt((String) shutdownAfterAttr.get()) : 3;
            }
         }

         // Encryption policy from sasRequiredEncryptionLevel:
         //    authentication, credentials - encrypt authentication only
         //    all, everything             - encrypt all content
         Attribute requiredEncryptionLevelAttr = serverAttributes.get("sasRequiredEncryptionLevel");
         String encryptionPolicy = null;
         String encryptionContent = null; 
         if (requiredEncryptionLevelAttr != null) {
           // Comparison ignores case, using a fixed locale so it does not depend on the default
           // one. Values other than the four listed leave the encryption settings unset.
           String requiredEncryptionLevel = ((String) requiredEncryptionLevelAttr.get()).toLowerCase(Locale.US);
           if (requiredEncryptionLevel.equals("authentication") ||
               requiredEncryptionLevel.equals("credentials"))
           {
             encryptionPolicy = "required";
             encryptionContent = "authentication";
           }
           else if (requiredEncryptionLevel.equals(
                      "all") ||
                    requiredEncryptionLevel.equals(
                      "everything"))
           {
             encryptionPolicy = "required";
             encryptionContent = "all"; 
           }
         }

         // Iterate over all the DNS names to create a set of alternate servers.
         Attribute dnsNames = serverAttributes.get("sasMachineDNSName");
         // sasMachineDNSName must be present, or dnsNames.size() throws. Each host name becomes a
         // separate, equivalent server sharing the same port and policies.
         Set innerSet = new HashSet(dnsNames.size());
         NamingEnumeration dnsNameEnum = dnsNames.getAll();
         while (dnsNameEnum.hasMore()) {
            String host = (String) dnsNameEnum.next();
            BridgeServer server = new BridgeServer(classID, host, port);
            if (encryptionPolicy != null) {
              server.setEncryptionPolicy(encryptionPolicy);
            }
            if (encryptionContent != null) {
              server.setEncryptionContent(encryptionContent);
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
            server.setDomain(domain);
            innerSet.add(server);
         }
         return innerSet;
     }
     catch (NamingException ne) {
        throw new ConnectionFactoryException(ne);
     }
   }

   /***
      Resolve a specific database entry as a puddle configuration.

      @param name
         The puddle login's name (DN relative to baseDN)
      @param loginAttributes
         The puddle's attributes as found in the database.
      @param domain
         The domain (authdomain) for this puddle.
         That is, passwords for the logins should be authenticated
         against this domain.
      @param outerSet
         The set of sets of equivalent servers detected for the given domain.

      @return
         The requested puddle object.

      @exception ConnectionFactoryException
         if the access configuration entry could not be resolved
   */
   private Puddle resolvePuddle(
      String name,
      Attributes loginAttributes,
      String domain,
      Set outerSet)
   throws ConnectionFactoryException {
      try {
         // Get the login information for the puddle's logins.
         //
         String userName = (String) (String) loginAttributes.get("sasLoginName").get();
         // The stored password is decoded here, and a decoding failure becomes a
         // ConnectionFactoryException. A missing sasLoginName or sasUserPassword throws
         // NullPointerException instead.
         String password = SasPasswordString.decode((String) (String) loginAttributes.get("sasUserPassword").get());

         PasswordCredential login = new PasswordCredential(userName, password, domain);

         // Get the minimum sizes specified for the puddle.
         Attribute sasMinSizeAttr = loginAttributes.get("sasMinSize");
         // A missing minimum size or availability defaults to 0.
         int minSize = (sasMinSizeAttr != null) ? Integer.parseInt((String) sasMinSizeAttr.get()) : 0;
         Attribute sasMinAvailAttr = loginAttributes.get("sasMinAvail");
         int minAvail = (sasMinAvailAttr != null) ? Integer.parseInt((String) sasMinAvailAttr.get()) : 0;

         // User authorization requires that expected user DNs be computed.
         //
         Set authorizedUsers = null;
         // With user authorization off, the user set stays null instead of empty, and is passed to
         // setUsers as null.
         if (_userAuth) {
            // Set to hold the collection generated from the attribute values.
            //
            authorizedUsers = new HashSet();

            // Get any sasReferenceDN values present.
            //
            Attribute sasReferenceDNAttr = loginAttributes.get("sasReferenceDN");
            if (sasReferenceDNAttr != null) {
               // Get all of names found in this specific database entry.
               NamingEnumeration values = sasReferenceDNAttr.getAll();
               while (values.hasMore()) {
                  // Add the userDN to the user filter.
                  authorizedUsers.add(normalizeDN((String) values.next()));
               }
            }

            // Get any sasAllowedClientDN values present.
            //
            Attribute sasAllowedClientDNAttr = loginAttributes.get("sasAllowedClientDN");
            if (sasAllowedClientDNAttr != null) {
               // Get all of names found in this specific database entry.
               NamingEnumeration values = sasAllowedClientDNAttr.getAll();
               while (values.hasMore()) {
                  // Add the userDN to the user filter.
                  authorizedUsers.add(normalizeDN((String) values.next()));
               }
            }
         }

         // Build a puddle ID/DN for this configuration object
         // if an admin connection using this configuration object will be allowed.
         String puddleID = null;
         if (_adminAuth) {
            // The puddle ID is the full DN: the search result's relative name followed by the base
            // DN, e.g. "cn=login1" and "o=sas" give "cn=login1,o=sas". It is set only when admin
            // authorization is on.
            puddleID = new StringBuffer().append(name).append(",").append(_baseDN).toString();
         }

         Cluster[] clusters = new Cluster[outerSet.size()];

         Iterator outerIterator = outerSet.iterator();
         // One failover cluster per server entry, each with that entry's host alternatives, unlike
         // resolve() which merges a whole domain.
         for (int i = 0; outerIterator.hasNext(); i++) {
            Set innerSet = (Set) outerIterator.next();
            Server[] servers = new Server[innerSet.size()];
            servers = (Server[]) (Server[]) innerSet.toArray(servers);
            clusters[i] = new FailoverCluster(servers);
         }

         Puddle puddle = new Puddle(clusters, login);
         puddle.setMinSize(minSize);
         puddle.setMinAvail(minAvail);
         puddle.setUsers(authorizedUsers);
         puddle.setPuddleID(puddleID);
         return puddle;
     }
     catch (NamingException ne) {
        throw new ConnectionFactoryException(ne);
     }
     catch (SasPasswordEncodingException spee) {
        throw new ConnectionFactoryException(spee);
     }
   }

   protected Hashtable getEnv()  {
      return _env;
   }

   protected PasswordCredential getPrivLogin() {
      return _privLogin;
   }

   /***
      Escapes LDAP filter special characters in an assertion value.
   */
   private static String escapeFilterValue(String value) {
      StringBuffer sb = new StringBuffer(value.length());
      for (int i = 0; i < value.length(); i++) {
         char c = value.charAt(i);
         switch (c) {
            case '\\': sb.append("\\5c"); break;
            case '*': sb.append("\\2a"); break;
            case '(': sb.append("\\28"); break;
            case ')': sb.append("\\29"); break;
            case '\0': sb.append("\\00"); break;
            default: sb.append(c);
         }
      }
      return sb.toString();
   }

   /***
      Recreate the directory context from the saved environment;
      rethrows the original exception if that fails.
   */
   protected void reconnect(CommunicationException ce) throws CommunicationException {
        try {
        	// The context is replaced in place. If rebuilding fails, the original communication
        	// error is rethrown and the NamingException from the rebuild is discarded.
        	_context = new InitialDirContext(_env);
        }
        catch (NamingException ne) {
    	    throw ce;
        }
   }

   /***
      Normalizes a DN by removing surrounding whitespace and whitespace
      around delimiters, and by lower casing it.
      @return the normalized DN.
   */
   public static String normalizeDN(String dn) {
      int length = dn.length();
      // An empty DN is returned unchanged; the prescan below reads charAt(0), which would fail on
      // an empty string.
      if (length == 0) {
         // Special case of zero length string, does not normalize
         return dn;
      }
      // Prescan -
      // Look for some preliminary conditions that must be in effect
      // if normalization need not occur.
      //
      boolean normalize = false;
      // Sliding window over the DN: before, current and after hold char codes, with -1 standing
      // for "no character" past either end. The loop only decides whether normalizing is needed,
      // so an already-normal DN is returned as the same instance.
      int i = 1;
      int before = -1;
      int current = dn.charAt(0);
      int after = (length > 1) ? dn.charAt(1) : -1;
      int last = dn.charAt(length - 1);
      // - leading + trailing blanks must be removed
      if (isWhite(current) || isWhite(last)) {
         normalize = true;
      }
      // - upper case characters must be lower cased
      // - delimiting whitespace around any of the
      // following characters is not allowed: "= , ;"
      while ((current >= 0) && (!normalize)) {
         if (Character.isUpperCase((char) current)) {
            normalize = true;
            break;
         };
         if (
            (current == '=') || (current == ',') || (current == ';')
         ) {
            // A delimiter with whitespace on either side forces normalization, e.g. "cn = x" or
            // "cn=x, o=y"; isWhite(-1) is false, so a delimiter at either end of the string alone
            // does not.
            if (isWhite(before) || isWhite(after)) {
               normalize = true;
               break;
            }
         }
         before = current;
         current = after;
         // Pre-increment moves i to the index of the new "after" character; past the end it
         // becomes -1, which ends the loop on the next pass once current takes it.
         after = ((++i) < length) ? dn.charAt(i) : -1;
      }
      if (!normalize) {
         return dn;
      }
      // Normalize Here
      // - remove leading + trailing whitespace of each component
      // - lower case all characters except quote and escape marks
      // - delimiting whitespace around any of the
      // following characters is not allowed: "= , ;"
      final int INIT_STATE = 0;
      final int NORM_STATE = 1;
      final int QUOT_STATE = 2;
      final int ESCA_STATE = 3;
      StringBuffer normalBuffer = new StringBuffer(length);
      int state = INIT_STATE;
      int white = 0;
      // State machine: INIT skips whitespace before a component, NORM copies text and counts
      // trailing blanks, QUOT copies quoted text keeping its whitespace, ESCA copies the one
      // character after a backslash inside quotes.
      for (i=0; i < length; i++) {
         char c = dn.charAt(i);
         switch (state) {
            case INIT_STATE:
               // PREBLANK state (no leading whitespace)
               if (!isWhite(c)) {
                  normalBuffer.append(Character.toLowerCase(c));
                  // A component that begins with a quote enters quoted mode at once; the quote
                  // character itself is unchanged by lower casing.
                  state = (c == '"') ? QUOT_STATE : NORM_STATE;
               }
               break;
            case NORM_STATE:
               if (isWhite(c)) {
                  white++;
                  normalBuffer.append(c);
               }
               else if ((c == '=') || (c == ',') || (c == ';')) {
                  // Drop the whitespace counted just before a delimiter, e.g. "cn=a  ,o=b" becomes
                  // "cn=a,o=b"; then INIT drops any whitespace after it.
                  normalBuffer.setLength(normalBuffer.length() - white);
                  normalBuffer.append(c);
                  white = 0;
                  state = INIT_STATE;
               }
               else if (c == '"') {
                  normalBuffer.append(c);
                  // Whitespace before an opening quote is kept, since the count is cleared rather
                  // than trimmed.
                  white = 0;
                  state = QUOT_STATE;
               }
               else {
                  normalBuffer.append(Character.toLowerCase(c));
                  white = 0;
               }
               break;
            case QUOT_STATE:
               if (c == '"') {
                  normalBuffer.append(c);
                  state = NORM_STATE;
               }
               else if (c == '\\') {
                  normalBuffer.append(c);
                  state = ESCA_STATE;
               }
               else {
                  normalBuffer.append(Character.toLowerCase(c));
               }
               break;
            case ESCA_STATE:
               state = QUOT_STATE;
               // The escaped character is lower cased like any other, so case is not kept even
               // after a backslash.
               normalBuffer.append(Character.toLowerCase(c));
               break;
            default: {};
         }
      }
      // Eliminate any trailing whitespace
      if (white > 0) {
         normalBuffer.setLength(normalBuffer.length() - white);
      }

      return normalBuffer.toString();
   }

   /**
    * Only space, tab and line feed count as whitespace here; carriage return and other Unicode
    * spaces are treated as ordinary characters.
    */
   private static boolean isWhite(int c) {
      // WS == <SPACE> | <TAB> | <LF>
      return ((c == ' ') || (c == '\t') || (c == '\n'));
   }
}
