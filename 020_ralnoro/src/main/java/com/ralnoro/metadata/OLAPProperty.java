/*
 * Extends Feature with one String attribute, SASFormat, which has state and maximum-length
 * getters. It also adds two associations, Hierarchies and AssociatedLevel, exposed through
 * AssociationList getters and setters that optionally take a load flag or a state.
 */
package com.ralnoro.metadata;

/**
* Extends Feature
* 
* @deprecated
*/
@Deprecated
public interface OLAPProperty extends Feature {
	public static final String ATTRIBUTE_SASFORMAT_NAME = "SASFormat";

	public static final String ASSOCIATION_HIERARCHIES_NAME = "Hierarchies";
	public static final String ASSOCIATION_ASSOCIATEDLEVEL_NAME = "AssociatedLevel";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public String getSASFormat();

	public int getSASFormatState();

	public int getSASFormatMaxLength();

	public AssociationList getHierarchies() throws MdException;

	public AssociationList getAssociatedLevels() throws MdException;

	/**
	 * Returns a Level for the AssociatedLevel association, which getAssociatedLevels also exposes
	 * as an AssociationList.
	 */
	public Level getAssociatedLevel() throws MdException;

	public AssociationList getHierarchies(boolean load) throws MdException;

	public AssociationList getAssociatedLevels(boolean load) throws MdException;

	public void setSASFormat(String value);

	public void setSASFormat(String value, int state);

	public void setSASFormatState(int value);

	public void setHierarchies(AssociationList list);

	public void setHierarchies(AssociationList list, int state);

	public void setAssociatedLevels(AssociationList list);

	public void setAssociatedLevels(AssociationList list, int state);

	public void setAssociatedLevel(Level level);
}
