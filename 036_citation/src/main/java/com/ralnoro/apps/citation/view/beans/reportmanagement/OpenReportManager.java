package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.report.RenderingFactory;
import com.ralnoro.apps.citation.model.report.WebReportInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportCacheHelper;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.repository.cache.ReposCacheHelper;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.LogoffListenerInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.util.StyleUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;

/**
 * This Model class manages a report that has been opened. An instance of this
 * class will be associated with each open report by being part of a Session
 * Scope object. It is up to the Controller layers to determine which report is
 * meants to be opened at any given moment by accessing the report through this
 * class.
 */
public class OpenReportManager implements LogoffListenerInterface {
	public static final int REPORT_SESSION_MODE_UNKNOWN = -1;
	public static final int REPORT_SESSION_MODE_BUILDER = 0;
	public static final int REPORT_SESSION_MODE_VIEWER = 1;
	public static final int REPORT_SESSION_MODE_WIZARD = 2;

	private static final int _REPORT_CHAINING_NEW = 0;
	private static final int _REPORT_CHAINING_BREAK = 1;
	private static final int _REPORT_CHAINING_CONTINUE = 2;
	private static final int _MAX_REPORT_LINK_CHAIN_SIZE = PropertyHelper
			.getPropertyAsInt("wrs.open.report.max.links", 10);

	private static final OpenReportCounter _openReports;
	static {
		/*
		 * Define custom CSS scheme - load each style sheet listed in the
		 * configured property
		 */
		String[] cssPath = PropertyHelper
				.getCommaDelimitedProperty("sas.wrs.style.css");
		for (String aCssPath : cssPath) {
			StyleUtils.loadDefaultCustomCssScheme(aCssPath);
		}
		_openReports = new OpenReportCounter();
	}

	// Members
	private SessionScopeManager _smgr = null;
	private Object _currentReportLock = new Object();
	private OpenReport _openReport = null;

	// Extra reports opened through openExtraReport(); these are kept apart
	// from the current report chain. This list holds OpenReport objects.
	private List _peripheralReports = Collections
			.synchronizedList(new LinkedList());

	// Constructor
	private OpenReportManager(SessionScopeManager smgr) {
		_smgr = smgr; // SessionScopeManager

		// Put this OpenReportManager into SessionScopeManager and register
		// this for shutdown (log off).
		// De-register the existing report manager, if one exists, and
		// register the new one.
		OpenReportManager orm = (OpenReportManager) smgr.getOpenReportManager();
		if (orm != null) {
			smgr.deregisterForShutdown(orm);
		}
		smgr.setOpenReportManager(this);
		smgr.registerForShutdown(this);
	}

	// Factory Method for obtaining OpenReportManager from SessionScopeManager
	public static OpenReportManager getOpenReportManager(
			SessionScopeManager smgr) {
		OpenReportManager manager;
		// Locking on the SessionScopeManager makes concurrent requests in one session share a
		// single manager instead of each creating one.
		synchronized (smgr) {
			manager = (OpenReportManager) smgr.getOpenReportManager();
			if (manager == null) {
				manager = new OpenReportManager(smgr);
				smgr.setOpenReportManager(manager);
			}
		}
		return manager;
	}

	public static OpenReport getCurrentOpenReport(SessionScopeManager smgr) {
		return getOpenReportManager(smgr).getCurrentOpenReport();
	}

	public static CitationUrl parseReportUrl(
			SessionScopeManager sessionScopeManager, String reportSBIPUrl)
			throws CitationRepositoryException {
		// Convert string url to ReportDescription object so that it can be
		// parsed by CitationUrl
		ReportDescription rd = new ReportDescription();
		rd.setType("Report");
		rd.setUrl(reportSBIPUrl, false);
		return new CitationUrl(rd, sessionScopeManager);
	}

	// Simple convenience Accessor Methods on SessionScopeManager
	private SessionScopeManager _getSessionScopeManager() {
		return _smgr;
	}

	private Log _getLog() {
		return _getSessionScopeManager().getLog(this);
	}

	private String _getL10NString(String key) {
		return L10N.getL10N(_getSessionScopeManager()).getString(key);
	}

	/**
	 * Returns whether the current open report has previous report and whether
	 * that previous report has closed or not
	 * 
	 * @return boolean
	 */
	public synchronized boolean hasOpenPreviousReport() {
		OpenReport currentReport = getCurrentOpenReport();
		return (
		// Has previous report
		currentReport != null
				&& currentReport.getPreviousReport() != null
				// True if previous report is open
				&& !currentReport.getPreviousReport().isClosed());
	}

	// Accessor Methods - Access to current report

	/**
	 * Gets the Object that must be locked upon when accessing any methods that
	 * vary their logic based on the nature of the current open report as
	 * reported by getCurrentOpenReport().
	 * 
	 * @return an Object that must be used as a synchronization lock by any code
	 *         that is to vary its behavior based on the nature of the current
	 *         open report
	 */
	public Object getCurrentReportLock() {
		return _currentReportLock;
	}

	public OpenReport getCurrentOpenReport() {
		return _openReport;
	}

	public static int getReportSessionMode(SessionScopeManager smgr) {
		return getOpenReportManager(smgr).getReportSessionMode();
	}

	public int getReportSessionMode() {
		return _openReport == null ? REPORT_SESSION_MODE_UNKNOWN
				: _openReport.getReportSessionMode();
	}

	/**
	 * Sets the session mode of the current open report, if there is one.
	 * 
	 * @param mode
	 */
	private void setReportSessionMode(int mode) {
		if (_openReport != null) {
			_openReport.setReportSessionMode(mode);
		}
	}

	/**
	 * Sets the current report session mode to "BUILDER".
	 */
	public void setReportSessionModeToBuilder() {
		setReportSessionMode(REPORT_SESSION_MODE_BUILDER);
	}

	/**
	 * Sets the current report session mode to "VIEWER".
	 */
	public void setReportSessionModeToViewer() {
		setReportSessionMode(REPORT_SESSION_MODE_VIEWER);
	}

	/**
	 * Sets the current report session mode to "WIZARD".
	 */
	public void setReportSessionModeToWizard() {
		setReportSessionMode(REPORT_SESSION_MODE_WIZARD);
	}

	/**
	 * Opens the previous report of the current report, closing the current
	 * report.
	 * 
	 * @return a reference to the OpenReport object representing the previous
	 *         report that is now open
	 * 
	 * @throws Exception
	 *             if there is no current report or no open previous report
	 */
	public synchronized OpenReport openPreviousReport() throws Exception {
		// Locate open previous report
		OpenReport currentReport = getCurrentOpenReport();
		if (currentReport == null) {
			throw new java.lang.IllegalStateException(
					"NULL current report encountered during request to open previous report.");
		}
		OpenReport previousReport = currentReport.getPreviousReport();
		if (previousReport == null) {
			throw new java.lang.IllegalStateException(
					"NULL previous report encountered during request to open previous report.");
		}
		if (previousReport.isClosed()) {
			throw new java.lang.IllegalStateException(
					"Closed previous report encountered during request to open previous report.");
		}
		_changeOpenReport(previousReport, _REPORT_CHAINING_BREAK);
		return previousReport;
	}

	/**
	 * Loads the specified report into the WRS session
	 * 
	 * @param openRequest
	 * 
	 * @return the WRS's report object to be used for subsequent rendering
	 * 
	 * @throws ORMException
	 *             if the specified resource cannot be opened
	 */
	public synchronized OpenReport openReport(ORMOpenURLRequest openRequest)
			throws ORMException {
		SessionScopeManager smgr = _getSessionScopeManager();
		try {
			WebReportInterface webReport = RenderingFactory
					.getWebReportInterface(openRequest.getResourceLocation(),
							smgr);

			// Create and open the new report
			OpenReport openReport = new OpenReport(webReport, smgr);

			CitationReport citationReport = openReport.getCitationReport();
			citationReport.initializeSavingGroupBreaks();
			webReport.setCitationReport(citationReport);

			boolean romLoaded = false;
			// A batch report may defer loading the ROM only when the request allows it; in every
			// other case a failed load aborts the open with reason code 0.
			if (!openReport.isBatch() || !openRequest.isDeferROMFetchingIfPossible()) {
				romLoaded = openReport.ensureROMAccessible();
				if (!romLoaded) {
					throw new ORMException(0);
				}
			}

			// Only check references once the ROM has been loaded
			if(romLoaded) {
				// Detect and act on any unresolvable references
				Map<Section, Set<BusinessItem>> unresolvedRefDetails = _getUnresolvableReferenceDetails(
						openReport, true);
				if (unresolvedRefDetails != null) {
					// Reason 2 hands the broken references and the file URL back to the caller so
					// the user can be asked for permission to repair.
					if (!openRequest.isRepairBeforeOpening()) {
						ORMException ormExc = new ORMException(2);
						ormExc.setUnresolvedReferenceDetails(unresolvedRefDetails);
						ormExc.setFileUrl(openRequest.getResourceLocation());
						throw ormExc;
					} else {
						_repairUnresolvedReferences(openReport,
								unresolvedRefDetails);
					}
				}
				
				// Apply any pending prompt endorsements
				_applyReportPromptEndorsements(openReport);
			}
	
			// The flag is reset after any repair or prompt endorsement, so those automatic changes
			// do not count as unsaved user edits.
			openReport.resetUnsavedChangesFlag();

			// Determine whether there is a current open report and whether
			// this is a successive report link
			int reportChaining = _REPORT_CHAINING_NEW;
			// The new report continues the chain only when a report is already current and the
			// request came from a link in it; otherwise the existing chain is closed.
			if (this.getCurrentOpenReport() != null
					&& openRequest.isLinkFromCurrentReport()) {
				reportChaining = _REPORT_CHAINING_CONTINUE;
			}
			return _changeOpenReport(openReport, reportChaining);
		} catch (RuntimeException rtExc) {
			_getLog().log(40000, rtExc);
			throw rtExc;
		} catch (Exception exc) {
			throw _toORMException(exc, openRequest.getResourceLocation());
		}
	}

	/**
	 * Gets the details of any unusable data items from the specified report. <BR>
	 * If cacheUpdateOK and no unresolvable references are found, the cached
	 * "broken reference check needed" flag for the report is cleared.
	 * 
	 * @param report
	 *            the report to be reported upon
	 * @return null if the report is known to be void of broken references,
	 *         otherwise a map where the keys are the sections and the values
	 *         are the unresolvable references detected in that section
	 * @throws Exception
	 *             if the report cannot be loaded to check references
	 */
	private Map<Section, Set<BusinessItem>> _getUnresolvableReferenceDetails(OpenReport report,
			boolean cacheUpdateOK) throws Exception {
		Map<Section, Set<BusinessItem>> rval;
		// A cache entry saying no check is needed short-circuits the scan, so this may return null
		// without the ROM being loaded.
		if ( knownToBeVoidOfBrokenReferences(report) ) {
			return null;
		}

		rval = _getUnresolvedReferenceDetailsFresh(report);
		if ( !cacheUpdateOK ) {
			return rval;
		}
		// The cache flag is cleared only when nothing was found, including when the citation
		// report could not be obtained and null came back.
		if ( rval == null || rval.isEmpty() ) {
			CitationUrl url = report.getUrl();
			if (url != null) {
				ReposCacheHelper reposCacheHelper = ReposCacheHelper.getHelper(_getSessionScopeManager());
				reposCacheHelper.clearBrokenReferenceCheckNeeded( url.toUrlStr() );
			}
		}
		return rval;
	}

	/*
	 * Checks the loaded report definition for unusable business items, without
	 * consulting the cache.
	 */
	private Map<Section, Set<BusinessItem>> _getUnresolvedReferenceDetailsFresh(
			OpenReport report) throws Exception {
		SASReport rom = report.getWebReport().getSASReport();
		if (rom == null) {
			throw new java.lang.IllegalStateException(
					"Illegal state encountered. Report definition must be loaded prior to detection of "
							+ "unresolved references.");
		}
		CitationReport citationReport;
		try {
			// A failure to obtain the citation report is not taken as evidence
			// of unresolvable references; null is returned instead.
			citationReport = report.getCitationReport();
		}
		catch(Exception crAccessExc) {
			return null;  
		}
		if (citationReport != null) {
			return citationReport.getUnusableBusinessItems();
		}
		return null;
	}

	/**
	 * Returns true if it is know that there are not broken references in the
	 * specified report If unknown, then it cannot be known if there are broken
	 * references and false is returned.
	 */
	private boolean knownToBeVoidOfBrokenReferences(OpenReport report) {
		CitationUrl url = report.getUrl();
		if (url == null) {
			return false;
		}
		ReposCacheHelper reposCacheHelper = ReposCacheHelper.getHelper(_getSessionScopeManager());

		return !reposCacheHelper.isBrokenReferenceCheckNeeded( url.toUrlStr() );
	}

	private void _repairUnresolvedReferences(OpenReport report,
			Map<Section, Set<BusinessItem>> unresolvedReferenceDetails)
			throws ORMException {
		Capabilities capabilities = _getSessionScopeManager()
				.getCapabilities();
		// The session's capabilities are checked before any change, so a denied repair leaves the
		// report untouched and raises reason 4.
		if (!capabilities.isRepairReportAllowed()) {
			ORMException ormExc = new ORMException(4);
			ormExc.setUnresolvedReferenceDetails(unresolvedReferenceDetails);
			throw ormExc;
		}

		try {
			report.getCitationReport().removeAllUnresovableDataItems();
		} catch (Exception e) {
			ORMException ormExc = new ORMException(3, e);
			ormExc.setUnresolvedReferenceDetails(unresolvedReferenceDetails);
			throw ormExc;
		}
	}

	/**
	 * Load a report into the "extra reports" collection.
	 * 
	 * @param reportUrl
	 *            the report to be loaded
	 * 
	 * @param errors
	 *            a collection that the if report open fails, describing the
	 *            exception will be added to for presentation to the end user.
	 *            If this param is null, then the errors collection is ignored.
	 * 
	 * @return null if the report cannot be opened
	 */
	public OpenReport openExtraReport(CitationUrl reportUrl, ActionErrors errors) {
		SessionScopeManager smgr = _getSessionScopeManager();
		try {
			// Get a WebReport from the repository
			WebReportInterface webReport = RenderingFactory
					.getWebReportInterface(reportUrl, smgr);

			OpenReport openReport = new OpenReport(webReport, smgr);
			// Unlike openReport, a batch extra report never loads its ROM here, and no reference
			// check is made on extra reports.
			if (!openReport.isBatch() && !openReport.ensureROMAccessible()) {
				throw new ORMException(0);
			}
			openReport.resetUnsavedChangesFlag();
			_peripheralReports.add(openReport);
			return openReport;
		} catch (Exception exc) {
			ORMException ormExc = _toORMException(exc, reportUrl);
			if (errors != null) {
				errors.add("org.apache.struts.action.GLOBAL_MESSAGE", toOpenReportMessage(
						ormExc, reportUrl, true));
			}
			return null;

		}
	}

	/**
	 * Create a blank extra report. An extra report is one that you have open
	 * and then close at your leasure, without it interfering with your active
	 * report.
	 * 
	 * @return a reference to the OpenReport object representing the report
	 *         created
	 * @throws Exception
	 *             if the report could not be created (failure will be logged)
	 */
	public OpenReport openExtraReport() throws Exception {
		try {
			// Create blank Citation Report in memory
			SessionScopeManager smgr = _getSessionScopeManager();
			OpenReport openReport = new OpenReport(new CitationReport(smgr), smgr);
			openReport.resetUnsavedChangesFlag();
			_peripheralReports.add(openReport);
			return openReport;
		} catch (Exception exc) {
			_getLog().log(40000, exc);
			throw exc;
		}
	}

	/**
	 * Abandons the current open report. If there is an open previous report it
	 * becomes the open report; otherwise no report remains open.
	 */
	public void abandonOpenReport() {
		if (_openReport != null) {
			if (this.hasOpenPreviousReport()) {
				try {
					openPreviousReport();
				} catch (Exception e) {
					_changeOpenReport(null, _REPORT_CHAINING_NEW);
				}
			} else {
				// No open previous report to switch to
				_changeOpenReport(null, _REPORT_CHAINING_NEW);
			}
		}
	}

	/**
	 * Closes the open report if one existed. If it did not, nothing happens.
	 */
	public void closeOpenReport() {
		if (null != _openReport) {
			_changeOpenReport(null, _REPORT_CHAINING_NEW);
		}
	}

	/**
	 * Closes all reports in the "extra reports" collection
	 */
	public void closeExtraReports() {
		List peripheralReportsCopy;
		synchronized (_peripheralReports) {
			if (_peripheralReports.isEmpty()) {
				return;
			}
			/*
			 * If we call report.close() with the _peripheralReports list locked,
			 * then we run the risk of an infinite wait death lock situation
			 * where we are blocked trying to lock another thread's report
			 * object while that thread is waiting on the modification of the
			 * _peripheralReports list.
			 */
			peripheralReportsCopy = new LinkedList(_peripheralReports);
			_peripheralReports.clear();
		}
		RuntimeException capturedRuntime = null;
		// Every report is closed even if some throw; only the last RuntimeException is rethrown,
		// and earlier ones are lost.
		for (Object aPeripheralReportsCopy : peripheralReportsCopy) {
			try {
				OpenReport report = (OpenReport) aPeripheralReportsCopy;
				report.close();
			} catch (RuntimeException e) {
				// Store for late reporting. Don't let a single exception
				// prevent the closing of other resources.
				capturedRuntime = e;
			}
		}
		if (capturedRuntime != null) {
			throw capturedRuntime;
		}
	}

	/**
	 * Closes an extra report.
	 * 
	 * @throw java.lang.IllegalArgumentException if the specified report is not
	 *        an extra report (opened using openExtraReport().)
	 */
	public void closeExtraReport(OpenReport report) {
		synchronized (_peripheralReports) {
			if (!_peripheralReports.contains(report)) {
				// The exception is thrown when the report is not an extra report, despite the
				// wording of the message.
				throw new java.lang.IllegalArgumentException(
						"The report was found in the collection of extra reports. The "
								+ "closeExtraReport() method is only to be used for reports "
								+ "opened using openExtraReport()");
			}
			_peripheralReports.remove(report);
			// Unlike closeExtraReports, this close runs while the list lock is held.
			report.close();
		}
	}

	/**
	 * @return true if the passed report is one of the extra reports held by
	 *         this object
	 */
	public boolean isExtraReport(OpenReport report) {
		boolean rval;
		synchronized (_peripheralReports) {
			rval = _peripheralReports.contains(report);
		}
		return rval;
	}

	/**
	 * Creates a new Citation Report in Memory
	 */
	public static OpenReport createOpenReport(SessionScopeManager smgr)
			throws Exception {
		return getOpenReportManager(smgr).createOpenReport();
	}

	public synchronized OpenReport createOpenReport() throws Exception {
		// Create blank Citation Report in memory
		SessionScopeManager smgr = _getSessionScopeManager();
		try {
			OpenReport openReport = new OpenReport(new CitationReport(smgr), smgr);
			openReport.resetUnsavedChangesFlag();

			// Switch to whatever report we opened
			openReport = _changeOpenReport(openReport, _REPORT_CHAINING_NEW);
			return openReport;
		} catch (Exception e) {
			_getLog().log(40000, e);
			throw e;
		}
	}

	/**
	 * Closes all reports of this manager, i.e., the current report chain and
	 * the extra reports
	 */
	private void _closeAllReports() {
		_closeReportsInCurrentReportChain();
		closeExtraReports();
	}

	private void _closeReportsInCurrentReportChain() {
		OpenReport currentReport = getCurrentOpenReport();
		if (currentReport != null) {
			_closeReportChain(currentReport);
		}
	}

	private void _closeReportChain(OpenReport report) {
		// The previous link is read before close() is called so that the walk still continues
		// after the report is closed.
		for (OpenReport reportToClose = report, previousReport; (reportToClose != null); reportToClose = previousReport) {
			previousReport = reportToClose.getPreviousReport();
			reportToClose.close();
		}
	}

	public static CitationUrl isAncestorOfOpenReport(CitationUrl url) {
		return _openReports.hasDecendentOf(url);
	}

	public static boolean isOpenReport(CitationUrl url) {
		return _openReports.contains(url);
	}

	/**
	 * A utility method used by the ORMException message helper methods that
	 * converts an exception thrown during report opening operations to a
	 * ORMException
	 */
	private ORMException _toORMException(Exception exc) {
		if (exc instanceof ORMException) {
			return (ORMException) exc;
		} else if (exc.getCause() instanceof CitationRepositoryException) {
			CitationRepositoryException ce = (CitationRepositoryException) exc
					.getCause();
			return new ORMException(1, ce);
		} else if (exc instanceof RendererException) {
			// Only renderer reason 13 maps to ORM reason 5, which toOpenReportMessage shows as a
			// security message; other renderer failures fall through to reason 0.
			if (13 == ((RendererException) exc).getReasonCode()) {
				return new ORMException(5, exc);
			}
		}
		return new ORMException(0, exc);
	}

	/**
	 * A utility method used by the ORMException message helper methods that
	 * converts an exception thrown during report opening operations to a
	 * ORMException. Unlike the other similar which does not know the file URL
	 * related to the thrown exception, this version explicitly sets the file
	 * URL.
	 */
	private ORMException _toORMException(Exception exc, CitationUrl fileUrl) {
		ORMException rval = _toORMException(exc);
		rval.setFileUrl(fileUrl);
		return rval;
	}

	public ActionMessage toOpenReportMessage(ORMException ormExc,
			CitationUrl resourceUrl, boolean logException) {
		if (logException) {
			_getLog().log(30000,
					_getL10NString("wrs.controller.action.openReportFailed.general.txt"),
					ormExc);
		}

		// When there is no resource URL, the message is formatted with an empty name.
		String userFriendlyResourceName = resourceUrl == null ? ""
				: ReportCacheHelper.toDisplayName(resourceUrl);
		ActionMessage outError;
		switch (ormExc.getReasonCode()) {
		case 1: {
			// Reason 1 assumes the target exception is the CitationRepositoryException set by
			// _toORMException; a reason-1 exception built elsewhere with another target would fail
			// this cast.
			CitationRepositoryException ce = (CitationRepositoryException) ormExc
					.getTargetException();
			outError = new ActionMessage(
					"wrs.util.cannot.open.file.fmt.txt",
					userFriendlyResourceName, ce.getReasonStr());
		}
			break;
		case 3: {
			outError = new ActionMessage("wrs.model.openreportmanager.exc.repair.unresolvable.references.failed.txt",
					userFriendlyResourceName);
		}
			break;
		case 5: {
			outError = new ActionMessage(
					"error.cannot.open.report.security.fmt.txt",
					userFriendlyResourceName);
		}
			break;
		case 6: {
			outError = new ActionMessage("wrs.controller.action.OpenReportManagerAction.error.load.report.into.builder.failed.not.wrs.editable.txt");
			break;
		}
		default:
			outError = new ActionMessage("wrs.util.cannot.open.file.fmt.txt",
					userFriendlyResourceName, ormExc.getLocalizedMessage());
		}
		return outError;
	}

	/**
	 * Changes the open report, closing any previous report in the process if
	 * the chaining param indicates it to occur.
	 * 
	 * @param newOpenReport
	 *            the report to become open
	 * @param chainingEffect
	 *            indicates the position of the new report in the report open
	 *            chain as a result of the opening of the specified report
	 */
	private synchronized OpenReport _changeOpenReport(OpenReport newOpenReport,
			int chainingEffect) {
		// Re-selecting the report that is already current skips all closing, so the report is
		// never closed and then made current.
		if (_openReport != null && _openReport != newOpenReport) {
			switch (chainingEffect) {
			case _REPORT_CHAINING_BREAK:
				// As a consequence of the action taken to open the report,
				// _openReport should just be closed out of memory.
				_openReport.close();
				break;
			case _REPORT_CHAINING_CONTINUE:
				/*
				 * As a consequence of the action taken to open the report,
				 * _openReport should be kept in memory
				 */
				_openReport.closeDataPreviewer();
				// The old report stays in memory as the link target so openPreviousReport can
				// return to it; only its data previewer is released.
				newOpenReport.setPreviousReport(_openReport);
				_enforceReportLinkingThreshold(newOpenReport);
				break;
			default:
				// Any other chaining value, including _REPORT_CHAINING_NEW, closes the whole chain
				// behind the old current report.
				_closeReportChain(_openReport);
			}
		}

		_openReport = newOpenReport;
		// addURL ignores a null report or one with no URL, so closing to null or opening a blank
		// report leaves the cross-session counter untouched.
		_openReports.addURL(_openReport, _smgr);
		// The locks are told that nothing is open only when this session has no current report and
		// no session anywhere has a tracked URL.
		if (_openReport == null && _openReports.isEmpty()) {
			_getSessionScopeManager().getLocks().noteNoOpenReportsStatus();
		}
		return _openReport;
	}

	/*
	 * @return null if the report URL is not known
	 */
	static CitationUrl obtainOpenReportURL(OpenReport report) {
		if (null == report) {
			return null;
		}
		WebReportInterface webReport = report.getWebReport();
		if (null == webReport) {
			return null;
		}
		return webReport.getUrl();
	}

	/*
	 * If the passed report would extend the current report chain longer than
	 * _MAX_REPORT_LINK_CHAIN_SIZE then one or more previous reports will be
	 * closed until the link chain size is reduced to at most this threshold.
	 */
	private void _enforceReportLinkingThreshold(OpenReport report) {
		// The report passed in counts as the first link. With the default limit of 10, the 11th
		// and older previous reports are closed, but they stay linked through getPreviousReport.
		int reportsProcessed = 0;
		for (OpenReport currentReport = report; currentReport != null; ) {
			// Reports past the limit are closed but not unlinked, so the loop still walks the rest
			// of the chain and closes each of them as well.
			if (reportsProcessed >= _MAX_REPORT_LINK_CHAIN_SIZE) {
				currentReport.close();
			}
			currentReport = currentReport.getPreviousReport();
			reportsProcessed++;
		}
	}

	/**
	 * Logoff is occurring - closes all reports.
	 */
	public void logoffInProcess(SessionScopeManager mgr) {
		_closeAllReports();
	}

	/**
	 * Deallocates reports if needed.
	 * @param mgr The SessionScopeManager.
	 * @param urgencyCode Flag indicating urgency to reclaim memory.
	 */
	@Override
	public synchronized void reclaimMemory(SessionScopeManager mgr, int urgencyCode) {
		// Codes 1 to 3 escalate from trimming the previous chain, through closing the chain when
		// it is clean, to closing everything regardless of unsaved changes.
		switch ( urgencyCode ) {
			case 0:
				// nothing
				break;
			case 1:
				_reclaimEmergencyMemory();
				break;
			case 2:
				_reclaimAbsoluteMemory();
				break;
			case 3:
				_reclaimUserRequestMemory();
				break;
			default:
				_getLog().log(20000, "unexpected code", urgencyCode);
				break;
		}
	}

	private void _reclaimUserRequestMemory() {
		OpenReport report = getCurrentOpenReport();
		// protect a user's dirty data from destruction
		if (!_reportChainHasNoUnsavedChanges(report)) {
			return;
		}
		_closeReportsInCurrentReportChain();
	}

	private boolean _reportChainHasNoUnsavedChanges(OpenReport report) {
		for (; null != report; report = report.getPreviousReport()) {
			if (report.hasUnsavedChanges()) {
				return false;
			}
		}

		return true;
	}

	private void _reclaimAbsoluteMemory() {
		_closeAllReports();
	}

	private void _reclaimEmergencyMemory() {
		OpenReport currentReport = getCurrentOpenReport();
		if (null != currentReport) {
			// The current report is kept and only the chain behind it is closed, and only when
			// that chain holds no unsaved changes.
			OpenReport chainHead = currentReport.getPreviousReport();
			if ((null != chainHead) && _reportChainHasNoUnsavedChanges(chainHead)) {
				_closeReportChain(chainHead);
			}
		}
	}

	static void removeClosedReport(OpenReport report, SessionScopeManager sessionScopeManager) {
		_openReports.removeURL(report, sessionScopeManager);
	}

	// Tracks, across all sessions, which sessions have each report URL open.
	// A map value is either a single session number or a Set of them.
	private static class OpenReportCounter {
		private Map _reportMap = new HashMap();

		private boolean isEmpty() {
			synchronized (_reportMap) {
				return _reportMap.isEmpty();
			}
		}

		/*
		 * @return an open report located under the folder, or null
		 */
		CitationUrl hasDecendentOf(CitationUrl folderUrl) {
			if (null == folderUrl) {
				return null; // cannot match if there is no folder.
			}
			List openReports;
			synchronized (_reportMap) {
				openReports = new ArrayList(_reportMap.size());
				openReports.addAll(_reportMap.keySet());
			}

			for (Object openReport : openReports) {
				CitationUrl currentReport = (CitationUrl) openReport;
				if (currentReport.isDescendentOf(folderUrl)) {
					return currentReport;
				}
			}

			return null;
		}

		boolean contains(CitationUrl url) {
			synchronized (_reportMap) {
				return (null != _reportMap.get(url));
			}
		}

		/*
		 * Records the report's URL as open in the given session, if the URL is
		 * known.
		 */
		void addURL(OpenReport report, SessionScopeManager sessionScopeManager) {
			CitationUrl url = obtainOpenReportURL(report);
			if (null == url) {
				return;
			}
			synchronized (_reportMap) {
				addURL(url, sessionScopeManager.getSessionNum());
			}
		}

		/*
		 * If the report is open in any session other than the current session
		 * then the report will remain open in those sessions.
		 * @param report
		 * @param sessionScopeManager
		 */
		void removeURL(OpenReport report,
				SessionScopeManager sessionScopeManager) {
			CitationUrl url = obtainOpenReportURL(report);
			int sessionNum = sessionScopeManager.getSessionNum();
			removeUrl(url, sessionNum);
		}

		void removeUrl(CitationUrl url, int sessionNum) {
			if (null == url) {
				return;
			}
			synchronized (_reportMap) {
				Object value = _reportMap.remove(url);
				if (null != value) {
					maybePutURLBack(url, value, sessionNum);
				}
			}
		}

		/*
		 * Puts the URL back unless the given session was the only one that had
		 * it open.
		 */
		private void maybePutURLBack(CitationUrl url, Object value,
				int sessionNum) {
			// A Set value is mutated in place and put back only while other sessions still hold
			// the URL. For example, {3, 7} closed by session 7 becomes {3}, still stored as a Set
			// rather than collapsed to an Integer.
			if (value instanceof Set) {
				Set realValue = (Set) value;
				realValue.remove(new Integer(sessionNum));
				if (!realValue.isEmpty()) {
					_reportMap.put(url, realValue);
				}
			} else {
				Integer currentSessionObject = (Integer) value;
				int existingSessionID = currentSessionObject;
				// A single Integer belonging to another session means this session never had the
				// URL open, so the entry is restored unchanged.
				if (existingSessionID != sessionNum) {
					_reportMap.put(url, value);
				}
			}
		}

		/*
		 * @param url the current URL for the wrs object
		 * @param sessionID the current sessionID
		 */
		void addURL(CitationUrl url, int sessionID) {
			// Callers must hold the _reportMap lock; the two-argument form does not synchronize
			// itself, and renameReport calls it while holding the lock.
			Integer sessionIDObject = sessionID;
			Object value = _reportMap.get(url);
			Set newValue;
			if (null == value) {
				_reportMap.put(url, sessionIDObject);
			} else {
				// The first session is stored as a bare Integer and upgraded to a Set only when a
				// second session opens the same URL. For example, session 3 stores 3, then session
				// 7 turns it into {3, 7}.
				if (value instanceof Integer) {
					newValue = new HashSet(4);
					newValue.add(value);        // include the old Integer
				} else {
					newValue = (Set) value;
				}
				// Adding a session already in the Set changes nothing, so repeated opens in one
				// session are counted once, and one close removes that session entirely.
				newValue.add(sessionIDObject);   // Set of added sessionIDs
				_reportMap.put(url, newValue);
			}
		}
	}

	/**
	 * Moves the current session's open-report entry from the old URL to the
	 * new one.
	 * 
	 * @param oldUrl
	 * @param newUrl
	 * @param sessionScopeManager
	 */
	public static void renameReport(CitationUrl oldUrl, CitationUrl newUrl,
			SessionScopeManager sessionScopeManager) {
		// The new URL's equals is called, so a null newUrl throws. Renaming to the same URL
		// returns early, because remove-then-add would be a needless change.
		if ( newUrl.equals(oldUrl) ) {
			return;
		}
		int sessionNum = sessionScopeManager.getSessionNum();
		// Only this session's entry is moved; other sessions that have the old URL open stay
		// recorded under it.
		synchronized (_openReports._reportMap) {
			_openReports.removeUrl(oldUrl, sessionNum);
			_openReports.addURL(newUrl, sessionNum);
		}
	}

	public static void closeDifferentOpenReport(SessionScopeManager ssm,
			CitationUrl reportUrlToRender) {
		if (null == ssm) {
			SessionScopeManager.getLogWOSession(OpenReportManager.class).log(
					10000, "CDOR: NULL SessionScopeManager");
			return;
		}
		Log log = ssm.getLog(OpenReportManager.class);
		if (null == reportUrlToRender) {
			log.log(10000, "CDOR: NULL reportUrlToRender");
			return;
		}
		OpenReportManager manager = OpenReportManager
				.getOpenReportManager(ssm);
		OpenReport currentOpenReport = manager.getCurrentOpenReport();
		if (null == currentOpenReport) {
			log.log(10000, "CDOR: THERE IS NO OPEN REPORT TO CLOSE");
			return;
		}
		CitationUrl url = currentOpenReport.getUrl();
		if (!reportUrlToRender.equals(url)) {
			log.log(10000, "CDOR: CLOSING REPORT: ", url);
			manager.closeOpenReport();
			log.log(10000, "CDOR: CURRENT OPEN REPORT IS ",
					manager.getCurrentOpenReport());
		} else {
			log.log(10000,
					"CDOR: NOT CLOSING CURRENT OPEN REPORT, IT'S THE SAME REPORT");
			log.log(10000, "CDOR: EXISTING URL: ", url);
			log.log(10000, "CDOR: INBOUND URL: ", reportUrlToRender);
		}
	}

	public static CitationUrl getCurrentReportURL(SessionScopeManager ssm) {
		OpenReport report = getCurrentOpenReport(ssm);
		if (report == null)
			return null;
		return report.getUrl();
	}

	/**
	 * Loads the ROM of the specified batch report and checks it for
	 * unresolvable references. Does nothing if the report is not a batch
	 * report.
	 * @param report The report object containing ROM to be used.
	 * @param repairAuthorized Allows repair of report.
	 * 
	 * @throws ORMException
	 *             if the report cannot be accessed or loaded, or if it has
	 *             unresolvable references that may not be repaired
	 */
	public void takeBatchReportLive(OpenReport report, boolean repairAuthorized) 
		throws ORMException
	{
		try {
			if (!report.isBatch()) {
				return;
			}
			if (!report.ensureROMAccessible()) {
				throw new ORMException(0);
			}
			// Detect and act on any unresolvable references
			Map<Section, Set<BusinessItem>> unresolvedRefDetails = _getUnresolvableReferenceDetails(
					report, true);
			if (unresolvedRefDetails != null) {
				if (!repairAuthorized) {
					// The client is expected to solicit the user's permission
					// to repair the report and then take it live again.
					ORMException ormExc = new ORMException(2);
					ormExc.setUnresolvedReferenceDetails(unresolvedRefDetails);
					ormExc.setFileUrl(report.getUrl());
					throw ormExc;
				} else {
					_repairUnresolvedReferences(report, unresolvedRefDetails);
				}
			}
			
			// The report is refreshed only after any repair, so the refreshed view reflects the
			// repaired definition.
			report.refresh(); 
			
			// Apply any pending prompt endorsements
			_applyReportPromptEndorsements(report);
		} catch (ORMException ormExc) {
			throw ormExc;
		} catch (RuntimeException rtExc) {
			_getLog().log(40000, rtExc);
			throw rtExc;
		} catch (Exception exc) {
			throw _toORMException(exc, report.getUrl());
		}
	}

	/**
	 * Ensures that the specified report is ready for edit mode.
	 * It ensures that ROM is loaded. If the report is a batch report found to use
	 * unresolvable references then a repair is attempted unless repairs are
	 * prohibited by the session's authorizations.
	 * The ROM is not refreshed.
	 * @param report The report in question.
	 * @param repairAuthorized Allows repair of report.
	 * 
	 * @throws ORMException if the report needs maintenance yet repair of the 
	 * 	report is prohibited by the current session's authorizations
	 */
	public void ensurePreparedForEditMode(OpenReport report, boolean repairAuthorized) 
		throws ORMException
	{
		boolean romLoadedBeforehand;
		try {
			// To avoid false-positives on detection of broken references due
			// to temporary inability to connect to a data source, the ROM must be loaded.
			// This is why we bother to check ahead of time.
			SASReport rom = report.getWebReport().getSASReport();
			// A ROM that was already loaded may have been loaded while a data source was down, so
			// its result is not used to update the broken-reference cache.
			romLoadedBeforehand = ( rom != null );
		} 
		catch (RendererException romAccessExc) {
			// Defered loading exception, need to re-load it.
			romLoadedBeforehand = false;
		}
		
		if (!report.ensureROMAccessible()) {
			throw new ORMException(0);
		}

		try
		{
			if ( report.isBatch() ) {
				// Detect and act on any unresolvable references
				boolean cacheUpdateOK = !romLoadedBeforehand;
				Map<Section, Set<BusinessItem>> unresolvedRefDetails = _getUnresolvableReferenceDetails(
						report, cacheUpdateOK);
				if (unresolvedRefDetails != null) {
					if (!repairAuthorized) {
						// The client is expected to solicit the user's permission
						// to repair the report and then take it live again.
						ORMException ormExc = new ORMException(2);
						ormExc.setUnresolvedReferenceDetails(unresolvedRefDetails);
						ormExc.setFileUrl(report.getUrl());
						throw ormExc;
					} else {
						_repairUnresolvedReferences(report, unresolvedRefDetails);
					}
				}
			}
		} catch (ORMException ormExc) {
			throw ormExc;
		} catch (RuntimeException rtExc) {
			_getLog().log(40000, rtExc);
			throw rtExc;
		} catch (Exception exc) {
			throw _toORMException(exc, report.getUrl());
		}
		
		// The editability check runs after any repair, so an uneditable batch report may already
		// have been repaired when reason 6 is thrown.
		if ( !report.isWRSEditibleEvenIfBatch() ) {
			throw new ORMException(6);
		}
		
		// Prompt endorsements are applied once the ROM has been loaded.
		try {
			_applyReportPromptEndorsements(report);
		} catch (PromptException pe) {
			// A prompt failure here prevents the report from being edited.
			throw new ORMException(6, pe);
		}
	}
	
	/**
	 * Utility method contains the recipe for applying any Prompt Endorsements in a report.
	 * Prompts are endorsed only for a saved report whose endorsements have not
	 * yet occurred.
	 * 
	 * @param report The report whose prompts may be endorsed.
	 * @throws PromptException if prompt endorsement fails.
	 */
	static void _applyReportPromptEndorsements(final OpenReport report) throws PromptException {
		// Endorsement happens at most once per saved report; unsaved, newly created reports are
		// skipped.
		if (report.hasBeenSaved() && !report.promptEndorsementsOccurred()) {
			report.endorsePrompts();
		}
	}
}
