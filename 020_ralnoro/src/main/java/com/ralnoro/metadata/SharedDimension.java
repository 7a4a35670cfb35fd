/*
 * Extends Dimension with one association, AssociatedDirectory, which can be read as an
 * AssociationList or as a single Directory and set either way.
 */
package com.ralnoro.metadata;

@Deprecated
public interface SharedDimension extends Dimension {

	public final static String ASSOCIATION_ASSOCIATEDDIRECTORY_NAME = "AssociatedDirectory";

	void initializeRequiredObjects();

	void initializePredObjects();

	public AssociationList getAssociatedDirectorys() throws MdException;

	/**
	 * Single Directory counterpart of getAssociatedDirectorys.
	 */
	public Directory getAssociatedDirectory() throws MdException;

	public AssociationList getAssociatedDirectorys(boolean refresh) throws MdException;

	public void setAssociatedDirectorys(AssociationList groups);

	public void setAssociatedDirectorys(AssociationList groups, int addState);

	public void setAssociatedDirectory(Directory group);
}
