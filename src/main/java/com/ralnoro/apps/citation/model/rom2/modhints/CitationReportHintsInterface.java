package com.ralnoro.apps.citation.model.rom2.modhints;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.render.view.html.hints.ReportElementChangeHintInterface;
import com.ralnoro.report.render.view.html.hints.ReportHintsInterface;

/**
 * The change hints the web report application records while a report is edited: one hint per
 * changed report element, which the HTML view applies to the element's adapter instead of
 * rebuilding the whole page.
 */
public interface CitationReportHintsInterface extends ReportHintsInterface {

	/**
	 * Records the hint for one changed element, which the HTML view applies to that element's
	 * adapter.
	 */
	void setChangeHint(ReportElement reportElement, ReportElementChangeHintInterface changeHint);

	/**
	 * Drops the hint of this one element only; reset drops the hints of all elements.
	 */
	void removeChangeHint(ReportElement reportElement);

	/** Turns the hints on; the renderer may still be unable to honour them. */
	void enable();

	/** @return whether hints apply to the given element */
	boolean isEnabled(ReportElement reportElement);

	/** Drops all hints. */
	void reset();

	/** Drops the hints that were already processed. */
	void resetProcessedHints();

	/** @return true while a hint of the element or of one of its descendants is unprocessed */
	boolean hasUnprocessedRenderingHintsConsideringDescendants(ReportElement parent);

	/** @return true when the hints cannot be applied and the renderer has to start over */
	boolean isRendererResetNeeded();

	/**
	 * The session scope manager the hints belong to.
	 */
	SessionScopeManager getSessionScopeManager();

	/**
	 * Turns hint tracking on or off for one element; isHintTrackingEnabled reads the same
	 * per-element setting back.
	 */
	void setHintTrackingEnabled(ReportElement reportElement, boolean enabled);

	boolean isHintTrackingEnabled(ReportElement reportElement);
}
