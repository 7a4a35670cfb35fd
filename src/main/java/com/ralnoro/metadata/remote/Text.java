/*
 * Declares the remote contract for a text object that extends ContentLocation, with two string
 * attributes, TextRole and TextType, and six associations. Five associations are single-valued and
 * have a typed getter and setter next to their list accessors. Targets has list accessors only.
 * Association getters may raise MdException as well as RemoteException, while every setter
 * declares only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Text metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.TextImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Text extends ContentLocation {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_TEXTROLE_NAME = "TextRole";
	public static final String ATTRIBUTE_TEXTTYPE_NAME = "TextType";
	/**
	 * The list accessors add a plain s to each association name, as in getAssociatedPropertys,
	 * whatever the English plural would be.
	 */
	public static final String ASSOCIATION_ASSOCIATEDTYPE_NAME = "AssociatedType";
	public static final String ASSOCIATION_ASSOCIATEDPROPERTY_NAME = "AssociatedProperty";
	public static final String ASSOCIATION_ASSOCIATEDQUERYCLAUSE_NAME = "AssociatedQueryClause";
	public static final String ASSOCIATION_ASSOCIATEDTRAINEDRESULT_NAME = "AssociatedTrainedResult";
	public static final String ASSOCIATION_ASSOCIATEDTRANSFORMATION_NAME = "AssociatedTransformation";
	/**
	 * Targets is the only association here with no single-object getter or setter.
	 */
	public static final String ASSOCIATION_TARGETS_NAME = "Targets";

	/**
	 * The initialize methods are repeated here with the same signatures as in the parent contract.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * TextRole and TextType are strings, so each has a MaxLength getter and only two value
	 * setters.
	 */
	public String getTextRole() throws RemoteException;
	public int getTextRoleState() throws RemoteException;
	public int getTextRoleMaxLength() throws RemoteException;
	public String getTextType() throws RemoteException;
	public int getTextTypeState() throws RemoteException;
	public int getTextTypeMaxLength() throws RemoteException;
	public void setTextRole(String inTextRole) throws RemoteException;
	public void setTextRole(String inTextRole, int state) throws RemoteException;
	public void setTextRoleState(int state) throws RemoteException;
	public void setTextType(String inTextType) throws RemoteException;
	public void setTextType(String inTextType, int state) throws RemoteException;
	public void setTextTypeState(int state) throws RemoteException;
	/**
	 * getAssociatedTypes returns the whole association as an AssociationList, while
	 * getAssociatedType returns a single PropertyType. Both may fail with MdException as well as
	 * RemoteException.
	 */
	public AssociationList getAssociatedTypes() throws RemoteException, MdException;
	public PropertyType getAssociatedType() throws RemoteException, MdException;
	public AssociationList getAssociatedPropertys() throws RemoteException, MdException;
	/**
	 * The single-object getters each return their own type: PropertyType, AbstractProperty,
	 * QueryClause, MiningResult and AbstractTransformation.
	 */
	public AbstractProperty getAssociatedProperty() throws RemoteException, MdException;
	public AssociationList getAssociatedQueryClauses() throws RemoteException, MdException;
	public QueryClause getAssociatedQueryClause() throws RemoteException, MdException;
	public AssociationList getAssociatedTrainedResults() throws RemoteException, MdException;
	public MiningResult getAssociatedTrainedResult() throws RemoteException, MdException;
	public AssociationList getAssociatedTransformations() throws RemoteException, MdException;
	public AbstractTransformation getAssociatedTransformation() throws RemoteException, MdException;
	public AssociationList getTargets() throws RemoteException, MdException;
	/**
	 * Each boolean overload takes one flag that the plain list getter above it does not.
	 */
	public AssociationList getAssociatedTypes(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedPropertys(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedQueryClauses(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedTrainedResults(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedTransformations(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getTargets(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * List setters come with and without a trailing int state, and unlike the getters they declare
	 * no MdException.
	 */
	public void setAssociatedTypes(AssociationList list) throws RemoteException;
	public void setAssociatedTypes(AssociationList list, int state) throws RemoteException;
	/**
	 * The single-object setter takes the typed object itself rather than a list.
	 */
	public void setAssociatedType(PropertyType inObject) throws RemoteException;
	public void setAssociatedPropertys(AssociationList list) throws RemoteException;
	public void setAssociatedPropertys(AssociationList list, int state) throws RemoteException;
	public void setAssociatedProperty(AbstractProperty inObject) throws RemoteException;
	public void setAssociatedQueryClauses(AssociationList list) throws RemoteException;
	public void setAssociatedQueryClauses(AssociationList list, int state) throws RemoteException;
	public void setAssociatedQueryClause(QueryClause inObject) throws RemoteException;
	public void setAssociatedTrainedResults(AssociationList list) throws RemoteException;
	public void setAssociatedTrainedResults(AssociationList list, int state) throws RemoteException;
	public void setAssociatedTrainedResult(MiningResult inObject) throws RemoteException;
	public void setAssociatedTransformations(AssociationList list) throws RemoteException;
	public void setAssociatedTransformations(AssociationList list, int state) throws RemoteException;
	public void setAssociatedTransformation(AbstractTransformation inObject) throws RemoteException;
	/**
	 * Targets can be set only as a whole list, with or without a state.
	 */
	public void setTargets(AssociationList list) throws RemoteException;
	public void setTargets(AssociationList list, int state) throws RemoteException;
}
