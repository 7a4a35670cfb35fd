package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;

/**
 * Holds the description (name, location, keywords and other properties) of an open report: the
 * report model, its renderer and the open report bean hand it to each other through this.
 */
public interface OpenReportDescriptionInterface {

	ReportDescription getReportDescription();

	void setReportDescription(ReportDescription description);
}
