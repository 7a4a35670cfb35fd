package com.ralnoro.iom.SASMDX;

/**
 * Result of an MDX query flattened to rows, later version: typed raw values.
 */
public interface IFlatDataSet_1_2
	extends IFlatDataSet_1_2Operations, IFlatDataSet
{
} // interface IFlatDataSet_1_2
