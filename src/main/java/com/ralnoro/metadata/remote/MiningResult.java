/*
 * Declares the remote contract for a mining result, adding nine attributes and six associations to
 * Transformation. Each member is reached through paired getters and setters that keep a separate
 * integer state beside the value. Association reads come in a plain form and a form taking
 * fGoToServer, and they throw MdException as well as RemoteException. Every setter declares only
 * RemoteException. The name constants give the spelling the server uses for each member, so
 * callers can address a member by name as well as through its typed method.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a MiningResult metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.MiningResultImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface MiningResult extends Transformation {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_SUBJECT_NAME = "Subject";
	public static final String ATTRIBUTE_MININGFUNCTION_NAME = "MiningFunction";
	public static final String ATTRIBUTE_MININGALGORITHM_NAME = "MiningAlgorithm";
	public static final String ATTRIBUTE_MININGTOOL_NAME = "MiningTool";
	public static final String ATTRIBUTE_STATUS_NAME = "Status";
	public static final String ATTRIBUTE_RATING_NAME = "Rating";
	public static final String ATTRIBUTE_WORKSPACENAME_NAME = "WorkspaceName";
	public static final String ATTRIBUTE_MODELKEY_NAME = "ModelKey";
	public static final String ATTRIBUTE_SOURCECODETYPE_NAME = "SourceCodeType";
	public static final String ASSOCIATION_MININGREPORTS_NAME = "MiningReports";
	public static final String ASSOCIATION_TARGETS_NAME = "Targets";
	/**
	 * The constant is singular, TargetTable, while the list accessor is getTargetTables. The
	 * constant follows the server's name for the association, not the Java method name, so it must
	 * not be renamed along with the accessors.
	 */
	public static final String ASSOCIATION_TARGETTABLE_NAME = "TargetTable";
	public static final String ASSOCIATION_TRAINCODE_NAME = "TrainCode";
	public static final String ASSOCIATION_RESULTPMML_NAME = "ResultPMML";
	public static final String ASSOCIATION_TRAININGTABLE_NAME = "TrainingTable";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Every string attribute below comes as a triple of value, state and maximum length. The state
	 * is a plain int; for attribute states, MetadataState in this package defines LOCAL as 1,
	 * SERVER as 2 and UNSET as 0.
	 */
	public String getSubject() throws RemoteException;
	public int getSubjectState() throws RemoteException;
	/**
	 * setSubject declares only RemoteException, so no declared exception signals a value longer
	 * than this maximum. Any length check rests with the caller or the implementing class.
	 */
	public int getSubjectMaxLength() throws RemoteException;
	public String getMiningFunction() throws RemoteException;
	public int getMiningFunctionState() throws RemoteException;
	public int getMiningFunctionMaxLength() throws RemoteException;
	public String getMiningAlgorithm() throws RemoteException;
	public int getMiningAlgorithmState() throws RemoteException;
	public int getMiningAlgorithmMaxLength() throws RemoteException;
	public String getMiningTool() throws RemoteException;
	public int getMiningToolState() throws RemoteException;
	public int getMiningToolMaxLength() throws RemoteException;
	public String getStatus() throws RemoteException;
	public int getStatusState() throws RemoteException;
	public int getStatusMaxLength() throws RemoteException;
	/**
	 * Rating is a double, so unlike the string attributes it has no maximum-length accessor. It
	 * still has its own state accessor.
	 */
	public double getRating() throws RemoteException;
	public int getRatingState() throws RemoteException;
	public String getWorkspaceName() throws RemoteException;
	public int getWorkspaceNameState() throws RemoteException;
	public int getWorkspaceNameMaxLength() throws RemoteException;
	public String getModelKey() throws RemoteException;
	public int getModelKeyState() throws RemoteException;
	public int getModelKeyMaxLength() throws RemoteException;
	public String getSourceCodeType() throws RemoteException;
	public int getSourceCodeTypeState() throws RemoteException;
	public int getSourceCodeTypeMaxLength() throws RemoteException;
	/**
	 * Each attribute setter comes in a value-only form and a value-plus-state form. The matching
	 * setXxxState method changes only the state, so a caller can re-mark an existing value, for
	 * example from LOCAL to SERVER, without passing the value again.
	 */
	public void setSubject(String inSubject) throws RemoteException;
	public void setSubject(String inSubject, int state) throws RemoteException;
	public void setSubjectState(int state) throws RemoteException;
	public void setMiningFunction(String inMiningFunction) throws RemoteException;
	public void setMiningFunction(String inMiningFunction, int state) throws RemoteException;
	public void setMiningFunctionState(int state) throws RemoteException;
	public void setMiningAlgorithm(String inMiningAlgorithm) throws RemoteException;
	public void setMiningAlgorithm(String inMiningAlgorithm, int state) throws RemoteException;
	public void setMiningAlgorithmState(int state) throws RemoteException;
	public void setMiningTool(String inMiningTool) throws RemoteException;
	public void setMiningTool(String inMiningTool, int state) throws RemoteException;
	public void setMiningToolState(int state) throws RemoteException;
	public void setStatus(String inStatus) throws RemoteException;
	public void setStatus(String inStatus, int state) throws RemoteException;
	public void setStatusState(int state) throws RemoteException;
	public void setRating(double inRating) throws RemoteException;
	public void setRating(double inRating, int state) throws RemoteException;
	/**
	 * These String overloads take the rating as text. How the text becomes a double, and what
	 * happens on text that is not a number, is left to the implementing class, since only
	 * RemoteException is declared.
	 */
	public void setRating(String inRating) throws RemoteException;
	public void setRating(String inRating, int state) throws RemoteException;
	public void setRatingState(int state) throws RemoteException;
	public void setWorkspaceName(String inWorkspaceName) throws RemoteException;
	public void setWorkspaceName(String inWorkspaceName, int state) throws RemoteException;
	public void setWorkspaceNameState(int state) throws RemoteException;
	public void setModelKey(String inModelKey) throws RemoteException;
	public void setModelKey(String inModelKey, int state) throws RemoteException;
	public void setModelKeyState(int state) throws RemoteException;
	public void setSourceCodeType(String inSourceCodeType) throws RemoteException;
	public void setSourceCodeType(String inSourceCodeType, int state) throws RemoteException;
	public void setSourceCodeTypeState(int state) throws RemoteException;
	/**
	 * Every association has an AssociationList getter, including the single-valued ones.
	 * MiningReports and Targets have only the list form, while the other four also have a typed
	 * single-object getter.
	 */
	public AssociationList getMiningReports() throws RemoteException, MdException;
	public AssociationList getTargets() throws RemoteException, MdException;
	public AssociationList getTargetTables() throws RemoteException, MdException;
	/**
	 * getTargetTable returns one RelationalTable. The plural getTargetTables returns a list for
	 * the association with the same name constant, TargetTable.
	 */
	public RelationalTable getTargetTable() throws RemoteException, MdException;
	public AssociationList getTrainCodes() throws RemoteException, MdException;
	public Text getTrainCode() throws RemoteException, MdException;
	public AssociationList getResultPMMLs() throws RemoteException, MdException;
	public TextStore getResultPMML() throws RemoteException, MdException;
	public AssociationList getTrainingTables() throws RemoteException, MdException;
	public PhysicalTable getTrainingTable() throws RemoteException, MdException;
	/**
	 * The fGoToServer flag exists only on these list getters; the no-argument getters above take
	 * no such flag. Passing true is the only form here that names a trip to the server.
	 */
	public AssociationList getMiningReports(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getTargets(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getTargetTables(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getTrainCodes(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getResultPMMLs(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getTrainingTables(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * List setters come with and without a state. For association lists, MetadataState defines bit
	 * values that can be combined, for example AL_ITEM_ADDED (4) | AL_ITEM_REMOVED (2) gives 6,
	 * while AL_ALL is 0xFFFF.
	 */
	public void setMiningReports(AssociationList list) throws RemoteException;
	public void setMiningReports(AssociationList list, int state) throws RemoteException;
	public void setTargets(AssociationList list) throws RemoteException;
	public void setTargets(AssociationList list, int state) throws RemoteException;
	public void setTargetTables(AssociationList list) throws RemoteException;
	public void setTargetTables(AssociationList list, int state) throws RemoteException;
	/**
	 * Single-object setters such as setTargetTable take no state argument. Among the setters for
	 * this association, only setTargetTables(list, state) accepts an explicit state.
	 */
	public void setTargetTable(RelationalTable inObject) throws RemoteException;
	public void setTrainCodes(AssociationList list) throws RemoteException;
	public void setTrainCodes(AssociationList list, int state) throws RemoteException;
	public void setTrainCode(Text inObject) throws RemoteException;
	public void setResultPMMLs(AssociationList list) throws RemoteException;
	public void setResultPMMLs(AssociationList list, int state) throws RemoteException;
	public void setResultPMML(TextStore inObject) throws RemoteException;
	public void setTrainingTables(AssociationList list) throws RemoteException;
	public void setTrainingTables(AssociationList list, int state) throws RemoteException;
	public void setTrainingTable(PhysicalTable inObject) throws RemoteException;
}
