/*
 * Declares a table of values addressed by a variable index and an observation index, plus
 * per-variable metadata such as name, label, type, format, informat, nominal flag and missing
 * value. Structural edits take a first index and a count, and moves also take a destination index;
 * observations can also be deleted or moved by selecting them through an ObsPropertyModel and a
 * property value. Property models are registered under string names in three separate groups:
 * observation, variable and custom. Permutations are requested with a PermutationPolicy and handed
 * back through releaseObsPermutation. Changes are reported to DataModelListener instances, and
 * animators are registered so stopAnimation can reach them.
 */
package com.ralnoro.sg.datamodel;

public interface DataModel 
{
	//---------------------------------------------------------------------------------------
	// standard variable types:

	public static final String NUMERIC_VAR = "Numeric Variable";
	/**
	 * Standard strings for the varType parameter of addVars and setVarType.
	 */
	public static final String CHARACTER_VAR = "Charater Variable";
	public static final String GENERIC_VAR = "Generic Object Variable";

	//---------------------------------------------------------------------------------------

	public void setBlockSize(int blockSize);
	public int getBlockSize();
	
	public void setDataName(String dataName);
	public String getDataName();
	public void setDataLabel(String dataLabel);
	public String getDataLabel();

	public int getNumVars();
	/**
	 * Ranges are a first index plus a count, so deleteVars(2, 3) covers variables 2, 3 and 4.
	 */
	public void deleteVars(int firstVarIndex, int numVars);
	public void addVars(int firstVarIndex, int numVars, String varType);
	/**
	 * dstVarIndex is where the block of numVars variables starting at firstVarIndex ends up.
	 */
	public void moveVars(int firstVarIndex, int numVars, int dstVarIndex);
	public int findVarIndex(String varName);

	public void setVarName(int varIndex, String varName);
	public String getVarName(int varIndex);
	public void setVarLabel(int varIndex, String varLabel);
	public String getVarLabel(int varIndex);
	public void setVarFormat(int varIndex, Object varFormat);
	public Object getVarFormat(int varIndex);
	public void setVarInformat(int varIndex, Object varInformat);
	public Object getVarInformat(int varIndex);
	
	public void setVarType(int varIndex, String varType);
	public String getVarType(int varIndex);
	/**
	 * These three tests pair with the three standard type strings declared above.
	 */
	public boolean isVarNumeric(int varIndex);
	public boolean isVarCharacter(int varIndex);
	public boolean isVarGeneric(int varIndex);
	public void setVarNominal(int varIndex, boolean nominal);
	public boolean isVarNominal(int varIndex);
	public void setVarMissingValue(int varIndex, Object missingValue);
	public Object getVarMissingValue(int varIndex);
	
	public int getNumObs();
	public void addObs(int firstObsIndex, int numObs);
	public void deleteObs(int firstObsIndex, int numObs);
	/**
	 * Selects observations through a property model and a value instead of a contiguous index
	 * range.
	 */
	public void deleteObs(ObsPropertyModel propertyModel, Object propertyValue);
	public void moveObs(int firstObsIndex, int numObs, int dstObsIndex);
	public void moveObs(ObsPropertyModel propertyModel, Object propertyValue, int dstObsIndex);

	public void permuteObs(ObsPermutationModel permutationModel);
	/**
	 * dstIndices gives a destination index for each observation.
	 */
	public void permuteObs(int[] dstIndices);
	
	public void setValue(int varIndex, int obsIndex, double dValue);
	/**
	 * Array form writes numObs consecutive observations of one variable, starting at obsIndex.
	 */
	public void setValue(int varIndex, int obsIndex, int numObs, double[] dValues);
	public void setValue(int varIndex, int obsIndex, Object objValue);
	public void setValue(int varIndex, int obsIndex, int numObs, Object[] objValues);
	public Object getValue(int varIndex, int obsIndex);
	public double getDoubleValue(int varIndex, int obsIndex);
	public String getStringValue(int varIndex, int obsIndex);

	public double getMinValue(int varIndex);
	public double getMaxValue(int varIndex);
	public boolean isValueMissing(int varIndex, int obsIndex);

	public void loadFract(int fractIndex, double fractValue);
	public double getFract(int fractIndex, int obsIndex);
	public long getFractLong(int fractIndex, int obsIndex);
	
	public void setDataReader(DataReaderModel dataReaderModel);
	public DataReaderModel getDataReader();
	public void setDataWriter(DataWriterModel dataWriterModel);
	public DataWriterModel getDataWriter();
	
	/**
	 * Property models are keyed by name; each group has add, remove, existence test and lookup.
	 */
	public void addObsPropertyModel(String propertyName, ObsPropertyModel propertyModel);
	public void removeObsPropertyModel(String propertyName);
	public boolean isObsPropertyModelExist(String propertyName);
	public ObsPropertyModel getObsPropertyModel(String propertyName);
	
	public void addVarPropertyModel(String propertyName, VarPropertyModel propertyModel);
	public void removeVarPropertyModel(String propertyName);
	public boolean isVarPropertyModelExist(String propertyName);
	public VarPropertyModel getVarPropertyModel(String propertyName);
	
	public void addCustomPropertyModel(String propertyName, DataPropertyModel propertyModel);
	public void removeCustomPropertyModel(String propertyName);
	public boolean isCustomPropertyModelExist(String propertyName);
	public DataPropertyModel getCustomPropertyModel(String propertyName);
	
	/**
	 * Returns a permutation matching the policy; releaseObsPermutation hands it back by model or
	 * by policy.
	 */
	public ObsPermutationModel getObsPermutation(PermutationPolicy permutationPolicy);
	public void addObsPermutation(ObsPermutationModel permutationModel);
	public void releaseObsPermutation(ObsPermutationModel permutationModel);
	public void releaseObsPermutation(PermutationPolicy permutationModel);
	
	public void addDataModelListener(DataModelListener listener);
	public void removeDataModelListener(DataModelListener listener);
	
	/**
	 * Registered animators are the ones stopAnimation can reach.
	 */
	public void addDataAnimator(DataAnimator dataAnimator);
	public void removeDataAnimator(DataAnimator dataAnimator);
	public void stopAnimation(Object options);
	
}
