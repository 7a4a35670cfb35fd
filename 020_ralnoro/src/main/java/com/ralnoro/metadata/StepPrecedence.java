/*
 * Declares a secondary type with two list-only associations, Predecessors and Successors, each
 * read with or without a refresh flag and set with or without an addState; it has no attributes of
 * its own.
 */
package com.ralnoro.metadata;

@Deprecated
public interface StepPrecedence extends SecondaryType {

	public final static String ASSOCIATION_PREDECESSORS_NAME = "Predecessors";
	public final static String ASSOCIATION_SUCCESSORS_NAME = "Successors";

	void initializeRequiredObjects();

	void initializePredObjects();

	public AssociationList getPredecessors() throws MdException;

	public AssociationList getSuccessors() throws MdException;

	public AssociationList getPredecessors(boolean refresh) throws MdException;

	public AssociationList getSuccessors(boolean refresh) throws MdException;

	public void setPredecessors(AssociationList groups);

	public void setPredecessors(AssociationList groups, int addState);

	public void setSuccessors(AssociationList groups);

	public void setSuccessors(AssociationList groups, int addState);
}
