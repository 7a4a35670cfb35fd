package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.collection.StaticOrderedCollectionInterface;

/**
 * This interface outlines the public API for accessing information and controlling the setup for
 * this component.
 */
public interface DataSetListInterface extends
    SASFileListInterface
{

/** 
 * Determines whether the contents of this dataset list and the contents of the collection that you specify are equal.
 * @param coll A collection that you want to compare with the contents of this dataset list
 * @return <code>true</code> if the contents are equal;
 *     <code>false</code> otherwise.
 */
  public boolean equals( StaticOrderedCollectionInterface coll );

}
