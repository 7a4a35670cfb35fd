package com.ralnoro.iom.orb;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Provides a hub for multiplexing non-blocking channels over a fixed
 * set of {@link java.nio.channels.Selector Selector} instances.<br>
 * Threads for selector loops are supplied by a {@link ThreadPool} instance or
 * by instances supplied by a user-defined {@link ThreadPoolFactoryInterface}.<br> 
 * To execute I/O in line with selection events, clients should 
 * execute work inside methods of the {@link SelectionHandlerInterface} interface.
 * <p>
 * A {@code SelectionHub} uses one or more "spokes" to detect and notify on I/O events
 * for registered channels.  Each spoke comprises a runnable task representing
 * 	a selector loop, the thread pool that runs this task, and a
 * 	{@link java.nio.channels.Selector Selector} instance for watching I/O events 
 * on multiple channels.
 * A spoke blocks on a {@link java.nio.channels.Selector#select() select()} invocation, until one or 
 * more channels are ready for I/O selection events.  On each I/O event, a spoke
 * obtains the {@link java.nio.channels.SelectionKey SelectionKey} of the channel.  
 * The attachment of the {@code SelectionKey} instance
 * is cast into a {@link SelectionHubKey SelectionHubKey} instance.
 * The resulting {@code SelectionHubKey} instance supplies the user-defined 
 	{@link SelectionHandlerInterface SelectionHandlerInterface}; 
 	its {@code handleSelection(...)} method is invoked.  As a result, user-defined
 	code is executed synchronously with the selection event.<br>
 * A spoke loops until it is released, interrupted, fails, or has
 * no more active keys.
 */
public class SelectionHub {
	
	/* Option keys.  The thread count keys are also the names of
	 * Java system properties that override the given values.
	 */
	
	/**
	 * The name of the option that controls the number of spokes
	 * for client connections.
	 */
	public static final String
		CLIENT_THREAD_COUNT_KEY = SelectionHub.class.getName() + ".clientThreadCount";

	/**
	 * The name of the option that controls the number of spokes
	 * for server connections.
	 */
	public static final String
		SERVER_THREAD_COUNT_KEY = SelectionHub.class.getName() + ".serverThreadCount";
	
	/**
	 * The name of the option that takes a {@link ThreadPoolFactoryInterface}
	 * instance for providing the pool for spoke threads.
	 */
	public static final String
		THREAD_POOL_FACTORY_KEY = SelectionHub.class.getName() + ".threadPoolFactory";
	
	// the prefix to use for default thread pools
	public static final String THREAD_NAME_BASE = SelectionHub.class.getName()
		+ " pool ";
	
	// the number of supported option keys; initial size of the option map
	private static final int keyCount = 3;
	
	private static final int PURPOSE_CLIENT = 0;
	private static final int PURPOSE_SERVER = 1;
	
	// created on first call to getInstance()
	private static SelectionHub singleton = null;
	
	// initialized on construction;  use array for fast access and iteration
	private Spoke[] clientSpokeArray, serverSpokeArray;
	
	// guarded by "this" monitor
	private int clientRoundRobinIndex, serverRoundRobinIndex;
		
	private ThreadPoolFactoryInterface threadPoolFactory;
	
	// reference to a thread pool when needed
	private WeakReference threadPoolRef;



// ---------- public methods

	
	/**
	 * Retrieves the single instance of the class.
	 * The instance is created with default options
	 * on the first invocation and returned afterwards.
	 *
	 * @return the current instance
	 */
	public static synchronized SelectionHub getInstance() {
		if (singleton == null) {
			singleton = new SelectionHub(null);
		}
		return singleton;
	}
	
	/**
	 * Activates a client channel on one of the client spokes
	 * and retrieves an activation for it.
	 * The channel is registered with the spoke's
	 * {@link java.nio.channels.Selector Selector} through
	 * {@link SelectionHubActivation#register()}.
	 * 
	 * @param channel the channel to activate 
	 * @param initialInterestOps the interest ops to set on the key
	 * @param handler instance to handle I/O selection events
	 * @return the activation for further manipulation of the channel
	 * @throws IOException if the spoke failed or the wait was interrupted 
	 * @throws WorkException if the spoke thread could not be started
	 */
	public SelectionHubActivation activateClient(SelectableChannel channel,
			int initialInterestOps, SelectionHandlerInterface handler) 
			throws IOException, WorkException {
		Spoke spoke = selectSpoke(PURPOSE_CLIENT);
		SelectionHubActivation act = spoke.activate(channel, initialInterestOps, handler);
		return act;
	}

	/**
	 * Activates a server channel on one of the server spokes
	 * and retrieves an activation for it.
	 *  
	 * @param channel the channel to activate
	 * @param initialInterestOps the interest ops to set on the key
	 * @param handler instance to handle I/O selection events
	 * @return the activation for further manipulation of the channel
	 * @throws IOException if the spoke failed or the wait was interrupted 
	 */
	public SelectionHubActivation activateServer(SelectableChannel channel,
			int initialInterestOps, SelectionHandlerInterface handler) 
			throws IOException {
		Spoke spoke = selectSpoke(PURPOSE_SERVER);
		SelectionHubActivation act = null;
		try {
			act = spoke.activate(channel, initialInterestOps, handler);
		} catch (WorkException we) {
			// Server spokes use executeStandard(), and the pool's WorkException is turned into an
			// Error here rather than declared.
			throw new Error(we);
		}
		return act;
	}
	
// ---------- protected (package) methods
	
	/*
	 * If none cached, get new instance of ThreadPool.
	 */
	protected ThreadPool getThreadPool() {
		ThreadPool pool;
		// The factory instance serves as the lock; it is set once in the constructor and never
		// changed.
		synchronized (threadPoolFactory) {
			ThreadPool threadPool = (threadPoolRef != null) ?
				(ThreadPool) threadPoolRef.get() : null;
			if (threadPool == null) {
				threadPool = threadPoolFactory.getThreadPool();
				threadPoolRef = new WeakReference(threadPool);
			}
			pool = threadPool;
		}
		return pool;
	}
	
	// Picks a spoke for the given purpose, round-robin when there are several.
	private synchronized Spoke selectSpoke(int purpose) {
		Spoke spoke = null;
		if (purpose == PURPOSE_CLIENT) {
			// A single spoke skips the round-robin counter.
			if (clientSpokeArray.length == 1) {
				spoke = clientSpokeArray[0];
			} else {
				// using round-robin algorithm
				spoke = clientSpokeArray[clientRoundRobinIndex++];
				if (clientRoundRobinIndex >= clientSpokeArray.length) {
					clientRoundRobinIndex = 0;
				}
			}
		} else {  // server
			if (serverSpokeArray.length == 1) {
				spoke = serverSpokeArray[0];
			} else {
				// using round-robin algorithm
				spoke = serverSpokeArray[serverRoundRobinIndex++];
				if (serverRoundRobinIndex >= serverSpokeArray.length) {
					serverRoundRobinIndex = 0;
				}
			}
		}
		return spoke;
	}
	
	/*
	 * Copies the user options;  Java system properties override
	 * the thread counts.
	 */
	private static Map overrideOptions(Map userOptionMap) {
		final Map optionMap = (userOptionMap != null) ?
			new HashMap(userOptionMap) : new HashMap(keyCount);
		PrivilegedAction action = new PrivilegedAction() {
			public Object run() {
				try {
					addOption(CLIENT_THREAD_COUNT_KEY, optionMap);
					addOption(SERVER_THREAD_COUNT_KEY, optionMap);
				} catch (SecurityException se) {
					// keep the given options
				}
				return optionMap;
			}
			
			private void addOption(String key, Map map) {
				String val = System.getProperty(key);
				if (val != null) {
					map.put(key, val);
				}
			}
		};
		AccessController.doPrivileged(action);
		return optionMap;
	}
	
// ---------- constructor
	
	/*
	 * The given options are copied.
	 * Java system property values override the thread counts.
	 */
	public SelectionHub(Map userOptionMap) {
		Map optionMap = overrideOptions(userOptionMap);
		
		// A non-ThreadPoolFactoryInterface value under this key causes a ClassCastException.
		threadPoolFactory = (ThreadPoolFactoryInterface) 
			optionMap.get(THREAD_POOL_FACTORY_KEY);
		if (threadPoolFactory == null) {
			threadPoolFactory = new ThreadPoolFactoryInterface() {
				public ThreadPool getThreadPool() {
					return new ThreadPool(THREAD_NAME_BASE);
				}
			};
		}
		
		/*
		 * Thread counts are not validated;  non-numeric
		 * values make parseInt throw.
		 */
		String _clientThreadCount = (String)
			optionMap.get(CLIENT_THREAD_COUNT_KEY);
		int clientThreadCount = 0;
		if (_clientThreadCount == null) {
			clientThreadCount = 1;
		} else {
			clientThreadCount = Integer.parseInt(_clientThreadCount);
		}
		clientSpokeArray = new Spoke[clientThreadCount];
		for (int i=0; i<clientThreadCount; i++) {
			clientSpokeArray[i] = new Spoke(this, PURPOSE_CLIENT, i);
		}

		String _serverThreadCount = (String)
			optionMap.get(SERVER_THREAD_COUNT_KEY);
		int serverThreadCount = 0;
		if (_serverThreadCount == null) {
			serverThreadCount = 1;
		} else {
			serverThreadCount = Integer.parseInt(_serverThreadCount);
		}
		serverSpokeArray = new Spoke[serverThreadCount];
		for (int i=0; i<serverThreadCount; i++) {
			serverSpokeArray[i] = new Spoke(this, PURPOSE_SERVER, i);
		}

	}
	
	/*
	 * One selector loop with its own Selector, run on a pool thread.
	 */
	protected static class Spoke implements WorkInterface {
		protected Spoke(SelectionHub hub, int purpose, int index) {
			this.hub = hub;
			this.purpose = purpose;
			this.activateSet =	new HashSet();
			this.deactivateSet = new HashSet();
			this.registerSet = new HashSet();
			this.updateSet =	new HashSet();
		}
		
	// ---------- WorkInterface method
		/*
		 * The spoke thread performs the queued activation, deactivation,
		 * registration and update work, then dispatches selection events.
		 */
		public void run() {
			spokeThread = Thread.currentThread();
			final Map localActiveMap = new WeakHashMap();
			localActiveMapRef.set(localActiveMap);
			
			// The loop ends only by return, after the selector is closed and every field that
			// marks a running spoke is cleared, so the next activate() calls init() and starts a
			// fresh loop.
			while (true) {  // ends by return when dead
				IOException fatal = null;
				int selectedCount = 0;
				try {
					// After release() no further select() is made; selectedCount stays 0 and the
					// block below shuts the spoke down.
					if (! released) {
						selectedCount = selector.select();
					}
				} catch (IOException ioe) {
					fatal = ioe;
				}
				// Queued sets are drained only under the spoke monitor, the same monitor
				// activate(), register(), update() and deactivate() hold while adding to them.
				synchronized (this) {
					boolean interrupted = Thread.currentThread().isInterrupted()
						|| released;
					// Activations are granted only while the spoke keeps running; on shutdown they
					// are handed to restartOperations() instead, so their callers retry.
					if (fatal == null && ! interrupted) {
						changeActivationStatus(activateSet, localActiveMap, true);
					}
					// Deactivations are applied even on shutdown, so a caller's deactivate() is
					// never left pending.
					changeActivationStatus(deactivateSet, localActiveMap, false);
					// An empty active map also stops the spoke, so a spoke whose last key was
					// deactivated gives its thread back to the pool.
					if (fatal != null || localActiveMap.isEmpty() || interrupted) {
						/*
						 * On interrupt, fatal error or end of work, stop work.
						 */
						try {
							selector.close();
						} catch (IOException ioe) {
							// ignore
						}
						selector = null;
						spokeThread = null;
						threadPool = null;
						released = false;
						// A stored IOException makes every later activate() on this spoke throw
						// it; a null value means a normal stop, which allows a restart.
						fatalException = fatal;
						
						// clean up before terminating
						if (! localActiveMap.isEmpty()) {
							Set activeSet = localActiveMap.keySet();
							Iterator activeItr = activeSet.iterator();
							while (activeItr.hasNext()) {
								SelectionHubKey hubKey = (SelectionHubKey)
									activeItr.next();
								SelectionHandlerInterface handler = 
									hubKey.getHandler();
								try {
									// fatal is null when the stop was caused by interrupt, release
									// or no remaining keys.
									handler.handleException(hubKey, fatal);
								} catch (Throwable t) {
									// intentionally ignore;
									// let others handle this no matter what
								}
							}
							localActiveMap.clear();
						}
						// Waiting activators see a restart count above zero and queue again, which
						// reopens the selector through init().
						restartOperations(activateSet);
						registerSet.clear();
						updateSet.clear();
						
						return;  // ends loop;  waiting activations restart
					}
					
					// handle registration requests
					doOperations(registerSet, true);
					/*
					 * Update the current interest ops set for each key
					 * using the keys that had updates.
					 */
					doOperations(updateSet, false);
				}
				
				// Zero means a wakeup() for queued work or a select() skipped after release, not
				// an I/O event.
				if (selectedCount == 0) {  // nothing to do for selection
					continue;
				}
				/*
				 * Dispatch each selected key to the handler of its
				 * SelectionHubKey.
				 */
				 
				// no need to sync, background thread only
				Set selKeySet = selector.selectedKeys();
				Iterator selKeyItr = selKeySet.iterator();
				while (selKeyItr.hasNext()) {
					SelectionKey selKey = (SelectionKey) selKeyItr.next();
					SelectionHubKey hubKey = (SelectionHubKey)
						selKey.attachment();
					SelectionHandlerInterface handler = hubKey.getHandler();
					// SelectionHubKey methods check this thread, so they work only inside
					// handleSelection() and fail with SecurityException once it is reset.
					hubKey.setSpokeThread(spokeThread);
					try {
						handler.handleSelection(hubKey);
					} catch (Throwable t) {
						// intentionally ignore;
						// let others handle this no matter what
					}
					hubKey.setSpokeThread(null);
				}
				// The selector never removes keys from its selected set itself; without clearing,
				// the same keys would be dispatched again on the next pass.
				selKeySet.clear();
			}
		}
		
	// ---------- other threads use this to stop the selector loop
		public synchronized void release() {
			released = true;
			if (selector != null) {
				selector.wakeup();
			}
		}
		
	// ---------- private fields
		
		/* 
		 * Map of active keys, set for the spoke thread.
		 * Its weak keys let SelectionHubKey instances be
		 * collected once external references are removed.
		 */
		private static final ThreadLocal
			localActiveMapRef = new ThreadLocal();
		
		private SelectionHub hub;
		private int purpose;
		private ThreadPool threadPool;
		private Thread spokeThread;
		private boolean released;
		private Selector selector;
		private IOException fatalException;
		private Set activateSet;
		private Set deactivateSet;
		private Set registerSet;
		private Set updateSet;
		
	// ---------- methods used by the hub and by activations

		protected SelectionHubActivation activate(SelectableChannel channel,
				int initialInterestOps, SelectionHandlerInterface handler) 
				throws IOException, WorkException {
			SelectionHubKey hubKey = new SelectionHubKey(hub, channel, 
				initialInterestOps, handler);
			SelectionHubActivation act = null;
			/*
			 * Queue the key and wait until the spoke activates it
			 * or stops and asks for a restart.
			 */
			while (true) {  
				synchronized (this) {
					// After a failed select(), this spoke refuses all further activations.
					if (fatalException != null) {
						throw fatalException;
					}
					// A null selector means no loop is running: either never started or stopped
					// after its last key.
					if (selector == null) {  // allocate resources
						init();
					}
					activateSet.add(hubKey);
					// On the spoke thread, waiting would deadlock because only this thread drains
					// activateSet, so the key is activated right away.
					if (Thread.currentThread() == spokeThread) {
						// on the spoke thread, activate directly
						synchronized (hubKey) {
							Map localActiveMap =
								(Map) localActiveMapRef.get();
							changeActivationStatus(activateSet, 
								localActiveMap, true);
							act = hubKey.getActivation();
							return act;
						}
					} else {
						selector.wakeup();
					}
				}
				synchronized (hubKey) {
					act = hubKey.getActivation();
					int restarts = hubKey.getRestarts();
					// Waits until the spoke either activates the key or stops and signals a
					// restart.
					while (act == null && restarts == 0) {
						try {
							hubKey.wait();
						} catch (InterruptedException ie) {
							InterruptedIOException iioe 
								= new InterruptedIOException();
							iioe.initCause(ie);
							throw iioe;
						}
						act = hubKey.getActivation();
						restarts = hubKey.getRestarts();
					}
					// One restart is consumed per retry, so the key is queued again on the new
					// loop.
					if (restarts > 0) {  // spoke stopped; try again
						hubKey.removeRestart();
						continue;
					} else {
						return act;
					}
				}
			}
		}
		
		/*
		 * Registers directly on the spoke thread;  other threads
		 * queue the key for the spoke.
		 */
		protected void register(SelectionHubActivation act) {
			SelectionHubKey hubKey = act.getKey();
			synchronized (this) {
				synchronized (hubKey) {
					if (Thread.currentThread() == spokeThread) {
						doRegister(hubKey);
						return;
					}
					// Queues only keys not yet registered and only while a loop runs; otherwise
					// the call does nothing.
					if (hubKey.getDelegate() == null && selector != null) {
						registerSet.add(hubKey);
						selector.wakeup();
					}
				}
			}
		}
		
		protected void update(SelectionHubActivation act, int ops) {
			SelectionHubKey hubKey = act.getKey();
			synchronized (this) {
				synchronized (hubKey) {
					// The ops are stored even when not yet registered, so doRegister() later uses
					// the newest value.
					hubKey.setInterestOps(ops);
					if (hubKey.getDelegate() != null && selector != null)
					{
						updateSet.add(hubKey);
						selector.wakeup();
					}
				}
			}
		}
		
		protected void deactivate(SelectionHubActivation act) {
			SelectionHubKey hubKey = act.getKey();
			synchronized (this) {
				synchronized (hubKey) {
					// A key without an activation, or a spoke without a loop, has nothing to
					// deactivate.
					if (hubKey.getActivation() != null
						&& selector != null) {
						deactivateSet.add(hubKey);
						selector.wakeup();
					}
				}
			}
		}

	// ---------- private methods
		
	// called by clients, but not background thread
		/*
		 * Opens the selector and starts the selector loop;
		 * client spokes run as daemon work.
		 */
		private void init() throws IOException, WorkException {
			selector = Selector.open();
			threadPool = hub.getThreadPool();
			if (purpose == PURPOSE_CLIENT) {
				threadPool.executeDaemon(this);
			} else {
				threadPool.executeStandard(this);
			}
		}
		
		/*
		 * Callers hold this monitor.
		 */
		private void changeActivationStatus(Set keySet, Map activeMap,
				boolean activate) {
			if (keySet.isEmpty()) {
				return;
			}
			Iterator keyItr = keySet.iterator();
			while (keyItr.hasNext()) {
				SelectionHubKey hubKey = (SelectionHubKey) 
					keyItr.next();
				synchronized (hubKey) {
					if (activate) {
						// The map uses keys only; the value is unused.
						activeMap.put(hubKey, null);
						// create activation
						SelectionHubActivation act = new SelectionHubActivation(this,
							hubKey, threadPool);
						hubKey.setActivation(act);
					} else {
						activeMap.remove(hubKey);
						hubKey.setActivation(null);
					}
					// Wakes threads waiting in activate() on this key.
					hubKey.notifyAll();
				}
			}
			keySet.clear();
		}
		
		private static void restartOperations(Set keySet)  {
			if (keySet.isEmpty()) {
				return;
			}
			Iterator registerItr = keySet.iterator();
			while (registerItr.hasNext()) {
				SelectionHubKey hubKey = (SelectionHubKey)
					registerItr.next();
				synchronized (hubKey) {
					hubKey.addRestart();
					hubKey.notifyAll();
				}
			}
			keySet.clear();
		}
		
		private void doOperations(Set keySet, boolean register)  {
			if (keySet.isEmpty()) {
				return;
			}
			Iterator keyItr = keySet.iterator();
			while (keyItr.hasNext()) {
				SelectionHubKey hubKey = (SelectionHubKey)
					keyItr.next();
				synchronized (hubKey) {
					if (register) {
						doRegister(hubKey);
						hubKey.notifyAll();
					} else {
						SelectionKey selKey = hubKey.getDelegate();
						if (selKey != null) {
							int ops = hubKey.getInterestOps();
							selKey.interestOps(ops);
						}
					}
				}
			}
			keySet.clear();
		}
		
		private void doRegister(SelectionHubKey hubKey) {
			/*
			 * Registration failures are reported to the
			 * key's handler.
			 */
			SelectableChannel channel = hubKey.getChannel();
			try {
				int ops = hubKey.getInterestOps();
				// The hub key is attached so the loop can find the handler from the selected
				// SelectionKey.
				SelectionKey del = channel.register(selector, ops, hubKey);
				hubKey.setDelegate(del);
			} catch (IOException ioe) {
				SelectionHandlerInterface handler =
					hubKey.getHandler();
				// The handler's exceptions are not caught here and reach the caller.
				handler.handleException(hubKey, ioe);
			}
		}
	}

}
