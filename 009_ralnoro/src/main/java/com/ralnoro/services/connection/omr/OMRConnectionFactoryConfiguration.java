package com.ralnoro.services.connection.omr;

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

import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

public class OMRConnectionFactoryConfiguration
extends ConnectionFactoryConfiguration
{

	/**!
	<BEHAVIOR>
	This constructor creates a new "omr" <CODE>ConnectionFactoryConfiguration</CODE> object, which will use the passed <CODE>omrServer</CODE> and <CODE>objectID</CODE> to create the future connection factory.
	</BEHAVIOR>

	@param omrServer		reference to any OMI object.
	@param objectID			metadata ID
	 */
	public OMRConnectionFactoryConfiguration(
		IOMI omrServer,
		String objectID)
	{
		// This constructor identifies the server by metadata ID. The name and repository stay
		// null, and the lookup then goes by ID.
		if (omrServer == null)
			throw new IllegalArgumentException("\"omrServer\" cannot be null.");
		if (objectID == null)
			throw new IllegalArgumentException("\"objectID\" cannot be null.");
		_omrServer = omrServer;
		_objectID = objectID;
	}



	/**!
	<BEHAVIOR>
	This constructor creates a new "omr" <CODE>ConnectionFactoryConfiguration</CODE> object, which will use the passed <CODE>omrServer</CODE>, <CODE>repositoryID</CODE>, and <CODE>objectName</CODE> to create the future <CODE>ConnectionFactory</CODE>.
	</BEHAVIOR>

	@param omrServer		reference to any OMI object.
	@param objectName		metadata object name
	@param repositoryID		metadata repository ID (can be <CODE>null</CODE>, in which case the default repository is searched)
	 */
	public OMRConnectionFactoryConfiguration(
		IOMI omrServer,
		String repositoryID,
		String objectName)
	{
		// The repository ID may be null. A null ID selects the default repository when the name is
		// searched.
		if (omrServer == null)
			throw new IllegalArgumentException("\"omrServer\" cannot be null.");
		if (objectName == null)
			throw new IllegalArgumentException("\"objectName\" cannot be null.");
		_omrServer = omrServer;
		_repositoryID = repositoryID;
		_objectName = objectName;
	}



	/**!
	<BEHAVIOR>
	This constructor creates a new "omr" <CODE>ConnectionFactoryConfiguration</CODE> object, which will be used by <CODE>{@link ConnectionFactoryManager#getConnectionFactory(ConnectionFactoryConfiguration)}</CODE> to create the future connection factory.
	</BEHAVIOR>

	@param object any LogicalServer object
	 */
	public OMRConnectionFactoryConfiguration(LogicalServer object)
	{
		this(object, false);
	}

	/**!
	<BEHAVIOR>
	This constructor creates a new "omr" <CODE>ConnectionFactoryConfiguration</CODE> object, which will be used by <CODE>{@link ConnectionFactoryManager#getConnectionFactory(ConnectionFactoryConfiguration)}</CODE> to create the future connection factory.
	</BEHAVIOR>

	@param object any LogicalServer object
	@param fullyFetched if <CODE>true</CODE>, means the object is fully fetched
	 */
	public OMRConnectionFactoryConfiguration(LogicalServer object, boolean fullyFetched)
	{
		// Only the local object is set, so the lookup uses it directly and never contacts a server
		// here.
		if (object == null)
			throw new IllegalArgumentException("\"object\" cannot be null.");
		_object = object;
		_fullyFetched = fullyFetched;
    }



	/**!
	<BEHAVIOR>
	This constructor creates a new "omr" <CODE>ConnectionFactoryConfiguration</CODE> object, which will be used by the <CODE>{@link ConnectionFactoryManager#getConnectionFactory(ConnectionFactoryConfiguration)}</CODE> method to create the future connection factory.
	</BEHAVIOR>

	@param remoteObject any LogicalServer object
	 */
	public OMRConnectionFactoryConfiguration(com.ralnoro.metadata.remote.LogicalServer remoteObject)
	{
		this(remoteObject, false);
	}



	/**!
	<BEHAVIOR>
	This constructor creates a new "omr" <CODE>ConnectionFactoryConfiguration</CODE> object, which will be used by <CODE>{@link ConnectionFactoryManager#getConnectionFactory(ConnectionFactoryConfiguration)}</CODE> to create the future connection factory.
	</BEHAVIOR>

	@param remoteObject 	any LogicalServer object
	@param fullyFetched		if <CODE>true</CODE>, the object is fully fetched
	 */
	public OMRConnectionFactoryConfiguration(com.ralnoro.metadata.remote.LogicalServer remoteObject, boolean fullyFetched)
	{
		// Only the remote object is set. Its own store supplies the factory used for any further
		// fetching.
		if (remoteObject == null)
			throw new IllegalArgumentException("\"remoteObject\" cannot be null.");
		_remoteObject = remoteObject;
		_fullyFetched = fullyFetched;
    }



	/**!
	<BEHAVIOR>
	This method returns the reference to the metadata server, which is specified by <CODE>{@link #OMRConnectionFactoryConfiguration(IOMI, String)}</CODE> or <CODE>{@link #OMRConnectionFactoryConfiguration(IOMI, String, String)}</CODE>.
	</BEHAVIOR>

	@return the metadata server
	 */
	public IOMI getOMRServer()	{ return _omrServer; }



	/**!
	<BEHAVIOR>
	This method returns the ID of a logical server, which is specified by <CODE>{@link #OMRConnectionFactoryConfiguration(IOMI, String)}</CODE>.
	</BEHAVIOR>

	@return ID of a logical server
	 */
	public String getObjectID()	{ return _objectID; }



	/**!
	<BEHAVIOR>
	This method returns the ID of a metadata repository, which is specified by <CODE>{@link #OMRConnectionFactoryConfiguration(IOMI, String, String)}</CODE>.
	</BEHAVIOR>

	@return ID of a metadata repository
	 */
	public String getRepositoryID()	{ return _repositoryID; }



	/**!
	<BEHAVIOR>
	This method returns the name of a logical server, which is specified by <CODE>{@link #OMRConnectionFactoryConfiguration(IOMI, String, String)}</CODE>.
	</BEHAVIOR>

	@return name of a logical server
	 */
	public String getObjectName()	{ return _objectName; }



	/**!
	<BEHAVIOR>
	This method returns the logical server metadata object, which is specified by <CODE>{@link #OMRConnectionFactoryConfiguration(LogicalServer)}</CODE>.
	</BEHAVIOR>

	@return logical server metadata object
	 */
	public LogicalServer getObject()
	{
		return _object;
	}



	/**!
	<BEHAVIOR>
	This method returns the logical server metadata object, which is specified by <CODE>{@link #OMRConnectionFactoryConfiguration(com.ralnoro.metadata.remote.LogicalServer)}</CODE>.
	</BEHAVIOR>

	@return logical server metadata object
	 */
	public com.ralnoro.metadata.remote.LogicalServer getRemoteObject()
	{
		return _remoteObject;
	}



	/**!
	<BEHAVIOR>
	This method returns whether the metadata object passed to
	<CODE>
	{@link #OMRConnectionFactoryConfiguration(LogicalServer)}
	</CODE>
	or
	<CODE>{@link #OMRConnectionFactoryConfiguration(com.ralnoro.metadata.remote.LogicalServer)}</CODE>
	is fully fetched.
	</BEHAVIOR>

	@return <CODE>true</CODE> if the object is fully fetched, or <CODE>false</CODE> otherwise
	 */
    public boolean isFullyFetched()
	{
		return _fullyFetched;
	}



	/**!
	<BEHAVIOR>
	This method compares the passed object with this <CODE>OMRConnectionFactoryConfiguration</CODE> object and returns <CODE>true</CODE> if both objects are equal (all their properties have exactly the same value). If any property differs, the method returns <CODE>false</CODE>. The method <CODE>hashCode()</CODE> is overloaded as well, and two equal objects return the same hash code.
	</BEHAVIOR>

	@param that anything
	@return <CODE>true</CODE> if both objects are equal
	 */
	public boolean equals(Object that)
	{
		// The superclass check is assumed to reject objects of any other class, which makes the
		// cast below safe.
		if (!super.equals(that))
			return false;

		OMRConnectionFactoryConfiguration thatConfig = (OMRConnectionFactoryConfiguration) that;

		// CORBA references are equal if the orb properties were the same

		IOMI thatOMRServer = thatConfig.getOMRServer();
		// Two different references still count as equal when their ORBs describe them with equal
		// properties, so configurations built from separate lookups of the same server can share
		// one connection factory.
		if (_omrServer != thatOMRServer)
		{
			if (_omrServer == null || thatOMRServer == null)
				return false;
			// The server reference must be a CORBA stub whose ORB is a BrgOrb, or the cast throws.
			BrgOrb thisOrb = (BrgOrb) ((ObjectImpl) (org.omg.CORBA.Object) _omrServer)._orb();
			Properties thisEnv = thisOrb.objectToProperties((org.omg.CORBA.Object) _omrServer);
			BrgOrb thatOrb = (BrgOrb) ((ObjectImpl) (org.omg.CORBA.Object) _omrServer)._orb();
			Properties thatEnv = thatOrb.objectToProperties((org.omg.CORBA.Object) thatOMRServer);
			// are two environments the same?
			if (thisEnv == null ? thatEnv != null : !thisEnv.equals(thatEnv))
				return false;
		}

		String thatObjectID = thatConfig.getObjectID();
		if (_objectID == null ? thatObjectID != null : !_objectID.equals(thatObjectID))
			return false;

		String thatRepositoryID = thatConfig.getRepositoryID();
		if (_repositoryID == null ? thatRepositoryID != null : !_repositoryID.equals(thatRepositoryID))
			return false;

		String thatObjectName = thatConfig.getObjectName();
		if (_objectName == null ? thatObjectName != null : !_objectName.equals(thatObjectName))
			return false;

		// equal objects should either both be null, or both non-null and represent
		// the same metadata object

		LogicalServer thatObject = thatConfig.getObject();
		if (_object != thatObject)
		{
			if (_object == null || thatObject == null)
				return false;

			String thisFQID = _object.getFQID();
			String thatFQID = thatObject.getFQID();
			if (!thisFQID.equals(thatFQID))
				return false;
		}

		com.ralnoro.metadata.remote.LogicalServer thatRemoteObject = thatConfig.getRemoteObject();
		try
		{
			// A remote failure while reading either FQID makes the two configurations unequal
			// rather than propagating the exception.
			if (_remoteObject == null ? thatRemoteObject != null : !_remoteObject.getFQID().equals(thatRemoteObject.getFQID()))
				return false;
		}
		catch (java.rmi.RemoteException re)
		{
			return false;
		}

		boolean thatFullyFetched = thatConfig.isFullyFetched();
		if (_fullyFetched != thatFullyFetched)
			return false;

		return true;
    }



	public int hashCode()
	{
		int hc = super.hashCode();
		if (_omrServer != null)
		{
            BrgOrb thisOrb = (BrgOrb) ((ObjectImpl) (org.omg.CORBA.Object) _omrServer)._orb();
            Properties thisEnv = thisOrb.objectToProperties((org.omg.CORBA.Object) _omrServer);
            // This uses the same ORB property view that equals compares, so equal configurations
            // hash alike.
            hc ^= thisEnv.hashCode();
        }
		if (_objectID != null)
			hc ^= _objectID.hashCode();
		if (_repositoryID != null)
			hc ^= _repositoryID.hashCode();
		if (_objectName != null)
			hc ^= _objectName.hashCode();
        if (_object != null)
        {
            hc ^= _object.getFQID().hashCode();
            // This offset keeps a configuration built from a local object from hashing the same as
            // one built from a remote object with the same FQID, since both XOR in the same FQID
            // hash.
            hc += 0x100;
        }
		if (_remoteObject != null)
			try
			{
				// A remote failure here leaves the FQID out, so the hash stays consistent with
				// equals, which treats such a failure as inequality.
				hc ^= _remoteObject.getFQID().hashCode();
			}
			catch (java.rmi.RemoteException re) {} // the FQID is then left out of the hash code
		if (_fullyFetched)
			++hc;
        return hc;
    }



	/**!
	<BEHAVIOR>
	This method returns a string representation of this <CODE>OMRConnectionFactoryConfiguration</CODE> object in the following format:
	<BR>
	<PRE>&lt;container type=&quot;nvList&quot;&gt;
&lt;value name=&quot;omrServer&quot;&gt;&lt;![CDATA[ 'the URI for the metadata server' ]]&gt;&lt;/value&gt;
&lt;value name=&quot;objectID&quot;&gt;&lt;![CDATA[ 'the metadata ID of the object' ]]&gt;&lt;/value&gt;
&lt;value name=&quot;reposID&quot;&gt;&lt;![CDATA[ 'the metadata repository ID' ]]&gt;&lt;/value&gt;
&lt;value name=&quot;objectName&quot;&gt;&lt;![CDATA[ 'the metadata object name' ]]&gt;&lt;/value&gt;
&lt;value name=&quot;localObject&quot;&gt;&lt;![CDATA[ 'the FQID of the metadata object' ]]&gt;&lt;/value&gt;
&lt;value name=&quot;remoteObject&quot;&gt;&lt;![CDATA[ 'the FQID of the metadata object' ]]&gt;&lt;/value&gt;
&lt;/container&gt;</PRE>
Not all the name/value pairs might be in the string, depending on the way in which the connection factory configuration was defined.
	</BEHAVIOR>

	@return the XML-like representation of an abstract list (nvList)
	 */
	public String toString()
	{
		// The pairs are held in a hash set of arrays, which compares by identity, so every pair is
		// kept but the output order is not fixed.
		Set nvPairSet = new HashSet(8);
		String[] nvPair;

		if (_omrServer != null)
		{
			String serverStr = null;
			ORB orb = ((ObjectImpl) (org.omg.CORBA.Object) _omrServer)._orb();
			// SAS ORBs give a URI form of the reference. Other ORBs fall back to the standard
			// stringified reference.
			if (orb instanceof ORBBase)
			{
				SASURI uri = ((ORBBase) orb).object_to_uri((org.omg.CORBA.Object) _omrServer);
				serverStr = uri.toBlottedString();
			}
			else
				serverStr = orb.object_to_string((org.omg.CORBA.Object) _omrServer);

			nvPair = new String[] { "omrServer", serverStr };
			nvPairSet.add(nvPair);
		}

		if (_objectID != null)
		{
			nvPair = new String[] { "objectID", _objectID };
			nvPairSet.add(nvPair);
		}
		if (_repositoryID != null)
		{
			nvPair = new String[] { "reposID", _repositoryID };
			nvPairSet.add(nvPair);
		}
		if (_objectName != null)
		{
			nvPair = new String[] { "objectName", _objectName };
			nvPairSet.add(nvPair);
		}

		if (_object != null)
		{
			String objStr = _object.getFQID();
			nvPair = new String[] { "localObject", objStr };
			nvPairSet.add(nvPair);
		}
		if (_remoteObject != null)
		{
			String objStr = null;
			try
			{
				objStr = _remoteObject.getFQID();
			}
			catch (java.rmi.RemoteException re)
			{
				// When the FQID cannot be read, the entry shows the text "null" rather than being
				// dropped.
				objStr = String.valueOf((Object) null);
			}
			nvPair = new String[] { "remoteObject", objStr };
			nvPairSet.add(nvPair);
		}
		int nvPairSetL = nvPairSet.size();
		String[][] nvPairArr = new String[nvPairSetL][];
		nvPairArr = (String[][]) nvPairSet.toArray(nvPairArr);
		String str = ConnectionFactoryUtil.nvPairsToString(nvPairArr);
		return str;
    }



	public static final UsageVersion USAGE_VERSION_CURRENT = new UsageVersion(1, 0);

	public static final UsageVersion USAGE_VERSION_OLDEST = null;



    //----------------------------------------------------------------------
	// Implementation
	//----------------------------------------------------------------------



    protected ConnectionFactoryKernel doGetKernel(
		ConnectionFactoryRequest cxfReq)
	throws ConnectionFactoryException
	{
		ConnectionFactoryConfiguration cxfConfig = cxfReq.getOriginalConfiguration();

		IOMI authMeta = null;
		MdStore store = null;

		// If we haven't already done the lookup, ---

    	if (_clusters == null &&
    		_puddles == null)
		{
			// A local object takes precedence. Otherwise a supplied remote object is used, and
			// only when neither exists is the server looked up by ID or by name.
			if (_object == null)
			{
				try
				{
					// look for a provided remote object
					com.ralnoro.metadata.remote.LogicalServer remobj = _remoteObject;

					MdFactory mdFactory = null;
					try
					{
						if (remobj == null)
						{
							// A private factory is created only for the lookup. The finally block
							// clears its handle and disposes of it, so the caller's server handle
							// is never left attached to it.
							mdFactory = new MdFactoryImpl();

							MdOMRConnection omrConnection = mdFactory.getConnection();
							omrConnection.setCMRHandle(_omrServer);
							// The server handle becomes the authentication source only on this
							// path. With a supplied remote object it stays null and the object's
							// store is passed on instead.
							authMeta = _omrServer;

							// use MdOMIUtil to find remobj and all of its associations by object ID
							remobj = (_objectID != null)
								? findByID(
									mdFactory,
									_objectID)
								// use MdOMIUtil to find remobj and all of its associations
								: findByName(
									mdFactory,
									_repositoryID,
									_objectName);
						}
						else
						{
							store = remobj.getObjectStore();

							//
							// if a metadata object has been passed to the constructor with the flag "fullyfetched" set to
							// false, then fetch all associations of the metadata object provided by the connection factory configuration
							//
							if (!_fullyFetched)
							{
								MdFactory mdf = store.getFactory();
								// A store with no factory cannot fetch the associations, so the
								// request fails instead of resolving a partly loaded object.
								if (mdf != null)
								{
									MdOMIUtil omiUtil = mdf.getOMIUtil();
									omiUtil.getMetadataAllDepths(remobj, null, null, longTemplate, flags);
								}
								else
								{
									String messageIndex = "cxo.013.ex.fmt";
									String messagePattern = RB.getStringResource(messageIndex);
									String message = Message.format(messagePattern, messageIndex);
									throw new ConnectionFactoryException(message);
								}
							}
						}

						_logicalServerName = remobj.getName();

						Object res = RemoteUtil.resolve(remobj, cxfReq);
						// Resolution yields either puddles, which lead to a pooling kernel, or
						// clusters, which lead to an aggregation kernel. Nothing else is expected.
						if (res instanceof Puddle[])
						{
							_puddles = (Puddle[]) res;

							// Only obtain the properties if the connection factory config is not a Platform CF config
							if (!(cxfConfig instanceof PlatformConnectionFactoryConfiguration))
							{
								MdOMRConnection omrConnection = remobj.getObjectStore().getFactory().getConnection();
								try
								{
									_env = omrConnection.getCMRProperties();
									// The domain is taken out of the properties so it is carried
									// separately and not passed on as an ordinary property.
									_domain = (String) _env.remove("domain");
								}
								catch (MdException rmde)
								{
									String messageIndex = "cxo.007.ex.fmt";
									String messagePattern = RB.getStringResource(messageIndex);
									String message = Message.format(messagePattern, messageIndex);
									throw new ConnectionFactoryException(message, rmde);
								}
							}
						}
						else
							_clusters = (Cluster[]) res;
					}
					finally
					{
						// release the factory created for the lookup
						if (mdFactory != null)
						{
							MdOMRConnection omrConnection = mdFactory.getConnection();
							// The handle is cleared before dispose, so disposing of the temporary
							// factory cannot affect the server reference the caller owns.
							omrConnection.setCMRHandle(null);
							mdFactory.dispose();
						}
					}
				}
				catch (java.rmi.RemoteException re)
				{
					throw new ConnectionFactoryException(re);
				}
				catch (MdException mde)
				{
					throw new ConnectionFactoryException(mde);
				}
			}
			else
			{
				if (!_fullyFetched)
					try
					{
						//
						// if a metadata object has been passed to the connection factory configuration with the flag "fullyfetched" set to
						// false, then fetch all associations of the metadata object
						//
						MetadataUtil.getMetadataAllDepths(_object, null, null, longTemplate, flags, true);
					}
					catch (com.ralnoro.metadata.MdException mde)
					{
						throw new ConnectionFactoryException(mde);
					}

				_logicalServerName = _object.getName();

				// Resolution is tied to the request, so its kernel and resolved entries reflect
				// the first request that triggered the lookup.
				Object res = LocalUtil.resolve(_object, cxfReq);
				if (res instanceof Puddle[])
				{
					_puddles = (Puddle[]) res;

					// Only obtain the properties if the connection factory config is not a Platform CF config
					if (!(cxfConfig instanceof PlatformConnectionFactoryConfiguration))
						try
						{
							MetadataWorkspace metadataWorkspace = MetadataWorkspace.getWorkspace();
							// In the local path the authentication handle comes from the
							// workspace, not from this configuration.
							authMeta = metadataWorkspace.getCMRHandle();
							_env = metadataWorkspace.getCMRProperties();
							_domain = (String) _env.remove("domain");
						}
						catch (com.ralnoro.metadata.MdException mde)
						{
							String messageIndex = "cxo.002.ex.fmt";
							String messagePattern = RB.getStringResource(messageIndex);
							String message = Message.format(messagePattern, messageIndex);
							throw new ConnectionFactoryException(message, mde);
						}
				}
				else
					_clusters = (Cluster[]) res;
			}
        }

		ConnectionFactoryKernel cxfKernel = null;
		if (_puddles != null)
		{
			// Each puddle is wrapped in its own envelope, and the same envelope array goes to both
			// the authentication server and the pooling kernel.
			PuddleEnvelope[] envs = new PuddleEnvelope[_puddles.length];
			for (int i = 0; i < _puddles.length; ++i)
				envs[i] = new PuddleEnvelope(_puddles[i]);

			boolean cacheUsers = false;
			// Obtain the domain from the repository
			if (cxfConfig instanceof PlatformConnectionFactoryConfiguration)
				try
				{
					PlatformConnectionFactoryConfiguration pcxfConfig = (PlatformConnectionFactoryConfiguration) cxfConfig;
					RepositoryInterface repos = pcxfConfig.getRepository();
					// When the configuration names no repository, the logical server's repository
					// is used.
					if (repos == null)
					{
						LogicalServerInterface logicalServer = pcxfConfig.getLogicalServer();
						repos = logicalServer.getRepository();
					}
					_domain = repos.getDomain();
					cacheUsers = true;
				}
				catch (java.rmi.RemoteException re)
				{
					throw new ConnectionFactoryException(re);
				}

			OMRAuthServer authServer = new OMRAuthServer(authMeta, store, envs, _env, _domain, cacheUsers);

			ConnectionFactoryManager cxfManager = cxfReq.getManager();
			ConnectionResources cxResources = cxfManager.getConnectionResources();
			authServer.setConnectionResources(cxResources);
			cxfKernel = new PoolingKernel(cxfReq, envs, authServer);
		}
		else
			cxfKernel = new AggregationKernel(cxfReq, _clusters);

		return cxfKernel;
    }



	protected String doGetLogicalServerName()
	{
		// This is null until the first kernel lookup has run.
		return _logicalServerName;
	}



	//----------------------------------------------------------------------
	// Implementation
	//----------------------------------------------------------------------



    protected static final Integer typeFailover = new Integer(1);
    protected static final Integer typeLoadBalancing = new Integer(0);

    private IOMI _omrServer;
    private String _objectID;
    private String _repositoryID;
    private String _objectName;
    private LogicalServer _object;
    private com.ralnoro.metadata.remote.LogicalServer _remoteObject;
	private boolean _fullyFetched; //true if the metadata logical server object provided by the connection factory configuration is already fully fetched
    private Cluster[] _clusters;
    private Puddle[] _puddles;
    private Properties _env;
    private String _domain;
	private String _logicalServerName;



    //----------------------------------------------------------------------
	// Metadata lookup helpers
	//----------------------------------------------------------------------



	private static com.ralnoro.metadata.remote.LogicalServer findByID(
		MdFactory mdFactory,
		String objectID)
	throws ConnectionFactoryException
	{
		try
		{
			MdOMIUtil omiUtil = mdFactory.getOMIUtil();

			String t = "LogicalServer";
			String o;
			int fl;

			o = longTemplate;
			fl = flags;

			return (com.ralnoro.metadata.remote.LogicalServer) omiUtil.getMetadataAllDepths(
				null,
				t,
				objectID,
				null,
				null,
				o,
				fl);
		}
		catch (MdException e)
		{
            throw new ConnectionFactoryException(e);
        }
        catch (java.rmi.RemoteException re)
		{
            throw new ConnectionFactoryException(re);
        }
    }



	// Looks up the first logical server with the given name in the given repository
	// (the default repository if repositoryID is null).
	private static com.ralnoro.metadata.remote.LogicalServer findByName(
		MdFactory mdFactory,
		String repositoryID,
		String objectName)
	throws ConnectionFactoryException
	{
		try
		{
			MdOMIUtil omiUtil = mdFactory.getOMIUtil();

			String t = "LogicalServer";
			String o;
			int fl;

			StringBuffer oBuffer = new StringBuffer(
				36 + objectName.length() +
				longTemplate.length());
			// The name is wrapped in a search clause placed ahead of the template. The 36 reserves
			// room for the fixed clause text so the buffer does not need to grow.
			oBuffer.append("<XMLSELECT Search=\"@NAME='").append(objectName).append("'\"/>").append(longTemplate);
			o = oBuffer.toString();
			fl = flags;

			// A null repository ID becomes an empty string, which makes the search use the default
			// repository.
			String rid = repositoryID != null ? repositoryID : "";
			List v = omiUtil.getMetadataObjectsSubset(null,
				rid,
				t,
				fl,
				o);

			int size = (v != null) ? v.size() : 0;
			// An empty or null result is reported as an unknown name. When several servers share
			// the name, only the first one is returned.
			if (size == 0)
			{
				String messageIndex = "cxo.003.ex.fmt";
				String messagePattern = RB.getStringResource(messageIndex);
				String message = Message.format(messagePattern, messageIndex, objectName);
				throw new ConnectionFactoryException(message);
			}

			return (com.ralnoro.metadata.remote.LogicalServer) v.get(0);
		}
		catch (MdException e)
		{
			throw new ConnectionFactoryException(e);
		}
		catch (java.rmi.RemoteException re)
		{
			throw new ConnectionFactoryException(re);
		}
    }



	//----------------------------------------------------------------------
	// Metadata constants
	//----------------------------------------------------------------------



	protected static String createUsageVersionErrorMessage(
		String metadataType,
		String fqid,
		UsageVersion metadataVersion,
		UsageVersion currentVersion)
	{
		String messageIndex = "cxo.014.ex.fmt";
		String messagePattern = RB.getStringResource(messageIndex);
		Object[] argv = { messageIndex, metadataType, fqid, metadataVersion, currentVersion };
		String message = Message.format(messagePattern, argv);
		return message;
	}



	/**
	 * Shared by the ID lookup, the name lookup and the fetching of objects that are not fully
	 * loaded, so every path loads the same associations.
	 */
	public static final String longTemplate =
		"<Templates><LogicalServer Name=\"\" ClassIdentifier=\"\" UsageVersion=\"\"><ServiceTypes/>" +
		"<InitProcesses/><SoftwareTrees/><UsingComponents/><Properties/></LogicalServer>" +
		"<ServiceType Name=\"\"/><Transformation TransformRole=\"\"><TransformationSources/></Transformation>" +
		"<Tree TreeType=\"\"><Members/></Tree><ServerComponent Name=\"\"><ServiceTypes/><SoftwareTrees/>" +
		"<SourceConnections/><Properties/></ServerComponent><Group><Members/><Properties/></Group><Login Password=\"\" UserID=\"\">" +
		"<Domain/><AssociatedIdentity/></Login><AuthenticationDomain Name=\"\"/><Identity><Logins/></Identity>" +
		"<Person><Logins/></Person><IdentityGroup Name=\"\"><Logins/></IdentityGroup><Property PropertyName=\"\" DefaultValue=\"\"/><ServiceType Name=\"\"/>" +
		"<TCPIPConnection Name=\"\" ApplicationProtocol=\"\" HostName=\"\" Port=\"\"><Properties/><Domain/></TCPIPConnection>" +
		"<Machine Name=\"\"/></Templates>";



	/**
	 * These flags go with the template on every metadata request in this class.
	 */
	public static final int flags = 2308;
}
