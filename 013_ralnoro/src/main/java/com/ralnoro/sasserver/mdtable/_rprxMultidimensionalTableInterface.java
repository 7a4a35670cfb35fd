/*
 * Declares six remote calls that each return an HListInterface. Two of them take a unique
 * dimension or hierarchy name as their argument.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.hlist.HListInterface;

public interface _rprxMultidimensionalTableInterface {
  
  HListInterface _Remote__getDimensions();
  
  HListInterface _Remote__getIndependentLevels();

  HListInterface _Remote__getHierarchies(String uniqueDimensionName);

  HListInterface _Remote__getLevels(String uniqueHierarchyName);

  HListInterface _Remote__getMeasures();

  HListInterface _Remote__getStatistics();

}
