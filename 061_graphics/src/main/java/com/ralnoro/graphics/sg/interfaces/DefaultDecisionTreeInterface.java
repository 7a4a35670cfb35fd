/*
 * Default line styling plus the default link type for decision trees.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface DefaultDecisionTreeInterface extends DefaultLineInterface{

  public String getDefaultDecisionTreeLinkType();
}
