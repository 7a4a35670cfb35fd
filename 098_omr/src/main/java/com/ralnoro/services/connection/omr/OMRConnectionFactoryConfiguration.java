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

/**
 *
 * An OMRConnectionFactoryConfiguration object contains the initial property and
 * value combinations that are used to identify a LogicalServer.
 *
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class OMRConnectionFactoryConfiguration extends ConnectionFactoryConfiguration {

  /**
   *
   * Constructs a new OMRConnectionFactoryConfiguration object using the
   * Logical Server specified through a String object ID.
   *
   * @param  omrServer The IOMI interface of the remote CMR server.
   *         This must not be <code>null</code>.
   * @param  objectID The String that contains the FQID of the
   *         LogicalServer object in the remote CMR.
   *         This must not be <code>null</code>.
   *
   * @throws java.lang.IllegalArgumentException If <code>omrServer</code> or
   *         <code>objectID</code> is <code>null</code>.
   *
   */
  public OMRConnectionFactoryConfiguration(IOMI omrServer, String objectID) {
    // The object-ID form leaves the repository ID, name, local object and remote object null. The
    // constructors differ only in which single identification they set.
    super();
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
   *
   * Constructs a new OMRConnectionFactoryConfiguration object using the
   * Logical Server specified through a String object name.
   *
   * @param  omrServer The IOMI interface of the remote CMR server.
   *         This must not be <code>null</code>.
   * @param  repositoryID The String that contains the FQID of the
   *         metadata repository that contains the LogicalServer object
   *         in the remote CMR.
   *         This may be <code>null</code>.
   * @param  objectName The String that contains the name of the
   *         LogicalServer object in the remote CMR.
   *         This must not be <code>null</code>.
   *
   * @throws java.lang.IllegalArgumentException If <code>omrServer</code> or
   *         <code>objectName</code> is <code>null</code>.
   *
   */
  public OMRConnectionFactoryConfiguration(IOMI omrServer, String repositoryID,
      String objectName) {
    // The repository ID may be null; in that case the name lookup searches with an empty
    // repository ID.
    super();
    if (omrServer == null) {
      throw new IllegalArgumentException("\"omrServer\" cannot be null.");
    }
    if (objectName == null) {
      throw new IllegalArgumentException("\"objectName\" cannot be null.");
    }
    _omrServer = omrServer;
    _repositoryID = repositoryID;
    _objectName = objectName;
  }

  /**
   *
   * Constructs a new OMRConnectionFactoryConfiguration object using the
   * given Logical Server.
   * The metadata associations of the supplied LogicalServer object are
   * fetched, as necessary.
   *
   * @param  object The LogicalServer object used to initialize the OMR
   *         configuration object.
   *         This must not be <code>null</code>.
   *
   * @throws java.lang.IllegalArgumentException If <code>object</code> is
   *         <code>null</code>.
   *
   * @see LogicalServer
   * @see OMRConnectionFactoryConfiguration#OMRConnectionFactoryConfiguration(LogicalServer, boolean)
   *
   */
  public OMRConnectionFactoryConfiguration(LogicalServer object) {
    this(object, false);
  }

  /**
   *
   * Constructs a new OMRConnectionFactoryConfiguration object using the
   * given Logical Server and indicaton of whether metadata is fully loaded.
   * When the <code>fullyFetched</code> argument is specified as
   * <code>true</code>, we will trust the supplied completed form
   * (metadata associations) of the passed in object.
   * When <code>fullyFetched</code> is <code>false</code>, the metadata
   * associations for the supplied LogicalServer object are fetched, as
   * necessary.
   *
   * <p><strong>Note:</strong>
   * Specifying a <code>fullyFetched</code> argument with a <code>true</code>
   * value avoids fetching the metadata associations again when they are
   * already available.
   *
   * @param  object The LogicalServer object used to initialize the OMR
   *         configuration object.
   *         This must not be <code>null</code>.
   * @param  fullyFetched Indicates whether the LogicalServer object
   *         participating in the operation has its metadata
   *         associations already and fully fetched.
   *
   * @throws java.lang.IllegalArgumentException If <code>object</code>
   *         is <code>null</code>.
   *
   * @see LogicalServer
   * @see OMRConnectionFactoryConfiguration#OMRConnectionFactoryConfiguration(LogicalServer)
   *
   */
  public OMRConnectionFactoryConfiguration(LogicalServer object,
      boolean fullyFetched) {
    super();
    if (object == null) {
      throw new IllegalArgumentException("\"object\" cannot be null.");
    }
    // No metadata is read here. Loading is deferred until a kernel is requested.
    _object = object;
    _fullyFetched = fullyFetched;
  }

  /**
   *
   * Constructs a new OMRConnectionFactoryConfiguration object using the
   * given remote Logical Server.
   * The metadata associations of the supplied LogicalServer object are
   * fetched, as necessary.
   *
   * @param  remoteObject The LogicalServer object used to initialize the
   *         OMR configuration.
   *         This must not be <code>null</code>.
   *
   * @throws java.lang.IllegalArgumentException If <code>remoteObject</code> is
   *         <code>null</code>.
   *
   * @see OMRConnectionFactoryConfiguration#OMRConnectionFactoryConfiguration(com.ralnoro.metadata.remote.LogicalServer, boolean)
   *
   */
  public OMRConnectionFactoryConfiguration(
      com.ralnoro.metadata.remote.LogicalServer remoteObject) {
    this(remoteObject, false);
  }

  /**
   *
   * Constructs a new OMRConnectionFactoryConfiguration object using the
   * given remote Logical Server and indicaton of whether metadata is fully
   * loaded.
   * When the <code>fullyFetched</code> argument is specified as
   * <code>true</code>, we will trust the supplied completed form
   * (metadata associations) of the passed in remote object.
   * When <code>fullyFetched</code> is <code>false</code>, the metadata
   * associations for the supplied LogicalServer remote object are fetched, as
   * necessary.
   *
   * <p><strong>Note:</strong>
   * Specifying a <code>fullyFetched</code> argument with a <code>true</code>
   * value avoids fetching the metadata associations again when they are
   * already available.
   *
   * @param  remoteObject The LogicalServer object used to initialize
   *         the OMR configuration.
   *         This must not be <code>null</code>.
   * @param  fullyFetched Indicates whether the LogicalServer object
   *         participating in the operation has its metadata
   *         associations already and fully fetched.
   *
   * @throws java.lang.IllegalArgumentException If <code>remoteObject</code>
   *         is <code>null</code>.
   *
   * @see OMRConnectionFactoryConfiguration#OMRConnectionFactoryConfiguration(com.ralnoro.metadata.remote.LogicalServer)
   *
   */
  public OMRConnectionFactoryConfiguration(
      com.ralnoro.metadata.remote.LogicalServer remoteObject,
      boolean fullyFetched) {
    super();
    if (remoteObject == null) {
      throw new IllegalArgumentException("\"remoteObject\" cannot be null.");
    }
    // Storing the remote object makes no remote call, so construction cannot fail on the network.
    _remoteObject = remoteObject;
    _fullyFetched = fullyFetched;
  }

  /**
   *
   * Returns the IOMI interface of the OMR Server.
   *
   * @return The IOMI interface of the OMR Server.
   *
   */
  public IOMI getOMRServer() {
    return _omrServer;
  }

  /**
   *
   * Returns the object ID of the OMR object.
   *
   * @return The object ID of the OMR object.
   *
   */
  public String getObjectID() {
    return _objectID;
  }

  /**
   *
   * Returns the repository ID of the OMR object, if it exists.
   *
   * @return The repository ID of the OMR object.
   *
   */
  public String getRepositoryID() {
    return _repositoryID;
  }

  /**
   *
   * Returns the name of the OMR object.
   *
   * @return The name of the OMR object.
   *
   */
  public String getObjectName() {
    return _objectName;
  }

  /**
   *
   * Returns the LocalObject object.
   *
   * @return The LocalObject object.
   *
   * @see LogicalServer
   *
   */
  public LogicalServer getObject() {
    return _object;
  }

  /**
   *
   * Returns the RemoteObject object.
   *
   * @return The RemoteObject object.
   *
   */
  public com.ralnoro.metadata.remote.LogicalServer getRemoteObject() {
    return _remoteObject;
  }

  /**
   *
   * Indicates whether the LogicalServer object participating in the OMR has
   * its metadata associations already fetched and complete.
   *
   * @return Whether the LogicalServer object participating in the OMR
   *         has its metadata associations already fetched and complete.
   *
   * @see OMRConnectionFactoryConfiguration#OMRConnectionFactoryConfiguration(LogicalServer, boolean)
   * @see OMRConnectionFactoryConfiguration#OMRConnectionFactoryConfiguration(com.ralnoro.metadata.remote.LogicalServer, boolean)
   *
   */
  public boolean isFullyFetched() {
    return _fullyFetched;
  }

  /**
   *
   * Indicates whether some other object is "equal to" this one.
   *
   * @param  that The reference object with which to compare.
   *
   * @return <code>true</code> if this object is the same as the obj
   *         argument;
   *         <code>false</code> otherwise.
   *
   */
  @Override
  public boolean equals(Object that) {
    // The cast below relies on super.equals having returned true only for an object of a
    // compatible type.
    if (!super.equals(that)) {
      return false;
    }

    OMRConnectionFactoryConfiguration thatConfig =
      (OMRConnectionFactoryConfiguration) that;

    IOMI thatOMRServer = thatConfig.getOMRServer();
    // The same reference counts as equal. Otherwise two server references are compared by the
    // properties their ORB derives from them, so two references to the same endpoint can be equal.
    if (_omrServer != thatOMRServer) {
      if (_omrServer == null || thatOMRServer == null) {
        return false;
      }

      BrgOrb thisOrb =
        (BrgOrb) ((ObjectImpl) (Object) _omrServer)._orb();
      Properties thisEnv = thisOrb.objectToProperties(_omrServer);
      BrgOrb thatOrb =
        (BrgOrb) ((ObjectImpl) (Object) _omrServer)._orb();
      Properties thatEnv = thatOrb.objectToProperties(thatOMRServer);
      // Two null property sets match; a null set against a non-null set does not.
      if ((thisEnv == null) ? (thatEnv != null) : !thisEnv.equals(thatEnv)) {
        return false;
      }
    }

    String thatObjectID = thatConfig.getObjectID();
    if ((_objectID == null) ? (thatObjectID != null) : !_objectID.equals(thatObjectID)) {
      return false;
    }

    String thatRepositoryID = thatConfig.getRepositoryID();
    if ((_repositoryID == null) ? (thatRepositoryID != null) : !_repositoryID.equals(thatRepositoryID)) {
      return false;
    }

    String thatObjectName = thatConfig.getObjectName();
    if ((_objectName == null) ? (thatObjectName != null) : !_objectName.equals(thatObjectName)) {
      return false;
    }

    LogicalServer thatObject = thatConfig.getObject();
    if (_object != thatObject) {
      if (_object == null || thatObject == null) {
        return false;
      }

      String thisFQID = _object.getFQID();
      String thatFQID = thatObject.getFQID();
      // Local logical servers are equal when their FQIDs match, even when they are different
      // instances.
      if (!thisFQID.equals(thatFQID)) {
        return false;
      }
    }

    com.ralnoro.metadata.remote.LogicalServer thatRemoteObject =
      thatConfig.getRemoteObject();
    try {
      // Remote objects are compared by FQID. One null and one non-null never match.
      if ((_remoteObject == null) ? (thatRemoteObject != null)
          : (thatRemoteObject == null || !_remoteObject.getFQID().equals(thatRemoteObject.getFQID()))) {
        return false;
      }
    } catch (RemoteException re) {
      // If either FQID cannot be read remotely, the two configurations are treated as unequal.
      return false;
    }

    boolean thatFullyFetched = thatConfig.isFullyFetched();
    // The same logical server with a different fullyFetched flag is a different configuration.
    if (_fullyFetched != thatFullyFetched) {
      return false;
    }

    return true;
  }

  /**
   *
   * Returns a hash code value for this object.
   *
   * This implementation is consistent with the <code>equals</code>
   * implementation.
   * That is, if <code>a.equals(b)</code>, then
   * <code>a.hashCode() == b.hashCode()</code> is also true.
   *
   * @return A hash code value for this object.
   *
   */
  @Override
  public int hashCode() {
    int hash = super.hashCode();

    if (_omrServer != null) {
      BrgOrb thisOrb =
        (BrgOrb) ((ObjectImpl) (Object) _omrServer)._orb();
      Properties thisEnv = thisOrb.objectToProperties(_omrServer);
      // The server contributes through its ORB properties, the same basis equals uses, rather than
      // through the reference identity.
      hash ^= thisEnv.hashCode();
    }

    if (_objectID != null) {
      hash ^= _objectID.hashCode();
    }

    if (_repositoryID != null) {
      hash ^= _repositoryID.hashCode();
    }

    if (_objectName != null) {
      hash ^= _objectName.hashCode();
    }

    if (_object != null) {
      // Adding 256 after the XOR makes a local object hash differently from a remote object that
      // has the same FQID.
      hash ^= _object.getFQID().hashCode();
      hash += 256;
    }

    if (_remoteObject != null) {
      try {
        // If the remote FQID cannot be read, the remote object adds nothing to the hash.
        hash ^= _remoteObject.getFQID().hashCode();
      } catch (RemoteException re) {
        // do nothing
      }
    }

    if (_fullyFetched) {
      // A fully fetched configuration hashes one higher than the same configuration without the
      // flag.
      hash += 1;
    }

    return hash;
  }

  /**
   *
   * Converts the configuration to a string.
   *
   * @return The configuration as a string.
   *
   */
  @Override
  public String toString() {
    // The pairs are arrays held in a HashSet, so their order in the output string is not fixed.
    Set nvPairSet = new HashSet(8);

    if (_omrServer != null) {
      String serverStr = null;
      ORB orb = ((ObjectImpl) (Object) _omrServer)._orb();
      // SAS ORBs render the server as a URI string; any other ORB uses object_to_string.
      if (orb instanceof ORBBase) {
        SASURI uri = ((ORBBase) orb).object_to_uri(_omrServer);
        serverStr = uri.toBlottedString();
      } else {
        serverStr = orb.object_to_string(_omrServer);
      }

      String[] nvPairServer = {
        "omrServer",
        serverStr
      };

      nvPairSet.add(nvPairServer);
    }

    if (_objectID != null) {
      String[] nvPairObjectID = {
        "objectID",
        _objectID
      };

      nvPairSet.add(nvPairObjectID);
    }

    if (_repositoryID != null) {
      String[] nvPairReposID = {
        "reposID",
        _repositoryID
      };

      nvPairSet.add(nvPairReposID);
    }

    if (_objectName != null) {
      String[] nvPairObjectName = {
        "objectName",
        _objectName
      };

      nvPairSet.add(nvPairObjectName);
    }

    if (_object != null) {
      String objStr = _object.getFQID();
      String[] nvPairObj = {
        "localObject",
        objStr
      };

      nvPairSet.add(nvPairObj);
    }

    if (_remoteObject != null) {
      String objStr = null;
      try {
        objStr = _remoteObject.getFQID();
      } catch (RemoteException re) {
        // An unreachable remote object is shown as "null" instead of failing toString.
        objStr = String.valueOf((Object) null);
      }

      String[] nvPairObj = {
        "remoteObject",
        objStr
      };

      nvPairSet.add(nvPairObj);
    }

    int nvPairCount = nvPairSet.size();
    String[][] nvPairArr = new String[nvPairCount][];
    // The array is sized to the set, so toArray fills it in place.
    nvPairArr = (String[][]) nvPairSet.toArray(nvPairArr);

    String str = ConnectionFactoryUtil.nvPairsToString(nvPairArr);
    return str;

  }

  // Failover member.
  protected static final Integer typeFailover = new Integer(1);

  // Load Balancing member.
  protected static final Integer typeLoadBalancing = new Integer(0);

  private IOMI _omrServer;
  private String _objectID;
  private String _repositoryID;
  private String _objectName;
  private LogicalServer _object;
  private com.ralnoro.metadata.remote.LogicalServer _remoteObject;
  private boolean _fullyFetched;
  private Cluster[] _clusters;
  private Puddle[] _puddles;
  private Properties _env;
  private String _domain;
  private String _logicalServerName;

  @SASScope
  protected ConnectionFactoryKernel doGetKernel(ConnectionFactoryRequest cxfReq)
    throws ConnectionFactoryException {

    ConnectionFactoryConfiguration cxfConfig = cxfReq.getOriginalConfiguration();

    // Resolve the cluster configuration, if not provided.
    IOMI authMeta = null;
    MdStore store = null;
    // Resolution runs only while neither clusters nor puddles are cached. The result is kept in
    // fields, so later kernel requests on this configuration reuse it and skip the metadata
    // lookup.
    if (_clusters == null && _puddles == null) {
      if (_object == null) {
        try {
          com.ralnoro.metadata.remote.LogicalServer remobj = _remoteObject;
          MdFactory mdFactory = null;

          try {
            if (remobj == null) {
              mdFactory = new MdFactoryImpl(false);

              MdOMRConnection omrConnection = mdFactory.getConnection();
              omrConnection.setCMRHandle(_omrServer);
              // This records the server used for the lookup so that it can be passed to the auth
              // server on the pooling path.
              authMeta = _omrServer;

              // The object ID takes precedence over the name. Only the constructor that takes an
              // ID sets it; the name constructor leaves it null.
              remobj = (_objectID != null) ? findByID(mdFactory, _objectID)
                : findByName(mdFactory, _repositoryID, _objectName);

            } else {
              // Verify or cache the passed in LogicalServer object
              // based on the current state of the fullyFetched flag.
              // Note that when fullyFetched flag set to true, we trust, as is.
              // Otherwise we retrieve the metadata associations,
              // using the metadata store of the object.

              store = remobj.getObjectStore();
              // When the caller did not promise a fully fetched object, its associations are
              // loaded with longTemplate through the object's own store factory.
              if (_fullyFetched == false) {
                MdFactory mdf = store.getFactory();
                // An object whose store has no factory cannot be completed, so the request fails.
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
            // The name is recorded before resolve, so doGetLogicalServerName returns it even if
            // resolve throws afterwards.
            _logicalServerName = remobj.getName();

            // Make sure we can resolve the logical server
            // properly and extract the remote logical server
            // object, or throw an appropriate exception.
            Object resolved = RemoteUtil.resolve(remobj, cxfReq);
            // Resolve yields either puddles, which lead to a pooling kernel, or clusters, which
            // lead to an aggregation kernel. Anything that is not a Puddle[] is cast as a
            // Cluster[].
            if (resolved instanceof Puddle[]) {

              _puddles = (Puddle[]) resolved;

              // Get the CMR Properties and set the domain.
              if (!(cxfConfig instanceof PlatformConnectionFactoryConfiguration)) {
                MdOMRConnection omrConnection =
                  remobj.getObjectStore().
                  getFactory().getConnection();
                try {
                  _env = omrConnection.getCMRProperties();
                  // The domain entry is taken out of the CMR properties. The auth server therefore
                  // gets the environment without it and the domain as a separate argument.
                  _domain = (String) _env.remove("domain");
                } catch (MdException rmde) {
                  String messageIndex = "cxo.007.ex.txt";
                  String message = RB.getStringResource(messageIndex);
                  throw new ConnectionFactoryException(message, rmde);
                }
              }
            } else {
              _clusters = (Cluster[]) resolved;
            }

          } finally {
            // Only the factory created here for an IOMI-based lookup is torn down. A factory
            // reached through a supplied object's store is left alone. The CMR handle set on its
            // connection is cleared before dispose(), and this also runs when the lookup or
            // resolve throws.
            if (mdFactory != null) {
              MdOMRConnection omrConnection = mdFactory.getConnection();
              omrConnection.setCMRHandle((IOMI) null);
              mdFactory.dispose();
            }
          }
        } catch (RemoteException re) {
          throw new ConnectionFactoryException(re);
        } catch (MdException mde) {
          throw new ConnectionFactoryException(mde);
        }

      } else // local object specified
      {
        // A local object is loaded with the same template and flags as the remote path unless it
        // is marked fully fetched.
        if (_fullyFetched == false) {
          try {
            MetadataUtil.getMetadataAllDepths(
              _object,
              null,
              null,
              longTemplate,
              flags, true);

          } catch (com.ralnoro.metadata.MdException mde) {
            throw new ConnectionFactoryException(mde);
          }
        }
        _logicalServerName = _object.getName();
        // Make sure we can resolve the logical server
        // properly, or throw an appropriate exception.
        Object resolved = LocalUtil.resolve(_object, cxfReq);
        if (resolved instanceof Puddle[]) {

          _puddles = (Puddle[]) resolved;

          // Get the CMR Properties and set the domain.
          if (!(cxfConfig instanceof PlatformConnectionFactoryConfiguration)) {
            try {
              MetadataWorkspace metadataWorkspace = MetadataWorkspace.getWorkspace();
              // On the local path the auth metadata handle comes from the workspace. That happens
              // only when puddles were resolved and the configuration is not a platform one.
              authMeta = metadataWorkspace.getCMRHandle();
              _env = metadataWorkspace.getCMRProperties();
              _domain = (String) _env.remove("domain");
            } catch (com.ralnoro.metadata.MdException mde) {
              String messageIndex = "cxo.002.ex.txt";
              String message = RB.getStringResource(messageIndex);
              throw new ConnectionFactoryException(message, mde);
            }
          }
        } else {
          _clusters = (Cluster[]) resolved;
        }
      }
    }

    // Generate the Pooling Connection Factory Kernel.
    if (_puddles != null) {

      // Create the authentication puddle envelope objects.
      PuddleEnvelope[] envs = new PuddleEnvelope[_puddles.length];
      // There is one envelope per puddle, with the same index as the puddle it wraps.
      for (int i = 0; i < _puddles.length; i++) {
        envs[i] = new PuddleEnvelope(_puddles[i]);
      }

      // Create the Pooling Connection Factory Kernel.
      // If we are using the Platform Connection Factory then,
      // the authentication server caches users and uses the domain
      // of the repository used in the request.

      boolean cacheUsers = false;
      // With a platform configuration, the domain read from CMR properties is not used. The
      // repository's domain replaces it and user caching is switched on. For that reason the CMR
      // property read above is skipped for platform configurations.
      if (cxfConfig instanceof PlatformConnectionFactoryConfiguration) {
        try {
          PlatformConnectionFactoryConfiguration pcxfConfig =
            (PlatformConnectionFactoryConfiguration) cxfConfig;
          RepositoryInterface repos = pcxfConfig.getRepository();
          // When the request names no repository, the repository of its logical server is used
          // instead.
          if (repos == null) {
            LogicalServerInterface logicalServer = pcxfConfig.getLogicalServer();
            repos = logicalServer.getRepository();
          }
          _domain = repos.getDomain(); // use domain for repository used in request.
          cacheUsers = true;
        } catch (RemoteException re) {
          throw new ConnectionFactoryException(re);
        }
      }

      OMRAuthServer authServer =
        new OMRAuthServer(authMeta, store, envs, _env, _domain, cacheUsers);
      ConnectionFactoryManager cxfManager = cxfReq.getManager();
      ConnectionResources cxResources = cxfManager.getConnectionResources();
      authServer.setConnectionResources(cxResources);
      return new PoolingKernel(cxfReq, envs, authServer);

    }

    // This is reached when no puddles exist, with clusters from this or an earlier resolution.
    return new AggregationKernel(cxfReq, _clusters);

  }

  @SASScope
  protected String doGetLogicalServerName() {
    // This is null until doGetKernel has resolved a logical server.
    return _logicalServerName;
  }

  private static com.ralnoro.metadata.remote.LogicalServer findByID(
    MdFactory mdFactory, String objectID)
    throws ConnectionFactoryException {
    try {
      MdOMIUtil omiUtil = mdFactory.getOMIUtil();
      // The lookup by ID uses the same template and flags as the association fetch, so the object
      // comes back with its associations loaded.
      String typeName = "LogicalServer";
      return (com.ralnoro.metadata.remote.LogicalServer) omiUtil.
        getMetadataAllDepths(
        null,
        typeName,
        objectID,
        null,
        null,
        longTemplate,
        flags);

    } catch (MdException e) {
      // Metadata and remote failures are both rethrown as ConnectionFactoryException, wrapping the
      // cause.
      throw new ConnectionFactoryException(e);
    } catch (RemoteException re) {
      throw new ConnectionFactoryException(re);
    }
  }

  private static com.ralnoro.metadata.remote.LogicalServer findByName(
    MdFactory mdFactory, String repositoryID, String objectName)
    throws ConnectionFactoryException {
    try {
      MdOMIUtil omiUtil = mdFactory.getOMIUtil();

      // This is only the initial capacity: the fixed markup plus the raw name plus the template.
      // Escaping can make the text longer, and StringBuffer grows as needed. For example, the name
      // "Srv" gives 36 + 3 = 39 characters before the template length is added.
      final int selectLength = 36 + objectName.length();
      StringBuffer oBuffer = new StringBuffer(selectLength + longTemplate.length());
      // Escape XML markup characters so the name stays inside the attribute.
      String escapedName = objectName.replace("&", "&amp;").replace("<", "&lt;")
        .replace(">", "&gt;").replace("\"", "&quot;");
      oBuffer.append("<XMLSELECT Search=\"@NAME='").
        append(escapedName).
        append("'\"/>").append(longTemplate);

      String selection = oBuffer.toString();
      int flagValue = 0x2984;
      String typeName = "LogicalServer";
      // A null repository ID is passed as an empty string rather than null.
      String repoID = (repositoryID != null) ? repositoryID : "";
      List objects =
        omiUtil.getMetadataObjectsSubset(null, repoID, typeName, flagValue, selection);

      int size = ((objects != null) ? objects.size() : 0);

      // A null or empty result is reported as "not found" with the name. When several objects
      // match, the first one returned is used.
      if (size == 0) {
        String messageIndex = "cxo.003.ex.fmt";
        String messagePattern = RB.getStringResource(messageIndex);
        String message = Message.format(messagePattern, objectName);
        throw new ConnectionFactoryException(message);

      }
      return (com.ralnoro.metadata.remote.LogicalServer) objects.get(0);
    } catch (MdException e) {
      throw new ConnectionFactoryException(e);
    } catch (RemoteException re) {
      throw new ConnectionFactoryException(re);
    }
  }
  @SASScope
  public static final UsageVersion USAGE_VERSION_CURRENT =
    new UsageVersion(1, 0);
  @SASScope
  public static final UsageVersion USAGE_VERSION_OLDEST = null;

  /**
   * The template lists which attributes and associations are fetched for each type. It is shared
   * by the ID lookup, the name search and the local and remote completion calls.
   */
  public static final String longTemplate =
    "<Templates><LogicalServer Name=\"\" ClassIdentifier=\"\" UsageVersion=\"\"><ServiceTypes/><InitProcesses/><SoftwareTrees/><UsingComponents/><Properties/></LogicalServer><ServiceType Name=\"\"/><Transformation TransformRole=\"\"><TransformationSources/></Transformation><Tree TreeType=\"\"><Members/></Tree><ServerComponent Name=\"\" PublicType=\"\"><ServiceTypes/><SoftwareTrees/><SourceConnections/><Properties/></ServerComponent><Group><Members/><Properties/></Group><Login Password=\"\" UserID=\"\"><Domain/><AssociatedIdentity/></Login><AuthenticationDomain Name=\"\"/><Identity><Logins/></Identity><Person><Logins/></Person><IdentityGroup Name=\"\"><Logins/></IdentityGroup><Property PropertyName=\"\" DefaultValue=\"\"/><ServiceType Name=\"\"/><TCPIPConnection Name=\"\" CommunicationProtocol=\"\" ApplicationProtocol=\"\" HostName=\"\" Port=\"\"><Properties/><Domain/></TCPIPConnection><Machine Name=\"\"><Implementors/></Machine></Templates>";

  public static final int flags = 0x0904;

  @SASScope
  protected static String createUsageVersionErrorMessage(String metadataType, String fqid, UsageVersion metadataVersion, UsageVersion currentVersion) {
    // The message arguments are passed in this order: type, FQID, metadata version, current
    // version.
    String messageIndex = "cxo.014.ex.fmt";
    String messagePattern = RB.getStringResource(messageIndex);
    Object[] args = {metadataType, fqid, metadataVersion, currentVersion};
    String message = Message.format(messagePattern, args);
    return message;
  }
}
