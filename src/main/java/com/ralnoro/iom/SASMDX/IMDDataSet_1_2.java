package com.ralnoro.iom.SASMDX;

/**
 * Multidimensional result of an MDX query, later version: the name of its cube.
 */
public interface IMDDataSet_1_2
	extends IMDDataSet_1_2Operations, IMDDataSet
{
} // interface IMDDataSet_1_2
