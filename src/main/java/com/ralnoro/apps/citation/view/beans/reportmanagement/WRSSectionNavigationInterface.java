package com.ralnoro.apps.citation.view.beans.reportmanagement;

/**
 * Which section of an open report is current, by index or by section identifier.
 */
public interface WRSSectionNavigationInterface {

	/** @return the index of the current section (0 is the first) */
	int getCurrentSection();

	/**
	 * Makes the section at that index current; 0 is the first section.
	 */
	void setCurrentSection(int sectionIndex);

	/**
	 * Makes the section with the given identifier current.
	 * @return false when no section has that identifier
	 */
	boolean setCurrentSection(String sectionIdentifier);
}
