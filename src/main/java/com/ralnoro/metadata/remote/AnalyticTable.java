/*
 * Declares the remote contract for an analytic table: five attributes and one association, all
 * reached through calls that may throw RemoteException. Segment, AnalyticTableRole and
 * AnalyticTableType are Strings with state and maximum-length getters. UseExternalData (int) and
 * SamplingRate (double) have only value and state getters, but their setters accept text as well
 * as typed values. The AnalyticTrainingTable association points to a RelationalTable and is read
 * as an AssociationList, a list fetched with fGoToServer, or one object, and these reads can also
 * throw MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a AnalyticTable metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.AnalyticTableImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface AnalyticTable extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_USEEXTERNALDATA_NAME = "UseExternalData";
	/**
	 * Constant names repeat the server spelling in capitals between ATTRIBUTE_ or ASSOCIATION_ and
	 * _NAME, so "SamplingRate" becomes ATTRIBUTE_SAMPLINGRATE_NAME.
	 */
	public static final String ATTRIBUTE_SAMPLINGRATE_NAME = "SamplingRate";
	public static final String ATTRIBUTE_SEGMENT_NAME = "Segment";
	public static final String ATTRIBUTE_ANALYTICTABLEROLE_NAME = "AnalyticTableRole";
	public static final String ATTRIBUTE_ANALYTICTABLETYPE_NAME = "AnalyticTableType";
	public static final String ASSOCIATION_ANALYTICTRAININGTABLE_NAME = "AnalyticTrainingTable";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * UseExternalData is an int, not a boolean, and like SamplingRate it has no MaxLength getter.
	 */
	public int getUseExternalData() throws RemoteException;
	public int getUseExternalDataState() throws RemoteException;
	/**
	 * SamplingRate is a double; this interface declares no range for it, so any bound is up to the
	 * implementing class.
	 */
	public double getSamplingRate() throws RemoteException;
	public int getSamplingRateState() throws RemoteException;
	public String getSegment() throws RemoteException;
	public int getSegmentState() throws RemoteException;
	public int getSegmentMaxLength() throws RemoteException;
	public String getAnalyticTableRole() throws RemoteException;
	public int getAnalyticTableRoleState() throws RemoteException;
	public int getAnalyticTableRoleMaxLength() throws RemoteException;
	public String getAnalyticTableType() throws RemoteException;
	public int getAnalyticTableTypeState() throws RemoteException;
	public int getAnalyticTableTypeMaxLength() throws RemoteException;
	/**
	 * Both numeric attributes have four setters, typed or String value, each with or without a
	 * state; setXState takes only the state.
	 */
	public void setUseExternalData(int inUseExternalData) throws RemoteException;
	public void setUseExternalData(int inUseExternalData, int state) throws RemoteException;
	public void setUseExternalData(String inUseExternalData) throws RemoteException;
	public void setUseExternalData(String inUseExternalData, int state) throws RemoteException;
	public void setUseExternalDataState(int state) throws RemoteException;
	public void setSamplingRate(double inSamplingRate) throws RemoteException;
	public void setSamplingRate(double inSamplingRate, int state) throws RemoteException;
	public void setSamplingRate(String inSamplingRate) throws RemoteException;
	public void setSamplingRate(String inSamplingRate, int state) throws RemoteException;
	public void setSamplingRateState(int state) throws RemoteException;
	public void setSegment(String inSegment) throws RemoteException;
	public void setSegment(String inSegment, int state) throws RemoteException;
	public void setSegmentState(int state) throws RemoteException;
	public void setAnalyticTableRole(String inAnalyticTableRole) throws RemoteException;
	public void setAnalyticTableRole(String inAnalyticTableRole, int state) throws RemoteException;
	public void setAnalyticTableRoleState(int state) throws RemoteException;
	public void setAnalyticTableType(String inAnalyticTableType) throws RemoteException;
	public void setAnalyticTableType(String inAnalyticTableType, int state) throws RemoteException;
	public void setAnalyticTableTypeState(int state) throws RemoteException;
	/**
	 * The association accessors spell out com.ralnoro.metadata.remote.MdException in full, which
	 * is the same type the other interfaces of this package name without the package.
	 */
	public AssociationList getAnalyticTrainingTables() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public RelationalTable getAnalyticTrainingTable() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	/**
	 * fGoToServer selects, per call, whether the list is taken from the server; the no-argument
	 * form above offers no such choice.
	 */
	public AssociationList getAnalyticTrainingTables(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public void setAnalyticTrainingTables(AssociationList list) throws RemoteException;
	public void setAnalyticTrainingTables(AssociationList list, int state) throws RemoteException;
	/**
	 * The single-object setter has no state overload; to set a state, pass an AssociationList and
	 * the state to setAnalyticTrainingTables.
	 */
	public void setAnalyticTrainingTable(RelationalTable inObject) throws RemoteException;
}
