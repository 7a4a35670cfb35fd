/*
 * Holds the parameters for launching a report in a Struts form bean, which fills each property by
 * calling the setter whose name matches a request parameter. Each short alias setter writes the
 * same field as its full-named setter. If a request carries both names, the later call overwrites
 * the earlier value.
 */
package com.ralnoro.apps.citation.view.beans.reportmanagement;

import org.apache.struts.action.ActionForm;

/**
 * Form carrying the parameters used to launch a report: the report URL, the access mechanism, the
 * target context and section, and repair authorization. The short setters (setRsTc, setRsAM,
 * setRsRID, setRsTS, setPSAL) are request-parameter aliases for the full properties.
 */
public class LaunchReportForm extends ActionForm {
	/**
	 * Each string property stays null until its setter runs, so a getter returns null when its
	 * request parameter was absent.
	 */
	private String _reportUrl = null;
	private String _reportAccessMechanism = null;
	/**
	 * Values meant for _reportAccessMechanism; the setters store any string and never check it
	 * against these constants.
	 */
	public static final String REPORT_ACCESS_MECHANISM_BLANK_REPORT = "new";
	public static final String REPORT_ACCESS_MECHANISM_BLANK_TEMPLATE = "REPORT_ACCESS_MECHANISM_BLANK_TEMPLATE";
	public static final String REPORT_ACCESS_MECHANISM_CURRENT_REPORT = "curr";
	public static final String REPORT_ACCESS_MECHANISM_PREV_REPORT = "prev";
	public static final String REPORT_ACCESS_MECHANISM_REPORT_URL = "url";
	public static final String REPORT_ACCESS_MECHANISM_PARAMETERIZED_REPORT_URL = "pUrl";

	private String _targetReportContext = null;
	/**
	 * Values meant for _targetReportContext; as with the access mechanism, the setter accepts any
	 * string unchecked.
	 */
	public static final String CONTEXT_REPORT_BUILDER = "b";
	public static final String CONTEXT_REPORT_VIEWER = "v";
	public static final String CONTEXT_REPORT_WIZARD = "w";

	/**
	 * Stays false unless one of the setRepairAuthorized overloads sets it.
	 */
	private boolean _repairAuthorized = false;
	private String _targetSectionId = null;

	private boolean _isLinkedReport = false;

	/**
	 * Equals the setPSAL property name, so a request parameter under this name fills
	 * _promptedSectionsAnsweredList.
	 */
	public static final String PROMPTED_SECTIONS_ANSWERED_LIST = "PSAL";
	private String _promptedSectionsAnsweredList;

	public String getTargetReportContext() { return _targetReportContext; }
	public void setTargetReportContext(String reportContext) {
		_targetReportContext = reportContext;
	}

	public void setRsTc(String reportContext) {
		setTargetReportContext(reportContext);
	}

	public String getReportAccessMechanism() { return _reportAccessMechanism; }
	public void setReportAccessMechanism(String reportAccessMechanism) {
		_reportAccessMechanism = reportAccessMechanism;
	}

	public void setRsAM(String reportAccessMechanism) {
		setReportAccessMechanism(reportAccessMechanism);
	}

	/**
	 * Write-only alias: the value is read back only through getPromptedSectionsAnsweredList.
	 */
	public void setPSAL(String promptedSectionAnsweredList) {
		_promptedSectionsAnsweredList = promptedSectionAnsweredList;
	}

	public String getPromptedSectionsAnsweredList() {
		return _promptedSectionsAnsweredList;
	}

	public String getReportUrl() { return _reportUrl; }
	public void setReportUrl(String reportUrl) { _reportUrl = reportUrl; }

	public void setRsRID(String reportUrl) {
		setReportUrl(reportUrl);
	}

	public String getTargetSectionId() { return _targetSectionId; }
	public void setTargetSectionId(String targetSectionId) {
		_targetSectionId = targetSectionId;
	}

	public void setRsTS(String targetSectionId) {
		setTargetSectionId(targetSectionId);
	}

	public boolean isLinkedReport() {
		return _isLinkedReport;
	}

	public void setLinkedReport(boolean isLinkedReport) {
		_isLinkedReport = isLinkedReport;
	}

	public void setRepairAuthorized(boolean isAuthorized) {
		_repairAuthorized = isAuthorized;
	}

	/**
	 * Only a case-insensitive "true" gives true: "TRUE" gives true, while "yes", "1" and null give
	 * false, and the literal-first equalsIgnoreCase never throws on null.
	 */
	public void setRepairAuthorized(String isAuthorized) {
		setRepairAuthorized("true".equalsIgnoreCase(isAuthorized));
	}

	public boolean isRepairAuthorized() {
		return _repairAuthorized;
	}
}
