/*
 * Loads, copies, writes and inspects report object models (SASReport) read from repository files
 * or streams, with settings read once from properties at class load. Opening a file runs
 * createSASReportShareChangeStatus, then loadReport, which parses through readReport (delayed or
 * full data read), maps parse failures to RendererException and runs WRSVersionConverter. When
 * conversion left the report version-dirty and the file is writable, it is written back with
 * writeReport and its "Modified Date" is restored if the retain-timestamp flag is set. Every write
 * goes through writeSASReport, which first checks information-map security and then closes the
 * stream it was given. The shared mutable state is that retain-timestamp flag, which can be
 * swapped at run time, and the dump file counter.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.converter.AbstractVersionConverter;
import com.ralnoro.apps.citation.model.converter.WRSVersionConverter;
import com.ralnoro.apps.citation.model.prompts.PromptInterface;
import com.ralnoro.apps.citation.model.prompts.rom.RomBasedPromptServices;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.repository.reportinfo.Confidence;
import com.ralnoro.apps.citation.model.repository.reportinfo.ReportHints;
import com.ralnoro.apps.citation.model.repository.reportinfo.SectionHints;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.DataInfoHandler;
import com.ralnoro.apps.citation.model.rom2.ROMUtils;
import com.ralnoro.apps.citation.model.security.InformationMapSecurity;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.ThreadRegisteringLock;
import com.ralnoro.apps.citation.model.user.UserPreferences;
import com.ralnoro.apps.citation.util.ByteArrayPoolManager;
import com.ralnoro.apps.citation.util.CachingIOStream;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.FileCleanup;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.TempFileManager;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.iquery.IQueryServicesException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.CancelQuerySupport;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.Reason;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASProcessContainer;
import com.ralnoro.report.models.SASProcessExecutionInterface;
import com.ralnoro.report.models.SASProcessSection;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.util.DataUtils;
import com.ralnoro.report.models.util.ReposEntryHolderInterface;
import com.ralnoro.report.models.util.StructureUtils;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.report.models.xml.XMLParseEnvironment;
import com.ralnoro.report.render.view.html.style.StyleManager;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members, so every flag and counter here is shared across all sessions in the
 * JVM.
 */
public final class ReportUtil {

	/**
	 * Localization key for the message carried by RendererExceptions raised when a report stream
	 * cannot be parsed, read or opened.
	 */
	private static final String _CREATING_SAS_REPORT = "wrs.model.report.creatingsasreport.txt";

	/**
	 * Localization key used when the repository file cannot be fetched and when copying a report
	 * fails.
	 */
	private static final String _GETTING_SAS_REPORT = "wrs.model.report.gettingsasreport.txt";
	
	/**
	 * Localization key logged between the emergency memory reclamation and the single retry in
	 * createSASReport.
	 */
	private static final String _OUT_OF_MEMORY_AND_RETRYING = "wrs.model.report.out.of.memory.and.retrying.txt";

	/**
	 * Captured once at class load; calcVisibleRows caps every result to this value, and later
	 * preference changes do not affect it.
	 */
	private static final int _MAX_ALLOWED_ROWS = UserPreferences.getAbsoluteMaxViewReportRows();

	/**
	 * _MAX_ALLOWED_COLS is read from the absolute maximum column preference.
	 */
	private static final int _MAX_ALLOWED_COLS = UserPreferences.getAbsoluteMaxViewReportCols();

	/**
	 * Defaults to true; selects the delayed-read parse in readReport and tells the conversion save
	 * whether embedded data must be re-read before writing.
	 */
	private static final boolean _USE_DELAYED_DATA_READ;
	
	/**
	 * Defaults to true and is exposed through isAjaxEnabled.
	 */
	private static final boolean _ENABLE_AJAX;

	/**
	 * Public and final, so other code reads it directly; defaults to true.
	 */
	public static final boolean _VIEW_MODE_DND;

	/**
	 * Public and final, read directly by other code; defaults to true.
	 */
	public static final boolean _VIEW_MODE_LINKED_CONTAINER_REDRAW;
	
	/**
	 * Not final: migrationOverride_shouldRetainTimestampOnVersionUpgrade can swap it at run time,
	 * and ifConvertedThenSaveWithoutChangingTimestamp reads it on each save.
	 */
	private static boolean _SILENT_VERSION_UPGRADE_SHOULD_RETAIN_TIMESTAMP;
	
	/**
	 * Passed as conversionDesired by createSASReport(file, ...), so with the default of true
	 * simply opening a report can write its converted version back.
	 */
	private static final boolean _VERSION_CONVERTED_REPORT_SHOULD_SAVE_IMMEDIATELY;
	
	/**
	 * Defaults to true, which makes killAllQueriesForThisUser cancel without consulting the usage
	 * tracker.
	 */
	private static final boolean ALWAYS_PASS_CANCEL_TO_IQ;
	
	private static final String _SAS_WRS_HIDDEN_FILTERS_ALLOW_APPLICATION_PROPERTY = "sas.wrs.hidden.filters.allow.application";

	private static final String _SAS_WRS_FILTERING_DISPLAY_ONLY_LOWEST_LEAF_PROPERTY = "sas.wrs.filtering.display.only.lowest.leaf";

	private static final String _SAS_WRS_DISPLAY_ONLY_SINGLE_APPLIED_FILTER_PROPERTY = "sas.wrs.display.only.single.applied.filter";
	
	/**
	 * These three filtering settings default to false and are served by the three getters below.
	 */
	private static final boolean _ALLOW_APPLICATION_OF_HIDDEN_FILTERS = PropertyHelper
			.getPropertyAsBool(_SAS_WRS_HIDDEN_FILTERS_ALLOW_APPLICATION_PROPERTY, false);

	private static final boolean _ONLY_DISPLAY_LOWEST_LEAF = PropertyHelper.getPropertyAsBool(
			_SAS_WRS_FILTERING_DISPLAY_ONLY_LOWEST_LEAF_PROPERTY, false);

	private static final boolean _ONLY_DISPLAY_SINGLE_APPLIED_FILTER_STRING = PropertyHelper.getPropertyAsBool(
			_SAS_WRS_DISPLAY_ONLY_SINGLE_APPLIED_FILTER_PROPERTY, false);

	static {
		// The static initializers run in source order, so the three property-backed constants
		// above are already set when this block reads them.
		_USE_DELAYED_DATA_READ = PropertyHelper.getPropertyAsBool("wrs.delay.data.read", true);

		_ENABLE_AJAX = PropertyHelper.getPropertyAsBool("wrs.partial.page.refresh.enabled", true);

		_VIEW_MODE_DND = PropertyHelper.getPropertyAsBool("wrs.reportutil.viewModeDragAndDropEnabled", true);
		
		_VIEW_MODE_LINKED_CONTAINER_REDRAW = PropertyHelper.getPropertyAsBool("wrs.reportutil.viewModeLinkedContainerRedrawEnabled", true);

		_SILENT_VERSION_UPGRADE_SHOULD_RETAIN_TIMESTAMP = PropertyHelper.getPropertyAsBool("wrs.reportUtil.versionUpgradeShouldRetainTimestamp", true);
	
		_VERSION_CONVERTED_REPORT_SHOULD_SAVE_IMMEDIATELY = PropertyHelper.getPropertyAsBool("wrs.reportUtil.versionUpgradeShouldSaveImmediately", true);

		ALWAYS_PASS_CANCEL_TO_IQ = PropertyHelper.getPropertyAsBool("wrs.reportutil.alwaysPassCancelToIQ", true);

		// Each of the three filtering properties is copied into the system properties only when
		// none is present, so a value already set there is kept as it is.
		if (System.getProperty(_SAS_WRS_HIDDEN_FILTERS_ALLOW_APPLICATION_PROPERTY) == null) {
			System.setProperty(_SAS_WRS_HIDDEN_FILTERS_ALLOW_APPLICATION_PROPERTY,
					String.valueOf(_ALLOW_APPLICATION_OF_HIDDEN_FILTERS));
		}
		
		if (System.getProperty(_SAS_WRS_FILTERING_DISPLAY_ONLY_LOWEST_LEAF_PROPERTY) == null) {
			System.setProperty(_SAS_WRS_FILTERING_DISPLAY_ONLY_LOWEST_LEAF_PROPERTY,
					String.valueOf(_ONLY_DISPLAY_LOWEST_LEAF));
		}

		if (System.getProperty(_SAS_WRS_DISPLAY_ONLY_SINGLE_APPLIED_FILTER_PROPERTY) == null) {
			System.setProperty(_SAS_WRS_DISPLAY_ONLY_SINGLE_APPLIED_FILTER_PROPERTY,
					String.valueOf(_ONLY_DISPLAY_SINGLE_APPLIED_FILTER_STRING));
		}
	}

	/**
	 * The file name, task ID, counter and extension are joined by dumpRom, giving names such as
	 * currentReport[writeReport]0.xml for the first dump.
	 */
	private static final String _XML_FILENAME = "currentReport";

	private static final String _XML_EXTENSION = ".xml";

	/**
	 * Incremented once per dump in dumpRom, so successive dumps get distinct file names.
	 */
	private static int _XML_COUNTER = 0;
	
	private ReportUtil() {
		super();
	}
	/**
	 * Backed by the "sas.wrs.hidden.filters.allow.application" property, default false.
	 */
	public static boolean isAllowApplicationOfHiddenFilters() {
		return _ALLOW_APPLICATION_OF_HIDDEN_FILTERS;
	}

	public static boolean isOnlyDisplayLowestLeafOfOLAPTuple() {
		return _ONLY_DISPLAY_LOWEST_LEAF;
	}

	public static boolean isOnlyDisplaySingleAppliedFilterStringInSynchronizedMode() {
		return _ONLY_DISPLAY_SINGLE_APPLIED_FILTER_STRING;
	}
	
	/**
	 * True when the URL itself or any URL below it is monitored by ActiveBatchMonitor; the
	 * singleton is asked twice, once for each case.
	 */
	public static boolean batchSaveIsInProgress(CitationUrl url) {
		return ActiveBatchMonitor.getInstance().isMonitored(url)
		|| ActiveBatchMonitor.getInstance()
				.isMonitoredChildOf(url);
	}
	
	/**
	 * The defaulting step runs before the cap, so a default of -1 or one above the limit is
	 * clamped too. Examples: a null table gives 0, which becomes the default; a stored -1 becomes
	 * _MAX_ALLOWED_COLS; a value below -1, such as -5, is treated like 0; with a limit of 200, a
	 * stored 500 becomes 200 and a stored 50 stays 50.
	 */
	public static int calcVisibleCols(Table romTable, SessionScopeManager ssm) {
		int rval = (null == romTable ? 0 : romTable.getVisibleColumns());
		if (rval == 0 || rval < -1) {
			rval = UserPreferences.getDefaultViewReportMaxCols();
		}
		if (rval == -1 || rval > _MAX_ALLOWED_COLS) {
			rval = _MAX_ALLOWED_COLS;
		}
		return rval;
	}
	
	/**
	 * Same rule as calcVisibleCols against the row limits: 0, null or below -1 takes the default,
	 * and -1 or anything above _MAX_ALLOWED_ROWS becomes _MAX_ALLOWED_ROWS. For example, with a
	 * limit of 1000, a stored 5000 returns 1000.
	 */
	public static int calcVisibleRows(Table romTable, SessionScopeManager ssm) {
        int rval = (null == romTable ? 0 :
                romTable.getVisibleRows());
        if (rval == 0 || rval < -1) {
            rval = UserPreferences.getDefaultViewReportMaxRows();
        }
        if (rval == -1 || rval > _MAX_ALLOWED_ROWS) {
        	rval = _MAX_ALLOWED_ROWS;
        }
        return rval;
    }
	
	/**
	 * maps a refresh policy to the matching transform update type.
	 * @param refreshPolicy
	 * @return
	 */
	public static int convertRefreshPolicyToTransformType(int refreshPolicy) {
		// Policies 1 and 2 swap values (1 gives 2, 2 gives 1); 0 and any value outside
		// isValidRefreshPolicy fall through to 0.
		switch(refreshPolicy) {
		case 1:
			return 2;
        case 2:
        	return 1;
        default:
        	return 0;
		}
	}
	
	/**
	 * The four dump flags all default to false; the three task-specific flags matter only when
	 * _DEBUG_DUMP_ROM is true.
	 */
	private static final boolean _DEBUG_DUMP_ROM;
	private static final boolean _DEBUG_DUMP_ON_SAVE;
	private static final boolean _DEBUG_DUMP_ON_START_RENDER;
	private static final boolean _DEBUG_DUMP_ON_END_RENDER;
	static {
		_DEBUG_DUMP_ROM = PropertyHelper.getPropertyAsBool("citation.model.rom.CitationReport.dump", false);
		_DEBUG_DUMP_ON_SAVE = PropertyHelper.getPropertyAsBool("citation.model.rom.CitationReport.dump.save", false);
		_DEBUG_DUMP_ON_START_RENDER = PropertyHelper.getPropertyAsBool("citation.model.rom.CitationReport.dump.start.render", false);
		_DEBUG_DUMP_ON_END_RENDER = PropertyHelper.getPropertyAsBool("citation.model.rom.CitationReport.dump.end.render", false);
	}
	
	/**
	 * Master switch read by both dumping checks; dumpRom also tests it on its own, so a direct
	 * call writes a file whatever the task.
	 */
	public static boolean isDumpRomActive() {
		return _DEBUG_DUMP_ROM;
	}
	
	/**
	 * checks all the criteria regarding a START or END rendering event and provides
	 * a consistent way of detecting when to dump the xml report
	 * 
	 * @param taskIdentifier
	 * @return true if dumping ROM is active and either the <code>taskIdentifier</code>
	 * corresponds to <code>startRendering</code> and <code>isDumpRomOnStartRender()</code>
	 * is true, or <code>taskIdentifier</code> corresponds to <code>endRendering</code>
	 * and <code>isDumpRomOnEndRender()</code> is true -- or <code>isDumpRomOnSave()</code> is
	 * true and <code>taskIdentifier</code> corresponds to <code>writeReport</code>, otherwise false.
	 */
	public static boolean isDumpRomActive(String taskIdentifier) {
		// The task name is compared case-insensitively. For example, with dump and dump.save both
		// true, "WRITEREPORT" yields true, while "endRendering" stays false unless dump.end.render
		// is also set.
		return isDumpRomActive() &&
			(
					(isDumpRomOnSave() && "writeReport".equalsIgnoreCase(taskIdentifier))
				||	(isDumpRomOnEndRender() && "endRendering".equalsIgnoreCase(taskIdentifier))
				||	(isDumpRomOnStartRender() && "startRendering".equalsIgnoreCase(taskIdentifier))
			)
		;
	}
	
	public static boolean isDumpRomOnSave() {
		return _DEBUG_DUMP_ON_SAVE;
	}
	
	public static boolean isDumpRomOnStartRender() {
		return _DEBUG_DUMP_ON_START_RENDER;
	}
	
	public static boolean isDumpRomOnEndRender() {
		return _DEBUG_DUMP_ON_END_RENDER;
	}
	
    /**
     * Adds one SectionHints per section of the view, in list order; a null or empty section list
     * yields hints with no sections. The report must have a view, because getView() is
     * dereferenced without a check.
     */
    public static ReportHints createReportHints(SASReport rom, SessionScopeManager session) {
    	ReportHints hints = new ReportHints();
    	View view = rom.getView();
    	List sections = view.getSections();
    	if (!CommonUtils.isEmpty(sections)) {
    		for(Object section : sections)
    			processSectionHint(session, hints, (Section)section);
    	}
    	return hints;
    }
    
    /**
     * Carries the parsed report together with whether a converted copy was written back, so that
     * createSASReport and convertReportInPlaceWithoutChangingTimestamp share one loading path and
     * each keeps the half it needs.
     */
    private static class ReportAndConversionStatus {
    	private SASReport _report;
    	private boolean _converted;
    	public ReportAndConversionStatus(SASReport report, boolean converted) {
    		_report = report;
    		_converted = converted;
    	}
    }
    
	/**
	 * Whether a version-converted report is written back during this load is governed by
	 * _VERSION_CONVERTED_REPORT_SHOULD_SAVE_IMMEDIATELY.
	 */
	public static SASReport createSASReport(CitationFileInterface file,
			SessionScopeManager sessionScopeManager) throws RendererException {

		ReportAndConversionStatus result = createSASReportShareChangeStatus(file, sessionScopeManager, _VERSION_CONVERTED_REPORT_SHOULD_SAVE_IMMEDIATELY);
		return result._report;
	}
	
	/**
	 * Repository failures while opening the file become a RendererException with code 2 and the
	 * file's URL; parse failures arrive already wrapped from createSASReport(InputStream, ...).
	 */
	private static ReportAndConversionStatus createSASReportShareChangeStatus(CitationFileInterface file,
			SessionScopeManager sessionScopeManager, boolean conversionDesired)
			throws RendererException
	{
		boolean converted = false;
		SASReport report;
		
		try {
			// The entry holder is built from the file's URL and session; it is handed to the parse
			// environment and attached to the report on the delayed-read path.
			report = createSASReport(file.getInputStream(),
					sessionScopeManager, new WRSReposEntryHolderImpl(file
							.getCitationUrl(), sessionScopeManager));
			
			if (conversionDesired) {
				// Embedded data is already loaded only when the non-delayed read ran, so this
				// tells the save step whether it must re-read the file before writing.
				boolean embeddedDataLoaded = !_USE_DELAYED_DATA_READ;
				converted = ifConvertedThenSaveWithoutChangingTimestamp(file, sessionScopeManager, report, embeddedDataLoaded);
			}
		} catch (CitationRepositoryException e) {
			throw new RendererException(e,
					2,
					sessionScopeManager.getL10N().getString(
							_GETTING_SAS_REPORT),
					new RendererException.RendererExceptionParams(
							sessionScopeManager, null, file.getCitationUrl()));
		}
		
		return new ReportAndConversionStatus(report, converted);
	}
	
	/**
	 * Any OutOfMemoryError during the first load triggers emergency memory reclamation and a
	 * logged retry on the same stream and holder. A second OutOfMemoryError becomes a
	 * RendererException with code 6, so a single call makes at most two attempts.
	 */
	public static SASReport createSASReport(InputStream input,
			SessionScopeManager sessionScopeManager, ReposEntryHolderInterface reposEntryHolder)
			throws RendererException {
		SASReport rval;
		try {
			rval = loadReport(input, sessionScopeManager, reposEntryHolder);
		} catch (OutOfMemoryError e) {
				/*
				 * reclaim what memory we can and retry the read once.
				 */
				MultiSessionManager.instance()
						.doEmergencyMemoryReclamation(0, e);
				getLog().log(30000,
						getL10N(sessionScopeManager).getString(
								_OUT_OF_MEMORY_AND_RETRYING));
				try {
					rval = loadReport(input, sessionScopeManager, reposEntryHolder);
				} catch (OutOfMemoryError t) {
					throw new RendererException(t, 6, null,
							new RendererException.RendererExceptionParams(
								sessionScopeManager));
				}
		}
		return rval;
	}

	/**
	 * Returns the previous value so the caller can restore it later. For example, with the default
	 * of true, passing false returns true, and a later call passing that true puts the setting
	 * back.
	 */
	public static boolean migrationOverride_shouldRetainTimestampOnVersionUpgrade(boolean shouldRetainTimestamp) {
		boolean rval = _SILENT_VERSION_UPGRADE_SHOULD_RETAIN_TIMESTAMP;
		_SILENT_VERSION_UPGRADE_SHOULD_RETAIN_TIMESTAMP = shouldRetainTimestamp;
		return rval;
	}
	
	/**
	 * Forces conversion on whatever the property says, and reports true only when a converted copy
	 * was actually written back.
	 */
	public static boolean convertReportInPlaceWithoutChangingTimestamp(CitationFileInterface file, SessionScopeManager sessionScopeManager)
		throws RendererException
	{
		boolean conversionDesired = true;
		ReportAndConversionStatus result = createSASReportShareChangeStatus(file, sessionScopeManager, conversionDesired);
		boolean rval = result._converted;
		return rval;
	}
	
	/**
	 * Returns true only when the report is version-dirty, the file is writable and the write
	 * completes. Any exception, including one from the writability check, is logged and yields
	 * false, so a failed upgrade never stops the report from opening.
	 */
	private static boolean ifConvertedThenSaveWithoutChangingTimestamp(CitationFileInterface file, SessionScopeManager sessionScopeManager,
			SASReport report, boolean embeddedDataLoaded) {
		boolean changed = false;
		try {
			if (isConvertedAndSavable(file, report)) {
				/*
				 * if we are going to write it back out, better make sure we
				 * have all the data loaded. Re-read it and do the conversion
				 * again.
				 */
				if (!embeddedDataLoaded) {
					// The delayed read left embedded data unloaded, so writing that model would
					// drop it. The full re-read produces an unconverted model, which is why
					// conversion runs again on the fresh copy.
					report = readReportWithoutDelayedRead(file.getInputStream(),
							sessionScopeManager.getSessionContext(), sessionScopeManager
									.getLocale());
					new WRSVersionConverter().convertReport(report);
				}

				EntryInterface fileImpl = file.getImpl();
				// Read before writing so the original date is still available to restore once the
				// write is done.
				Date origModDate = (Date) fileImpl
						.getAttribute("Modified Date");
				boolean deleteCaches = false;
				OutputStream outputStream = fileImpl.getOutputStream(false);
				// writeReport clears the version-dirty flag before serialising and restores it if
				// the write throws.
				writeReport(report, outputStream, sessionScopeManager);

				// When the flag is off, the attribute keeps whatever the write left there.
				if (_SILENT_VERSION_UPGRADE_SHOULD_RETAIN_TIMESTAMP) {
					fileImpl.setAttribute("Modified Date",
							origModDate);
				}
				changed = true;
				AbstractVersionConverter.setVersionDirty(report, false);
			}
		} catch (Exception e) {
			sessionScopeManager.getLog(ReportUtil.class).log(30000, e);
			changed = false;
		}
		return changed;
	}
	/**
	 * Both conditions must hold; canWrite may throw CitationRepositoryException, which the caller
	 * catches and logs.
	 */
	private static boolean isConvertedAndSavable(CitationFileInterface file, SASReport report) throws CitationRepositoryException {
		return AbstractVersionConverter.isVersionDirty(report) && file.canWrite();
	}
	
	/**
	 * wrapper for <code>DataUtils.ensureReportDataLoaded</code> that passes
	 * runtime exceptions through and wraps checked ones.
	 * 
	 * @param report
	 * @param smgr
	 * @throws RendererException
	 */
	public static void ensureReportDataLoaded(SASReport report, SessionScopeManager smgr) throws RendererException {
		try {
			ensureReportDataLoaded(report, smgr.getSessionContext());
		} catch (RendererException re) {
			// The RendererException and runtime clauses come first so that these exceptions pass
			// through unchanged rather than being wrapped again by the catch-all clause with code
			// 2.
			throw re;
		} catch (RuntimeException rte) {
			throw rte;
		} catch (Exception e) {
			throw new RendererException(e, 2, null,
					new RendererException.RendererExceptionParams(smgr,
							report, null));
		}
	}
	/**
	 * Collects each section's data source into a HashSet, so a map used by several sections
	 * appears once and the array order is unspecified. A section whose lookup throws
	 * CitationReportException is skipped rather than failing the whole call.
	 */
	public static InformationMap[] getAllMapsReferenced(SASReport aSASReport) {
		HashSet<InformationMap> set = new HashSet<InformationMap>();
		
		List sections = AbstractVersionConverter.getSections(aSASReport);
		for (Object section : sections) {
			try {
				set.add(DataInfoHandler.getDataSource((Section)section));
			} catch (final CitationReportException e) { /* swallow */
			}
		}

		return (InformationMap[]) set.toArray(new InformationMap[set.size()]);
	}
	
	/**
	 * The identifiers are added only after they are all obtained, so a RendererException is logged
	 * and yields an empty list. The model is closed in finally only when both the model and its
	 * renderer state were created.
	 */
	public static List getSectionNames(CitationUrl url,
			SessionScopeManager sessionScopeManager) {
		List ids = new ArrayList();
		RenderedReportModel model = null;
		RendererState state = null;
		try {
			CitationReport nullCR = null;
			model = RenderingFactory.makeURLBasedRenderedReportModel(
					sessionScopeManager,url,nullCR);
			state = model.getContentProvider().getRendererState();
			String[] identifiers = model.getSectionIdentifiers(state);
			Collections.addAll(ids, identifiers);
		} catch (RendererException e) {
			getLog(sessionScopeManager).log(30000, e);
			return ids;
		} finally {
			if (null != model && null != state) {
				model.closeRenderedReportModel(state);
			}
		}

		return ids;
	}
	
	/**
	 * Walks up the parent chain from the element until it reaches the enclosing SASReport, then
	 * asks MultiSessionManager for the active session tied to that report's session. Returns null
	 * for a null element or when the chain ends without a report.
	 */
	public static SessionScopeManager getSessionScopeManager(ViewElement viewElement) {
		if (null == viewElement) {
			return null;
		}
        ReportElement root = viewElement;
        while (!(root instanceof SASReport)) {
        	root = root.getParent();
        	if (null == root) {
        		return null;
        	}
        	if (root instanceof SASReport) {
        		return MultiSessionManager.instance().getActiveSession(((SASReport)root).getSession());
        	}
        }
        return null;
	}
	
	/**
	 * The identifier is the fully qualified name of StyleManager, so it stays the same for as long
	 * as that class keeps its name.
	 */
	public static String getUpdatedStyleID(){
		
		return StyleManager.class.getName();
	}
	
	/**
	 * Returns false when there is no web report, its model cannot be fetched, the view is null, or
	 * no process element names a non-blank file.
	 */
	public static boolean hasStoredProcessesWithData(OpenReport openReport){
		SASReport report = null;
		if (openReport.getWebReport() != null){
			try {
				report = openReport.getWebReport().getSASReport();
			} catch (RendererException e) {
				return false;
			}
		}
		
		boolean rval = false;
		if (null != report) {
	        View view = report.getView();
	        if (null != view) {
	        	/*
	        	 * true as soon as one stored process element names a file.
	        	 */
	        	SASProcessExecutionInterface[] processes = ROMUtils.getSASProcessElements(view);
	        	if (!CommonUtils.isEmpty(processes)) {
	        		for(final SASProcessExecutionInterface proc : processes) {
						String processLocation = null;
	        			// Only these two process types have a file location; any other element
	        			// keeps a null location and is passed over.
	        			if (proc instanceof SASProcessContainer) {
	        				processLocation = ((SASProcessContainer) proc).getFile();
	        			} else if (proc instanceof SASProcessSection) {
	        				processLocation = ((SASProcessSection) proc).getFile();
	        			}
	        			if (!CommonUtils.isEmptyOrWhiteSpace(processLocation)) {
	        				rval = true;
	        				break;
	        			}
	        		}
	        	}
	        }
		}
        return rval;
	}
	
	public static boolean isAjaxEnabled() {
		return _ENABLE_AJAX;
	}
	
	/**
	 * The set of accepted refresh policies; it holds the same values that
	 * convertRefreshPolicyToTransformType maps.
	 */
	private static int[] _REFRESH_POLICIES = new int[] {
		0
		, 1
		, 2
	};
	/**
	 * Linear scan of the allowed values: for example, 2 returns true and 3 returns false.
	 */
	public static boolean isValidRefreshPolicy(int policy) {
		for(int i = (_REFRESH_POLICIES.length -1); i >= 0; i--) {
			if (policy == _REFRESH_POLICIES[i]) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Cancel the queries of this session when cancellation is always passed
	 * on, or when the session has active query usage.
	 * @param session
	 * @param log
	 * @param verbose
	 */
	public static void killAllQueriesForThisUser(SessionScopeManager session, Log log, boolean verbose) {
		// With the flag at its default of true, the usage tracker is not consulted and the
		// cancellation is always attempted.
		if (ALWAYS_PASS_CANCEL_TO_IQ || session.getIQUsageTracker().hasActiveUsage()) {
			killAllQueriesForThisUserFORCE(session, log, verbose);
		}
	}
	
	/**
	 * Does nothing without a session context. Cancellation runs under the session's IQ cancel
	 * lock, so concurrent cancels for one session run one after another. Runtime failures are
	 * logged rather than thrown, and the session is unregistered from CancelQuerySupport in
	 * finally even when cancelling failed.
	 */
	public static void killAllQueriesForThisUserFORCE(SessionScopeManager session, Log log, boolean verbose) {
		SessionContextInterface realSession = session.getSessionContext();
		if (null == realSession) {
			return;
		}
		try {
			synchronized (session.getLocks().getIQCancelLock()) {
				String msg = getL10N(session).getString("wrs.model.report.cancellingQuery.txt");
				// The verbose flag only changes the level passed to the log: 30000 when set, 20000
				// otherwise.
				log.log(verbose ? 30000 : 20000, msg);
				ThreadRegisteringLock renderLock = session.getLocks().getReportRenderingLock_WithoutRegistration();
				// The current thread is registered as the cancelling thread only for the cancel
				// call; the finally below removes that registration even when the cancel throws.
				renderLock.registerMeAsCancellationThread();
				try {
					CancelQuerySupport.cancelRegisteredQueries(realSession);
				} finally {
					/*
					 * we won't un-hold the lock, just de-register us
					 */
					renderLock.deregisterMeAsCancellationThread();
				}
			}
		} catch (RuntimeException e) {
			log.log(30000, e);
		} finally {
			try {
				CancelQuerySupport.unRegisterSession(realSession);
			} catch (RuntimeException e) {
				log.log(30000, e);
			}
		}
	}
	
	/**
	 * Copies the report by writing it to an in-memory caching stream and parsing that stream back.
	 * Because the write goes through writeSASReport, a report that fails the information-map
	 * security check cannot be copied. Every failure is wrapped with code 3, and the stream's
	 * temporary resources are released in finally.
	 */
	public static SASReport makeCopyOfROM(SASReport originalROM,
			SessionScopeManager sessionManager, boolean performFullRead)
			throws RendererException {
		CachingIOStream ioStream = new CachingIOStream(
				ByteArrayPoolManager.MEDIUM);
		try {
			OutputStream output = ioStream.getOutputStream();
			writeSASReport(originalROM,output,sessionManager);
			InputStream input = ioStream.getInputStream();
			ReposEntryHolderInterface nullHolder = null;
			// A full read keeps the original report's own session, while the delayed read binds
			// the copy to the session of the given manager; neither path sets an entry holder.
			return	performFullRead ?
					readReportWithoutDelayedRead(input, originalROM.getSession(), originalROM.getLocale())
					:
					readReportWithDelayedRead(input, sessionManager.getSessionContext(), originalROM.getLocale(), nullHolder);
		} catch (Exception e) {
			throw new RendererException(e, 3,
					getL10N(sessionManager).getString(
							_GETTING_SAS_REPORT),
					new RendererException.RendererExceptionParams(
							sessionManager, originalROM, null));
		} finally {
			ioStream.disposeTempResources();
		}
	}

	/**
	 * Throws a RendererException with code 13 before writing anything when the report's
	 * information maps fail the security check. On success the output is flushed and closed, so
	 * callers must not write to it again.
	 */
	private static void writeSASReport(SASReport originalROM,
			OutputStream output, SessionScopeManager sessionScopeManager)
			throws IOException, RendererException {
		boolean isSecure =InformationMapSecurity.getInstance(sessionScopeManager).areReportInformationMapsSecure(originalROM, sessionScopeManager);

		if (!isSecure) {
			throw new RendererException(false
					, 13
					, ""
					, new RendererException.RendererExceptionParams(sessionScopeManager, originalROM, null)
					);
		}
		XMLParseEnvironment env = new XMLParseEnvironment(
				com.ralnoro.report.models.xml.XMLParseEnvironment.Phase.finalWrite);
		env.setLocale(sessionScopeManager.getLocale());
		XML.writeReport(originalROM, output,env);
		output.flush();
		output.close();
	}
	
	/**
	 * Parses with the delayed reader only: it skips the data load, the entry holder and the
	 * version conversion that the normal load path runs. Repository and I/O failures are wrapped
	 * the same way, with code 3.
	 */
	public static SASReport readDamagedReport(CitationUrl url, SessionScopeManager ssm) throws RendererException {
		try {
			CitationRepositoryInterface repository = AdapterFactory
			.getRepository(ssm);
			CitationFileInterface file = repository.getFile(url);
			InputStream inputStream;

			inputStream = file.getInputStream();
			ReposEntryHolderInterface nullHolder = null;
			return doReadReportWithDelayedRead(inputStream, ssm.getSessionContext(), ssm.getLocale(), nullHolder);
		} catch (CitationRepositoryException e) {
			throw new RendererException(e,
					3, getL10N(ssm)
							.getString(_CREATING_SAS_REPORT),
					new RendererException.RendererExceptionParams(ssm,null,url));
		} catch (IOException e) {
			throw new RendererException(e,
					3, getL10N(ssm)
							.getString(_CREATING_SAS_REPORT),
					new RendererException.RendererExceptionParams(ssm, null,url));
		}
	}
	
	/**
	 * if there is at least 1 section with data, report has data
	 */
	public static boolean reportHasData(OpenReport openReport) {
		boolean retValue = false;
		CitationReport citationReport;
		try {
			// Any failure to obtain the model is treated as having no data.
			citationReport = openReport.getCitationReport();
		} catch (Exception e) {
			return retValue;
		}

		for (int i = 0; i < citationReport.getSectionCount(); i++) {
			CitationSection section = citationReport.getSection(i);
			if (section.getDataSelection() != null) {
				retValue = true;
				break;
			}
		}

		return retValue;
	}
	
	/**
	 * Copies every save parameter onto the description in one place; setUrl is the step that can
	 * throw CitationRepositoryException.
	 */
	public static void setUpReportDescriptionForSave(
			ReportDescription reportDescription, String directoryUrl,
			String reportName, String textDescription, String keywords,
			boolean overwriteAllowed, boolean isReadOnly, Object type, int archiveMaxVersions)
			throws CitationRepositoryException {

		reportDescription.setUrl(directoryUrl, reportName);
		reportDescription.setDescription(textDescription);
		reportDescription.setKeywords(keywords);
		reportDescription.setOverwriteAllowed(overwriteAllowed);

		reportDescription.setReadOnly(isReadOnly);
		reportDescription.setType(type);
		reportDescription.setArchiveMaxVersions(archiveMaxVersions);
	}
	
    public static void writeReport(SASReport model, OutputStream out,
    		SessionScopeManager sessionScopeManager) throws CitationReportException {
    	// The flag is captured first because it is removed before serialising and must be put back
    	// if the write fails, so a failed save leaves the report still marked for conversion.
    	boolean versionDirty = AbstractVersionConverter.isVersionDirty(model);
        try {
        	AbstractVersionConverter.removeVersionDirtyFlag((SASReport)model);
			writeSASReport(model, out, sessionScopeManager);
			// The dump happens only after a successful write, as a separate file write that cannot
			// make this save fail.
			if (isDumpRomActive("writeReport")) {
				dumpRom(model, sessionScopeManager, "writeReport");
			}
		} catch (Exception ioe) {
			if (versionDirty) {
				AbstractVersionConverter.setVersionDirty((SASReport)model);
			}
			String msg = L10N.getThreadL10N().processFormat("wrs.model.rom.failToWriteReport.fmt.txt", ioe);
            throw new CitationReportException(msg);
		}
    }

	/**
	 * Chooses the table that drives the row count: the first table with -1 ends the search,
	 * otherwise the one with the largest positive count. For example, tables with 10 and 50 pick
	 * the 50-row table; tables with only 0 or -3 leave it null, so calcVisibleRows falls back to
	 * the default.
	 */
	static int calcVisibleRowsFromRom(SASReport reportROM,
			SessionScopeManager ssm) {
		Table table = null;
		int maxSoFar = 0;
		for (Object o : StructureUtils.getTables(reportROM)) {
			Table temp = (Table) o;
			int tableRows = temp.getVisibleRows();
			if (tableRows == -1) {
				table = temp;
				break;
			} else if (tableRows > maxSoFar) {
				table = temp;
				maxSoFar = tableRows;
			}
		}
		return calcVisibleRows(table, ssm);
	}
	
	/** write this ROM to a file for dumping and later comparison */
	static void dumpRom(SASReport model, SessionScopeManager sessionScopeManager, String taskIdentifier) {
		if (null == model)
			return;

		final String taskID = "[" + taskIdentifier + "]";

		if (isDumpRomActive()) {
			final String countValue = String.valueOf(_XML_COUNTER++);
			// The capacity is the exact length of the four joined parts, so the builder never has
			// to grow.
			final StringBuilder buffer = new StringBuilder(
					_XML_FILENAME.length() + countValue.length()
							+ _XML_EXTENSION.length() + taskID.length());
			buffer.append(_XML_FILENAME).append(taskID).append(countValue)
					.append(_XML_EXTENSION);

			final String fileName = buffer.toString();
			OutputStream myStream = null;
			try {
				SessionScopeManager nullSSM = null;
				File xmlFile = TempFileManager.createFile(nullSSM, fileName);
				myStream = new FileOutputStream(xmlFile);
				writeSASReport(model, myStream, sessionScopeManager);
				FileCleanup.getInstance().registerFileForDeletion(xmlFile, 2);
				String message = "\n[DEBUG]: wrote xml to " + xmlFile.getAbsolutePath() + " deleting on " + FileCleanup.getInstance().getTerminationDate(xmlFile) + "\n";
				sessionScopeManager.getLog(ReportUtil.class).log(30000, message);
			} catch (Exception ie) {
				//swallow
			} finally {
				if (null != myStream)	{
					try {
						myStream.close();
					} catch (IOException ie) {
					}
				}
			}
		}
	}

	/**
	 * Rebuilds the hints from the current model, stores them through the file's metadata, then
	 * logs the Time object created at the start.
	 */
	static  void updateReportHints(SASReport rom, CitationFileInterface reportFile,
			ReportDescription reportDescription, SessionScopeManager session) throws CitationRepositoryException {
		Time timing = new Time("Create & Store ReportHints");
		ReportHints hints = createReportHints(rom, session);
    	reportDescription.setReportHints(hints);
    	reportFile.updateMetadataReportHints(reportDescription);
        session.getLog(ReportUtil.class).log(20000, timing);
	}

	
	/**
	 * A null or empty array is a no-op.
	 */
	private static void removeOutput(SASProcessExecutionInterface[] sasProcesses) {
		if (CommonUtils.isEmpty(sasProcesses)) {
			return;
		}
		for(final SASProcessExecutionInterface sasProcess : sasProcesses) {
			sasProcess.removeOutput();
		}
	}
	
    private static Log getLog(SessionScopeManager sessionScopeManager) {
    	return sessionScopeManager.getLog(ReportUtil.class);
    }

	private static L10N getL10N(SessionScopeManager sessionScopeManager) {
    	return L10N.getL10N(sessionScopeManager);
	}

	/**
	 * Parses the stream, turns each failure into a RendererException, closes the input in every
	 * case and only then runs version conversion. A MetadataException that carries no reasons
	 * falls back to the reasons of its root IQueryServicesException, when there is one.
	 */
	private static SASReport loadReport(InputStream input,
			SessionScopeManager sessionScopeManager, ReposEntryHolderInterface reposEntryHolder)
			throws RendererException {
		Locale reportLocale = sessionScopeManager.getLocale();
		SessionContextInterface sessionContext = sessionScopeManager
				.getSessionContext();
		SASReport sasreport = null;
		try {
			sasreport = readReport(input, sessionContext, reportLocale, reposEntryHolder);
		} catch (IOException e) {
			throw new RendererException(e, 3,
					getL10N(sessionScopeManager).getString(
							_CREATING_SAS_REPORT),
					new RendererException.RendererExceptionParams(
						sessionScopeManager, sasreport, null));
		} catch (MetadataException e) {
			List reasons = e.getReasons();
			if (CommonUtils.isEmpty(reasons)) {
				Throwable rootCause = CitationException.getRootException(e);
				if (rootCause instanceof IQueryServicesException) {
					reasons = ((IQueryServicesException) rootCause)
							.getReasons();
				}
			}
			if (CommonUtils.isEmpty(reasons)) {
				creatingSASReportExceptionGenerator(sessionScopeManager,
						sasreport, e);
			} else {
				for (Object reason1 : reasons) {
					Reason reason = (Reason) reason1;
					// a referenced information map could not be found
					if (reason.getReason() == 9
							&& reason.getSubReason() == 216) {
						Object o = reason.getObject();
						String missing = o == null ? null : o.toString();
						// Code 14 carries the missing object's text as the message and the object
						// itself, so callers can tell which reference failed.
						RendererException rendererException = new RendererException(
								e, 14,
								missing,
								new RendererException.RendererExceptionParams(
										sessionScopeManager, sasreport, null));
						rendererException.setMissingObject(o);
						throw rendererException;
					}
				}
				creatingSASReportExceptionGenerator(sessionScopeManager,
						sasreport, e);
			}
		} catch (Exception e) {
			creatingSASReportExceptionGenerator(sessionScopeManager, sasreport,
					e);
		} finally {
			try {
				input.close();
			} catch (IOException e) {
				//swallow
			}
		}
		// Every catch above ends in a throw, since creatingSASReportExceptionGenerator never
		// returns, so this line runs only on a report that parsed successfully.
		new WRSVersionConverter().convertReport(sasreport); 
		return sasreport;
	}

	/**
	 * Always throws the RendererException used when a report could not be
	 * created.
	 */
	private static void creatingSASReportExceptionGenerator(
			SessionScopeManager sessionScopeManager, SASReport sasreport,
			Exception e) throws RendererException {
		throw new RendererException(e,
				3, getL10N(
						sessionScopeManager).getString(_CREATING_SAS_REPORT),
				new RendererException.RendererExceptionParams(
						sessionScopeManager, sasreport, null));
	}
	
	/**
	 * The choice between the two readers is made here once per load, from _USE_DELAYED_DATA_READ.
	 */
	private static SASReport readReport(InputStream input,
			SessionContextInterface sessionContext, Locale reportLocale, ReposEntryHolderInterface reposEntryHolder)
			throws Exception {
		return _USE_DELAYED_DATA_READ ? 
			readReportWithDelayedRead(input, sessionContext, reportLocale, reposEntryHolder)
			:
			readReportWithoutDelayedRead(input, sessionContext, reportLocale);
	}

	/**
	 * The delay covers only the parse: embedded data is loaded right afterwards, so both read
	 * paths return a report with its data loaded.
	 */
	private static SASReport readReportWithDelayedRead(InputStream input,
			SessionContextInterface sessionContext, Locale reportLocale, ReposEntryHolderInterface reposEntryHolder)
			throws Exception {
		SASReport sasreport = doReadReportWithDelayedRead(input,
				sessionContext, reportLocale, reposEntryHolder);
		ensureReportDataLoaded(sasreport, sessionContext);
		return sasreport;
	}

	/**
	 * Parses structure only, with data and process results turned off, and sets the entry holder
	 * on both the parse environment and the resulting report.
	 */
	private static SASReport doReadReportWithDelayedRead(InputStream input,
			SessionContextInterface sessionContext, Locale reportLocale, ReposEntryHolderInterface reposEntryHolder)
			throws IOException {
		XMLParseEnvironment env = new XMLParseEnvironment(
				XMLParseEnvironment.Phase.initialLoad);
		env.setEntryHolder(reposEntryHolder);
		env.setLoadingProcessResults(false);
		env.setReadData(false);
		env.setLocale(reportLocale);
		SASReport sasreport = (SASReport) XML.readReportMaybeCache(input, env);
		sasreport.setSession(sessionContext);
		sasreport.setReposEntryHolder(reposEntryHolder);
		return sasreport;
	}
	
	private static SASReport readReportWithoutDelayedRead(InputStream input,
			SessionContextInterface sessionContext, Locale reportLocale)
			throws Exception {
		// This path parses with locale only, so no entry holder is attached.
		SASReport sasreport = (SASReport) XML.readReport(input, reportLocale);
		sasreport.setSession(sessionContext);
		ensureReportDataLoaded(sasreport, sessionContext);
		return sasreport;
	}

	private static void ensureReportDataLoaded(SASReport report,
			SessionContextInterface sessionContext) throws Exception {
		// A session already on the report is kept; the given context fills it only when it is
		// missing.
		if (null == report.getSession()) {
			report.setSession(sessionContext);
		}
		DataUtils.ensureReportDataLoaded(report);
	}
	
    /**
     * Used on the out-of-memory retry path, where the log entry is written without going through
     * the session.
     */
    private static Log getLog() {
    	return SessionScopeManager.getLogWOSession(ReportUtil.class);
    }

	/**
	 * Fills label and name, then the prompt, stored-process and information-map hints, and adds
	 * the finished entry to the report hints.
	 */
	private static void processSectionHint(SessionScopeManager session, ReportHints hints,
			Section section) {
		SectionHints sectionHints = new SectionHints();
		sectionHints.setLabel(section.getLabel());
		sectionHints.setName(section.getName());
		//
		// prompts
		//
		processPrompts(session, section, sectionHints);
		//
		// stored process
		//
		boolean hasStoredProcess = CitationSection.isStoredProcessSection(section);
		sectionHints.setHasStoredProcess(hasStoredProcess ? Confidence.YES : Confidence.NO);
		//
		// info map
		//
		processInfoMap(section, sectionHints);
		//
		hints.addSection(sectionHints);
	}

	/**
	 * update metadata hint about section's use of information map.
	 * 
	 * @param section
	 * @param sectionHints
	 */
	private static void processInfoMap(Section section, SectionHints sectionHints) {
		// With no data selection or no parent map, the map key and timestamp are left unset. Each
		// of the four exception types is logged and leaves the hint partly filled.
		DataSelection dataSelection = CitationReport.getDataSelection(section);
		if (null != dataSelection) {
			InformationMap infoMap = (InformationMap)dataSelection.getParentBusinessModel();
			if (infoMap != null) {
				try {
					BriefInformationMap brief = infoMap.getBriefMap();
					sectionHints.setMapEntityKey(brief.getEntityKey());
					sectionHints.setMapTimestamp(brief.getModifyDate().getTime());
				} catch (final MetadataException e) {
					SessionScopeManager.getLogWOSession(ReportUtil.class).log(20000,
							"Unexpected", e);
				} catch (final IllegalStateException e) {
					SessionScopeManager.getLogWOSession(ReportUtil.class).log(20000,
							"Unexpected", e);
				} catch (final ServiceException e) {
					SessionScopeManager.getLogWOSession(ReportUtil.class).log(20000,
							"Unexpected", e);
				} catch (final RemoteException e) {
					SessionScopeManager.getLogWOSession(ReportUtil.class).log(20000,
							"Unexpected", e);
				}
			}
		}
	}

	/**
	 * update metadata hint about section's section prompt use
	 * @param section
	 * @param sectionHints
	 */
	private static void processPrompts(SessionScopeManager session, Section section, SectionHints sectionHints) {
		PromptInterface[] prompts = RomBasedPromptServices.getPrompts(section, session);
		sectionHints.setHasPrompts((prompts.length > 0)
				? Confidence.YES
				: Confidence.NO);
		// Starts as true and turns false at the first required prompt that has no default
		// responses; optional prompts are ignored. For example, one optional prompt plus one
		// required prompt with zero defaults gives YES for prompts without defaults, and a section
		// with no prompts gives NO.
		boolean hasDefaults = true;
		for (PromptInterface prompt : prompts) {
			if (prompt.isResponseRequired() && prompt.getDefaultResponses().length == 0) {
				hasDefaults = false;
				break;
			}
		}
		sectionHints.setHasPromptsWithoutDefaults(hasDefaults ? Confidence.NO : Confidence.YES);
	}

	/**
	 * true if at least 1 section comes from an application other than
	 * Web Report Studio or Visual Data Explorer
	 * 
	 * @param rom
	 * @return
	 */
	private static boolean hasEGSections(SASReport rom) {
		if (null == rom) {
			return		false;
		}
		View view = rom.getView();
		if (null == view) {
			return		false;
		}
		List sections = view.getSections();
		if (CommonUtils.isEmpty(sections)) {
			return		false;
		}
		for(Object section1 : sections) {
			Section section = (Section)section1;
			// A null application name matches neither name below, so such a section also counts as
			// coming from another application.
			String appName = section.getApplicationName();
			if (! (	"WebReportStudio"
					.equals(appName)
				||	"VisualDataExplorer"
					.equals(appName)
				)
			) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns a copy of the report with its data and process output purged;
	 * reports with sections from other applications are read in full.
	 */
	static SASReport purgeROMData(SASReport rom, SessionScopeManager smgr) throws RendererException {
		// Whether the copy is fully read or delay-read depends only on whether a section comes
		// from another application.
		boolean requiresReloadAfterCopy = hasEGSections(rom);
		SASReport romCopy = makeCopyOfROM(rom, smgr, requiresReloadAfterCopy);

		purgeDataFromModifiableROM(romCopy);

		return romCopy;
	}
	
	/**
	 * Changes the given report in place, so it should only be passed a copy: the report-level data
	 * gets refresh policy 0 when present, and every process element has its output removed.
	 */
	static void purgeDataFromModifiableROM(SASReport romCopy) {
		Data data = romCopy.getData();
		if (null != data) {
			data.setRefreshPolicy(0);
		}
		SASProcessExecutionInterface[] processes = ROMUtils.getSASProcessElements(romCopy);
		if (!CommonUtils.isEmpty(processes)) {
			removeOutput(processes);
		}
	}	
}
