/*
 * Callback that receives the permutation model that was repermuted.
 */
package com.ralnoro.sg.datamodel;

public interface ObsPermutationListener 
{
	public void obsRepermuted(ObsPermutationModel permutationModel);
}
