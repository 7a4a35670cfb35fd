package com.ralnoro.services.connection;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.orb.ThreadPool;
import com.ralnoro.iom.orb.WorkException;
import com.ralnoro.iom.orb.WorkInterface;
import com.ralnoro.security.BaseSecuritySupport;
import com.ralnoro.text.Message;

import java.lang.ref.WeakReference;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

public class PuddleEnvelope {
	/**
	 * The user cache is null when the puddle brings neither credentials nor a user list; the add
	 * and remove methods then do nothing.
	 */
	public PuddleEnvelope(Puddle puddle) {
		Set set = puddle.getUserCredentials();

		if (set != null) {
			// a whole set of users come with the puddle
			_userCache = new HashSet(set.size());
			_userCache.addAll(set);
		} else if (puddle.getUsers() != null) {
			// a list of users come with the puddle
			_userCache = new HashSet();
		}
		// otherwise only the server credential may use this puddle

		_puddle = puddle;

		String classID = puddle.getClassID();
		int serverType = Server.clsidToServerType(classID);

		// Server type 1 is the only one accepted; any other class ID makes the constructor throw
		// before the puddle is used.
		if (serverType == 1) {

			// all servers are workspace servers, so this is a pooling puddle

			_delegate = new PoolingDelegate();

			Cluster[] clusters = puddle.getClusterArray();
			// There is one status flag for each cluster, with the same index as getClusterArray();
			// a false flag leaves the cluster out of capacity() and chooseCluster().
			_clusterStatus = new boolean[clusters.length];

			// assuming all the clusters are up at this point
			for (int i = 0; i < _clusterStatus.length; i++)
				_clusterStatus[i] = true;

		} else {

			throw new IllegalArgumentException("All servers in a puddle must be SAS Workspace servers.");
		}
	}

	public void addUserToCache(Credential user) {
		// sync on _userCache so that a concurrent removeUserFromCache()
		// keeps the cache contents consistent

		if (_userCache != null) {
			synchronized (_userCache) {
				_userCache.add(user);
			}
		}
	}

	public Puddle getPuddle() {
		return _puddle;
	}

	public Set getUserCache() {
		return _userCache;
	}

	/**
	 * Must be called before init(), getConnection() or any logging, since they all use _lock; it
	 * also builds one ClusterEnvelope for each cluster with the same index.
	 */
	protected void setLock(ConnectionFactoryKernel lock) {
		_lock = lock;

		// adaptors for clusters for multi-threaded processing
		Cluster[] clusters = _puddle.getClusterArray();
		_clEnvs = new ClusterEnvelope[clusters.length];
		for (int i=0; i<clusters.length; i++)
			_clEnvs[i] = new ClusterEnvelope(lock, clusters[i]);

	}

	protected void setPuddleIndex(int puddleIndex) {
		_puddleIndex = puddleIndex;

		// Index 26 gives the log prefix "(p1a) ".
		String id = Integer.toHexString(puddleIndex);
		_msgPrefix = "(p" + id + ") ";

	}

	/**
	 * checkMinimums() runs under _lock because it reads and changes _pend and the pools that
	 * request threads also use.
	 */
	protected void init() {
		_delegate.init();

		synchronized (_lock) {
			_delegate.checkMinimums();
		}
	}

	protected double getLoad() {

		// the following numbers are used only for approximations.

		int available = _delegate.available();
		// Returns 0.0 when more connections are idle than threads waiting, so this puddle can
		// serve a request at once.
		if (available > _waiting)
			return 0.0; // available connection, process request immediately

		int pending = _delegate.pending();
		// Double.MIN_VALUE is the smallest positive double; it ranks just above an idle puddle but
		// below any puddle that is at capacity.
		if ((pending + available) > _waiting)
			return Double.MIN_VALUE; // connection will be available, process request immediately

		int capacity = _delegate.capacity();

		// With 3 clients and capacity 10 the load is (2*3+1)/10 = 0.7, and a capacity of 0 gives
		// positive infinity rather than an exception.
		return (2d * _clients + 1d) / capacity;
	}

	protected int getClients() {
		return _clients;
	}

	protected ConnectionEnvelope getConnection(ConnectionRequest cxReq)
	throws ConnectionFactoryException {
		ConnectionEnvelope cxEnv = null;

                synchronized (_lock) {
                    long waitMilliseconds = cxReq.getWaitMilliseconds();
                    long timer = waitMilliseconds;

                    // Loops until a usable envelope is handed out; a null from
                    // getAvailableConnection sends the thread back through every check, because
                    // another thread took the connection first.
                    do {

                        // see if there is a fatal factory configuration problem

			int cap = _delegate.capacity();
			int ms = _puddle.getMinSize();
                        // Fatal when no cluster is usable, or when a reduced capacity below
                        // minSize is already used up by clients and waiters, since no retry can
                        // add capacity.
                        if ((cap == 0) || ((cap < ms) && ((_clients + _waiting) >= cap))) {

                            // if there are no available clusters that means there
                            // was a fatal error while initializing the factory

                            Throwable cause = _delegate.getCause();


                            String messageIndex = "cxf.300.ex.fmt";
                            String messagePattern = RB.getStringResource(messageIndex);
                            String message = Message.format(messagePattern, messageIndex);
                            throw new FatalConnectionFactoryException(message, cause);
                        }

                        // see if the capacity of the factory has been exhausted

			try {
                            // A wait of zero means wait with no time limit; the loop only ends
                            // when a client returns a connection or the factory shuts down.
                            if (waitMilliseconds == 0) {
                                while ((_clients + _waiting) >= _delegate.capacity() &&
    	                               !_shutdown)
                                    _lock.wait();
                            } else {
                                long start, stop;

                                // Each pass takes off the time actually spent, so a wait of 5000
                                // ms whose first wake came after 3000 ms waits at most 2000 ms
                                // more.
                                while ((timer > 0) &&
                                       (_clients + _waiting) >= _delegate.capacity() &&
    	                               !_shutdown) {
                                    start = System.currentTimeMillis();
                                    _lock.wait(timer);
                                    stop = System.currentTimeMillis();

                                    // The actual time waited might exceed the amount
                                    // requested, so subtract the time actually waited

                                    timer -= (stop - start);
                                }

                            // Capacity is checked again after the timed wait because a timeout or
                            // shutdown can end the loop while the limit is still reached.
                            if ((_clients + _waiting) >= _delegate.capacity()) {

                                String messageIndex = "cxf.301.ex.fmt";
                                String messagePattern = RB.getStringResource(messageIndex);
                                String message = Message.format(messagePattern, messageIndex);
                                throw new ConnectionFactoryException(message);

                            }
                        }

                        if (_shutdown) {

                            // the factory was shut down while this request was waiting

                            String messageIndex = "cxf.302.ex.fmt";
                            String messagePattern = RB.getStringResource(messageIndex);
                            String message = Message.format(messagePattern, messageIndex);
                            throw new ConnectionFactoryException(message);
			}
                    }
			catch (InterruptedException ie) {

			// this thread was interrupted while waiting for capacity

                        String messageIndex = "cxf.303.ex.fmt";
                        String messagePattern = RB.getStringResource(messageIndex);
                        String message = Message.format(messagePattern, messageIndex);
                        throw new ConnectionFactoryException(message);
                    }

                    // see if there are enough pending connections

                    while (_waiting >= (_delegate.available() + _delegate.pending())) {

                        // one of the pending must become available
                        // or this will create a pile-up of waiting
                        // clients for these connections

                        _delegate.createConnection("request");

                    }

                    // see if there are connections available; if not,
                    // the thread will wait for a pending one to become available

                    while (_delegate.available() == 0 && !_shutdown) {
                        try {
                                // The increment comes before wait() and the finally undoes it, so
                                // _waiting counts only threads blocked here, even when the wait is
                                // interrupted.
                                _waiting++;
                                _lock.wait();
                        }
                        catch (InterruptedException ie) {

                                String messageIndex = "cxf.304.ex.fmt";
                                String messagePattern = RB.getStringResource(messageIndex);
                                String message = Message.format(messagePattern, messageIndex);
                                throw new ConnectionFactoryException(message);
                        }
                        finally {
                            // this thread is no longer waiting, whether it was
                            // notified or an exception is being thrown
                            _waiting--;
                        }
                    }

                    if (_shutdown) {

                        // don't permit a connection to be given out if someone is shutting down

                        String messageIndex = "cxf.305.ex.fmt";
                        String messagePattern = RB.getStringResource(messageIndex);
                        String message = Message.format(messagePattern, messageIndex);
                        throw new ConnectionFactoryException(message);
                    }

                    cxEnv = _delegate.getAvailableConnection(cxReq);

                    // if cxEnv == null, then someone else beat us to it
               } while (cxEnv == null);

               // Every successful return passes through this increment; each later
               // reactivateConnection or destroy takes it away again.
               _clients++;
               // the only path out of this routine should be after _clients
               // is incremented; otherwise load calculations will be off

               return cxEnv;
            }
	}

	protected void reactivateConnection(ConnectionEnvelope cxEnv,
                                            int reason) {
            _delegate.reactivateConnection(cxEnv, reason);
	}

	/**
	 * Sets the flag before the delegate frees idle connections, so waiting threads and later
	 * returns see the shutdown and do not pool connections again.
	 */
	protected void shutdown() {
            _shutdown = true;
            _delegate.shutdown();
	}

	protected void destroy() {
            _shutdown = true;
            _delegate.destroy();
	}

	protected void cutServerStatusRecord(ConnectionEnvelope cxEnv,
                                             String cause) {
            _delegate.cutServerStatusRecord(cxEnv, cause);
	}

	protected void removeUserFromCache(Credential user) {
		// user cache is only manipulated with sync on _userCache.

		if (_userCache != null) {
			synchronized (_userCache) {
				_userCache.remove(user);
			}
		}
	}

	private boolean isLoggableFINE() {
		ConnectionFactoryRequest cxfReq = _lock.getRequest();
		boolean result = cxfReq.isLoggableFINE();

		return result;
	}

	private boolean isLoggableWARNING() {
		ConnectionFactoryRequest cxfReq = _lock.getRequest();
		boolean result = cxfReq.isLoggableWARNING();

		return result;
	}

	private void logFINE(String msg) {
		ConnectionFactoryRequest cxfReq = _lock.getRequest();
		cxfReq.logFINE(_msgPrefix + msg);
	}

	private void logWARNING(String msg) {
		ConnectionFactoryRequest cxfReq = _lock.getRequest();
		cxfReq.logWARNING(_msgPrefix + msg);
	}

	private static final String _threadNameBase = PuddleEnvelope.class.getName() + ".cxCreation ";

	private abstract class Delegate {
		protected abstract void init();
		protected abstract int capacity();
		protected abstract int available();
		protected abstract int pending();
		protected abstract int chooseCluster();
		protected abstract void createConnection(String cause);
		protected abstract ConnectionEnvelope getAvailableConnection(ConnectionRequest cxReq);
		protected abstract void reactivateConnection(ConnectionEnvelope cxEnv, int reason);
		protected abstract void checkMinimums();
		protected abstract Throwable getCause();
		protected abstract void shutdown();
		protected abstract void destroy();
		protected abstract void cutServerStatusRecord(ConnectionEnvelope cxEnv, String cause);
	}

	private class PoolingDelegate
	extends Delegate {
		private PoolingDelegate() {

			Cluster[] clusters = _puddle.getClusterArray();
			_clusterUsage = new int[clusters.length];

		}

		protected void init() {
			ConnectionFactoryManager cxfManager = _lock.getManager();
			ConnectionResources cxResources = cxfManager.getConnectionResources();

			// we have access to a pre-existing thread pool
			if (cxResources != null)
				_threadPool = cxResources.getThreadPool();

			// we don't have access to a pre-existing thread pool
			// create our own thread pool
			if (_threadPool == null) {
				_threadPool = new ThreadPool(_threadNameBase);
				_myThreadPool = true;
			}
		}

		protected int capacity() {
			int cap = 0;

			Cluster[] clusters = _puddle.getClusterArray();
			for (int i=0; i<clusters.length; i++) {

				// skip clusters that have been marked as bad
				if (_clusterStatus[i] != true)
					continue;

				int maxClients = clusters[i].getMaxClients();
				// Stops at Integer.MAX_VALUE instead of letting the sum overflow to a negative
				// capacity.
				if ((Integer.MAX_VALUE - maxClients) < cap)
					return Integer.MAX_VALUE;

				cap += maxClients;
			}

			return cap;
		}

		protected int available() {
			return _avail.size();
		}

		protected int pending() {
			return _pend;
		}

		protected void createConnection(String cause) {
			// Assumes at least one cluster can take more work; a result of -1 would fail on the
			// _clusterUsage index.
			final int clusterIndex = chooseCluster();

			final Credential serverCredential = _puddle.getServerCredential();

			// Usage and _pend go up right away, under the caller's lock, so later capacity and
			// minimum checks count this connection before it exists.
			_clusterUsage[clusterIndex]++;

			_pend++;

			// The work runs without _lock while it connects, and only takes _lock to publish the
			// result, so slow connects do not block other requests.
			WorkInterface r =
			new WorkInterface() {
				public void run() {
					ConnectionRequest cxReq = ConnectionRequest.wrap(_lock, serverCredential);

					ConnectionFactoryRequest cxfReq = _lock.getRequest();

					// internal connection requests use the factory's loggers

					LoggerFactory loggerFactory = cxfReq.getLoggerFactory();
					Logger logger = cxfReq.getLogger();

					cxReq.setLoggerFactoryDefault(loggerFactory);
					cxReq.setLoggerDefault(logger);

					if (cxReq.isLoggableFINE()) {
						String msg = _msgPrefix + "internal connection request";
						cxReq.logFINE(msg);
					}

					ConnectionEnvelope cxEnv = _clEnvs[clusterIndex].getConnection(cxReq);
					if (cxEnv.isBogus()) {

						if (cxReq.isLoggableFINE()) {
							String msg = _msgPrefix + "internal connection request failed";
							cxReq.logFINE(msg);
						}

					} else {

						if (cxReq.isLoggableFINE()) {
							String msg = _msgPrefix + "internal connection request OK";
							cxReq.logFINE(msg);
						}

						// needed for MonitorRecords
						cxEnv.setClusterIndex(clusterIndex);
						cxEnv.setPuddleEnvelope(PuddleEnvelope.this);
						cxEnv.setOwnerCredential(serverCredential);
						cxEnv.setPuddleIndex(_puddleIndex);
					}

					synchronized (_lock) {
						// A failed (bogus) result is still added to _avail so a waiter wakes up;
						// getAvailableConnection later removes and destroys it.
						if (!cxEnv.isBogus()) {
							// track good connections

							_cxSet.add(cxEnv.getRootObject());
							_trackingSet.add(new WeakReference(cxEnv));
						} else {
							// mark the cluster as bad so capacity() and
							// chooseCluster() no longer use it

                                                        _clusterStatus[clusterIndex] = false;
                                                }

						addAvail(cxEnv);

						// decrement pending after adding to available
						// otherwise it throws timing/sizing calculations off

						_pend--;

						cutServerStatusRecord(cxEnv, cause);
					}

				}

				public void release() {
				}
			};

			try {
				// If the pool refuses the work it runs on the caller's thread, which holds _lock;
				// the synchronized block inside re-enters that lock.
				_threadPool.executeDaemon(r);
			}
			catch (WorkException we) {
				// in case the thread pool can't take the work
				r.run();
			}
		}

		protected ConnectionEnvelope getAvailableConnection(ConnectionRequest cxReq) {

			while (_avail.size() > 0) {

				// get the next available connection from the front

				ConnectionEnvelope cxEnv = (ConnectionEnvelope) _avail.remove(0);
				String connectionID = cxEnv.getConnectionID();

				if (isLoggableFINE())
					logFINE("removing connection from available queue " + connectionID);

				if (!cxEnv.isBogus()) {
					// Both counts are raised on each hand-out; the reactivation count is later
					// checked against the server's reactivation limit.
					cxEnv.incrClientCount();
					cxEnv.incrReactivationCount();

					// Handing out an idle connection may leave the pool below minAvail, so more
					// connections may be started here.
					checkMinimums();

					return cxEnv;
				}

				destroyConnection(cxEnv, null); // bogus connections are destroyed here
			}

			// no usable connection was available

			return null;
		}

		protected void reactivateConnection(ConnectionEnvelope cxEnv, int reason) {
			String whom = null;
			String cause = null;

			// Reason 1, and any value not listed, is treated as a return by the garbage collector.
			if (reason == 0) {
				whom = "(user)";
				cause = "return";
			} else if (reason == 2) {
				whom = "(internal - refresh failed)";
				cause = "refresh";
			} else if (reason == 3) {
				whom = "(internal - no permission)";
				cause = "no_permission";
			} else if (reason == 4) {
				whom = "(internal - bad option)";
				cause = "bad_option";
			} else {
				whom = "(garbage collector)";
				cause = "garbage_collection";
			}

			String connectionID = cxEnv.getConnectionID();

			if (isLoggableFINE()) {
				String msg = "connection returned " + connectionID + whom;
				logFINE(msg);
			}

			// always log a traceback for a FINEST log

			ConnectionFactoryRequest cxfReq = _lock.getRequest();

			Logger traceLogger = cxfReq.getTraceLogger();
			if (LoggerFactory.isLoggable(traceLogger, Level.FINEST)) {

				String msg = "traceback for connection returned " + connectionID;
				Throwable tb = new Throwable("This traceback is for information only. It is not an error.");
				cxfReq.log(traceLogger, Level.FINEST, msg, tb);
			}

			// log when returning a connection not properly closed

			if ((reason == 1) && (isLoggableWARNING())) {
				logWARNING("A connection was returned to the factory by the garbage collector "
				+ connectionID);
			}

			// if the user object differs from the root object, close it
			// so the root object can be given to the next user

			org.omg.CORBA.Object userObject, rootObject;

			userObject = cxEnv.getUserObject();
			rootObject = cxEnv.getRootObject();

			// A user object that is not the root object is closed so the root workspace can be
			// given out again; any error from Close() is ignored.
			if ((userObject != null) && (userObject != rootObject)) {

					cxEnv.setUserObject(null);

					IWorkspace userWorkspace = IWorkspaceHelper.narrow(userObject);
					try {
						userWorkspace.Close();
					}
					catch (Exception e) {
					}
			}

			// connections whose refresh failed or which lack permission
			// are never returned to the pool

                    if ((reason != 2) &&
                        (reason != 3)
                       ) {

				if (_shutdown) {

					// the factory is being shutdown

					if (isLoggableFINE()) {
						String msg = "connection will be destroyed due to factory shutdown "
						+ connectionID;
						logFINE(msg);
					}

					destroyConnection(cxEnv, cause);
					_clients--;

				} else {

					Server server = cxEnv.getServer();
					int limit = server.getReactivationLimit();

					// A limit of zero or less means no limit on reactivation.
					if (limit > 0) {
						int reactCount = cxEnv.getReactivationCount();

						if (reactCount >= limit) {

							// the connection has reached its reactivation limit

							if (isLoggableFINE()) {
								String msg = "connection will be destroyed due to reactivation limit "
												+ connectionID;
								logFINE(msg);
							}

                                                        destroyConnection(cxEnv, cause);
                                                        _clients--;

							// minimums might now need to be restored
							checkMinimums();

							// This return skips addAvail, so the destroyed connection never goes
							// back into the pool.
							return;
						}
					}

					// normal return for reactivation to use
	                _clients--;
	
					// clear the old client credential before adding to _avail;
					// new user credentials are set when the connection is given out again

                    cxEnv.decrClientCount();
	                cxEnv.setUserCredential(null);

	                addAvail(cxEnv);

                    cutServerStatusRecord(cxEnv, cause);
				}

			} else {

					destroyConnection(cxEnv, cause);
					_clients--;

					if (reason == 3) {
						// mark the cluster as bad for no permission
						int clusterIndex = cxEnv.getClusterIndex();
						// A connection without permission marks its whole cluster as bad, and its
						// cause is kept for the fatal-error message.
						_clusterStatus[clusterIndex] = false;

						_cause = cxEnv.getCause();
					}
			}
		}

		protected void checkMinimums() {
			// there has to be enough connections to satisfy minSize

			int minSize = _puddle.getMinSize();
			// Both loops stop at capacity(), so a minSize or minAvail larger than capacity cannot
			// make them loop forever.
			while ((_cxSet.size() + _pend) < minSize &&
			       ((_cxSet.size() + _pend) < capacity()))
			{
				if (isLoggableFINE())
					logFINE("creating a connection to satisfy minSize");

				createConnection("min_size");
			}

			// there has to be enough connections to satisfy minAvail

			int minAvail = _puddle.getMinAvail();
			while ((_avail.size() + _pend) < minAvail &&
				((_cxSet.size() + _pend) < capacity()))
			{
				if (isLoggableFINE())
					logFINE("creating a connection to satisfy minAvail");

				createConnection("min_avail");
			}
		}

		protected Throwable getCause() {
			return _cause;
		}

		protected void shutdown() {
		    _shutdownTimerDone = true;

	            // Wakes the shutdown timer so it sees _shutdownTimerDone and exits; the caller
	            // must hold _lock, as notifyAll requires.
	            _lock.notifyAll(); // to get rid of ShutdownTimer

			// destroy the available connections; they aren't being used

			Iterator availItor = _avail.iterator();
			while (availItor.hasNext()) {
				ConnectionEnvelope cxEnv = (ConnectionEnvelope) availItor.next();

				availItor.remove();
				destroyConnection(cxEnv, "shutdown");
			}
		}

		protected void destroy() {
		    _shutdownTimerDone = true;

	            _lock.notifyAll(); // to get rid of ShutdownTimer

			// destroy every tracked connection

			int trackingSetSize = _trackingSet.size();
			// A copy is iterated because destroyConnection removes entries from _trackingSet.
			Set copy = new HashSet(trackingSetSize);
			copy.addAll(_trackingSet);

			Iterator cxItor = copy.iterator();
			while (cxItor.hasNext()) {
				WeakReference ref = (WeakReference)cxItor.next();
				ConnectionEnvelope cxEnv = (ConnectionEnvelope) ref.get();

				if (cxEnv != null) {
					destroyConnection(cxEnv, "destroy");
                                }
			}

			// all clients are considered given back

			_clients = 0;

			// wait for the pending connection requests to finish

			try {
				// Waits for work still in progress, whose synchronized block lowers _pend and
				// calls notifyAll through addAvail; an interrupt ends the wait early.
				while (_pend > 0)
					_lock.wait();
			} catch (InterruptedException ie) {
				// the interrupt had woken the thread
			}

			if (_myThreadPool)
				_threadPool.term();
		}

		protected void cutServerStatusRecord(ConnectionEnvelope cxEnv, String cause) {

			Logger monitor = _lock.getMonitor();

			if (monitor == null)
				return;

                   ConnectionFactoryManager cxfManager = _lock.getManager();

			MonitorRecord record = new MonitorRecord();
			  int puddleIndex = cxEnv.getPuddleIndex();
			  record.setPuddleIndex(puddleIndex);

			  int clusterIndex = cxEnv.getClusterIndex();
			  record.setClusterIndex(clusterIndex);

			  int serverIndex = cxEnv.getServerIndex();
			  record.setServerIndex(serverIndex);

			  ConnectionFactoryConfiguration cxfConfig = _lock.getConfig();
			  String loggerName = cxfManager.getFactoryLoggerName(cxfConfig);
			  // Removes the package name and the following dot from the logger name, so
			  // "com.ralnoro.services.connection.X" becomes "X".
			  String factoryName = loggerName.substring(getClass().getPackage().getName().length() + 1);
			  record.setFactoryName(factoryName);

			  Server server = cxEnv.getServer();

			  if (server instanceof TCPIPServer) {
				String serverName = ((TCPIPServer) server).getNormalizedHost();
				record.setServerName(serverName);
			  }

			  // count the tracked connections on this server; entries whose
			  // envelope has been collected are skipped

			  Iterator cxItor = _trackingSet.iterator();
				int connections = 0;
				int idle = 0;
				while (cxItor.hasNext()) {
					WeakReference ref = (WeakReference)cxItor.next();
					ConnectionEnvelope tEnv = (ConnectionEnvelope) ref.get();
					Server tServer;

					if (tEnv != null)
						tServer = tEnv.getServer();
					else
						tServer = null;

					// Cleared references give a null tServer, which equals() does not match, so
					// collected envelopes are not counted.
					if (server.equals(tServer)) {
						connections++;
						Credential userCred = tEnv.getUserCredential();
						if (userCred == null)
							idle++;
					}
				}

				record.setConnections(connections);
				record.setIdle(idle);
				record.setActive(connections - idle);

				monitor.log(record);
		}

		protected int chooseCluster() {
			int bestCluster = -1;
			double bestLoad = Double.POSITIVE_INFINITY;

			Cluster[] clusters = _puddle.getClusterArray();
			for (int i=0; i<clusters.length; i++) {

				// skip cluster that is currently marked as bad
				if (_clusterStatus[i] != true)
					continue;

				double curClients = (double) _clusterUsage[i];
				double maxClients = (double) clusters[i].getMaxClients();
				// The load is (2*used+1)/max, so a cluster with max 4 and 2 used has 1.25; the
				// limit of 2 allows at most max connections, as 2*4+1 over 4 is above 2.
				double load = (curClients * 2.0 + 1) / maxClients;

				if (load < bestLoad && load <= 2d) { // load <= 2 keeps the cluster within maxClients
					bestLoad = load;
					bestCluster = i;
				}
			}

			return bestCluster;
		}

		private void addAvail(ConnectionEnvelope cxEnv) {
			if (_shutdown) {

				// the factory has been shutdown, so the connection
				// can't be added to the pool; destroy it instead

				destroyConnection(cxEnv, "shutdown");

				// Waiters are woken even though nothing was added, so they can see _shutdown and
				// fail instead of blocking.
				_lock.notifyAll();

				return;
			}

			if (!cxEnv.isBogus()) {

	            Server server = cxEnv.getServer();
				int shutdownAfterMins = server.getShutdownAfterMinutes();

				// A negative value means idle connections on this server never expire.
				if (shutdownAfterMins >= 0) {
	    			BaseSecuritySupport secSup = BaseSecuritySupport.securitySupport;

						long nowMillis = System.currentTimeMillis();
	                	long offsetMillis;
	                	
	                	// 500 milliseconds is used for 0 minutes
	                	if (shutdownAfterMins == 0)
	                		offsetMillis = 500;
	                	else
	                		offsetMillis = shutdownAfterMins * 60L * 1000L;

							cxEnv.setShutdownTime(nowMillis + offsetMillis);
					
					// Only one timer thread is started for each delegate; it serves every entry in
					// _avail.
					if (_shutdownTimer == null) {
							_shutdownTimer = secSup.createThread(new ShutdownTimer());

							PrivilegedAction daemonAction =
							new PrivilegedAction() {
									public Object run() {
										_shutdownTimer.setName("com.ralnoro.services.connection.PuddleEnvelope.shutdown_timer");
										_shutdownTimer.setDaemon(true);
										return null;
									}
							};

							secSup.doThreadPrivileged(daemonAction);
								_shutdownTimer.start();

					}

				}
			} else {
				_cause = cxEnv.getCause();
			}

			_avail.add(cxEnv);

			_lock.notifyAll();

			if (isLoggableFINE()) {
				String connectionID = cxEnv.getConnectionID();
				String msg = "adding connection to available queue " + connectionID;
				logFINE(msg);
			}
		}

		private class ShutdownTimer implements Runnable {
			public void run() {

				synchronized (_lock) {
					while (!_shutdownTimerDone) {
						long nowMillis = System.currentTimeMillis();
						long nextCheck = Long.MAX_VALUE;

						Iterator availItor = _avail.iterator();
						while (availItor.hasNext()) {
							ConnectionEnvelope cxEnv = (ConnectionEnvelope)availItor.next();
							long shutdownTime = cxEnv.getShutdownTime();
							// The timer runs holding _lock, and its wait() releases the lock
							// between checks.
							if (shutdownTime <= nowMillis) {
							    availItor.remove();

									if (isLoggableFINE()) {
										String connectionID = cxEnv.getConnectionID();
										String msg = "shutdown timer expired " + connectionID;
										logFINE(msg);
									}

									destroyConnection(cxEnv, "timeout");
							} else {
								if (shutdownTime < nextCheck) {
									nextCheck = shutdownTime;
								}
							}
						}

						try {
								// With no idle connection, nextCheck stays Long.MAX_VALUE and the
								// timer sleeps until a notifyAll; an interrupt ends the timer
								// thread.
								_lock.wait(nextCheck - nowMillis);
						} catch (InterruptedException ie) {
							return;
						}
					}

				}
			}
		}

		private void destroyConnection(ConnectionEnvelope cxEnv, String cause) {

			// Only good connections have a cluster usage count, a root object and an ORB, so a
			// bogus one is only logged and reported.
			if (!cxEnv.isBogus()) {

				// bogus connections were never counted in _clusterUsage

				_clusterUsage[cxEnv.getClusterIndex()]--;

				// remove from _cxSet

				ObjectImpl obj = (ObjectImpl) cxEnv.getRootObject();

				Iterator cxSetItor = _cxSet.iterator();
				org.omg.CORBA.Object t;
				while (cxSetItor.hasNext()) {
				    t = (org.omg.CORBA.Object) cxSetItor.next();

				    // CORBA references are compared with _is_equivalent and not equals, since the
				    // set entry may be a separate reference to the same object.
				    if (obj._is_equivalent(t)) {
				        cxSetItor.remove();
				        break;
				    }
				}

				// remove from trackingSet
				Iterator trackingSetItor = _trackingSet.iterator();
				WeakReference ref;
				Object reft;
				while (trackingSetItor.hasNext()) {
				    ref = (WeakReference) trackingSetItor.next();
				    reft = ref.get();

				    if (cxEnv.equals(reft)) {
				        trackingSetItor.remove();
				        break;
				    }
				}

				ORB orb = obj._orb();
				// wait for completion of the shutdown
				orb.shutdown(true);
			}

			if (isLoggableFINE()) {
			    String connectionID = cxEnv.getConnectionID();
			    String msg = "connection destroyed " + connectionID;
			    logFINE(msg);
			}

			cutServerStatusRecord(cxEnv, cause);
		}

		private Set _cxSet = new HashSet();
		private Set _trackingSet = new HashSet();
		private List _avail = new ArrayList();
		private int _pend;
		private int[] _clusterUsage;
		private Thread _shutdownTimer;
		private boolean _shutdownTimerDone;
		private Throwable _cause;

		private ThreadPool _threadPool;
		private boolean _myThreadPool;
	}

	private Puddle _puddle;
	private Set _userCache;

	// set when the envelope has been added

	private ConnectionFactoryKernel _lock;
	private int _puddleIndex;
	private String _msgPrefix;

	private boolean[] _clusterStatus;

	private Delegate _delegate;

	// needed for load calculations

	private int _clients;
	private int _waiting;

	// used while waiting to avoid giving out connections

	private boolean _shutdown;

	// clusters adaptors for multi-threading

	private ClusterEnvelope[] _clEnvs;

}
