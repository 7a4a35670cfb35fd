/*
 * Extends DateDefinitionV2Interface, so implementers must also supply two Date values: getMinMin
 * and getMaxMax.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

import java.util.Date;

@SASScope
public interface DateDefinitionV3Interface extends DateDefinitionV2Interface {

  public Date getMinMin();

  public Date getMaxMax();

}
