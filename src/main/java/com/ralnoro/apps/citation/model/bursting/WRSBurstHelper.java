package com.ralnoro.apps.citation.model.bursting;

import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.scheduler.LowLevelScheduleServices;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.report.output.management.bursting.metadata.OmrBurstDefinition;
import com.ralnoro.report.output.management.bursting.metadata.OmrBurstSet;

import java.util.List;

/**
 * Finds, makes and maintains the burst definitions of reports and the burst sets they use, for a
 * session. Burst definitions are Transformations of the session's foundation repository (see
 * {@link OmrBurstDefinition}); burst sets are the tables of the library named by
 * wrs.bursting.libname (any table when unset). They are reached through the metadata object
 * store of the session's repository connection.
 */
public class WRSBurstHelper {

	/** Library that holds the tables of burst sets; a name of 1 to 8 letters, digits or underscores, or unset. */
	private static final String PROP_LIBNAME = "wrs.bursting.libname";

	/**
	 * Required: the constructor refuses null, so every method can use it.
	 */
	private final SessionScopeManager _session;
	/**
	 * Null until first needed; getStore then fills it and _reposId together from the session's
	 * schedule services.
	 */
	private MdObjectStore _store;
	/**
	 * Read only after getStore has run; calls pass getStore() before _reposId in the same argument
	 * list, and Java evaluates arguments left to right, so the id is set by then.
	 */
	private String _reposId;

	/** @throws BurstException without a session */
	public WRSBurstHelper(SessionScopeManager session) throws BurstException {
		if (session == null)
			throw new BurstException("Bursting needs a session");
		_session = session;
	}

	/** A helper on the given object store of the repository with the id. */
	WRSBurstHelper(SessionScopeManager session, MdObjectStore store, String reposId) throws BurstException {
		// The store and id given here mean getStore never builds its own.
		this(session);
		_store = store;
		_reposId = reposId;
	}

	/** @throws BurstException if there is no definition at the location */
	public WRSBurstDefInterface getBurst(CitationUrl burstUrl) throws BurstException {
		// find refuses a null location; found refuses a location with no definition.
		return found(find(burstUrl), burstUrl);
	}

	/** @throws BurstException if there is no definition with the entity key */
	public WRSBurstDefInterface getBurst(String burstEntityKey) throws BurstException {
		if (burstEntityKey == null || burstEntityKey.length() == 0)
			throw new BurstException("No burst definition was named");
		try {
			// wrap passes null through, so found can report an unknown key rather than hand out
			// null.
			return found(wrap(OmrBurstDefinition.get(getStore(), _reposId, burstEntityKey)), burstEntityKey);
		} catch (Exception e) {
			throw BurstUtils.processException(e, "getBurst(" + burstEntityKey + ")");
		}
	}

	/** @return the definitions of the report; none when it has none */
	public WRSBurstDefInterface[] findExistingBurstDefinitions(CitationFileInterface report) throws BurstException {
		if (report == null)
			throw new BurstException("No report was named");
		try {
			// The report is matched by its metadata entity key, not by its location.
			List found = OmrBurstDefinition.findForReport(getStore(), _reposId, report.getMetadataEntityKey());
			WRSBurstDefInterface[] rval = new WRSBurstDefInterface[found.size()];
			for (int i = 0; i < rval.length; i++)
				rval[i] = wrap((OmrBurstDefinition) found.get(i));
			return rval;
		} catch (Exception e) {
			// report is not null here, checked above, so its location can be named in the message.
			throw BurstUtils.processException(e, "findExistingBurstDefinitions(" + report.getCitationUrl() + ")");
		}
	}

	/** @return a new definition of the report with the usual settings, stored when it is updated */
	public WRSBurstDefInterface createBurstDefinition(CitationFileInterface report) throws BurstException {
		if (report == null)
			throw new BurstException("No report was named");
		try {
			// The new definition is not stored yet; see update.
			WRSBurstDefInterface rval = wrap(OmrBurstDefinition.create(getStore(), _reposId, report.getMetadataEntityKey()));
			rval.setTrivialDefaults();
			return rval;
		} catch (Exception e) {
			throw BurstUtils.processException(e, "createBurstDefinition(" + report.getCitationUrl() + ")");
		}
	}

	/** @return true if the definition at the location was there and is deleted */
	public boolean deleteBurst(CitationUrl burstUrl) throws BurstException {
		WRSBurstDefInterface burst = find(burstUrl);
		// delete is called only when a definition was found; a missing one gives false without any
		// call.
		boolean rval = burst != null && burst.delete();
		_session.getLog(this).log(20000, "Deleted burst definition ", burstUrl, ": ", Boolean.valueOf(rval));
		return rval;
	}

	/** @return the names and descriptions of the burst sets */
	public NameAndDesc[] getAvailableBurstSetNames() throws BurstException {
		try {
			// An unset property comes through as "", which lists the burst sets of any library.
			List sets = OmrBurstSet.list(getStore(), _reposId, PropertyHelper.getProperty(PROP_LIBNAME, ""));
			NameAndDesc[] rval = new NameAndDesc[sets.size()];
			for (int i = 0; i < rval.length; i++) {
				OmrBurstSet set = (OmrBurstSet) sets.get(i);
				// Each set is offered with the description of its table.
				rval[i] = new NameAndDesc(set.getName(), set.getTable().getDesc());
			}
			return rval;
		} catch (Exception e) {
			throw BurstUtils.processException(e, "getAvailableBurstSetNames()");
		}
	}

	/**
	 * Daily clean-up: deletes the burst definitions whose report is gone. A failure is logged.
	 */
	public static void doDailyMaintenanceNow(SessionScopeManager session) {
		try {
			// A new helper per run, so the store is fetched anew from the session.
			WRSBurstHelper helper = new WRSBurstHelper(session);
			// getStore() is evaluated before helper._reposId is read, so the id is set by then;
			// the order of these two arguments matters.
			int count = OmrBurstDefinition.deleteOrphans(helper.getStore(), helper._reposId);
			SessionScopeManager.getLogWOSession(WRSBurstHelper.class).log(20000,
					"Burst maintenance: deleted ", Integer.valueOf(count), " burst definitions whose report is gone");
		} catch (Exception e) {
			// Every failure is logged and swallowed, so the daily run never throws to its caller.
			SessionScopeManager.getLogWOSession(WRSBurstHelper.class).log(30000, "Burst maintenance failed", e);
		}
	}

	/**
	 * @return true when the burst set library property is unset or a valid library name; a bad
	 *         name is logged as an error
	 */
	public static boolean isLibNameConfigOK() {
		String libname = PropertyHelper.getProperty(PROP_LIBNAME, "");
		// 1 to 8 characters, the first a letter or underscore: "BURST_01" and "_X" pass, "1LIB"
		// and "NINECHARS" fail.
		boolean ok = libname.length() == 0 || libname.matches("[A-Za-z_][A-Za-z0-9_]{0,7}");
		if (!ok)
			SessionScopeManager.getLogWOSession(WRSBurstHelper.class).log(40000,
					"Property ", PROP_LIBNAME, " is not a valid library name: ", libname);
		return ok;
	}

	private MdObjectStore getStore() throws Exception {
		if (_store == null) {
			// Made only once per helper; later calls reuse the store and id.
			LowLevelScheduleServices services = new LowLevelScheduleServices(_session);
			_store = services.getJomaStore();
			_reposId = services.getReposId();
		}
		return _store;
	}

	/** @return the definition at the location, or null if there is none */
	private WRSBurstDefInterface find(CitationUrl burstUrl) throws BurstException {
		if (burstUrl == null)
			throw new BurstException("No burst definition was named");
		try {
			// The definition is looked up by the path form of its location.
			return wrap(OmrBurstDefinition.get(getStore(), _reposId, burstUrl.toPathUrl()));
		} catch (Exception e) {
			// The operation is named after getBurst, so a failure here reads as one of getBurst.
			throw BurstUtils.processException(e, "getBurst(" + burstUrl + ")");
		}
	}

	private static WRSBurstDefInterface found(WRSBurstDefInterface burst, Object name) throws BurstException {
		if (burst == null)
			throw new BurstException("There is no burst definition " + name);
		return burst;
	}

	private WRSBurstDefInterface wrap(OmrBurstDefinition definition) {
		// Null stays null, so callers can tell a missing definition from a found one.
		return definition == null ? null : new WRSBurstDef(definition, _session);
	}
}
