package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Target metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.TargetImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Target extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_EVENT_NAME = "Event";
	public static final String ASSOCIATION_FITSTATISTICS_NAME = "FitStatistics";
	public static final String ASSOCIATION_OWNINGANALYTICCOLUMN_NAME = "OwningAnalyticColumn";
	public static final String ASSOCIATION_TEXTUALINFORMATIONOBJECTS_NAME = "TextualInformationObjects";
	public static final String ASSOCIATION_MODELS_NAME = "Models";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Event is the only attribute this type adds; as a string it has a MaxLength getter.
	 */
	public String getEvent() throws RemoteException;
	public int getEventState() throws RemoteException;
	public int getEventMaxLength() throws RemoteException;
	public void setEvent(String inEvent) throws RemoteException;
	public void setEvent(String inEvent, int state) throws RemoteException;
	public void setEventState(int state) throws RemoteException;
	/**
	 * Association getters declare MdException too, which the Event accessors do not.
	 */
	public AssociationList getFitStatistics() throws RemoteException, MdException;
	/**
	 * The constant is singular; the list getter adds an s, and getOwningAnalyticColumn returns the
	 * single AnalyticColumn.
	 */
	public AssociationList getOwningAnalyticColumns() throws RemoteException, MdException;
	public AnalyticColumn getOwningAnalyticColumn() throws RemoteException, MdException;
	public AssociationList getTextualInformationObjects() throws RemoteException, MdException;
	public AssociationList getModels() throws RemoteException, MdException;
	/**
	 * The singular getOwningAnalyticColumn has no fGoToServer form; only the list getters take the
	 * flag.
	 */
	public AssociationList getFitStatistics(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getOwningAnalyticColumns(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getTextualInformationObjects(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getModels(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * Association setters take a whole AssociationList, and no association has a state-only setter
	 * like setEventState.
	 */
	public void setFitStatistics(AssociationList list) throws RemoteException;
	public void setFitStatistics(AssociationList list, int state) throws RemoteException;
	public void setOwningAnalyticColumns(AssociationList list) throws RemoteException;
	public void setOwningAnalyticColumns(AssociationList list, int state) throws RemoteException;
	/**
	 * Unlike setOwningAnalyticColumns, this singular setter takes no state.
	 */
	public void setOwningAnalyticColumn(AnalyticColumn inObject) throws RemoteException;
	public void setTextualInformationObjects(AssociationList list) throws RemoteException;
	public void setTextualInformationObjects(AssociationList list, int state) throws RemoteException;
	public void setModels(AssociationList list) throws RemoteException;
	public void setModels(AssociationList list, int state) throws RemoteException;
}
