/*
 * Turns report content into plain strings for export headers and footers. A rich-text list is
 * flattened to the text of its string items. A header is built from the session's current open
 * report: its name, when enabled and the report has a URL, and an applied-filters line, when the
 * report's style manager shows filter info for view elements.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.export;

import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.ReportStyleManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.beans.FilterInfoFormBean;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.text.StringData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class ExportCommandUtil {

	/**
	 * Returns the shared empty array for a null or empty list, never null.
	 */
	public static String[] stringDatasToStringArray(List strDatas) {

		if (CommonUtils.isEmpty(strDatas)) {
			return CommonUtils.EMPTY_STRING_ARRAY;
		}

		Collection outItems = new ArrayList(strDatas.size());
		for (Object strData : strDatas) {
			// Items that are not StringData are skipped, so the result can be shorter than the
			// input list.
			if (strData instanceof StringData) {
				outItems.add(((StringData) strData).getText());
			}
		}
		return (String[]) outItems.toArray(new String[outItems.size()]);
	}

	/**
	 * Read once when the class loads and false unless the property is set, so changing it takes
	 * effect only after a reload.
	 */
	private final static boolean ADD_REPORT_NAME_TO_EXPORT = PropertyHelper.getPropertyAsBool("wrs.addReportNameToExport", false);

	/**
	 * Returns null when there is neither a name nor filters, or when any step throws. With a name
	 * but no filters, it returns two entries with the second null.
	 */
	public static String[] buildReportAndAppliedFiltersHeader(HttpServletRequest request,
			VisualElement visualElement, Log log) {
		String[] headerStrings = null;

		try {
			SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);

			OpenReport openReport = OpenReportManager.getCurrentOpenReport(smgr);
			String reportName = null;

			boolean showAppliedFilters = false;
			if (openReport != null) {

				CitationReport report = openReport.getCitationReport();
				if (report != null) {
					if (ADD_REPORT_NAME_TO_EXPORT) {

						// only put report name if the URL exists (i.e. we open
						// from
						// a stored report) and not a new, unsaved report.
						if (openReport.getUrl() != null) {
							reportName = report.getName();
						}
					}

					ReportStyleManager styleManager = report.getStyleManager();
					if (styleManager != null) {
						showAppliedFilters = styleManager
								.isFilterInfoVisibleForViewElements();
					}

				}
			}

			String completeFilterString = null;
			if (showAppliedFilters) {
				FilterInfoFormBean filterInfoForm = new FilterInfoFormBean();
				filterInfoForm.setVisualElement(visualElement);
				filterInfoForm.populateFilterInfo(true, smgr);

				String filterString = filterInfoForm.getFilterList();
				String appliedFiltersString = L10N.getL10N(smgr).getString(
						"filter.information.synch.txt");
				// The localized label and the filter list are joined by one space.
				completeFilterString = appliedFiltersString + " " + filterString;
			}

			if (reportName != null) {
				headerStrings = new String[2];
				headerStrings[0] = reportName;
				if (showAppliedFilters) {
					headerStrings[1] = completeFilterString;
				}

			} else if (showAppliedFilters) {
				headerStrings = new String[1];
				headerStrings[0] = completeFilterString;
			}
		} catch (Exception e) {
			// The error is logged and swallowed, so callers see null, the same as having no
			// header.
			log.log(40000, e);
		}
		return headerStrings;
	}

}
