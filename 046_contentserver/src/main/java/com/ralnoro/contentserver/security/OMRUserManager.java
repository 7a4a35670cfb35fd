/*
 * Creates repository users and groups for the persons and identity groups found in an OMR metadata
 * server, with one background `PrincipalMonitor` thread per tenant. `loadDefaultPrincipals` starts
 * the tenant's monitor on first use and blocks until its first pass finishes. Each pass caches
 * existing principal names, queries persons and groups (only those updated since the last
 * successful pass), and creates any that are missing. With `monitorPrincipalChanges` the pass
 * repeats every `SYNC_DELAY` ms until interrupted, which `loggedOut` does; otherwise one pass runs
 * and the OMR connection is closed.
 */
package com.ralnoro.contentserver.security;

import com.ralnoro.contentserver.core.session.AdminSessionHelper;
import com.ralnoro.framework.commons.holders.TenantHolder;
import com.ralnoro.metadata.remote.FastMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import javax.jcr.AccessDeniedException;
import javax.jcr.RepositoryException;

import org.apache.jackrabbit.api.security.user.Authorizable;
import org.apache.jackrabbit.api.security.user.Query;
import org.apache.jackrabbit.api.security.user.QueryBuilder;
import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.security.user.MembershipCache;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OMRUserManager extends SASUserManagerImpl {

	static Logger log = LoggerFactory.getLogger(OMRUserManager.class);

	/**
	 * Substrings looked for in exception messages by `isConnectionException` to spot a dropped OMR
	 * connection.
	 */
	private static final String EX_MSG_CONNECTIONABORT = "connection abort";
	private static final String EX_MSG_EOFEXCEPTION = "EOFException";
	private static final String EX_MSG_SOCKETEXCEPTION = "SocketException";

	String omrHost;
	String omrPort;

	boolean monitorPrincipalChanges = false;
	/**
	 * Milliseconds between monitor passes; 300 * 1000 = 300000, five minutes.
	 */
	long SYNC_DELAY = 300 * 1000;
	/**
	 * Keyed by tenant id and shared by every instance, so each tenant gets at most one monitor
	 * however many managers are built.
	 */
	private static Map<Integer, PrincipalMonitor> tenantPrincipalMonitors = new HashMap<Integer, PrincipalMonitor>();
	public static final String PFS_PUBLIC_USER = "unknown";

	public OMRUserManager(SessionImpl session, String adminId)
			throws RepositoryException {
		// Does not call `loadProperties`, so host, port, monitoring and delay keep their field
		// defaults.
		super(session, adminId);
	}

	public OMRUserManager(SessionImpl session, String adminId, Properties config)
			throws RepositoryException {
		super(session, adminId, config);
		loadProperties(config);
	}

	public OMRUserManager(SessionImpl session, String adminId,
			Properties config, MembershipCache mCache)
			throws RepositoryException {
		super(session, adminId, config, mCache);
		loadProperties(config);
	}

	/**
	 * Fills the connection and monitoring settings from the configuration, falling back to
	 * localhost and port "8561".
	 */
	private void loadProperties(Properties config) {
		if (!config.containsKey("omrHost")) {
			log.warn("omrHost not specified. Using default=localhost");
			omrHost = "localhost";
		} else {
			omrHost = config.getProperty("omrHost");
		}
		if (!config.containsKey("omrPort")) {
			log.warn("omrPort not specified. Using default=8561");
			omrPort = "8561";
		} else {
			omrPort = config.getProperty("omrPort");
		}
		// Only the exact strings "true" and "false" are accepted; anything else leaves the flag
		// false.
		if (config.containsKey("monitorPrincipalChanges")) {
			String monitor = config.getProperty("monitorPrincipalChanges");
			if (monitor.equals("true")) {
				this.monitorPrincipalChanges = true;
			} else if (monitor.equals("false")) {
				this.monitorPrincipalChanges = false;
			} else {
				log.warn("The only valid values for monitorPrincipalChanges are true or false. Defaulting to false.");
			}
		}
		// `syncDelay` only takes effect when monitoring is on, which depends on the flag having
		// been parsed above.
		if (config.containsKey("syncDelay")) {
			if (monitorPrincipalChanges) {
				String delay = config.getProperty("syncDelay");
				try {
					// A non-numeric value leaves the previous delay (300000 unless changed) in
					// place; zero or a negative value such as "-5" is reset to 300000 by the check
					// below.
					SYNC_DELAY = Long.parseLong(delay);
				} catch (NumberFormatException e) {
					log.warn("syncDelay must be a valid number greater than 0. Defaulting to 300000");
				}
				if (SYNC_DELAY <= 0) {
					log.warn("syncDelay must be a valid number greater than 0. Defaulting to 300000");
					SYNC_DELAY = 300000;
				}
			} else {
				log
						.warn("syncDelay has been set but monitorPrincipalChanges is either not set or false. Ignoring syncDelay.");
			}
		}
	}

	/**
	 * Starts the current tenant's monitor if none is registered and subscribes this manager to the
	 * admin session's logouts. It then polls every 300 ms until that tenant's first pass has
	 * ended.
	 */
	@Override
	public void loadDefaultPrincipals(SessionImpl adminSession) {

		int tid = TenantHolder.get().getId();

		if (tenantPrincipalMonitors.get(tid) == null) {
			PrincipalMonitor principalMonitor = new PrincipalMonitor(
					adminSession);
			principalMonitor.start();
			adminSession.addListener(this);
			tenantPrincipalMonitors.put(tid, principalMonitor);
		}

		// block until the monitor has completed its first load
		while (!isLoaded(tid)) {
			// An interrupt during the wait is printed and the polling continues.
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Waits for the first load using `initSession`, then points the tenant's monitor at
	 * `primarySession` for later passes.
	 */
	public void loadDefaultPrincipals(SessionImpl initSession,
			SessionImpl primarySession) {
		loadDefaultPrincipals(initSession);
		PrincipalMonitor monitor = tenantPrincipalMonitors
				.get(TenantHolder.get().getId());
		monitor.setSession(primarySession);

	}

	private boolean isLoaded(int tid) {

		// The monitor is always registered before `loadDefaultPrincipals` reaches this call.
		return tenantPrincipalMonitors.get(tid).isLoaded();

	}

	/**
	 * 
	 * Thread that loads OMR persons and groups as repository principals
	 * 
	 */
	private class PrincipalMonitor extends Thread {

		private SessionImpl adminSession;

		/**
		 * Timestamps are written in GMT as day, English month abbreviation, four-digit year and
		 * time, which is the form the update-date filter in `run` embeds.
		 */
		private SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.ENGLISH);
		private Date lastCheck;
		/**
		 * Names of principals known to exist in the repository, so `run` skips creating them
		 * again.
		 */
		List<String> loadedPrincipals;
		String repositoryId;
		MdFactory jomaMdFact;
		/**
		 * `initialized` marks that the repository scan in `checkInitialized` is done.
		 * `firstLoaded` is what `isLoaded` reports to waiting callers.
		 */
		private boolean initialized;
		private boolean firstLoaded;

		PrincipalMonitor(SessionImpl adminSession) {
			TimeZone gmt = TimeZone.getTimeZone("GMT");
			sdf.setTimeZone(gmt);
			this.lastCheck = null;
			this.repositoryId = null;
			this.jomaMdFact = null;
			this.initialized = false;
			this.firstLoaded = false;
			this.adminSession = adminSession;
			if (loadedPrincipals == null) {
				loadedPrincipals = new ArrayList<String>();
			}
		}

		/**
		 * Prepares a pass: the first call caches every existing authorizable's principal name, and
		 * any call made without a factory opens one and logs in to the OMR.
		 */
		private void checkInitialized() throws AccessDeniedException,
				RepositoryException {

			if (!initialized) {
				Iterator<Authorizable> auths = adminSession.getUserManager()
						.findAuthorizables(new Query() {

							public <T> void build(QueryBuilder<T> builder) {

								builder.setSelector(Authorizable.class);

							}

						});
				Authorizable auth;
				while (auths.hasNext()) {
					auth = auths.next();

					loadedPrincipals.add(auth.getPrincipal().getName());
					if (log.isDebugEnabled()) {
						log.debug("found principal "
								+ auth.getPrincipal().getName()
								+ " in repository. cached");
					}
				}

				initialized = true;
			}

			// Connects with the admin credentials. If the connection fails, the factory is
			// disposed and set to null, and the error is rethrown as a RepositoryException.
			if (jomaMdFact == null) {
				try {
					jomaMdFact = new MdFactoryImpl(false);
					// NOTE: This logs in to the OMR with the admin
					// user's credentials.
					jomaMdFact.getConnection().makeOMRConnection(omrHost,
							omrPort, AdminSessionHelper.getUsername(),
							AdminSessionHelper.getPassword());
					// The foundation repository id scopes both metadata queries in `run`.
					repositoryId = jomaMdFact.getOMIUtil()
							.getFoundationReposID();
				} catch (MdException ex) {
	                // A failed login disposes the half-built factory and clears it, so a later
	                // call starts over with a new one.
	                if (this.jomaMdFact != null) {
	                    try {
	                          this.jomaMdFact.dispose();
	                    } catch (Exception e) {
	                    }
	                    
	                    this.jomaMdFact = null;
	                 }
					throw new RepositoryException("Error connecting to the OMR.", ex);
				} catch (RemoteException ex) {
	                if (this.jomaMdFact != null) {
	                    try {
	                          this.jomaMdFact.dispose();
	                    } catch (Exception e) {
	                    }
	                    
	                    this.jomaMdFact = null;
	                 }
					throw new RepositoryException("Error connecting to the OMR.", ex);
				}
			}

		}

		public synchronized boolean isLoaded() {
			return firstLoaded;
		}

		@Override
		public void run() {

			try {
				do {
					// Checked on each pass, so a factory cleared after a failed connection is
					// rebuilt here.
					checkInitialized();

					List<String> usersToLoad = new ArrayList<String>();
					List<String> groupsToLoad = new ArrayList<String>();

					// pre-seed jcr:all
					if (!loadedPrincipals.contains("jcr:all"))
						groupsToLoad.add("jcr:all");

					// pre-seed jcr:authenticated
					if (!loadedPrincipals.contains("jcr:authenticated"))
						groupsToLoad.add("jcr:authenticated");

					// pre-seed jcr:unauthenticated
					if (!loadedPrincipals.contains("jcr:unauthenticated"))
						groupsToLoad.add("jcr:unauthenticated");

					// pre-seed jcr:owner
					if (!loadedPrincipals.contains("jcr:owner"))
						groupsToLoad.add("jcr:owner");

					// The first pass (no `lastCheck`) queries all persons and groups with no
					// filter and flags 0. Later passes add a filter for metadata updated after
					// `lastCheck`.
					String dateSelect = (lastCheck == null) ? ""
							: ("<XMLSelect search=\"*[@MetadataUpdated GT '"
									+ sdf.format(lastCheck) + "']\"/>");
					int flags = (lastCheck == null) ? 0 : 384;
					
					List<FastMetadata> fastPersons = jomaMdFact.getOMIUtil()
							.getFastMetadataObjects(
									"Person",
									repositoryId, dateSelect, flags);
					List<FastMetadata> fastGroups = jomaMdFact.getOMIUtil()
							.getFastMetadataObjects(
									"IdentityGroup", repositoryId,
									dateSelect, flags);

					// Person and group names go by their "Name" attribute; names already in the
					// cache are dropped here.
					for (FastMetadata person : fastPersons) {
						if (!loadedPrincipals
								.contains(person.getAttribute("Name")))
							usersToLoad.add(person.getAttribute("Name"));
					}

					for (FastMetadata group : fastGroups) {
						if (!loadedPrincipals
								.contains(group.getAttribute("Name")))
							groupsToLoad.add(group.getAttribute("Name"));
					}

					try {
						OMRUserManager adminUserManager = (OMRUserManager) adminSession
								.getUserManager();

						if (!usersToLoad.isEmpty()) {
							for (String user : usersToLoad) {
								// Checking the repository again avoids creating an authorizable
								// that exists but was missing from the cache.
								if (adminUserManager.getAuthorizable(user) == null) {

									adminUserManager.createUser(user, "");
									// When the user manager does not save automatically, each
									// creation is saved at once so it persists before the next
									// one.
									if (!adminUserManager.isAutoSave())
										adminSession.save();
									loadedPrincipals.add(user);
									if (log.isDebugEnabled())
										log.debug("Added person principal for: "
												+ user);
								} else {
									if (log.isDebugEnabled())
										log
												.debug("User principal already exists for: "
														+ user);
								}
							}
						}
						if (!groupsToLoad.isEmpty()) {
							for (String group : groupsToLoad) {
								if (adminUserManager.getAuthorizable(group) == null) {
									adminUserManager.createGroup(group);
									if (!adminUserManager.isAutoSave())
										adminSession.save();
									loadedPrincipals.add(group);
									if (log.isDebugEnabled())
										log.debug("Added group principal for: "
												+ group);
								} else {
									if (log.isDebugEnabled())
										log
												.debug("Group principal already exists for: "
														+ group);
								}
							}
						}
						// Set only after every creation succeeds; a `RepositoryException` leaves
						// it unchanged, so the next pass queries the same update window again.
						lastCheck = new Date();
					} catch (RepositoryException e) {
						log.warn("Error loading OMR principal. Continuing...",
								e);
					} finally {
						usersToLoad.clear();
						groupsToLoad.clear();
						// Set even when a creation failed, so `loadDefaultPrincipals` stops
						// waiting after the first pass.
						firstLoaded = true;
					}

					try {
						// The sleep also runs after a single pass when monitoring is off, so that
						// thread ends only after one delay.
						Thread.sleep(SYNC_DELAY);
					} catch (InterruptedException e) {
						log.error("InterruptedException", e);

						// Restores the interrupt flag that the caught exception cleared, so the
						// loop condition sees it and stops.
						Thread.currentThread().interrupt();
					}
				} while (!Thread.currentThread().isInterrupted()
						&& monitorPrincipalChanges);
			} catch (RemoteException ex) {
				log.error("Error loading OMR principals.", ex);
			} catch (MdException ex) {
 	           // The factory is dropped only when the failure looks like a lost connection.
 	           if (isConnectionException(ex)) {
                    try {
                          this.jomaMdFact.dispose();
                    } catch (Exception e) {
                    }
                    
                    this.jomaMdFact = null;
                 }
				log.error("Error loading OMR principals.", ex);
			} catch (AccessDeniedException e) {
				log.error("AccessDeniedException", e);
			} catch (RepositoryException e) {
				log.error("RepositoryException", e);
			} finally {
				// Set when the thread ends, so loadDefaultPrincipals never waits forever.
				firstLoaded = true;
				// Whatever ended the thread, any open OMR connection is closed and the factory
				// disposed.
				try {
					if (this.jomaMdFact != null
							&& this.jomaMdFact.getConnection() != null) {
						this.jomaMdFact.getConnection().closeOMRConnection();
						this.jomaMdFact.dispose();
					}
				} catch (RemoteException e) {
					log.error("Error closing OMR connection", e);
				}
			}
		}

		/**
		 * Replaces the session used for creations on later passes; an earlier `checkInitialized`
		 * scan is not repeated.
		 */
		void setSession(SessionImpl session) {
			this.adminSession = session;
		}
	}

	public boolean isMonitorPrincipalChanges() {
		return monitorPrincipalChanges;
	}

	public void setMonitorPrincipalChanges(boolean monitorPrincipalChanges) {
		this.monitorPrincipalChanges = monitorPrincipalChanges;
	}

	/**
	 * Only with monitoring on does this interrupt the current tenant's monitor, ending its loop
	 * once the sleep is broken. The monitor stays in the map.
	 */
	public void loggedOut(SessionImpl session) {
		if (this.monitorPrincipalChanges) {
			PrincipalMonitor pm = tenantPrincipalMonitors.get(TenantHolder.get()
					.getId());
			if (pm != null) {
				log.info("Shutting down PrincipalMonitor thread");
				pm.interrupt();
			}
		}
	}

	/**
	 * Treats an exception as a connection failure if its message contains one of the three
	 * markers, for example "java.net.SocketException: reset", or if an `IOException` appears in
	 * its cause chain.
	 */
	private boolean isConnectionException(Throwable ex) {
		if ((log != null) && (log.isDebugEnabled()))
			log
					.debug("Checking exception messages for connection problem.");

		String mexMessage = ex.getMessage();
		if ((mexMessage != null)
				&& (mexMessage.indexOf(EX_MSG_EOFEXCEPTION) > -1
						|| mexMessage.indexOf(EX_MSG_SOCKETEXCEPTION) > -1 || mexMessage
						.indexOf(EX_MSG_CONNECTIONABORT) > -1)) {
			return true;
		}

		if (ioExceptionInChain(ex)) {
			return true;
		}

		return false;
	}

	private boolean ioExceptionInChain(Throwable ex) {
		// If we have a IOException anywhere in the exception chain,
		// return true.
		while (ex != null) {
			if (ex instanceof IOException)
				return true;

			Throwable t = ex.getCause();
			// Stops if an exception names itself as its cause, so such a chain does not loop
			// forever.
			if (t == ex)
				break;
			ex = t;
		}

		return false;
	}

}
