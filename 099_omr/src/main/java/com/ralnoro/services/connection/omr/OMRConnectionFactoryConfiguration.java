/*
 * Describes how to reach a logical server from its metadata and turns that description into a
 * connection factory kernel. A configuration is built in one of three forms: a metadata server
 * handle plus an object ID or a repository and object name, a local LogicalServer object, or a
 * remote LogicalServer object. equals, hashCode and toString look only at whichever fields that
 * form set. doGetKernel fetches the logical server's metadata if needed and resolves it once into
 * puddles or clusters, caching the result on the instance. It then builds a PoolingKernel backed
 * by an OMRAuthServer for puddles, or an AggregationKernel for clusters, with findByID and
 * findByName doing the lookup for the server-handle form.
 */
package com.ralnoro.services.connection.omr;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.orb.ORBBase;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.LogicalServer;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.services.connection.AggregationKernel;
import com.ralnoro.services.connection.Cluster;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionFactoryRequest;
import com.ralnoro.services.connection.ConnectionFactoryUtil;
import com.ralnoro.services.connection.ConnectionResources;
import com.ralnoro.services.connection.PoolingKernel;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

@SASScope("ALL")
@BinaryCompatibilityOnly
public class OMRConnectionFactoryConfiguration
       extends ConnectionFactoryConfiguration {

  protected static final Integer
                                 typeFailover             = 1;
  protected static final Integer
                                 typeLoadBalancing        = 0;

  /**
   * Server-handle form looked up by object ID; both arguments are required, and the repository,
   * name and object fields stay null.
   */
  public OMRConnectionFactoryConfiguration(IOMI omrServer, String objectID) {
    if (omrServer == null) {
      throw new IllegalArgumentException("\"omrServer\" cannot be null.");
    }
    if (objectID == null) {
      throw new IllegalArgumentException("\"objectID\" cannot be null.");
    }
    _omrServer = omrServer;
    _objectID = objectID;
  }

  /**
   * Server-handle form looked up by name; a null repository ID is kept and later passed to the
   * search as an empty string (see findByName).
   */
  public OMRConnectionFactoryConfiguration(
          IOMI omrServer,
          String repositoryID,
          String objectName) {
    if (omrServer == null) {
      throw new IllegalArgumentException("\"omrServer\" cannot be null.");
    }
    if (objectName == null) {
      throw new IllegalArgumentException("\"objectName\" cannot be null.");
    }
    // repositoryID may be null.
    _omrServer = omrServer;
    _repositoryID = repositoryID;
    _objectName = objectName;
  }

  /**
   * Delegates with fullyFetched false, so doGetKernel fetches the object's metadata before
   * resolving it.
   */
  public OMRConnectionFactoryConfiguration(LogicalServer object) {
    this(object, false);
  }

  /**
   * Passing fullyFetched true makes doGetKernel skip the metadata fetch, so the object must
   * already hold what longTemplate asks for.
   */
  public OMRConnectionFactoryConfiguration(
          LogicalServer object,
          boolean fullyFetched) {
    if (object == null) {
      throw new IllegalArgumentException("\"object\" cannot be null.");
    }
    _object = object;
    _fullyFetched = fullyFetched;
  }

  /**
   * Delegates with fullyFetched false, so doGetKernel fetches the remote object's metadata through
   * its store's factory first.
   */
  public OMRConnectionFactoryConfiguration(
          com.ralnoro.metadata.remote.LogicalServer remoteObject) {
    this(remoteObject, false);
  }

  public OMRConnectionFactoryConfiguration(
          com.ralnoro.metadata.remote.LogicalServer remoteObject,
          boolean fullyFetched) {
    if (remoteObject == null) {
      throw new IllegalArgumentException("\"remoteObject\" cannot be null.");
    }
    _remoteObject = remoteObject;
    _fullyFetched = fullyFetched;
  }

  public IOMI getOMRServer() {
    return _omrServer;
  }

  public String getObjectID() {
    return _objectID;
  }

  public String getRepositoryID() {
    return _repositoryID;
  }

  public String getObjectName() {
    return _objectName;
  }

  public LogicalServer getObject() {
    return _object;
  }

  public com.ralnoro.metadata.remote.LogicalServer getRemoteObject() {
    return _remoteObject;
  }

  public boolean isFullyFetched() {
    return _fullyFetched;
  }

  public boolean equals(Object that) {
    if (super.equals(that) == false) {
      return false;
    }
    // This cast throws ClassCastException if super.equals accepts an object of another class.
    OMRConnectionFactoryConfiguration thatConfig =
            (OMRConnectionFactoryConfiguration) that;
    IOMI thatOMRServer = thatConfig.getOMRServer();
    // Identical references, including both null, pass; otherwise the two handles match when their
    // ORBs turn them into equal Properties, so two different stub objects can still compare equal.
    if (_omrServer != thatOMRServer) {
      if ((_omrServer == null) || (thatOMRServer == null)) {
        return false;
      }
      // These casts require each handle to be an ObjectImpl whose ORB is a BrgOrb; any other ORB
      // raises ClassCastException here, unlike toString, which handles other ORBs.
      BrgOrb thisOrb = (BrgOrb) (((ObjectImpl) _omrServer)._orb());
      Properties thisEnv = thisOrb.objectToProperties(_omrServer);
      BrgOrb thatOrb = (BrgOrb) (((ObjectImpl) _omrServer)._orb());
      Properties thatEnv = thatOrb.objectToProperties(thatOMRServer);
      if ((thisEnv == null) ? (thatEnv != null) : !thisEnv.equals(thatEnv)) {
        return false;
      }
    }
    // The string fields are compared null-aware: two nulls match, a null and a non-null never do.
    String thatObjectID = thatConfig.getObjectID();
    if ((_objectID == null) ? (thatObjectID != null)
                            : !_objectID.equals(thatObjectID)) {
      return false;
    }
    String thatRepositoryID = thatConfig.getRepositoryID();
    if ((_repositoryID == null) ? (thatRepositoryID != null)
            : !_repositoryID.equals(thatRepositoryID)) {
      return false;
    }
    String thatObjectName = thatConfig.getObjectName();
    if ((_objectName == null) ? (thatObjectName != null)
                              : !_objectName.equals(thatObjectName)) {
      return false;
    }
    LogicalServer thatObject = thatConfig.getObject();
    // Local objects that are different instances still match when their FQIDs are equal.
    if (_object != thatObject) {
      if ((_object == null) || (thatObject == null)) {
        return false;
      }
      String thisFQID = _object.getFQID();
      String thatFQID = thatObject.getFQID();
      if (!thisFQID.equals(thatFQID)) {
        return false;
      }
    }
    com.ralnoro.metadata.remote.LogicalServer thatRemoteObject =
            thatConfig.getRemoteObject();
    // Fetching a remote FQID can fail; a RemoteException makes the configurations unequal instead
    // of propagating.
    try {
      if (_remoteObject == null) {
        if (thatRemoteObject != null) {
          return false;
        }
      } else if ((thatRemoteObject == null)
              || !_remoteObject.getFQID().equals(thatRemoteObject.getFQID())) {
        return false;
      }
    } catch (RemoteException re) {
      return false;
    }
    // fullyFetched is part of identity: two configurations for the same object, one fetched and
    // one not, are unequal.
    boolean thatFullyFetched = thatConfig.isFullyFetched();
    if (_fullyFetched != thatFullyFetched) {
      return false;
    }

    return true;
  }

  /**
   * XORs in the same views equals compares (server Properties, FQIDs, strings), so equal
   * configurations hash alike. Example: a local object with FQID X and fullyFetched true gives
   * super.hashCode() ^ X.hashCode(), then +256, then +1.
   */
  public int hashCode() {
    int hc;
    hc = super.hashCode();
    if (_omrServer != null) {
      BrgOrb thisOrb = (BrgOrb) (((ObjectImpl) _omrServer)._orb());
      Properties thisEnv = thisOrb.objectToProperties(_omrServer);
      hc ^= thisEnv.hashCode();
    }
    if (_objectID != null) {
      hc ^= _objectID.hashCode();
    }
    if (_repositoryID != null) {
      hc ^= _repositoryID.hashCode();
    }
    if (_objectName != null) {
      hc ^= _objectName.hashCode();
    }
    if (_object != null) {
      hc ^= _object.getFQID().hashCode();
      // Without the +256, a local object and a remote object with the same FQID would add the same
      // XOR term and collide.
      hc += 256;
    }
    if (_remoteObject != null) {
      // A failed remote lookup leaves the term out; equals treats that same failure as unequal, so
      // consistency is kept.
      try {
        hc ^= _remoteObject.getFQID().hashCode();
      } catch (RemoteException re) {
      }
    }
    if (_fullyFetched) {
      hc += 1;
    }
    return hc;
  }

  public String toString() {
    String[][] nvPairArr;
    // Arrays hash by identity, so no pair is merged, and HashSet iteration order is unspecified,
    // so pairs may appear in any order in the result.
    Set nvPairSet = new HashSet(8);
    if (_omrServer != null) {
      String serverStr = null;
      ORB orb = ((ObjectImpl) _omrServer)._orb();
      // An ORBBase gives a URI form of the handle; any other ORB falls back to its stringified
      // object reference.
      if (orb instanceof ORBBase) {
        SASURI uri = ((ORBBase) orb).object_to_uri(_omrServer);
        serverStr = uri.toBlottedString();
      } else {
        serverStr = orb.object_to_string(_omrServer);
      }
      String[] nvPairServer = { "omrServer", serverStr, };
      nvPairSet.add(nvPairServer);
    }
    if (_objectID != null) {
      String[] nvPairObjectID = { "objectID", _objectID, };
      nvPairSet.add(nvPairObjectID);
    }
    if (_repositoryID != null) {
      String[] nvPairReposID = { "reposID", _repositoryID, };
      nvPairSet.add(nvPairReposID);
    }
    if (_objectName != null) {
      String[] nvPairObjectName = { "objectName", _objectName, };
      nvPairSet.add(nvPairObjectName);
    }
    if (_object != null) {
      String objStr = _object.getFQID();
      String[] nvPairObj = { "localObject", objStr, };
      nvPairSet.add(nvPairObj);
    }
    if (_remoteObject != null) {
      String objStr = null;
      try {
        objStr = _remoteObject.getFQID();
      } catch (RemoteException re) {
        // On failure the remote object is shown as the text "null" rather than aborting toString.
        objStr = String.valueOf((Object) null);
      }
      String[] nvPairObj = { "remoteObject", objStr, };
      nvPairSet.add(nvPairObj);
    }
    int nvPairSetL = nvPairSet.size();
    // Sized exactly to the set so toArray fills this array instead of allocating a new one.
    nvPairArr = new String[nvPairSetL] [];
    nvPairArr = (String[][])nvPairSet.toArray(nvPairArr);
    String nvString = ConnectionFactoryUtil.nvPairsToString(nvPairArr);
    return nvString;
  }

  // Protected //
  @SASScope
  protected ConnectionFactoryKernel doGetKernel(
          ConnectionFactoryRequest cxfReq)
          throws ConnectionFactoryException {
    // The original configuration decides below whether platform-specific domain and user caching
    // apply.
    ConnectionFactoryConfiguration cxfConfig = cxfReq.getOriginalConfiguration();
    IOMI authMeta = null;
    MdStore store = null;
    // Resolution runs only while neither _puddles nor _clusters is set; once one is cached, later
    // calls skip straight to building a new kernel from it, so metadata changes after the first
    // call are not seen.
    if ((_clusters == null) && (_puddles == null)) {
      if (_object == null) {
        try {
          com.ralnoro.metadata.remote.LogicalServer remobj = _remoteObject;
          MdFactory mdFactory = null;
          try {
            // Lookup path: a temporary factory is bound to the caller's server handle, which also
            // becomes authMeta; store stays null here.
            if (remobj == null) {
              mdFactory = new MdFactoryImpl(false);
              MdOMRConnection omrConnection = mdFactory.getConnection();
              omrConnection.setCMRHandle(_omrServer);
              authMeta = _omrServer;

              // Only the ID constructor sets _objectID, so its absence means the name-based
              // constructor was used.
              remobj = (_objectID != null) ?
                       findByID(mdFactory, _objectID)
                       : findByName(mdFactory, _repositoryID, _objectName);
            } else {
              // Remote-object path: further metadata is fetched through the object's own store,
              // which must have a factory, or the configuration fails with the cxo.013 message.
              store = remobj.getObjectStore();
              if (!_fullyFetched) {
                MdFactory mdf = store.getFactory();
                if (mdf == null) {
                  String messageIndex = "cxo.013.ex.txt";
                  String message = RB.getStringResource(messageIndex);
                  throw new ConnectionFactoryException(message);
                }
                MdOMIUtil omiUtil = mdf.getOMIUtil();
                omiUtil.getMetadataAllDepths(
                        remobj,
                        null,
                        null,
                        longTemplate,
                        flags);
              }
            }
            _logicalServerName = remobj.getName();
            // The result is expected to be a Puddle[] or a Cluster[]; anything else fails the
            // Cluster[] cast.
            Object res = RemoteUtil.resolve(remobj, cxfReq);
            if (res instanceof Puddle[]) {
              _puddles = (Puddle[])res;
              // For non-platform configurations the connection properties come from the object's
              // store; "domain" is removed so _domain holds it and _env no longer carries it.
              if (!(cxfConfig instanceof PlatformConnectionFactoryConfiguration)) {
                MdOMRConnection omrConnection = remobj.getObjectStore().getFactory().getConnection();
                try {
                  _env = omrConnection.getCMRProperties();
                  _domain = (String)_env.remove("domain");
                } catch (MdException mde) {
                  String messageIndex = "cxo.007.ex.txt";
                  String message = RB.getStringResource(messageIndex);
                  throw new ConnectionFactoryException(message, mde);
                }
              }
            } else {
              _clusters = (Cluster[])res;
            }
          } finally {
            // Runs even when lookup or resolution throws, unbinding the handle and disposing the
            // factory; mdFactory is non-null only on the lookup path.
            if (mdFactory != null) {
              MdOMRConnection omrConnection = mdFactory.getConnection();
              omrConnection.setCMRHandle(null);
              mdFactory.dispose();
            }
          }
        } catch (RemoteException re) {
          // Remote and metadata failures from any of the steps above surface as
          // ConnectionFactoryException.
          throw new ConnectionFactoryException(re);
        } catch (MdException mde) {
          throw new ConnectionFactoryException(mde);
        }
      } else {
        if (!_fullyFetched) {
          try {
            MetadataUtil.getMetadataAllDepths(
                    _object,
                    null,
                    null,
                    longTemplate,
                    flags,
                    true);
          } catch (com.ralnoro.metadata.MdException mde) {
            throw new ConnectionFactoryException(mde);
          }
        }
        // The local-object path takes the same steps as the remote one, but uses MetadataUtil and
        // the shared MetadataWorkspace instead of a store's factory.
        _logicalServerName = _object.getName();
        Object res = LocalUtil.resolve(_object, cxfReq);
        if (res instanceof Puddle[]) {
          _puddles = (Puddle[])res;
          if (!(cxfConfig instanceof PlatformConnectionFactoryConfiguration)) {
            try {
              MetadataWorkspace metadataWorkspace =
                      MetadataWorkspace.getWorkspace();
              // The workspace's handle becomes authMeta for the auth server, and its properties
              // supply _env and _domain.
              authMeta = metadataWorkspace.getCMRHandle();
              _env = metadataWorkspace.getCMRProperties();
              _domain = (String)_env.remove("domain");
            } catch (com.ralnoro.metadata.MdException mde) {
              String messageIndex = "cxo.002.ex.txt";
              String message = RB.getStringResource(messageIndex);
              throw new ConnectionFactoryException(message, mde);
            }
          }
        } else {
          _clusters = (Cluster[])res;
        }
      }
    }

    if (_puddles != null) {
      // The same envelope array goes to both the auth server and the PoolingKernel, so both work
      // on the same envelopes.
      PuddleEnvelope[] envs = new PuddleEnvelope[_puddles.length];
      for (int i = 0; i < _puddles.length; i++) {
        envs[i] = new PuddleEnvelope(_puddles[i]);
      }
      boolean cacheUsers = false;
      // For platform configurations the domain comes from the configured repository, falling back
      // to the logical server's repository, and overrides any _domain set above; user caching is
      // turned on only here.
      if (cxfConfig instanceof PlatformConnectionFactoryConfiguration) {
        try {
          PlatformConnectionFactoryConfiguration pcxfConfig =
                  (PlatformConnectionFactoryConfiguration)cxfConfig;
          RepositoryInterface repos = pcxfConfig.getRepository();
          if (repos == null) {
            LogicalServerInterface logicalServer =
                    pcxfConfig.getLogicalServer();
            repos = logicalServer.getRepository();
          }
          _domain = repos.getDomain();
          cacheUsers = true;
        } catch (RemoteException re) {
          throw new ConnectionFactoryException(re);
        }
      }
      OMRAuthServer authServer =
              new OMRAuthServer(
              authMeta,
              store,
              envs,
              _env,
              _domain,
              cacheUsers);
      // The auth server receives the manager's connection resources before the kernel that uses it
      // is built.
      ConnectionFactoryManager cxfManager = cxfReq.getManager();
      ConnectionResources cxResources =
              cxfManager.getConnectionResources();
      authServer.setConnectionResources(cxResources);
      ConnectionFactoryKernel kernel = new PoolingKernel(cxfReq, envs, authServer);
      return kernel;
    } else {
      // Reached only when resolution produced clusters.
      ConnectionFactoryKernel kernel = new AggregationKernel(cxfReq, _clusters);
      return kernel;
    }
  }

  @SASScope
  protected String doGetLogicalServerName() {
    // Stays null until doGetKernel has resolved the logical server once.
    return _logicalServerName;
  }

  // Private //
  private static com.ralnoro.metadata.remote.LogicalServer findByID(
          MdFactory mdFactory,
          String objectID)
          throws ConnectionFactoryException {
    try {
      // Fetches a single LogicalServer by ID with the shared template and flags; failures are
      // rethrown as ConnectionFactoryException.
      MdOMIUtil omiUtil = mdFactory.getOMIUtil();
      String type = "LogicalServer";
      return
      (com.ralnoro.metadata.remote.LogicalServer)omiUtil.getMetadataAllDepths(
              null,
              type,
              objectID,
              null,
              null,
              longTemplate,
              flags);
    } catch (MdException e) {
      throw new ConnectionFactoryException(e);
    } catch (RemoteException re) {
      throw new ConnectionFactoryException(re);
    }
  }

  private static com.ralnoro.metadata.remote.LogicalServer findByName(
          MdFactory mdFactory,
          String repositoryID,
          String objectName)
          throws ConnectionFactoryException {
    try {
      MdOMIUtil omiUtil = mdFactory.getOMIUtil();
      int objectNameL = objectName.length();
      // Initial capacity only; StringBuffer grows if the text is longer.
      StringBuffer oBuffer =
              new StringBuffer(36
              + objectNameL
              + longTemplate.length());
      // Example: objectName "Srv1" gives <XMLSELECT Search="@NAME='Srv1'"/> followed by the whole
      // longTemplate.
      oBuffer.append("<XMLSELECT Search=\"@NAME='").append(objectName).
              append("'\"/>").append(longTemplate);
      String selectXml = oBuffer.toString();
      int fetchFlags = 10628;
      String type = "LogicalServer";
      // A null repository ID is passed on as an empty string instead of null.
      String reposId = (repositoryID != null) ? repositoryID : "";

      List objects =
              omiUtil.getMetadataObjectsSubset(
              null,
              reposId,
              type,
              fetchFlags,
              selectXml);
      // A null list counts as zero matches and raises the formatted cxo.003 error naming the
      // object; with several matches the first is returned.
      int size = ((objects != null) ? objects.size() : 0);
      if (size == 0) {
        String messageIndex = "cxo.003.ex.fmt";
        String messagePattern = RB.getStringResource(messageIndex);
        String message = Message.format(messagePattern, objectName);
        throw new ConnectionFactoryException(message);
      }

      return (com.ralnoro.metadata.remote.LogicalServer)objects.get(0);
    } catch (MdException e) {
      throw new ConnectionFactoryException(e);
    } catch (RemoteException re) {
      throw new ConnectionFactoryException(re);
    }
  }

  /**
   * Current usage version 1.0; USAGE_VERSION_OLDEST is null.
   */
  @SASScope
  public static final UsageVersion
                                      USAGE_VERSION_CURRENT =
                                      new UsageVersion(1, 0);
  @SASScope
  public static final UsageVersion
                                      USAGE_VERSION_OLDEST = null;

  /**
   * Formats the cxo.014 pattern with four arguments in this order: metadata type, FQID, the
   * metadata's usage version, then the current version.
   */
  @SASScope
  protected static String createUsageVersionErrorMessage(
          String metadataType,
          String fqid,
          UsageVersion metadataVersion,
          UsageVersion currentVersion) {
    String messageIndex = "cxo.014.ex.fmt";
    String messagePattern = RB.getStringResource(messageIndex);
    Object[] argv = {
      metadataType, fqid, metadataVersion, currentVersion
    };
    String message = Message.format(messagePattern, argv);
    return message;
  }

  /**
   * Identity fields: each constructor sets only its own subset, and the rest stay null or false.
   */
  private IOMI _omrServer;
  private String _objectID;
  private String _repositoryID;
  private String _objectName;
  private LogicalServer _object;
  private com.ralnoro.metadata.remote.LogicalServer _remoteObject;
  private boolean _fullyFetched;
  /**
   * Cache filled by doGetKernel; at most one of _clusters and _puddles is ever set, since
   * resolution stops once either holds a value.
   */
  private Cluster[] _clusters;
  private Puddle[] _puddles;
  /**
   * Connection properties with "domain" removed, and that domain value, handed to OMRAuthServer.
   */
  private Properties _env;
  private String _domain;
  private String _logicalServerName;

  /**
   * XML template naming the associations and attributes to fetch for a logical server and its
   * related objects; used by every metadata fetch here and appended to the name search.
   */
  public static final String longTemplate =
            "<Templates><LogicalServer Name=\"\""
            + " ClassIdentifier=\"\" UsageVersion=\"\"><ServiceTypes/>"
            + "<InitProcesses/><SoftwareTrees/>"
            + "<UsingComponents/><Properties/>"
            + "</LogicalServer><ServiceType Name=\"\"/><Transformation"
            + " TransformRole=\"\"><TransformationSources/></Transformation>"
            + "<Tree TreeType=\"\"><Members/></Tree>"
            + "<ServerComponent Name=\"\" PublicType=\"\"><AssociatedMachine/>"
            + "<ServiceTypes/><SoftwareTrees/><SourceConnections/><Properties/>"
            + "</ServerComponent><Group><Members/><Properties/></Group><Login"
            + " Password=\"\" UserID=\"\"><Domain/><AssociatedIdentity/></Login>"
            + "<AuthenticationDomain Name=\"\"/>"
            + "<Identity><Logins/></Identity><Person><Logins/></Person>"
            + "<IdentityGroup Name=\"\"><Logins/></IdentityGroup>"
            + "<Property PropertyName=\"\" DefaultValue=\"\"/>"
            + "<ServiceType Name=\"\"/>"
            + "<TCPIPConnection Name=\"\" CommunicationProtocol=\"\" "
            + "ApplicationProtocol=\"\" HostName=\"\" Port=\"\"><Properties/>"
            + "<Domain/></TCPIPConnection>"
            + "<Machine Name=\"\"><Implementors/></Machine>"
            + "<Implementor PublicType=\"\"><SourceConnections/>"
            + "</Implementor></Templates>";
  /**
   * Passed together with longTemplate to every getMetadataAllDepths call in this class.
   */
  public static final int flags = 2308;

}
