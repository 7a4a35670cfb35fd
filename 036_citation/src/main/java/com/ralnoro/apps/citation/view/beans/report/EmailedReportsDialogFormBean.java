/*
 * Backs a Struts dialog that lists the cached emailed copies of one report and lets the user
 * remove one. initializeEmailedReportsList reads the report URL held in the url property and asks
 * ReportCacheHelper for its cache items of the "Emailed" kind. It stores both the item URLs and
 * their display names. The selected report is matched back to a URL by display name, so
 * findSelectedUrl and removeSelectedReport need the list to have been initialized first; removal
 * rebuilds both lists.
 */
package com.ralnoro.apps.citation.view.beans.report;

import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportCacheHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportbuilder.BuilderPropertiesDialogFormBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class EmailedReportsDialogFormBean extends BuilderPropertiesDialogFormBean {
	public static final String EMAILED_REPORT_MODE = "emailedReportMode";
	public static final String EMAILED_REPORT_MODE_VIEW = "view";
	public static final String EMAILED_REPORT_MODE_REMOVE = "remove";
	public static final String ATTRIBUTE_NAME_EMAILED_URL = "emailedReportUrlToOpen";
	private String _url = "";
	private String _reportName = "";
	/**
	 * Cache item URLs in the order listCacheItems returned them; _emailedReportNames holds their
	 * display names at the same indexes.
	 */
	private List<CitationUrl> _emailedUrls;
	private ArrayList<String> _emailedReportNames = null;
	private String _selectedReport = "";
	private String _selectedReportUrl = "";
	private boolean _repairAuthorized = false;

	public String getUrl() {
		return this._url;
	}

	public void setUrl(String url) {
		this._url = url;
	}

	public String getReportName() {
		return this._reportName;
	}

	public void setReportName(String name) {
		this._reportName = name;
	}

	public List<CitationUrl> getEmailedUrls() {
		return this._emailedUrls;
	}

	public void setEmailedUrls(List<CitationUrl> urlList) {
		this._emailedUrls = urlList;
	}

	public ArrayList<String> getEmailedReportNames() {
		return _emailedReportNames;
	}

	public void setEmailedReportNames(ArrayList<String> reportNames) {
		_emailedReportNames = reportNames;
	}

	public String getSelectedReport() {
		return _selectedReport;
	}

	public void setSelectedReport(String report) {
		_selectedReport = report;
	}

	public String getSelectedReportUrl() {
		return _selectedReportUrl;
	}

	public void setSelectedReportUrl(String url) {
		_selectedReportUrl = url;
	}

	public void setRepairAuthorized(boolean isAuthorized) {
		_repairAuthorized = isAuthorized;
	}

	public boolean isRepairAuthorized() {
		return _repairAuthorized;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Only the selection is cleared between requests; the URL and name lists persist so a
		// posted selection can still be resolved against them.
		_selectedReport = "";
	}

	public void initializeEmailedReportsList(
			final SessionScopeManager smgr,
			final Log logger) {

		CitationUrl mainReportUrl;

		// On a CitationRepositoryException the lists keep their previous values, while any report
		// name or cleared selection set before the failing call stays as set.
		try {
			mainReportUrl = new CitationUrl(this.getUrl());
			this.setReportName(mainReportUrl
					.getFileNameSuitableForHtmlDisplay());
			setSelectedReport("");
			CitationFileInterface mainFile = AdapterFactory.getFile(
					mainReportUrl, smgr);

			List<CitationUrl> urlList = ReportCacheHelper.listCacheItems(
					mainFile,
                    "Emailed");

            setEmailedUrls(urlList);
            Iterator<CitationUrl> iter = urlList.iterator();

			ArrayList<String> emailedReportNames = new ArrayList<String>();
			CitationUrl emailedUrl;
			String emailedName = null;

			// Names are added in list order so each name stays at the same index as its URL.
			while (iter.hasNext()) {
				emailedUrl = (CitationUrl) iter.next();
				emailedName = ReportCacheHelper.toDisplayName(emailedUrl);
				emailedReportNames.add(emailedName);
			}

			setEmailedReportNames(emailedReportNames);
		} catch (CitationRepositoryException e) {
			logger.log(30000, "URL missing or invalid");
		}
	}

	public void removeSelectedReport(
			final SessionScopeManager smgr,
			final Log logger) throws CitationRepositoryException {

		// Nothing is deleted when the selection is empty or matches no display name; after a
		// delete the lists are rebuilt from the cache so the removed item no longer shows.
		CitationUrl emailedUrl = findSelectedUrl();
		if (null != emailedUrl) {
			ReportCacheHelper.deleteCacheItem(smgr, emailedUrl);
			initializeEmailedReportsList(smgr, logger);
		}
	}

	/**
	 * Returns the first URL whose display name equals the selected report, or null when the
	 * selection is empty or nothing matches; a null display name never matches. The URL list must
	 * already be set, normally by initializeEmailedReportsList. For names [A, B] and selection B,
	 * the loop nulls the A candidate, then breaks holding B's URL.
	 */
	public CitationUrl findSelectedUrl() {
		CitationUrl emailedUrl = null;
		if (!CommonUtils.isEmpty(this.getSelectedReport())) {
			Iterator<CitationUrl> iter = getEmailedUrls().iterator();
			String emailedName = null;

			while (iter.hasNext()) {
				emailedUrl = (CitationUrl) iter.next();
				emailedName = ReportCacheHelper.toDisplayName(emailedUrl);

				if (null != emailedName
						&& emailedName.equals(getSelectedReport())) {
					break;
				}
				// Not the selected report; only a match is returned
				emailedUrl = null;
			}
		}
		return emailedUrl;
	}
}
