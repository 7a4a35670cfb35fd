package com.ralnoro.dataselectors.filters;

import java.util.List;

/**
 * 
 * The purpose of this interface is to provide the
 * necessary methods to implement a filter logic tree.
 * 
 */
public interface FilterLogicTestNodeInterface extends FilterLogicBaseNodeInterface {
  /**
   * Interface constant, implicitly static and final.
   */
  public static int FILTERLOGIC_NODE_TYPE = 0;
 
  /**
   * Returns the filter item associated with this definition.
   * 
   * @return filter item associated with this tree node.
   * @see com.ralnoro.dataselectors.filters.FilterItemInterface
   */
  public FilterItemInterface getFilterItem();

  /**
   * Returns list of qualifiers associated with this filter item.
   * 
   * @return list of qualifiers.
   */
  public List getFilterItemQualifiers();

  /**
   * Returns the condition that is applied to the values contained
   * in the filter definition.
   * 
   * @return the condition associated with this tree node's filter definition.
   * @see com.ralnoro.dataselectors.filters.FilterConditionInterface
   */
  public FilterConditionInterface getCondition();

  /**
   * Obtains reference to the list of test values that is to be used to validate such things
   * as equals or IN conditions.
   * 
   * @return summary test values for this logical node definition
   */
  public List getTestValuesList();

}
