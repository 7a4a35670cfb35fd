package com.ralnoro.metadata;

/**
 * Attributes :<br>
 *      Subject               : String <br>
 *      MiningFunction        : String <br>
 *      MiningAlgorithm       : String <br>
 *      MiningTool            : String <br>
 *      Status                : String <br>
 *      Rating                : Double <br>
 *      WorkspaceName         : String <br>
 *      ModelKey              : String <br>
 *      SourceCodeType        : String <br>
 * Associations :<br>
 *      MiningReports: AssociationList that contains  objects <br>
 *      Targets      : AssociationList that contains ResponsibleParty objects <br>
 *      TargetTables : AssociationList that contains RelationalTable objects <br>
 *      TargetTable  : RelationalTable as associated <br>
 *      TrainCodes   : AssociationList that contains Text objects <br>
 *      TrainCode    : Text as owning <br>
 *      ResultPMMLs  : AssociationList that contains TextStore objects <br>
 *      ResultPMML   : TextStore as owning <br>
 *      TrainingTables: AssociationList that contains PhysicalTable objects <br>
 *      TrainingTable: PhysicalTable as owning <br>
 * 
 */
@Deprecated
public interface MiningResult extends Transformation
{
    /**
     * The name of the Subject attribute.
     */
    public static final String ATTRIBUTE_SUBJECT_NAME="Subject";
    /**
     * The name of the MiningFunction attribute.
     */
    public static final String ATTRIBUTE_MININGFUNCTION_NAME="MiningFunction";
    /**
     * The name of the MiningAlgorithm attribute.
     */
    public static final String ATTRIBUTE_MININGALGORITHM_NAME="MiningAlgorithm";
    /**
     * The name of the MiningTool attribute.
     */
    public static final String ATTRIBUTE_MININGTOOL_NAME="MiningTool";
    /**
     * The name of the Status attribute.
     */
    public static final String ATTRIBUTE_STATUS_NAME="Status";
    /**
     * The name of the Rating attribute.
     */
    public static final String ATTRIBUTE_RATING_NAME="Rating";
    /**
     * The name of the WorkspaceName attribute.
     */
    public static final String ATTRIBUTE_WORKSPACENAME_NAME="WorkspaceName";
    /**
     * The name of the ModelKey attribute.
     */
    public static final String ATTRIBUTE_MODELKEY_NAME="ModelKey";
    /**
     * The name of the SourceCodeType attribute.
     */
    public static final String ATTRIBUTE_SOURCECODETYPE_NAME="SourceCodeType";
    /**
     * The name of the MiningReports association.
     */
    public static final String ASSOCIATION_MININGREPORTS_NAME="MiningReports";
    /**
     * The name of the Targets association.
     */
    public static final String ASSOCIATION_TARGETS_NAME="Targets";
    /**
     * The name of the TargetTable association.
     */
    public static final String ASSOCIATION_TARGETTABLE_NAME="TargetTable";
    /**
     * The name of the TrainCode association.
     */
    public static final String ASSOCIATION_TRAINCODE_NAME="TrainCode";
    /**
     * The name of the ResultPMML association.
     */
    public static final String ASSOCIATION_RESULTPMML_NAME="ResultPMML";
    /**
     * The name of the TrainingTable association.
     */
    public static final String ASSOCIATION_TRAININGTABLE_NAME="TrainingTable";

    // Method to initialize required attributes of this object and its filter.
    public void initializeRequiredObjects();
    // Method to initialize attributes that are predecessor to some other attributes
    public void initializePredObjects();
    
    /**
     * Returns the attribute's value.   
     */
    public String getSubject();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getSubjectState();
    /**
     * Returns the attribute's maximum length.   
     */
    public int getSubjectMaxLength();
    /**
     * Returns the attribute's value.   
     */
    public String getMiningFunction();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getMiningFunctionState();
    /**
     * Returns the attribute's maximum length.   
     */
    public int getMiningFunctionMaxLength();
    /**
     * Returns the attribute's value.   
     */
    public String getMiningAlgorithm();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getMiningAlgorithmState();
    /**
     * Returns the attribute's maximum length.   
     */
    public int getMiningAlgorithmMaxLength();
    /**
     * Returns the attribute's value.   
     */
    public String getMiningTool();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getMiningToolState();
    /**
     * Returns the attribute's maximum length.   
     */
    public int getMiningToolMaxLength();
    /**
     * Returns the attribute's value.   
     */
    public String getStatus();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getStatusState();
    /**
     * Returns the attribute's maximum length.   
     */
    public int getStatusMaxLength();
    /**
     * Returns the attribute's value.   
     */
    public double getRating();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getRatingState();
    /**
     * Returns the attribute's value.   
     */
    public String getWorkspaceName();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getWorkspaceNameState();
    /**
     * Returns the attribute's maximum length.   
     */
    public int getWorkspaceNameMaxLength();
    /**
     * Returns the attribute's value.   
     */
    public String getModelKey();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getModelKeyState();
    /**
     * Returns the attribute's maximum length.   
     */
    public int getModelKeyMaxLength();
    /**
     * Returns the attribute's value.   
     */
    public String getSourceCodeType();
    /**
     * Returns the attribute's state.
     * @see MetadataState
     */
    public int getSourceCodeTypeState();
    /**
     * Returns the attribute's maximum length.   
     */
    public int getSourceCodeTypeMaxLength();

    /**
     * Returns a copy of the MiningReports association.
     * May return null.
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getMiningReports() throws MdException;
    /**
     * Returns a copy of the Targets association.
     * May return null.
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getTargets() throws MdException;
    /**
     * Returns a copy of the TargetTables association.
     * May return null.
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getTargetTables() throws MdException;
    /**
     * Returns the TargetTables association as a single object.
     * May return null if there is no valid association.  If there is one or more associated objects, returns first object. 
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public RelationalTable getTargetTable() throws MdException;
    /**
     * Returns a copy of the TrainCodes association.
     * May return null.
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getTrainCodes() throws MdException;
    /**
     * Returns the TrainCodes association as a single object.
     * May return null if there is no valid association.  If there is one or more associated objects, returns first object. 
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public Text getTrainCode() throws MdException;
    /**
     * Returns a copy of the ResultPMMLs association.
     * May return null.
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getResultPMMLs() throws MdException;
    /**
     * Returns the ResultPMMLs association as a single object.
     * May return null if there is no valid association.  If there is one or more associated objects, returns first object. 
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public TextStore getResultPMML() throws MdException;
    /**
     * Returns a copy of the TrainingTables association.
     * May return null.
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getTrainingTables() throws MdException;
    /**
     * Returns the TrainingTables association as a single object.
     * May return null if there is no valid association.  If there is one or more associated objects, returns first object. 
     * <br><strong>WARNING:</strong> If the association has not yet been fetched, this method
     * will automatically fetch it using the "recurse" flag setting for this object.
     * If you need to control whether an associated (or any other) object is recursed, use 
     * the variant that takes a "fetch" parameter.
     * 
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public PhysicalTable getTrainingTable() throws MdException;
    
    /**
     * Returns a copy of the MiningReports association.
     * May return null.
     * @param fetch Set true to ensure the association has been fetched, false to return the current association, if any
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getMiningReports( boolean fetch ) throws MdException;
    /**
     * Returns a copy of the Targets association.
     * May return null.
     * @param fetch Set true to ensure the association has been fetched, false to return the current association, if any
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getTargets( boolean fetch ) throws MdException;
    /**
     * Returns a copy of the TargetTables association.
     * May return null.
     * @param fetch Set true to ensure the association has been fetched, false to return the current association, if any
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getTargetTables( boolean fetch ) throws MdException;
    /**
     * Returns a copy of the TrainCodes association.
     * May return null.
     * @param fetch Set true to ensure the association has been fetched, false to return the current association, if any
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getTrainCodes( boolean fetch ) throws MdException;
    /**
     * Returns a copy of the ResultPMMLs association.
     * May return null.
     * @param fetch Set true to ensure the association has been fetched, false to return the current association, if any
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getResultPMMLs( boolean fetch ) throws MdException;
    /**
     * Returns a copy of the TrainingTables association.
     * May return null.
     * @param fetch Set true to ensure the association has been fetched, false to return the current association, if any
     * @throws MdException If an error occurs during the fetch, if it is needed.
     */
    public AssociationList getTrainingTables( boolean fetch ) throws MdException;


    /**
     * Sets the attribute value. 
     */
    public void setSubject( String value );
    /**
     * Sets the attribute value. 
     */
    public void setSubject( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setSubjectState( int state);
    /**
     * Sets the attribute value. 
     */
    public void setMiningFunction( String value );
    /**
     * Sets the attribute value. 
     */
    public void setMiningFunction( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setMiningFunctionState( int state);
    /**
     * Sets the attribute value. 
     */
    public void setMiningAlgorithm( String value );
    /**
     * Sets the attribute value. 
     */
    public void setMiningAlgorithm( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setMiningAlgorithmState( int state);
    /**
     * Sets the attribute value. 
     */
    public void setMiningTool( String value );
    /**
     * Sets the attribute value. 
     */
    public void setMiningTool( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setMiningToolState( int state);
    /**
     * Sets the attribute value. 
     */
    public void setStatus( String value );
    /**
     * Sets the attribute value. 
     */
    public void setStatus( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setStatusState( int state);
    /**
     * Sets the attribute value. 
     */
    public void setRating( double value );
    /**
     * Sets the attribute value. 
     */
    public void setRating( double value , int state);
    /**
     * Sets the attribute value. 
     */
    public void setRating( String value );
    /**
     * Sets the attribute value. 
     */
    public void setRating( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setRatingState( int state);
    /**
     * Sets the attribute value. 
     */
    public void setWorkspaceName( String value );
    /**
     * Sets the attribute value. 
     */
    public void setWorkspaceName( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setWorkspaceNameState( int state);
    /**
     * Sets the attribute value. 
     */
    public void setModelKey( String value );
    /**
     * Sets the attribute value. 
     */
    public void setModelKey( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setModelKeyState( int state);
    /**
     * Sets the attribute value. 
     */
    public void setSourceCodeType( String value );
    /**
     * Sets the attribute value. 
     */
    public void setSourceCodeType( String value , int state);
    /**
     * Sets the attribute state.
     * @see MetadataState
     */
    public void setSourceCodeTypeState( int state);
    /**
     * Sets the MiningReports association.
     * The passed association list must contain  objects.
     */
    public void setMiningReports( AssociationList value );
    /**
     * Sets the MiningReports association and its state.
     * @see MetadataState
     */
    public void setMiningReports( AssociationList value, int state );
    /**
     * Sets the Targets association.
     * The passed association list must contain ResponsibleParty objects.
     */
    public void setTargets( AssociationList value );
    /**
     * Sets the Targets association and its state.
     * @see MetadataState
     */
    public void setTargets( AssociationList value, int state );
    /**
     * Sets the TargetTables association.
     * The passed association list must contain RelationalTable objects.
     */
    public void setTargetTables( AssociationList value );
    /**
     * Sets the TargetTables association and its state.
     * @see MetadataState
     */
    public void setTargetTables( AssociationList value, int state );
    /**
     * Sets the TargetTable association.
     * Sets the association to contain the passed association.
     * 
     */
    public void setTargetTable(RelationalTable value);
    /**
     * Sets the TrainCodes association.
     * The passed association list must contain Text objects.
     */
    public void setTrainCodes( AssociationList value );
    /**
     * Sets the TrainCodes association and its state.
     * @see MetadataState
     */
    public void setTrainCodes( AssociationList value, int state );
    /**
     * Sets the TrainCode association.
     * Sets the association to contain the passed association.
     * 
     */
    public void setTrainCode(Text value);
    /**
     * Sets the ResultPMMLs association.
     * The passed association list must contain TextStore objects.
     */
    public void setResultPMMLs( AssociationList value );
    /**
     * Sets the ResultPMMLs association and its state.
     * @see MetadataState
     */
    public void setResultPMMLs( AssociationList value, int state );
    /**
     * Sets the ResultPMML association.
     * Sets the association to contain the passed association.
     * 
     */
    public void setResultPMML(TextStore value);
    /**
     * Sets the TrainingTables association.
     * The passed association list must contain PhysicalTable objects.
     */
    public void setTrainingTables( AssociationList value );
    /**
     * Sets the TrainingTables association and its state.
     * @see MetadataState
     */
    public void setTrainingTables( AssociationList value, int state );
    /**
     * Sets the TrainingTable association.
     * Sets the association to contain the passed association.
     * 
     */
    public void setTrainingTable(PhysicalTable value);
}
