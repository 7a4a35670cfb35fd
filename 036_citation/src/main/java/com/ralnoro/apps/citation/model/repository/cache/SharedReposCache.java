package com.ralnoro.apps.citation.model.repository.cache;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.RepositoryChangeData;
import com.ralnoro.apps.citation.model.repository.adapter.RepositoryChangeInterface;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.thread.ShutdownClientInterface;
import com.ralnoro.apps.citation.util.thread.ShutdownClientRegistry;

import java.io.Serializable;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 ***************************************************************************
 * repository information that is shared between user sessions.
 ***************************************************************************
 */

public class SharedReposCache implements RepositoryChangeInterface, ShutdownClientInterface {
	/**
	 * Not final because unitTestReset replaces it before building a new instance.
	 */
	private static boolean USE_MAP_IMPL = PropertyHelper.getPropertyAsBool(
			"wrs.sharedReposCache.useMapImpl",
			false);	

	private static final int QUEUE_SIZE = PropertyHelper.getPropertyAsInt(
				"wrs.sharedReposCache.queueSize", 
				50);
	
	private AtomicBoolean _disabled = new AtomicBoolean(PropertyHelper.getPropertyAsBool(
			"wrs.sharedReposCache.disabled",
			false));
	
	/**
	 * Built during class initialization, so the storage, listener registration and consumer thread
	 * all start on first use of the class.
	 */
	private static SharedReposCache _instance = new SharedReposCache();

	////////////////////////////////////////////////////////////////////////////
	private CacheStorageInterface _cache;
	private BlockingQueue<ReposCacheHelper.Holder[]> _queue = new ArrayBlockingQueue<ReposCacheHelper.Holder[]>(QUEUE_SIZE);
	/**
	 * Guards both the queue reference and the consumer thread reference; enqueue, the consumer's
	 * exit and shutdown all synchronize on it.
	 */
	private Object _queueExistanceLock = new Object();
	private Thread _myThread;

    ////////////////////////////////////////////////////////////////////////////

	public static SharedReposCache instance() {
		return _instance;
	}
	
	static synchronized void unitTestReset(Boolean useMapImpl) {
		if (useMapImpl == null) {
			/**
			 * WARNING Only use this logic in unit tests
			 */
			USE_MAP_IMPL = PropertyHelper.getPropertyAsBool("wrs.sharedReposCache.useMapImpl", true);
		} else {
			USE_MAP_IMPL = useMapImpl;
		}
		if (_instance != null) {
			_instance.completeShutdown();
			_instance = null;
		}
		_instance = new SharedReposCache();
		instance();
	}
	
	////////////////////////////////////////////////////////////////////////////

	private SharedReposCache() {
		if (USE_MAP_IMPL) {
			_cache = new MapBasedCacheStorage();
		} else {		
			// If the EHCache storage cannot be built, a map-based store is used so the cache still
			// works.
			try { 
				_cache = new EHCacheBasedStorage(); 
			} catch (Exception e) { 
				SessionScopeManager.getLogWOSession(this)
						.log(40000, "CACHE FAILURE, reverting to memory based cache", e);
				_cache = new MapBasedCacheStorage(); 
			} 
		}
		
		//register for change events and shutdown processing
		MultiSessionManager.instance().addSingletonEventListener(this);
		ShutdownClientRegistry.instance().registerClient(this);
				
		Runnable consumer = new Runnable() {
			public void run() {
				try {
					processQueue();
				}finally {
					// Clearing the thread and notifying wakes initShutdown, which waits up to one
					// second for this exit.
					synchronized (_queueExistanceLock) {
						_myThread = null;
						_queueExistanceLock.notifyAll();
					}
				}
			}
		};
		_myThread = new Thread(consumer, "WRS Shared Repos Cache");
		// Daemon so that a consumer blocked on take() never holds the JVM open.
		_myThread.setDaemon(true);
		_myThread.start();
		
		
	}

	////////////////////////////////////////////////////////////////////////////

	/**
	 * Look for an entity in the cache.
	 * 
	 * @param url - IS url
	 * @return truth value
	 */
	public boolean inCache(String url) {
		Serializable info = _cache.get(url);
		boolean rval = info != null;
		return rval;

	}
	/**
	 * Get will retrieve an entity from the cache.
	 * 
	 * @param url - IS url
	 * @return object or null
	 */
	public SharedReposObjectInfo get(String url) {
		SharedReposObjectInfo rval = (SharedReposObjectInfo) _cache.get(url);
		return rval;
	}

	public void remove(String url) {
		_cache.remove(url);
	}
	
	public void remove(CitationUrl url) {
		remove(url.toUrlStr());
	}

	/**
	 * Put will lock an entry and add it to the dictionary, replacing any existing entry
	 * 
	 * @param info - entry to add
	 */
	public void put(SharedReposObjectInfo info) {
		// Entries are locked once stored; callers that want to change one must copy it first.
		info.lock();
		_cache.put(info.getUrl(), info);
	}

	/**
     * Merge will add an entry to the dictionary, keeping the latest timestamps of an existing entry
     * 
     * @param newInfo - entry to add
     */
	public void merge(SharedReposObjectInfo newInfo) {
		SharedReposObjectInfo oldInfo = get(newInfo.getUrl());
		if (oldInfo != null) {
			// Copies the newer timestamps from the existing entry into the incoming one before it
			// replaces it.
			Factory.keepLatestTimestamps(oldInfo, newInfo);
		}
		put(newInfo);
	}

	/**
	 * Add incoming values to the queue for asynchronous processing
	 * @param h - data that needs to be added
	 */
	public void enqueue(ReposCacheHelper.Holder[] h) {
		synchronized (_queueExistanceLock) {
			if (_queue != null) {
				// offer does not block: when QUEUE_SIZE (default 50) batches are waiting the new
				// batch is dropped. After the consumer ends the queue is null and nothing is
				// added.
				_queue.offer(h);
			}
		}
	}
	
	 /**
	 * Process elements on the input queue and add the values to the cache
	 */
	private void processQueue() {
		// Kept in a local because the finally block nulls the field while the loop may still hold
		// the queue.
		BlockingQueue<ReposCacheHelper.Holder[]> queue = _queue;
		try {
			while (true) {
				ReposCacheHelper.Holder[] h = queue.take();
				for (ReposCacheHelper.Holder holder : h) {
					merge(Factory.newReposInfo(holder.getCitationUrl(), holder.getBrowse()));
				}
			}
		} catch (InterruptedException e) {
			// Interruption from initShutdown is the only way out of the loop.
			return;
		}finally {
			synchronized (_queueExistanceLock) {
				// Nulls the queue under the lock so that no later enqueue can add work that nobody
				// will take.
				_queue = null;
			}
		}
	}
	
	public void clear() {
		_cache.clear();
	}
	

	public void noticeTimeEvent(RepositoryChangeData event) {
		SessionScopeManager.getLogWOSession(this).log(10000, this);
		_cache.noticeTimeEvent();
	}

	@Override
	public String toString() {
		StringBuilder rval = new StringBuilder();
		rval.append("SharedReposCache: ");
		if (isDisabled()) {
			rval.append("** DISABLED **");
		}else if (_cache != null) {
			rval.append(_cache);
		}
		return rval.toString();
	}

	public void updateCache(RepositoryChangeData change) {
		int code = change.getChangeCode();
		switch (code) {
		case 1:
		case 2:
		case 3:
		case 4:
			// Change codes 1 to 4 evict the url; all other codes leave the cache untouched.
			remove(change.getUrl());
			break;
		default:
			break;
		}

	}
	
	//////////////////////////////////////////////////////////////////////////////////////
	public void completeShutdown() {
		initShutdown();
	}

	public void initShutdown() {
		// Disabling first makes the helper methods return early while the thread and storage are
		// being stopped.
		setDisabled(true);
		synchronized (_queueExistanceLock) {
			if (_myThread != null) {
				_myThread.interrupt();
				try {
					// Waits at most one second for the consumer to exit, then shuts the storage
					// down either way.
					_queueExistanceLock.wait(1000);
				} catch (InterruptedException e) {
					// Restores the interrupt flag so the caller can still see it.
					Thread.currentThread().interrupt();
				}
			}
		}
		_cache.shutdown();
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////
	boolean isDisabled() {
		return _disabled.get();
	}
	void setDisabled(boolean disabled) {
		_disabled.set(disabled);
	}

	
	
}
