/*
 * Describes how to order observations: a list of keys and the permutation class to build.
 */
package com.ralnoro.sg.datamodel;

public interface PermutationPolicy 
{
	
	public DataModel getDataModel();
	public int getNumKeys();
	public Object getKey(int i);
	
	public Class getPermutationClass();
	
}
