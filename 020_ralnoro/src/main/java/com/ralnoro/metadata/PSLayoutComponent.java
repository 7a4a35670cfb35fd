/*
 * Gives a PrimaryType two associations. OwningPage is available as an AssociationList or as a
 * single PSPortalPage, and Portlets is available as a list only. Both list getters have load-flag
 * overloads, and the setters take a list with or without a state.
 */
package com.ralnoro.metadata;

/**
* Extends PrimaryType
* 
* @deprecated
*/
@Deprecated
public interface PSLayoutComponent extends PrimaryType {
	public static final String ASSOCIATION_OWNINGPAGE_NAME = "OwningPage";
	public static final String ASSOCIATION_PORTLETS_NAME = "Portlets";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public AssociationList getOwningPages() throws MdException;

	public PSPortalPage getOwningPage() throws MdException;

	public AssociationList getPortlets() throws MdException;

	public AssociationList getOwningPages(boolean load) throws MdException;

	public AssociationList getPortlets(boolean load) throws MdException;

	public void setOwningPages(AssociationList list);

	public void setOwningPages(AssociationList list, int state);

	public void setOwningPage(PSPortalPage page);

	public void setPortlets(AssociationList list);

	public void setPortlets(AssociationList list, int state);

}
