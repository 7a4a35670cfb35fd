/*
 * Looks up the metadata object store, the repository id, the scheduling server and the batch
 * server for one session, each fetched on first use and kept in a field under the instance lock.
 * getJomaStore sets both the store and the repository id, so getReposId calls it first. Both
 * server lookups pass that store and id to MetaUtilities and hand the returned list to pick, which
 * applies the configured name. A failed lookup leaves its field null, so a later call tries again.
 * determineIfSchedulingIsInSMC runs both lookups and turns any failure into false.
 */
package com.ralnoro.apps.citation.model.scheduler;

import com.ralnoro.apps.citation.model.repository.adapter.Server;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.services.information.OMIRepositoryInterface;

import java.util.Iterator;
import java.util.List;

/**
 * Finds, in the foundation repository of a session, the scheduling server and the batch server
 * that report schedules use, and the metadata object store the scheduling API works on. A server
 * can be named through the properties wrs.scheduling.schedulerServerName and
 * wrs.scheduling.batchServerName; without a name the first server of the right kind is used.
 */
public class LowLevelScheduleServices {

	/** Startup messages about scheduling are logged as warnings instead of information. */
	public static final boolean VERBOSE_SCHEDULE_STARTUP = PropertyHelper.getPropertyAsBool("wrs.scheduling.verboseStartup", false);

	/**
	 * Read once when the class loads; later changes to the property are not seen.
	 */
	private static final boolean IN_PROCESS = PropertyHelper.getPropertyAsBool("wrs.scheduling.inProcess", true);
	/**
	 * An empty name, which is the default, makes pick take the first server listed.
	 */
	private static final String SCHEDULER_NAME = PropertyHelper.getProperty("wrs.scheduling.schedulerServerName", "");
	private static final String BATCH_SERVER_NAME = PropertyHelper.getProperty("wrs.scheduling.batchServerName", "");

	private final SessionScopeManager _session;
	/**
	 * Stays null until getJomaStore succeeds, and _reposId is set in that same step, so the two
	 * are always set together.
	 */
	private MdObjectStore _jomaStore;
	private String _reposId;
	private ServerComponent _schedulerComponent;
	private ServerComponent _batchServerComponent;

	public LowLevelScheduleServices(SessionScopeManager session) {
		_session = session;
	}

	/** @return true when schedules run inside the application (property wrs.scheduling.inProcess, default true) */
	public static boolean useInProcessScheduler() {
		return IN_PROCESS;
	}

	/**
	 * @return an object store on the metadata connection of the repository, or null when the
	 *         repository has no connection
	 */
	public static MdObjectStore getJomaStore(OMIRepositoryInterface repository) throws Exception {
		// A missing repository or connection gives null rather than an exception; the instance
		// method turns that null into a WRSSchedulerException.
		if (repository == null || repository.getIOMI() == null)
			return null;
		MdFactory factory = new MdFactoryImpl(false);
		// The repository's handle is put on the factory's connection before the store is created
		// from that factory.
		factory.getConnection().setCMRHandle(repository.getIOMI());
		return factory.createObjectStore();
	}

	/** @return the object store on the session's foundation repository */
	public synchronized MdObjectStore getJomaStore() throws WRSSchedulerException {
		if (_jomaStore == null) {
			try {
				OMIRepositoryInterface repository = Server.getServer(_session).getFoundationRepository();
				MdObjectStore store = getJomaStore(repository);
				// Null here means the repository or its IOMI was null.
				if (store == null)
					throw new WRSSchedulerException("The foundation repository has no metadata connection");
				// The id is read before the store is kept, so if getDefaultRepositoryId throws,
				// neither field is set and the next call starts over.
				_reposId = repository.getDefaultRepositoryId();
				_jomaStore = store;
			} catch (WRSSchedulerException e) {
				// Rethrown as it is, so the catch below does not wrap it a second time.
				throw e;
			} catch (Exception e) {
				throw new WRSSchedulerException(e, "Cannot reach the scheduling metadata");
			}
		}
		return _jomaStore;
	}

	/** @return the id of the foundation repository */
	public synchronized String getReposId() throws WRSSchedulerException {
		// Called only for its side effect of setting _reposId; the store it returns is not used.
		getJomaStore();
		return _reposId;
	}

	/** @throws WRSSchedulerException when no scheduling server is defined */
	public synchronized ServerComponent getSchedulerComponent() throws WRSSchedulerException {
		if (_schedulerComponent == null) {
			try {
				// getJomaStore and getReposId lock the same object that this method already holds,
				// which is allowed because Java monitors are reentrant.
				List servers = MetaUtilities.getSchedulerServers(MetaUtilities.ANY_SCHEDULE_SERVER, getJomaStore(), getReposId());
				_schedulerComponent = pick(servers, SCHEDULER_NAME, "scheduling server");
			} catch (WRSSchedulerException e) {
				throw e;
			} catch (Exception e) {
				throw new WRSSchedulerException(e, "Cannot look up the scheduling server");
			}
		}
		return _schedulerComponent;
	}

	/**
	 * Not synchronized itself, but the lookup it calls is.
	 */
	public String getSchedulerComponentName() throws Exception {
		return getSchedulerComponent().getName();
	}

	/** @throws WRSSchedulerException when no batch server for reports is defined */
	public synchronized ServerComponent getBatchServerComponent() throws WRSSchedulerException {
		if (_batchServerComponent == null) {
			try {
				List servers = MetaUtilities.getBatchServers(MetaUtilities.JAVA_BATCH_SERVER,
						MetaUtilities.JAVA_BATCH_BusinessReportManager, getJomaStore(), getReposId());
				// A batch server of the report kind that does not match BATCH_SERVER_NAME is
				// skipped, exactly as for the scheduling server.
				_batchServerComponent = pick(servers, BATCH_SERVER_NAME, "batch server for reports");
			} catch (WRSSchedulerException e) {
				throw e;
			} catch (Exception e) {
				throw new WRSSchedulerException(e, "Cannot look up the batch server for reports");
			}
		}
		return _batchServerComponent;
	}

	/**
	 * @return true when the metadata defines both a scheduling server and a batch server for
	 *         reports; false when either is missing or cannot be looked up
	 */
	public boolean determineIfSchedulingIsInSMC() {
		try {
			getSchedulerComponent();
			getBatchServerComponent();
			return true;
		} catch (WRSSchedulerException e) {
			// Logged as information, not as a warning, because having no scheduling metadata is an
			// expected state.
			_session.getLog(this).log(Log.INFO, "Scheduling is not defined in metadata: ", e.getMessage());
			return false;
		}
	}

	/**
	 * Returns the first server, in list order, whose name matches. For example, with servers A and
	 * B, name "" gives A, name "B" gives B, and name "C" throws "No scheduling server named C is
	 * defined in metadata". A null list is treated like an empty one.
	 */
	private static ServerComponent pick(List servers, String name, String what) throws Exception {
		if (servers != null) {
			for (Iterator iter = servers.iterator(); iter.hasNext();) {
				ServerComponent server = (ServerComponent) iter.next();
				if (name.length() == 0 || name.equals(server.getName()))
					return server;
			}
		}
		throw new WRSSchedulerException(name.length() == 0 ? "No " + what + " is defined in metadata"
				: "No " + what + " named " + name + " is defined in metadata");
	}
}
