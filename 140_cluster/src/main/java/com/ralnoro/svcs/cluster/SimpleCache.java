package com.ralnoro.svcs.cluster;

import com.ralnoro.collection.Pair;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;

import org.apache.log4j.Logger;
import org.jgroups.Address;
import org.jgroups.Channel;
import org.jgroups.ChannelClosedException;
import org.jgroups.ChannelListener;
import org.jgroups.ChannelNotConnectedException;
import org.jgroups.JChannel;
import org.jgroups.View;
import org.jgroups.blocks.ReplicatedTree;

/**
 * SimpleCache provides distributed (using JGroups) storage and retrieval of
 * Objects based on a key, backed by a JGroups ReplicatedTree.
 */
public class SimpleCache extends Observable implements CacheInterface,
    ReplicatedTree.ReplicatedTreeListener, ChannelListener
{
	/** Group name */
	private static final String GROUP_NAME = "SimpleCacheGroup";
	/** Key for storing all data objects in the tree */
	private static final String DATA_KEY = "data";
	/** Log appender based on log4j */
	private static final Logger logger = Logger.getLogger(SimpleCache.class);
	/** Multicast population maximum attempts */
	private static final int MAX_TRIES = Integer.getInteger("sas.multicast.populate.tries", 10).intValue();
	/** Started indicator */
	private boolean started = false;
	/** Distributed Tree */
	private ReplicatedTree dt;
	/** Multicast address */
	private String multicastAddress;
	/** Multicast port */
	private int multicastPort;
	/** Indicates an entry which must exist in the cache (used to wait for and ensure cache
	 * population when using JGroups in a distributed environment) */
	private String entryMustExist;
	/** Multicast properties authentication token */
	private String multicastAuthenticationToken;
	/** JGroups group name */
	private String groupName = GROUP_NAME;
	/**
	 * Set by channelShunned() and read by channelClosed() to decide whether a closed channel
	 * should trigger a restart; start() clears it once the cache is running again.
	 */
	private boolean shunned = false;
	private MulticastPropertiesInterface multicastProperties = new DefaultMulticastProperties();
 
	/**
	 * SimpleCache that is not started; configure it through the setters and call start()
	 */
	public SimpleCache()
	{
	}

	/**
	 * SimpleCache with address and port
	 * @param address java.lang.String - The address
	 * @param port java.lang.String - The port
	 * @exception java.lang.IllegalStateException is thrown if an error occurs with
	 * the underlying JGroups cache
	 */
	public SimpleCache(String address, String port)
	{
		// A null entryMustExist makes start() return without waiting for any entry to appear.
		this(address, port, null);
	}

	/**
	 * SimpleCache with address and port
	 * @param address java.lang.String - The address
	 * @param port java.lang.String - The port
	 * @param entryMustExist java.lang.String - Entry which must exist in the distributed cache
	 * @exception java.lang.IllegalStateException is thrown if an error occurs with
	 * the underlying JGroups cache
	 */
	public SimpleCache(String address, String port, String entryMustExist)
	{
		this(address, port, entryMustExist, null);
	}

	/**
	 * SimpleCache with address and port
	 * @param address java.lang.String - The address
	 * @param port java.lang.String - The port
	 * @param entryMustExist java.lang.String - Entry which must exist in the distributed cache
	 * @param authToken java.lang.String - Authentication token
	 * @exception java.lang.IllegalStateException is thrown if an error occurs with
	 * the underlying JGroups cache
	 */
	public SimpleCache(String address, String port, String entryMustExist, String authToken)
	{
		// The address and port must be non-null; a port that is not a whole number after trimming
		// throws NumberFormatException before start() runs.
		multicastAddress = address.trim();
		multicastPort = Integer.parseInt(port.trim()); 
		this.entryMustExist = entryMustExist;
		multicastAuthenticationToken= authToken;
		if (logger.isInfoEnabled())	logger.info("SimpleCache received address=" + multicastAddress + " and port=" + multicastPort + ".");
		// The cache starts at the end of the constructor, so these constructors return a
		// connected, started cache or throw IllegalStateException.
		start();
	}

	public void setMulticastAddress(String multicastAddress)
	{
		this.multicastAddress = multicastAddress;
	}

	public void setMulticastPort(int multicastPort)
	{
		this.multicastPort = multicastPort;
	}

	public void setEntryMustExist(String entryMustExist)
	{
		this.entryMustExist = entryMustExist;
	}
	
	/**
	 * The properties object is filled in by start() and must support setAuthenticationToken and
	 * getPropertiesElement, or start() fails with IllegalStateException.
	 */
	public void setMulticastProperties(MulticastPropertiesInterface multicastProperties)
	{
		this.multicastProperties = multicastProperties;		
	}

	public void setMulticastAuthenticationToken(String authToken)
	{
		multicastAuthenticationToken= authToken;
	}

	public void setGroupName(String groupName)
	{
		// A null or blank name is ignored and the previous group name is kept.
		if (null != groupName  && groupName.trim().length() > 0)
			this.groupName = groupName;
	}
	/**
	 * Start distributed cache
	 */
	public synchronized void start()
	{
		try
		{
			if (!started)
			{
				logger.info("Starting distributed cache.");
				// Setup multicast properties
				multicastProperties.setAddress(multicastAddress);
				multicastProperties.setPort(multicastPort);
				// The token is passed on only when it is non-blank, so properties types that
				// reject tokens still work when none is configured.
				if (null != multicastAuthenticationToken && multicastAuthenticationToken.trim().length() > 0)
					multicastProperties.setAuthenticationToken(multicastAuthenticationToken);
				// Create the channel based on the generated properties
				JChannel channel = new JChannel(multicastProperties.getPropertiesElement());
				// The listener is registered before connect so that shun and close events from the
				// start of the session reach this cache.
				channel.addChannelListener(this);
				// Connect the channel and set the group name
				channel.connect(groupName);
				// Create the distributed tree
				dt = new ReplicatedTree(channel);
				// The listener is added before dt.start() so that nodes arriving with the initial
				// state are reported to observers.
				dt.addReplicatedTreeListener(this);
				dt.start();
				// This runs only after every step above succeeds; a failure leaves started false,
				// so a later start() retries the full setup.
				started = true;
				shunned = false;
				logger.info("Distributed cache started.");
			}
		} catch (ChannelClosedException e)
		{
			// Rethrow as an IllegalStateException
			throw new IllegalStateException("Unable to start distributed cache.", e);
		} catch (ChannelNotConnectedException e)
		{
			// Rethrow as an IllegalStateException
			throw new IllegalStateException("Unable to start distributed cache.", e);
		} catch (Exception e)
		{
			// Rethrow as an IllegalStateException
			throw new IllegalStateException("Unable to start distributed cache.", e);
		}
		// Wait for cache to be fully updated if entryMustExist is not null
		for (int idx = 0; idx < MAX_TRIES; idx++)
		{
			// The wait runs on every call, even when the cache had already started, so a repeated
			// start() also waits for the required entry.
			if (null == entryMustExist) return;
			// Try several times to populate the cache
			if (null != get(entryMustExist)) return;
			// Pause for 2 sec before trying again
			try { Thread.sleep(2000); } catch (Throwable t) { logger.warn(t.getMessage(), t); }
		}
		// Reached only after MAX_TRIES lookups all failed, about 20 seconds with the default of 10
		// tries. start() then returns normally without throwing.
		logger.error("****************************************************************");
		logger.error("Required entry, '" + entryMustExist + "', not found in the cache.");
		logger.error("Possible causes include: the RemoteServices VM is not started or");
		logger.error("there is a multicast address/port mismatch; using ");
		logger.error("address=" + multicastAddress + " and port=" + multicastPort + ".");
		logger.error("****************************************************************");
	}

	/**
	 * Stop distributed cache
	 */
	public synchronized void stop()
	{
		// Calling stop() more than once, or before start(), does nothing.
		if (started)
		{
			dt.stop();
			started = false;
		}
	}

	/**
	 * Return Object for key
	 * @param key java.lang.Object
	 */
	public Object get(Object key)
	{
		// Any key is turned into a tree path by String.valueOf, so a null key looks up the node
		// "null".
		String theKey = String.valueOf(key);
		if (logger.isDebugEnabled())
		{
			Set children = null;
			int index = theKey.lastIndexOf("/");
			// A key with no slash after the first character lists its own children; otherwise the
			// parent path is listed for the debug output.
			if (index <= 0)
				children = dt.getChildrenNames(theKey);
			else
				children = dt.getChildrenNames(theKey.substring(0, index));
			logger.debug("Available children before get: " + children);
			logger.debug("Retrieving object from SimpleCache: " + theKey);
		}
		// Each value is stored under the single attribute DATA_KEY of the node named by the key.
		return dt.get(theKey, DATA_KEY);
	}

	/**
	 * Store Object for key. If key exists, it is replaced.
	 * @param key java.lang.Object
	 * @param value java.lang.Object
	 */
	public void put(Object key, Object value)
	{
		String theKey = String.valueOf(key);
		boolean debugEnabled = logger.isDebugEnabled();
		if (debugEnabled)
			logger.debug("Adding object to SimpleCache: " + key + " = " + value);
		// The check comes before any tree access; a null value also fails it and is rejected.
		if (!(value instanceof Serializable))
		{
			throw new IllegalArgumentException("SimpleCache is distributed. value must implement Serializable.");
		}
		// Only logs; the put below always replaces the old value.
		if (dt.exists(theKey))
		{
			logger.debug("Entry for " + theKey + " already exists. It will be replaced.");
		}
		dt.put(theKey, DATA_KEY, (Serializable)value);
	}

	/**
	 * Utility method to print all keys from the specified key and its children to System.out
	 * @param key java.lang.String
	 */
	public void printKeys(String key)
	{
		if (null == key || key.trim().length() == 0)
			key = "/";
		// A trailing slash is added so that child names can be appended to form full paths; for
		// example "/a" with child "b" prints "/a/b".
		if (!key.endsWith("/"))
			key += "/";
		Set children = dt.getChildrenNames(key);
		if (null != children)
		{
			Iterator it = children.iterator();
			while (it.hasNext())
			{
				String next = (String)it.next();
				System.out.println("Key: " + key + next);
				printKeys(key + next);
			}
		}
	}

	/**
	 * Return a Collection of all fully qualified keys in the tree
	 * @return Collection - Set containing all keys in the tree
	 */
	public Collection getKeys()
	{
		return getKeys("/");
	}

	/**
	 * Return a Collection of all fully qualified keys in the tree below the specified parent
	 * @param parentKey java.lang.Object - Return all children of this parent
	 */
	public Collection getKeys(Object parentKey)
	{
		Set keys = new HashSet();
		getKeys(parentKey, keys);
		return keys;
	}

	/**
	 * Utility method for walking the tree and populating a Set with all fully qualified Keys
	 * @param parentKey java.lang.Object - The current key
	 * @param keys java.util.Collection - The Set to populate
	 */
	private void getKeys(Object parentKey, Collection keys)
	{
		if (null == parentKey) parentKey = "/";
		String curKey = String.valueOf(parentKey);
		// With the trailing slash added, parent "/x" with child "y" yields the key "/x/y", and the
		// recursion then visits "/x/y/".
		if (!curKey.endsWith("/")) curKey += "/";
		Set children = dt.getChildrenNames(curKey);
		if (null != children)
		{
			Iterator it = children.iterator();
			while (it.hasNext())
			{
				String next = (String)it.next();
				keys.add(curKey + next);
				getKeys(curKey + next, keys);
			}
		}
	}

	/**
	 * Remove Object (and its children) from cache for specified key
	 * @param key java.lang.Object
	 */
	public void remove(Object key)
	{
		String theKey = String.valueOf(key);
		if (logger.isInfoEnabled())
			logger.info("Removing " + theKey + " from cache.");
		dt.remove(theKey);
	}

	/**
	 * When a channel is closed after a shunned notification was received,
	 * restart the cache so that it rejoins the group as a new member.
	 */
	public void channelClosed(Channel channel)
	{
		if (shunned)
		{
			logger.info("Channel closed and was shunned, rejoining as new member...");
			// stop() clears started so that start() rebuilds the channel and tree.
			stop();
			start();
		}
	}

	public void channelConnected(Channel channel) {}

	public void channelDisconnected(Channel channel) {}
	public void channelReconnected(Address address) {}

	public void channelShunned()
	{
		logger.info("Channel is being shunned...");
		shunned = true;
	}

	/**
	 * ReplicatedTreeListener interface method - callback when an entry is removed
	 * @param key java.lang.String
	 */
	public void nodeRemoved(String key)
	{
		logger.debug("Removed node from SimpleCache: " + key);
	}

	/**
	 * ReplicatedTreeListener interface method - callback when an entry is added
	 * @param key java.lang.String
	 */
	public void nodeAdded(String key)
	{
		// The key is read again from the tree so observers receive the current value, which is
		// null for a node without a DATA_KEY entry.
		Object value = get(key);
		notifyObservers(new Pair(key, value));
	}

	/**
	 * ReplicatedTreeListener interface method - callback when an entry is modified
	 * @param key java.lang.String
	 */
	public void nodeModified(String key)
	{
		Object value = get(key);
		notifyObservers(new Pair(key, value));
	}

	public void viewChange(View view) {}
	@Override
	public void notifyObservers(Object o)
	{
		// java.util.Observable delivers nothing unless setChanged() is called first, so every
		// notification marks the object changed.
		setChanged();
		super.notifyObservers(o);
	}
}
