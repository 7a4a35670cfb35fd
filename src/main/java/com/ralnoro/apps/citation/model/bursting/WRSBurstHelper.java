package com.ralnoro.apps.citation.model.bursting;

import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.PropertyHelper;

/**
 * Finds, makes and maintains the burst definitions of reports and the burst sets they use, for a
 * session. Burst definitions and burst sets are kept by output management in metadata; this
 * installation has no output management store, so every lookup ends in a BurstException that
 * says so, and daily maintenance has nothing to clean up.
 */
public class WRSBurstHelper {

	/** Library that holds the tables of burst sets; a name of 1 to 8 letters, digits or underscores, or unset. */
	private static final String PROP_LIBNAME = "wrs.bursting.libname";

	private final SessionScopeManager _session;

	/** @throws BurstException without a session */
	public WRSBurstHelper(SessionScopeManager session) throws BurstException {
		if (session == null)
			throw new BurstException("Bursting needs a session");
		_session = session;
	}

	/** @throws BurstException always: there is no store of burst definitions to read from */
	public WRSBurstDefInterface getBurst(CitationUrl burstUrl) throws BurstException {
		if (burstUrl == null)
			throw new BurstException("No burst definition was named");
		throw notAvailable("read burst definition " + burstUrl);
	}

	/** @throws BurstException always: there is no store of burst definitions to read from */
	public WRSBurstDefInterface getBurst(String burstEntityKey) throws BurstException {
		if (burstEntityKey == null || burstEntityKey.length() == 0)
			throw new BurstException("No burst definition was named");
		throw notAvailable("read burst definition " + burstEntityKey);
	}

	/** @throws BurstException always: there is no store of burst definitions to search */
	public WRSBurstDefInterface[] findExistingBurstDefinitions(CitationFileInterface report) throws BurstException {
		if (report == null)
			throw new BurstException("No report was named");
		throw notAvailable("find the burst definitions of " + report.getCitationUrl());
	}

	/** @throws BurstException always: there is no store to keep a new burst definition in */
	public WRSBurstDefInterface createBurstDefinition(CitationFileInterface report) throws BurstException {
		if (report == null)
			throw new BurstException("No report was named");
		throw notAvailable("make a burst definition for " + report.getCitationUrl());
	}

	/** @throws BurstException always: there is no store to delete the burst definition from */
	public boolean deleteBurst(CitationUrl burstUrl) throws BurstException {
		if (burstUrl == null)
			throw new BurstException("No burst definition was named");
		throw notAvailable("delete burst definition " + burstUrl);
	}

	/** @throws BurstException always: there is no store of burst sets to list */
	public NameAndDesc[] getAvailableBurstSetNames() throws BurstException {
		throw notAvailable("list the burst sets");
	}

	/**
	 * Daily clean-up of burst definitions whose report is gone. Without a store of burst
	 * definitions there are none to remove; this is logged.
	 */
	public static void doDailyMaintenanceNow(SessionScopeManager session) {
		SessionScopeManager.getLogWOSession(WRSBurstHelper.class).log(20000,
				"Burst maintenance: no output management store, no burst definitions to clean up");
	}

	/**
	 * @return true when the burst set library property is unset or a valid library name; a bad
	 *         name is logged as an error
	 */
	public static boolean isLibNameConfigOK() {
		String libname = PropertyHelper.getProperty(PROP_LIBNAME, "");
		boolean ok = libname.length() == 0 || libname.matches("[A-Za-z_][A-Za-z0-9_]{0,7}");
		if (!ok)
			SessionScopeManager.getLogWOSession(WRSBurstHelper.class).log(40000,
					"Property ", PROP_LIBNAME, " is not a valid library name: ", libname);
		return ok;
	}

	private BurstException notAvailable(String what) {
		_session.getLog(this).log(20000, "Cannot ", what, ": no output management store");
		return new BurstException("Cannot " + what + ": burst definitions are not available in this installation");
	}
}
