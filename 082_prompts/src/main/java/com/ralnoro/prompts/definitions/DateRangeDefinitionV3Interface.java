/*
 * Builds on DateRangeDefinitionV2Interface, so implementers must also supply two Date getters.
 */
package com.ralnoro.prompts.definitions;

import java.util.Date;

public interface DateRangeDefinitionV3Interface extends DateRangeDefinitionV2Interface {
  
  public Date getMinMin();
  
  public Date getMaxMax();
}
