/*
 * Declares an ordering of a data model's observations built for a PermutationPolicy. It maps
 * between observation indices and ordinal positions, and splits the order into groups that each
 * have a first and a last member. init binds the model to a data model and a policy, and
 * addReference and release track how many holders share it. The DataModel callbacks let it keep
 * the ordering aligned with observation inserts, moves, deletes and value edits.
 */
package com.ralnoro.sg.datamodel;

public interface ObsPermutationModel {

	//-------------------------------------------------------------------
	// helper methods:
	
	public void init(DataModel dataModel, PermutationPolicy permutationPolicy);
	public DataModel getDataModel();
	public PermutationPolicy getPolicy();
	public boolean checkPolicy(PermutationPolicy permutationPolicy);

	public void addReference();
	public void release();
	public int getNumReferences();
	
	public void doPermutation();
	public void invertPermutation();
	public boolean isInverted();

	/**
	 * findIndex maps an ordinal position to an observation index, and findOrdinal maps back.
	 */
	public int findIndex(int ordinal); 
	public int findOrdinal(int index);

	public int getNumGroups();
	public int getFirstInGroup(int groupIndex);
	public int getLastInGroup(int groupIndex);
	
	public int findGroup(int obsIndex);
	public boolean isObsInGroup(int obsIndex, int groupIndex);
	
	//-------------------------------------------------------------------
	// DataModel callbacks:

	public void obsAdded(int firstObsIndex, int numObs);
	public void obsMoved(int firstObsIndex, int numObs, int dstObsIndex);
	/**
	 * Array form of a move: source observation indices and a first and last destination index.
	 */
	public void obsMoved(int[] obsIndices, int firstObsIndex, int lastObsIndex);
	public void obsDeleted(int firstObsIndex, int numObs);
	public void obsDeleted(int[] srcObsIndices, int numObs);
	
	public void valueChanged(int firstVarIndex, int firstObsIndex);
	/**
	 * Range form covering variables firstVarIndex through lastVarIndex at one observation.
	 */
	public void valueChanged(int firstVarIndex, int lastVarIndex, int firstObsIndex);
	
	//-------------------------------------------------------------------
	// listener stuff:
	
	public void fireReferenceCountChanged();

	public void addObsPermutationListener(ObsPermutationListener listener);
	public void removeObsPermutationListener(ObsPermutationListener listener);
	
}
