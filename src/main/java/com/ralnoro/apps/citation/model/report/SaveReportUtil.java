/*
 * Static helpers that save an OpenReport, through the repository that AdapterFactory gives for the
 * session, and turn repository failures into Struts ActionMessages. saveTemplate puts the
 * template's description on the report for the save and always puts the report's own description
 * back. transform picks a message from the exception's reason code. An existing destination and a
 * missing permission each get a formatted message that names the item; any other code gets the
 * caller's fallback key and is logged as an error.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;

import org.apache.struts.action.ActionMessage;

/**
 * Saves an open report, as a report or as a template, to the place its description names, and
 * turns repository failures of a save into messages for the user.
 */
public final class SaveReportUtil {

	/** CitationRepositoryException reason: the destination exists and was not to be overwritten. */
	static final int REASON_EXISTS = 4;
	/** CitationRepositoryException reason: the user may not write there. */
	static final int REASON_NO_PERMISSION = 11;

	/**
	 * Only static methods; no instances are made.
	 */
	private SaveReportUtil() {
	}

	/**
	 * Saves the report where its description says.
	 *
	 * @param saveAsBatch true to keep the report with its generated results (refreshed only on
	 *            request), false to keep only its definition
	 */
	public static CitationFileInterface saveReport(OpenReport report, SessionScopeManager session, boolean saveAsBatch,
			Log log) throws Exception {
		CitationRepositoryInterface repository = AdapterFactory.getRepository(session);
		CitationFileInterface saved = report.save(repository, saveAsBatch, "Report");
		// If save returned null, the log line records a null URL rather than failing.
		log.log(Log.INFO, "Saved report ", saved == null ? null : saved.getCitationUrl(), saveAsBatch ? " (batch)" : "");
		return saved;
	}

	/**
	 * Saves a copy of the report as a template where the template description says; the open
	 * report keeps its own description.
	 *
	 * @return null: a failure is thrown
	 */
	public static ActionMessage saveTemplate(OpenReport report, SessionScopeManager session,
			ReportDescription templateDescription, Log log) throws Exception {
		ReportDescription reportDescription = report.getReportDescription();
		// The report's own description is kept in a local so the finally can restore it whether
		// save succeeds or throws; the open report is never left holding the template's
		// description.
		report.setReportDescription(templateDescription);
		try {
			// false: a template keeps only the definition, never generated results.
			CitationFileInterface saved = report.save(AdapterFactory.getRepository(session), false, "Template");
			log.log(Log.INFO, "Saved template ", saved == null ? null : saved.getCitationUrl());
		} finally {
			report.setReportDescription(reportDescription);
		}
		// Success always returns null; the only outcome other than null is a thrown exception.
		return null;
	}

	/** @return the message for a failed save of the named report */
	public static ActionMessage transformExceptionForReports(CitationRepositoryException e, String reportName, Log log) {
		return transform(e, reportName, "error.save.report.failed.txt", log);
	}

	/** @return the message for a failed save of the named template */
	public static ActionMessage transformExceptionForTemplates(CitationRepositoryException e, String templateName, Log log) {
		return transform(e, templateName, "error.save.template.failed.txt", log);
	}

	private static ActionMessage transform(CitationRepositoryException e, String name, String otherwiseKey, Log log) {
		// For example, reason 4 gives the refuse overwrite message with the name, reason 11 gives
		// the no permission message, and any other code, such as 7, gives the fallback key with no
		// name.
		switch (e.getReasonCode()) {
		case REASON_EXISTS:
			log.log(Log.INFO, "Save refused, destination exists: ", name);
			return new ActionMessage("wrs.model.repository.adapter.refuseOverwrite.fmt.txt", name);
		case REASON_NO_PERMISSION:
			// The permission case logs the exception itself at INFO; the exists case logs only the
			// name.
			log.log(Log.INFO, "Save refused, no permission: ", name, e);
			return new ActionMessage("wrs.model.repository.adapter.excNoPermission.fmt.txt", name);
		default:
			// Unknown reasons are logged at ERROR with the exception and no name.
			log.log(Log.ERROR, e);
			return new ActionMessage(otherwiseKey);
		}
	}
}
