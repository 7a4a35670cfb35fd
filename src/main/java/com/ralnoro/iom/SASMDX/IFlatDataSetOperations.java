package com.ralnoro.iom.SASMDX;

/**
 * Result of an MDX query flattened to rows.
 */
public interface IFlatDataSetOperations {
} // interface IFlatDataSetOperations
