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
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 
 * Utility methods for loading, copying and saving report models.
 *
 */
public final class ReportUtil {

	static final String _MS = " milliseconds"; //$NON-NLS-1$

	private static final String _CREATING_SAS_REPORT = "wrs.model.report.creatingsasreport.txt";                    //$NON-NLS-1$
	private static final String _GETTING_SAS_REPORT = "wrs.model.report.gettingsasreport.txt";                      //$NON-NLS-1$
	private static final String _OUT_OF_MEMORY_AND_RETRYING = "wrs.model.report.out.of.memory.and.retrying.txt";    //$NON-NLS-1$

	private static final int _MAX_ALLOWED_ROWS = UserPreferences.getAbsoluteMaxViewReportRows();
	/**
	 * The column cap is taken from the maximum column preference.
	 */
	private static final int _MAX_ALLOWED_COLS = UserPreferences.getAbsoluteMaxViewReportCols();

	private static final boolean _USE_DELAYED_DATA_READ = PropertyHelper.getPropertyAsBool("wrs.delay.data.read", true);
	private static final boolean _ENABLE_AJAX = PropertyHelper.getPropertyAsBool("wrs.partial.page.refresh.enabled", true);
	public static final boolean _VIEW_MODE_DND = PropertyHelper.getPropertyAsBool("wrs.reportutil.viewModeDragAndDropEnabled", true);
	public static final boolean _VIEW_MODE_LINKED_CONTAINER_REDRAW = PropertyHelper.getPropertyAsBool("wrs.reportutil.viewModeLinkedContainerRedrawEnabled", true);

	private static boolean _SILENT_VERSION_UPGRADE_SHOULD_RETAIN_TIMESTAMP = PropertyHelper.getPropertyAsBool("wrs.reportUtil.versionUpgradeShouldRetainTimestamp", true);

	private static final boolean _VERSION_CONVERTED_REPORT_SHOULD_SAVE_IMMEDIATELY = PropertyHelper.getPropertyAsBool("wrs.reportUtil.versionUpgradeShouldSaveImmediately", true);


	private static final boolean ALWAYS_PASS_CANCEL_TO_IQ = PropertyHelper.getPropertyAsBool("wrs.reportutil.alwaysPassCancelToIQ", true);

	private static final String _SAS_WRS_HIDDEN_FILTERS_ALLOW_APPLICATION_PROPERTY = "sas.wrs.hidden.filters.allow.application";

	private static final String _SAS_WRS_FILTERING_DISPLAY_ONLY_LOWEST_LEAF_PROPERTY = "sas.wrs.filtering.display.only.lowest.leaf";

	/**
	 * Property that controls whether only a single applied filter string is displayed in the text report area.
	 */
	private static final String _SAS_WRS_DISPLAY_ONLY_SINGLE_APPLIED_FILTER_PROPERTY = "sas.wrs.display.only.single.applied.filter";

	private static final boolean _ALLOW_APPLICATION_OF_HIDDEN_FILTERS = PropertyHelper.getPropertyAsBool(_SAS_WRS_HIDDEN_FILTERS_ALLOW_APPLICATION_PROPERTY, false);

	private static final boolean _ONLY_DISPLAY_LOWEST_LEAF = PropertyHelper.getPropertyAsBool(_SAS_WRS_FILTERING_DISPLAY_ONLY_LOWEST_LEAF_PROPERTY, false);

	private static final boolean _ONLY_DISPLAY_SINGLE_APPLIED_FILTER_STRING = PropertyHelper.getPropertyAsBool(_SAS_WRS_DISPLAY_ONLY_SINGLE_APPLIED_FILTER_PROPERTY, false);

	private static final String _XML_FILENAME = "currentReport"; //$NON-NLS-1$

	private static final boolean _DEBUG_DUMP_ROM;
	private static final boolean _DEBUG_DUMP_ON_SAVE;
	private static final boolean _DEBUG_DUMP_ON_START_RENDER;
	private static final boolean _DEBUG_DUMP_ON_END_RENDER;

	private static int[] _REFRESH_POLICIES;

	private static int _XML_COUNTER;

	private static final String _XML_EXTENSION = ".xml"; //$NON-NLS-1$

	static {
		// Copy the WRS property values to the system properties unless they are already set.
		if (System.getProperty(_SAS_WRS_HIDDEN_FILTERS_ALLOW_APPLICATION_PROPERTY) == null) {
			System.setProperty(_SAS_WRS_HIDDEN_FILTERS_ALLOW_APPLICATION_PROPERTY, String.valueOf(_ALLOW_APPLICATION_OF_HIDDEN_FILTERS));
		}

		if (System.getProperty(_SAS_WRS_FILTERING_DISPLAY_ONLY_LOWEST_LEAF_PROPERTY) == null) {
			System.setProperty(_SAS_WRS_FILTERING_DISPLAY_ONLY_LOWEST_LEAF_PROPERTY, String.valueOf(_ONLY_DISPLAY_LOWEST_LEAF));
		}

		if (System.getProperty(_SAS_WRS_DISPLAY_ONLY_SINGLE_APPLIED_FILTER_PROPERTY) == null) {
			System.setProperty(_SAS_WRS_DISPLAY_ONLY_SINGLE_APPLIED_FILTER_PROPERTY, String.valueOf(_ONLY_DISPLAY_SINGLE_APPLIED_FILTER_STRING));
		}

		_DEBUG_DUMP_ROM = PropertyHelper.getPropertyAsBool("citation.model.rom.CitationReport.dump", false); //$NON-NLS-1$
		_DEBUG_DUMP_ON_SAVE = PropertyHelper.getPropertyAsBool("citation.model.rom.CitationReport.dump.save", false); //$NON-NLS-1$
		_DEBUG_DUMP_ON_START_RENDER = PropertyHelper.getPropertyAsBool("citation.model.rom.CitationReport.dump.start.render", false); //$NON-NLS-1$
		_DEBUG_DUMP_ON_END_RENDER = PropertyHelper.getPropertyAsBool("citation.model.rom.CitationReport.dump.end.render", false); //$NON-NLS-1$

		_REFRESH_POLICIES = new int[] { 0, 1, 2 };
		_XML_COUNTER = 0;
	}

	private ReportUtil() {
	}

	/**
	 * Determines if it is acceptable to automatically apply hidden filters when all available filters have certain
	 * properties.
	 * 
	 * @return
	 */
	public static boolean isAllowApplicationOfHiddenFilters() {
		return _ALLOW_APPLICATION_OF_HIDDEN_FILTERS;
	}

	/**
	 * Determines if only the lowest leaf level member names of an OLAP tuple should be displayed in the selection
	 * criteria (property sas.wrs.filtering.display.only.lowest.leaf). The default is false.
	 * 
	 * @return
	 */
	public static boolean isOnlyDisplayLowestLeafOfOLAPTuple() {
		return _ONLY_DISPLAY_LOWEST_LEAF;
	}

	/**
	 * Determines if only a single applied filter string should be displayed in synchronized mode (property
	 * sas.wrs.display.only.single.applied.filter). The default is false.
	 * 
	 * @return
	 */
	public static boolean isOnlyDisplaySingleAppliedFilterStringInSynchronizedMode() {
		return _ONLY_DISPLAY_SINGLE_APPLIED_FILTER_STRING;
	}

	/**
	 * Determines if the supplied CitationUrl is waiting to be saved as part of a batch save operation, or is already in
	 * the process of being saved as part of a batch save operation.
	 * 
	 * @param reportFileURL indicates the report which is being tested
	 * @return true if the named report is part of an active (in-progress) batch save operation, false if the named
	 *         report file instance is not part of an active batch save operation.
	 */
	public static final boolean batchSaveIsInProgress(CitationUrl reportFileURL) {
		// A report counts as in a batch save if it is monitored itself or is a monitored child of
		// the given URL.
		if (ActiveBatchMonitor.getInstance().isMonitored(reportFileURL)) {
			return true;
		}

		return ActiveBatchMonitor.getInstance().isMonitoredChildOf(reportFileURL);
	}

	/**
	 * Return the number of columns that should be visible in the web viewer.
	 * 
	 * @param romTable The Rom Table object used in the representation in a Web Report Studio report. May be null.
	 * @return The number of columns that should be visible in the web viewer
	 */
	public static final int calcVisibleCols(Table romTable, SessionScopeManager ssm) {

		// if romTable null or == 0 make default
		int rval = null == romTable ? 0 : romTable.getVisibleColumns();

		// Zero or any value below -1 means "unset" and falls back to the user default column
		// count; -1 means "as many as allowed".
		if (rval == 0 || rval < -1) {
			rval = UserPreferences.getDefaultViewReportMaxCols();
		}

		// check to see if we should use the maximum allowed
		if (rval == -1 || rval > _MAX_ALLOWED_COLS) {
			rval = _MAX_ALLOWED_COLS;
		}

		return rval;
	}

	/**
	 * Return the number of rows that should be visible in the web viewer.
	 * 
	 * @param romTable The Rom Table Object used in the representation in a Web Report Studio report. May be null.
	 * @return The number of rows that should be visible in the web viewer
	 */
	public static final int calcVisibleRows(Table romTable, SessionScopeManager ssm) {

		// if romTable null or == 0 make default
		int rval = null == romTable ? 0 : romTable.getVisibleRows();

		// Zero or values below -1 fall back to the default row count; for example 0 becomes the
		// user default, and -1 or 10000 above the cap become _MAX_ALLOWED_ROWS.
		if (rval == 0 || rval < -1) {
			rval = UserPreferences.getDefaultViewReportMaxRows();
		}

		// check to see if we should use the maximum allowed
		if (rval == -1 || rval > _MAX_ALLOWED_ROWS) {
			rval = _MAX_ALLOWED_ROWS;
		}

		return rval;
	}

	/**
	 * Maps a data refresh policy to the corresponding transform type.
	 */
	public static final int convertRefreshPolicyToTransformType(int refreshPolicy) {
		int rval;

		// Policies 1 and 2 swap to transform types 2 and 1; 0 and any unknown value map to 0.
		switch (refreshPolicy) {
		case 1:
			rval = 2;
			break;
		case 2:
			rval = 1;
			break;
		default:
			rval = 0;
		}

		return rval;
	}

	/**
	 * 
	 * Use this utility method to see if the ROM should be
	 * dumped out to file during report processing.  By default
	 * this will be false but can be turned on with the property
	 * citation.model.rom.CitationReport.dump.
	 *    
	 * Note: DO NOT USE this as a replacement for the log level. This
	 * is purely for easing debugging.
	 * 
	 * @return boolean.  The current state of the dump ROM debug property.
	 */
	public static boolean isDumpRomActive() {
		return _DEBUG_DUMP_ROM;
	}

	/**
	 * Use this method to determine if a particular action should
	 * write out a ROM.  Note that you must throttle this value
	 * via calls into the specific methods in this utility.
	 * 
	 * @param taskIdentifier String value identifying the task
	 * @return boolean for if it is OK to write out a ROM file
	 */
	public static boolean isDumpRomActive(String taskIdentifier) {

		if (!isDumpRomActive()) {
			// The master dump property must be on; the per-task properties only narrow which tasks
			// dump.
			return false;
		}

		if (isDumpRomOnSave() && "writeReport".equalsIgnoreCase(taskIdentifier)) { //$NON-NLS-1$
			return true;
		}

		if (isDumpRomOnEndRender() && "endRendering".equalsIgnoreCase(taskIdentifier)) {  //$NON-NLS-1$
			return true;
		}

		if (isDumpRomOnStartRender() && "startRendering".equalsIgnoreCase(taskIdentifier)) {  //$NON-NLS-1$
			return true;
		}

		return false;
	}

	/**
	 * Use this utility method after report processing to see
	 * if a ROM representation should be written to file.  The
	 * utility property is administered by 
	 * citation.model.rom.CitationReport.dump.save.
	 */
	public static boolean isDumpRomOnSave() {
		return _DEBUG_DUMP_ON_SAVE;
	}

	/**
	 * Use this utility method at the start of rendering to see
	 * if a ROM representation should be written to file.  The
	 * utility property is administered by 
	 * citation.model.rom.CitationReport.dump.start.render.
	 */
	public static boolean isDumpRomOnStartRender() {
		return _DEBUG_DUMP_ON_START_RENDER;
	}

	/**
	 * Use this utility method at the end of rendering to see
	 * if a ROM representation should be written to file.  The
	 * utility property is administered by 
	 * citation.model.rom.CitationReport.dump.end.render.
	 */
	public static boolean isDumpRomOnEndRender() {
		return _DEBUG_DUMP_ON_END_RENDER;
	}

	/**
	 * Construct a <code>ReportHints</code> instance describing the input ReportROM.
	 * 
	 * @param rom The ROM to describe
	 * @return A <code>ReportHints</code> structure from the ROM.
	 */
	public static final ReportHints createReportHints(SASReport rom, SessionScopeManager session) {
		ReportHints hints = new ReportHints();

		View view = rom.getView();
		List sections = view.getSections();
		if (!CommonUtils.isEmpty(sections)) {
			Iterator iter = sections.iterator();
			while (iter.hasNext()) {
				processSectionHint(session, hints, (Section) iter.next());
			}
		}
		return hints;
	}

	/**
	 * Merely a "struct" used to return the referenced report model as well as an indication of whether or not the
	 * referenced report model has just undergone a version conversion.
	 * 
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
	 * Create a <code>SASReport</code> instance that represents the input stored in the supplied
	 * <code>CitationFileInterface</code> instance.
	 * 
	 * Note that an {@link OutOfMemoryError} will cause corrective action to be taken. If report version upgrade
	 * has been enabled then a converted report will be written back to its source.
	 * 
	 * @param file
	 * @throws RendererException
	 */
	public static final SASReport createSASReport(CitationFileInterface file, SessionScopeManager sessionScopeManager) throws RendererException {
		ReportAndConversionStatus result = createSASReportShareChangeStatus(file, sessionScopeManager, _VERSION_CONVERTED_REPORT_SHOULD_SAVE_IMMEDIATELY);
		return result._report;
	}

	private static final ReportAndConversionStatus createSASReportShareChangeStatus(CitationFileInterface file, SessionScopeManager sessionScopeManager, boolean conversionDesired) throws RendererException {
		boolean converted = false;
		SASReport report;
		try {
			report = createSASReport(file.getInputStream(), sessionScopeManager, new WRSReposEntryHolderImpl(file.getCitationUrl(), sessionScopeManager));

			// The embedded data is only known to be loaded when delayed data read is disabled.
			if (conversionDesired) {
				boolean embeddedDataLoaded = !_USE_DELAYED_DATA_READ;
				converted = ifConvertedThenSaveWithoutChangingTimestamp(file, sessionScopeManager, report, embeddedDataLoaded);
			}
		} catch (CitationRepositoryException e) {
			throw new RendererException(e, 2, sessionScopeManager.getL10N().getString(_GETTING_SAS_REPORT), new RendererException.RendererExceptionParams(sessionScopeManager, null, file.getCitationUrl()));
		}

		return new ReportAndConversionStatus(report, converted);
	}

	/**
	 * Create a <code>SASReport</code> instance that represents the input stored in the supplied <code>InputStream</code>
	 * instance.
	 * 
	 * @param input
	 * @return
	 * @throws RendererException
	 */
	public static final SASReport createSASReport(InputStream input, SessionScopeManager sessionScopeManager, ReposEntryHolderInterface reposEntryHolder) throws RendererException {

		SASReport rval = null;

		try {
			rval = loadReport(input, sessionScopeManager, reposEntryHolder);
		} catch (OutOfMemoryError e) {

			// Memory is reclaimed before the single retry, so that the second load has a chance to
			// succeed.
			MultiSessionManager.instance().doEmergencyMemoryReclamation(0, e);

			_getLog().log(30000, _getL10N(sessionScopeManager).getString(_OUT_OF_MEMORY_AND_RETRYING));

			try {
				// This retry reads the same InputStream again after the first attempt; loadReport
				// has already closed it in its finally block, so this read works only if the
				// stream can still be read after close. A second OutOfMemoryError is wrapped with
				// code 6 and not retried again.
				rval = loadReport(input, sessionScopeManager, reposEntryHolder);
			} catch (OutOfMemoryError t) {
				throw new RendererException(t, 6, null, new RendererException.RendererExceptionParams(sessionScopeManager));
			}
		}

		return rval;
	}

	/**
	 * Replaces the timestamp-retention setting for all later upgrades and returns the previous
	 * value so callers can restore it.
	 */
	public static boolean migrationOverride_shouldRetainTimestampOnVersionUpgrade(boolean shouldRetainTimestamp) {
		boolean rval = _SILENT_VERSION_UPGRADE_SHOULD_RETAIN_TIMESTAMP;
		_SILENT_VERSION_UPGRADE_SHOULD_RETAIN_TIMESTAMP = shouldRetainTimestamp;
		return rval;
	}

	/**
	 * Loads the report and, if it was version converted, writes it back to its source.
	 * 
	 * @return true if the report was converted and saved
	 */
	public static boolean convertReportInPlaceWithoutChangingTimestamp(CitationFileInterface file, SessionScopeManager sessionScopeManager) throws RendererException {
		boolean rval;
		boolean conversionDesired = true;
		ReportAndConversionStatus result = createSASReportShareChangeStatus(file, sessionScopeManager, conversionDesired);
		rval = result._converted;
		return rval;
	}

	private static boolean ifConvertedThenSaveWithoutChangingTimestamp(CitationFileInterface file, SessionScopeManager sessionScopeManager, SASReport report, boolean embeddedDataLoaded) {
		boolean changed = false;
		try {
			if (isConvertedAndSavable(file, report)) {

				// *IF* the report model requires it, then load the entire report into memory at this point,
				// because this model will need to be reconverted before it is written.
				if (!embeddedDataLoaded) {
					report = readReportWithoutDelayedRead(file.getInputStream(), sessionScopeManager.getSessionContext(), sessionScopeManager.getLocale());
					new WRSVersionConverter().convertReport(report);
				}

				EntryInterface fileImpl = file.getImpl();

				// Must retrieve before writing, otherwise the filetime will not be retrieved.
				Date origModDate = (Date) fileImpl.getAttribute("Modified Date"); //$NON-NLS-1$

				boolean deleteCaches = false;
				OutputStream outputStream = fileImpl.getOutputStream(deleteCaches);
				writeReport(report, outputStream, sessionScopeManager);

				// Restoring the old date makes a silent version upgrade look unmodified to anyone
				// comparing timestamps.
				if (_SILENT_VERSION_UPGRADE_SHOULD_RETAIN_TIMESTAMP) {
					fileImpl.setAttribute("Modified Date", origModDate); //$NON-NLS-1$
				}

				changed = true;

				// The flag is cleared only after a successful write, so a failed save leaves the
				// report marked for conversion.
				AbstractVersionConverter.setVersionDirty(report, false);
			}
		} catch (Exception e) {
			// Logged and returns false.
			sessionScopeManager.getLog(ReportUtil.class).log(30000, e);
			changed = false;
		}

		return changed;
	}

	private static boolean isConvertedAndSavable(CitationFileInterface file, SASReport report) throws CitationRepositoryException {
		boolean rval = AbstractVersionConverter.isVersionDirty(report) && file.canWrite();
		return rval;
	}

	/**
	 * @throws RendererException
	 * 
	 */
	public static final void ensureReportDataLoaded(SASReport report, SessionScopeManager smgr) throws RendererException {
		try {
			// RendererException and runtime exceptions pass through unchanged; any other checked
			// exception is wrapped with code 2.
			ensureReportDataLoaded(report, smgr.getSessionContext());
		} catch (RendererException re) {
			throw re;
		} catch (RuntimeException rte) {
			throw rte;
		} catch (Exception e) {
			throw new RendererException(e, 2, null, new RendererException.RendererExceptionParams(smgr, report, null));
		}
	}

	/**
	 * Returns the distinct set of Information Maps referenced by the supplied report.
	 * 
	 * @param aSASReport - the report for which distinct information maps must be gathered together
	 * @return the collection of distinct information maps referenced by the supplied report
	 * 		   if no information maps are referenced in that report, a zero-length array will be returned.
	 */
	public static InformationMap[] getAllMapsReferenced(SASReport aSASReport) {
		// The set drops duplicate maps, so each map referenced by several sections appears once.
		HashSet set = new HashSet();

		/**
		 * Use the converter to ensure that old versions of dataSelection objects don't
		 * show up here.
		 */
		List sections = AbstractVersionConverter.getSections(aSASReport);

		for (int i = 0; i < sections.size(); i++) {
			try {
				set.add(DataInfoHandler.getDataSource((Section) sections.get(i)));
			} catch (CitationReportException cre) {
				// Ignored, not a data selection being referenced.
			}
		}

		return (InformationMap[]) set.toArray(new InformationMap[set.size()]);
	}

	public static List getSectionNames(CitationUrl url, SessionScopeManager sessionScopeManager) {
		List ids = new ArrayList();
		RenderedReportModel model = null;
		RendererState state = null; 
		try {
			model = com.ralnoro.apps.citation.model.report.RenderingFactory.makeURLBasedRenderedReportModel(sessionScopeManager, url, null, new RenderingStatus());
			state = model.getContentProvider().getRendererState();

			String[] identifiers = model.getSectionIdentifiers(state);
			for (int i = 0; i < identifiers.length; i++) {
				ids.add(identifiers[i]);
			}
		} catch (RendererException e) {
			_getLog(sessionScopeManager).log(30000, e);
		} finally {
			// The model is closed only when both model and state were obtained; a failure reported
			// as RendererException is logged and the names gathered so far are returned.
			if (null != model && null != state) {
				model.closeRenderedReportModel(state);
			}
		}

		return ids;
	}

	public static SessionScopeManager getSessionScopeManager(ViewElement viewElement) {
		if (null == viewElement) {
			return null;
		}
		ReportElement root = (ReportElement) viewElement;

		// The loop walks up the parents until a SASReport is found; reaching a null parent returns
		// null. A view element that is itself a SASReport skips the loop and also returns null.
		while (!(root instanceof SASReport)) {
			root = (ReportElement) root.getParent();
			if (null == root) {
				return null;
			}

			if (root instanceof SASReport) {
				return MultiSessionManager.instance().getActiveSession(((SASReport) root).getSession());
			}
		}
		return null;
	}

	/**
	 * Return the name required by WRS if a CSS stylesheet is to be loaded.
	 * 
	 * @return The name WRS recognizes as the CSS dataset.
	 */
	public static String getUpdatedStyleID() {
		return StyleManager.class.getName();
	}

	/**
	 * Checks the current report to see if it has stored processes AND if any of those stored processes references a
	 * file.
	 * 
	 * @param openReport The OpenReport to test
	 * @return boolean true if this report has stored processes AND at least one of them references a file
	 */

	public static final boolean hasStoredProcessesWithData(OpenReport openReport) {

		SASReport report = null;

		if (openReport.getWebReport() != null) {

			try {
				report = openReport.getWebReport().getSASReport();
			} catch (RendererException e) {
				// Just catch the exception and just continue. We are returning false.
				return false;
			}
		}

		boolean rval = false;

		if (null != report) {

			View view = report.getView();

			if (null != view) {

				SASProcessExecutionInterface[] processes = ROMUtils.getSASProcessElements(view);

				if (!CommonUtils.isEmpty(processes)) {

					for (int processIndex = 0; processIndex < processes.length; processIndex++) {

						SASProcessExecutionInterface proc = processes[processIndex];

						String processLocation = null;
						if (proc instanceof SASProcessContainer) {
							processLocation = ((SASProcessContainer) proc).getFile();
						} else if (proc instanceof SASProcessSection) {
							processLocation = ((SASProcessSection) proc).getFile();
						}

						// Only SASProcessContainer and SASProcessSection expose a file; other
						// process types are treated as having none.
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

	public static final boolean isAjaxEnabled() {
		return _ENABLE_AJAX;
	}

	public static final boolean isValidRefreshPolicy(int policy) {
		// Valid policies are exactly the values in _REFRESH_POLICIES, currently 0, 1 and 2.
		for (int i = _REFRESH_POLICIES.length - 1; i >= 0; i--) {
			if (policy == _REFRESH_POLICIES[i]) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Cancels the registered queries of the user, either always or only when the user has active query usage.
	 */
	public static void killAllQueriesForThisUser(SessionScopeManager session, Log log, boolean verbose) {
		// Unless the property forces it, queries are cancelled only when the session has active
		// query usage.
		if (ALWAYS_PASS_CANCEL_TO_IQ || session.getIQUsageTracker().hasActiveUsage()) {
			killAllQueriesForThisUserFORCE(session, log, verbose);
		}
	}

	/**
	 * Cancels all registered queries of the user and unregisters the session.
	 */
	public static void killAllQueriesForThisUserFORCE(SessionScopeManager session, Log log, boolean verbose) {
		SessionContextInterface realSession = session.getSessionContext();
		// Without a session context there is nothing to cancel or unregister.
		if (null == realSession) {
			return;
		}

		try {
			// Cancels for one session are serialized on its cancel lock.
			synchronized (session.getLocks().getIQCancelLock()) {
				String msg = _getL10N(session).getString("wrs.model.report.cancellingQuery.txt"); //$NON-NLS-1$
				log.log(verbose ? 30000 : 20000, msg);
				CancelQuerySupport.cancelRegisteredQueries(realSession);
			}
		} catch (RuntimeException e) {
			log.log(30000, e);
		} finally {
			// The session is unregistered even if the cancel failed; failures in either step are
			// logged, not thrown.
			try {
				CancelQuerySupport.unRegisterSession(realSession);
			} catch (RuntimeException e) {
				log.log(30000, e);
			}
		}
	}

	/**
	 * Makes a copy of the supplied report, and returns the copy.
	 * 
	 * @param originalROM - the original report ROM
	 * @param sessionManager - the session scope manager
	 * @param performFullRead - if true then the copy will not implement delayed data read, because
	 * in a subsequent save, it will be necessary to write the instance without reconnecting to
	 * the underlying data provider.
	 * @return a copy of the original ROM
	 * @throws RendererException
	 */
	public static final SASReport makeCopyOfROM(SASReport originalROM, SessionScopeManager sessionManager, boolean performFullRead) throws RendererException {
		// The report is serialized into a cache and parsed back, so the copy shares no objects
		// with the original.
		final CachingIOStream ioStream = new CachingIOStream(ByteArrayPoolManager.MEDIUM);

		try {
			OutputStream output = ioStream.getOutputStream();
			writeSASReport(originalROM, output, sessionManager);

			InputStream input = ioStream.getInputStream();

			// A full read loads all data now so a later save can write the copy without
			// reconnecting to the data provider; the delayed path passes no entry holder.
			return performFullRead ? readReportWithoutDelayedRead(input, originalROM.getSession(), originalROM.getLocale()) : readReportWithDelayedRead(
			        input, sessionManager.getSessionContext(), originalROM.getLocale(), null);

		} catch (Exception e) {
			throw new RendererException(e, 3, _getL10N(sessionManager).getString(_GETTING_SAS_REPORT),
			        new RendererException.RendererExceptionParams(sessionManager, originalROM, null));
		} finally {
			// Temporary resources are released whether the copy succeeded or failed; the returned
			// report has already been parsed by then.
			ioStream.disposeTempResources();
		}
	}

	/**
	 * helper method to write a report out
	 * 
	 * @param originalROM
	 * @param output
	 * @param sessionScopeManager
	 * @throws IOException
	 * @throws RendererException
	 */
	private static void writeSASReport(SASReport originalROM, OutputStream output, SessionScopeManager sessionScopeManager) throws IOException, RendererException {
		boolean isSecure = InformationMapSecurity.getInstance(sessionScopeManager).areReportInformationMapsSecure(originalROM, sessionScopeManager);

		if (!isSecure) {
			// Writing is refused with code 13 when the report's information maps are not secure;
			// nothing is written to the stream in that case.
			throw new RendererException(false, 13, "", new RendererException.RendererExceptionParams(sessionScopeManager, originalROM, null));//$NON-NLS-1$
		} else {
			XMLParseEnvironment env = new XMLParseEnvironment(XMLParseEnvironment.Phase.finalWrite);
			env.setLocale(sessionScopeManager.getLocale());
			XML.writeReport(originalROM, output, env);

			// The stream is flushed and closed here, so callers must not write to it afterwards.
			output.flush();
			output.close();
		}
	}

	/**
	 * Based on the URL provided, reads in a report model using delayed data read, without loading its data. This will
	 * be used to read in the report model AFTER the current model has experienced an error while trying to serialize
	 * to an {@link OutputStream}.
	 * 
	 * @param url the URL from which the model should be read in
	 * @param ssm the session scope manager instance representing the requesting session
	 * @return the report model read back into memory
	 * @throws RendererException
	 */
	public static SASReport readDamagedReport(CitationUrl url, SessionScopeManager ssm) throws RendererException {
		try {

			CitationRepositoryInterface repository 		= AdapterFactory.getRepository(ssm);
			CitationFileInterface file 					= repository.getFile(url);
			InputStream inputStream 					= file.getInputStream();

			// Data is not loaded here, so a report that failed to serialize can still be read
			// back; the stream is not closed in this method.
			return doReadReportWithDelayedRead(inputStream, ssm.getSessionContext(), ssm.getLocale(), null);
		} catch (CitationRepositoryException e) {
			throw new RendererException(e, 3, _getL10N(ssm).getString(_CREATING_SAS_REPORT), new RendererException.RendererExceptionParams(ssm, null, url));
		} catch (IOException e) {
			throw new RendererException(e, 3, _getL10N(ssm).getString(_CREATING_SAS_REPORT), new RendererException.RendererExceptionParams(ssm, null, url));
		}
	}

	/**
	 * Examines the open report to determine if it contains data or not.
	 * 
	 * @return boolean true if the report contains data. A report containing data will have at least one section that is
	 *         "data enabled". This does not say that any data has currently been rendered.
	 */
	public static final boolean reportHasData(OpenReport openReport) {

		boolean retValue = false;
		CitationReport citationReport = null;

		try {
			// Any failure to obtain the report is treated as "no data".
			citationReport = openReport.getCitationReport();
		} catch (Exception e) {
			// No report available, so it is treated as having no data.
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
	 * Bundles up a series of method invocations that initialize a report description.
	 * 
	 * @param reportDescription the description instance to populate
	 * @param directoryUrl the directory into which the report will be saved
	 * @param reportName the name used for the saved report
	 * @param textDescription a text description of the saved report
	 * @param keywords keywords that apply to the saved report
	 * @param overwriteAllowed <code>true</code> if the saved report is allowed to be overwritten, false if not.
	 * @param isReadOnly <code>true</code> if the saved report is to be marked as read-only, false if not.
	 * @param type the type instance that indicates the type of resource that will be saved
	 * @param archiveMaxVersions the number of archive versions that will be maintained for this report.
	 * @throws CitationRepositoryException
	 */
	public static final void setUpReportDescriptionForSave(ReportDescription reportDescription, String directoryUrl, String reportName, String textDescription, String keywords, boolean overwriteAllowed, boolean isReadOnly, Object type, int archiveMaxVersions) throws CitationRepositoryException {
		reportDescription.setUrl(directoryUrl, reportName);
		reportDescription.setDescription(textDescription);
		reportDescription.setKeywords(keywords);
		reportDescription.setOverwriteAllowed(overwriteAllowed);
		reportDescription.setReadOnly(isReadOnly);
		reportDescription.setType(type);
		reportDescription.setArchiveMaxVersions(archiveMaxVersions);
	}

	/**
	 * For any SAS Report model which has undergone a minor version revision, this method will be used to write the model
	 * back to its source.
	 * 
	 * @param model The model representation for the report being stored.
	 * @param out the stream used to store the model.
	 * @throws CitationReportException
	 */
	public static final void writeReport(SASReport model, OutputStream out, SessionScopeManager sessionScopeManager) throws CitationReportException {
		// The dirty flag is captured before it is removed so it can be put back if the write
		// fails.
		boolean versionDirty = AbstractVersionConverter.isVersionDirty(model);
		try {
			// The flag is removed before serializing, so the written file does not carry it.
			AbstractVersionConverter.removeVersionDirtyFlag(model);
			writeSASReport(model, out, sessionScopeManager);

			if (isDumpRomActive("writeReport")) { //$NON-NLS-1$
				dumpRom(model, sessionScopeManager, "writeReport"); //$NON-NLS-1$
			}

		} catch (Exception ioe) {

			// The flag is restored only if it was set on entry; a report that was not dirty is
			// never marked dirty here.
			if (versionDirty) {
				// Avoid dropping the dirty flag if there was a
				// problem writing the original report ROM, otherwise the content could be lost forever.
				AbstractVersionConverter.setVersionDirty(model);
			}

			String msg = L10N.getThreadL10N().processFormat("wrs.model.rom.failToWriteReport.fmt.txt", ioe); //$NON-NLS-1$
			throw new CitationReportException(msg);
		}
	}

	/**
	 * Traverse the input ROM representation calculating the visible row count. Return the largest number of visible
	 * rows that should be visible when opening the ROM.
	 * 
	 * @param reportROM A Report Object Model representation of a report
	 * @return an int containing the highest visible row count, or the default when no suitable Table elements were found
	 */
	static final int calcVisibleRowsFromRom(SASReport reportROM, SessionScopeManager ssm) {
		Table table = null;
		int maxSoFar = 0;

		// get a list of all of the Table objects in a report
		Iterator iter = StructureUtils.getTables(reportROM).iterator();
		while (iter.hasNext()) {
			Table temp = (Table) iter.next();
			int tableRows = temp.getVisibleRows();

			// A table showing -1 rows, meaning unlimited, wins straight away; otherwise the table
			// with the most visible rows is kept. With no tables, null is passed and the default
			// is used.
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

	/**
	 * single point of action for dumping ROM debug output
	 */
	static final void dumpRom(SASReport model, SessionScopeManager sessionScopeManager, String taskIdentifier) {
		if (null == model) {
			return;
		}

		final String taskID = "[" + taskIdentifier + "]"; //$NON-NLS-1$ //$NON-NLS-2$

		if (isDumpRomActive()) {

			// The counter is static and incremented without synchronization, so concurrent dumps
			// may share a file name suffix.
			final String countValue = String.valueOf(_XML_COUNTER++);
			// The capacity is only an initial size hint; the buffer grows if needed.
			final StringBuffer buffer = new StringBuffer(_XML_FILENAME.length() + countValue.length() + _XML_EXTENSION.length() + taskID.length());
			buffer.append(_XML_FILENAME).append(taskID).append(countValue).append(_XML_EXTENSION);
			String fileName = buffer.toString();

			OutputStream myStream = null;
			try {
				File xmlFile = TempFileManager.createFile(null, fileName);
				myStream = new FileOutputStream(xmlFile);
				writeSASReport(model, myStream, sessionScopeManager);
				// The dump file is registered for deletion with argument 2, and the log reports
				// its termination date.
				FileCleanup.getInstance().registerFileForDeletion(xmlFile, 2);

				String message = "\n" + "[DEBUG]: wrote xml to " + xmlFile.getAbsolutePath() + " deleting on " + FileCleanup.getInstance().getTerminationDate(xmlFile) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$

				sessionScopeManager.getLog(ReportUtil.class).log(30000, message);

			} catch (Exception ie) {
			} finally {
				if (null != myStream) {
					try {
						myStream.close();
					} catch (IOException ie) {
					}
				}
			}
		}
	}

	/**
	 * create report hints from the report ROM and store with the report.
	 * 
	 * @param rom
	 * @param reportFile
	 * @param reportDescription
	 * @param session
	 * @throws CitationRepositoryException
	 */
	static final void updateReportHints(SASReport rom, CitationFileInterface reportFile, ReportDescription reportDescription, SessionScopeManager session) throws CitationRepositoryException {
		Time timing = new Time("Create & Store ReportHints"); //$NON-NLS-1$

		ReportHints hints = createReportHints(rom, session);

		reportDescription.setReportHints(hints);
		reportFile.updateMetadataReportHints(reportDescription);

		session.getLog(ReportUtil.class).log(20000, timing);
	}

	/**
	 * Removes the output from all supplied stored process elements.
	 */
	private static void removeOutput(SASProcessExecutionInterface[] sasProcesses) {
		if (CommonUtils.isEmpty(sasProcesses)) {
			return;
		}

		for (int i = 0; i < sasProcesses.length; i++) {
			sasProcesses[i].removeOutput();
		}
	}

	private static Log _getLog(SessionScopeManager sessionScopeManager) {
		return sessionScopeManager.getLog(ReportUtil.class);
	}

	private static L10N _getL10N(SessionScopeManager sessionScopeManager) {
		return L10N.getL10N(sessionScopeManager);
	}

	/**
	 * Reads the report from the provided input stream instance. Also upgrades old WRS reports to the newest format.
	 * @param input
	 * @param sessionScopeManager
	 * @return
	 * @throws RendererException
	 */
	private static SASReport loadReport(InputStream input, SessionScopeManager sessionScopeManager, ReposEntryHolderInterface reposEntryHolder) throws RendererException {

		final Locale reportLocale = sessionScopeManager.getLocale();
		SessionContextInterface sessionContext = sessionScopeManager.getSessionContext();
		SASReport sasreport = null;

		try {
			sasreport = readReport(input, sessionContext, reportLocale, reposEntryHolder);
		} catch (IOException e) {
			throw new RendererException(e, 3, _getL10N(sessionScopeManager).getString(_CREATING_SAS_REPORT), new RendererException.RendererExceptionParams(sessionScopeManager, sasreport, null));
		} catch (MetadataException e) {

			List reasons = e.getReasons();
			// When the MetadataException carries no reasons of its own, the reasons of a root
			// IQueryServicesException are used instead.
			if (CommonUtils.isEmpty(reasons)) {
				Throwable rootCause = CitationException.getRootException(e);
				if (rootCause instanceof IQueryServicesException) {
					IQueryServicesException iqs = (IQueryServicesException) rootCause;
					reasons = iqs.getReasons();
				}
			}

			// creatingSASReportExceptionGenerator always throws, so the iterator below is never
			// reached with a null or empty reason list.
			if (CommonUtils.isEmpty(reasons)) {
				creatingSASReportExceptionGenerator(sessionScopeManager, sasreport, e);
			}

			Iterator iter = reasons.iterator();
			while (iter.hasNext()) {
				final Reason reason = (Reason) iter.next();
				// Reason 9 with sub-reason 216 is turned into a RendererException carrying the
				// missing object, so callers can name what could not be found; any other reason
				// falls through to the generic creation error.
				if (reason.getReason() == 9 && reason.getSubReason() == 216) {
					final Object o = reason.getObject();
					String missing = null == o ? null : o.toString();
					RendererException rendererException = new RendererException(e, 14, missing, new RendererException.RendererExceptionParams(sessionScopeManager, sasreport, null));
					rendererException.setMissingObject(o);
					throw rendererException;
				}
			}

			creatingSASReportExceptionGenerator(sessionScopeManager, sasreport, e);
		} catch (Exception e) {
			creatingSASReportExceptionGenerator(sessionScopeManager, sasreport, e);
		} finally {
			// The input stream is closed on every path, including failures; a close error is
			// ignored so it cannot mask the read error.
			try {
				input.close();
			} catch (IOException e) {
			}
		}

		// Upgrades older report versions to the current format.
		WRSVersionConverter versionMigrator = new WRSVersionConverter();	
		versionMigrator.convertReport(sasreport);

		return sasreport;
	}

	/**
	 * Generates the exception to throw.
	 * 
	 * @throws RendererException
	 * 
	 */
	private static void creatingSASReportExceptionGenerator(SessionScopeManager sessionScopeManager, SASReport sasreport, Exception e) throws RendererException {
		throw new RendererException(e, 3, _getL10N(sessionScopeManager).getString(_CREATING_SAS_REPORT), new RendererException.RendererExceptionParams(sessionScopeManager, sasreport, null));
	}

	/**
	 * @throws IOException
	 * @throws Exception
	 */
	private static SASReport readReport(InputStream input, SessionContextInterface sessionContext, Locale reportLocale, ReposEntryHolderInterface reposEntryHolder) throws IOException, Exception {
		return _USE_DELAYED_DATA_READ ? readReportWithDelayedRead(input, sessionContext, reportLocale, reposEntryHolder) : readReportWithoutDelayedRead(input, sessionContext, reportLocale);
	}

	/**
	 * @throws Exception
	 */
	private static SASReport readReportWithDelayedRead(InputStream input, SessionContextInterface sessionContext, Locale reportLocale, ReposEntryHolderInterface reposEntryHolder) throws Exception {

		SASReport sasreport;

		sasreport = doReadReportWithDelayedRead(input, sessionContext, reportLocale, reposEntryHolder);

		// Do this in order to make sure validation runs.
		ensureReportDataLoaded(sasreport, sessionContext);
		return sasreport;
	}

	/**
	 * @param input
	 * @return
	 * @throws IOException
	 */
	private static SASReport doReadReportWithDelayedRead(InputStream input, SessionContextInterface sessionContext, Locale reportLocale, ReposEntryHolderInterface reposEntryHolder) throws IOException {
		XMLParseEnvironment env = new XMLParseEnvironment(XMLParseEnvironment.Phase.initialLoad);
		env.setEntryHolder(reposEntryHolder);

		// Stored-process results are not loaded during the initial parse, to avoid race conditions
		// while pulling them in.
		env.setLoadingProcessResults(false); // otherwise there are race conditions pulling in results
		// Turning off data reading is what makes this a delayed read; the data is loaded later on
		// demand.
		env.setReadData(false); // this is what defers the data read
		env.setLocale(reportLocale);
		SASReport sasreport = (SASReport) XML.readReportMaybeCache(input, env);

		sasreport.setSession(sessionContext);
		sasreport.setReposEntryHolder(reposEntryHolder);
		return sasreport;
	}

	/**
	 * @throws Exception
	 */
	private static SASReport readReportWithoutDelayedRead(InputStream input, SessionContextInterface sessionContext, Locale reportLocale) throws Exception {
		SASReport sasreport;
		sasreport = (SASReport) XML.readReport(input, reportLocale);
		sasreport.setSession(sessionContext);
		ensureReportDataLoaded(sasreport, sessionContext);

		return sasreport;
	}

	/**
	 * @throws Exception
	 */
	private static void ensureReportDataLoaded(SASReport report, SessionContextInterface sessionContext) throws Exception {
		// An existing session on the report is kept; the supplied context is only used when none
		// is set.
		if (null == report.getSession()) {
			report.setSession(sessionContext);
		}
		DataUtils.ensureReportDataLoaded(report);
	}

	/**
	 * Returns a log that can be obtained without a session scope manager instance.
	 * 
	 * @return
	 */
	private static Log _getLog() {
		return SessionScopeManager.getLogWOSession(ReportUtil.class);
	}

	/**
	 * helper method to capture SectionHint data for a <code>Section</code>. The populated SectionHint is added to the
	 * ReportHint.
	 * 
	 * @param hints
	 * @param section
	 */
	private static void processSectionHint(SessionScopeManager session, ReportHints hints, Section section) {
		SectionHints sectionHints = new SectionHints();

		sectionHints.setLabel(section.getLabel());
		sectionHints.setName(section.getName());

		processPrompts(session, section, sectionHints);

		boolean hasStoredProcess = CitationSection.isStoredProcessSection(section);
		sectionHints.setHasStoredProcess(hasStoredProcess ? Confidence.YES : Confidence.NO);

		processInfoMap(section, sectionHints);

		hints.addSection(sectionHints);

	}

	/**
	 * @param section
	 * @param sectionHints
	 */
	private static void processInfoMap(Section section, SectionHints sectionHints) {
		DataSelection dataSelection = CitationReport.getDataSelection(section);

		if (null != dataSelection) {
			final InformationMap infoMap = (InformationMap) dataSelection.getParentBusinessModel();
			if (infoMap != null) {
				BriefInformationMap brief = null;
				// Any failure to read the brief map is logged and leaves the map key and timestamp
				// unset on the hints.
				try {
					brief = infoMap.getBriefMap();
					sectionHints.setMapEntityKey(brief.getEntityKey());
					sectionHints.setMapTimestamp(brief.getModifyDate().getTime());
				} catch (MetadataException e) {
					SessionScopeManager.getLogWOSession(ReportUtil.class).log(20000, "Unexpected", e); //$NON-NLS-1$
				} catch (IllegalStateException e) {
					SessionScopeManager.getLogWOSession(ReportUtil.class).log(20000, "Unexpected", e); //$NON-NLS-1$
				} catch (ServiceException e) {
					SessionScopeManager.getLogWOSession(ReportUtil.class).log(20000, "Unexpected", e); //$NON-NLS-1$
				} catch (RemoteException e) {
					SessionScopeManager.getLogWOSession(ReportUtil.class).log(20000, "Unexpected", e); //$NON-NLS-1$
				}
			}
		}
	}

	/**
	 * helper method that looks at prompt usage for a report section and sets the associated ReportHint.
	 * 
	 * @param session
	 * @param section
	 * @param sectionHints
	 */
	private static void processPrompts(SessionScopeManager session, Section section, SectionHints sectionHints) {
		PromptInterface[] prompts = RomBasedPromptServices.getPrompts(section, session);

		sectionHints.setHasPrompts(prompts.length > 0 ? Confidence.YES : Confidence.NO);

		boolean hasDefaults = true;
		for (int i = 0; i < prompts.length; i++) {

			PromptInterface prompt = prompts[i];
			// One required prompt without defaults is enough to mark the section as having prompts
			// without defaults; no prompts gives NO.
			if (prompt.isResponseRequired() && prompt.getDefaultResponses().length == 0) {
				hasDefaults = false;
				break;
			}
		}
		sectionHints.setHasPromptsWithoutDefaults(hasDefaults ? Confidence.NO : Confidence.YES);
	}

	/**
	 * Helper method that traverses over the Report's Section collection, and determines if the report has one or more
	 * EnterpriseGuide sections.
	 * 
	 * @param rom
	 * @return true if the report contains one or more EnterpriseGuide project sections, false if the report contains
	 *         none.
	 */
	private static boolean hasEGSections(SASReport rom) {
		// null input check
		if (null == rom) {
			return false;
		}

		// There should be a view
		View view = rom.getView();
		if (null == view) {
			return false;
		}

		// There should be a list of sections that cant be null or empty
		List sections = view.getSections();
		if (CommonUtils.isEmpty(sections)) {
			return false;
		}

		Iterator iter = sections.iterator();
		while (iter.hasNext()) {
			Section section = (Section) iter.next();
			String appName = section.getApplicationName();

			// Any section whose application name is neither of these two, including a null name,
			// counts as such a section.
			if (!("WebReportStudio".equals(appName) || "VisualDataExplorer".equals(appName))) { //$NON-NLS-1$ //$NON-NLS-2$
				return true;
			}
		}

		return false;
	}

	/**
	 * Create a reduced version of the supplied report models. The resulting (reduced) report will have:
	 * <ol>
	 * <li>The data reference set to "Refresh Never"
	 * <li>The output of embedded stored processes removed.
	 * </ol>
	 * 
	 * @param rom
	 * @return a report model that has had embedded data nulled out, and when embedded stored process results encountered,
	 *         the embedded stored process result data is removed.
	 * @throws RendererException
	 */
	static SASReport purgeROMData(SASReport rom, SessionScopeManager smgr) throws RendererException {

		// Reports with sections from other applications are copied with a full read, so their data
		// is in memory before it is purged.
		SASReport romCopy = makeCopyOfROM(rom, smgr, hasEGSections(rom));

		Data data = romCopy.getData();
		if (null != data) {
			// Refresh policy 0 is used here as "Refresh Never", so the purged copy does not fetch
			// data again.
			data.setRefreshPolicy(0);
		}

		SASProcessExecutionInterface[] processes = ROMUtils.getSASProcessElements(romCopy);

		if (!CommonUtils.isEmpty(processes)) {

			removeOutput(processes);

		}

		return romCopy;
	}

}
