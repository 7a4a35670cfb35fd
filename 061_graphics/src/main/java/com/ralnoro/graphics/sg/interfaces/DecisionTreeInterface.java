/*
 * Decision-tree overlay contract that combines overlay identity with fill and line styling. It
 * adds separate text styles for node titles, node details, and input and output labels, plus a
 * link type string.
 */
package com.ralnoro.graphics.sg.interfaces;

public interface DecisionTreeInterface
extends OverlayInterface, FillInterface, LineInterface {
  /**
   * Element kinds: 0 for a tree node and 1 for a link.
   */
  static final int DECISION_TREE_NODE = 0;
  static final int DECISION_TREE_LINK = 1;

  public TextInterface getNodeTitleTextStyle();
  public void setNodeTitleTextStyle(TextInterface ti);
  public TextInterface getNodeDetailsTextStyle();
  public void setNodeDetailsTextStyle(TextInterface ti);
  public TextInterface getNodeInputLabelTextStyle();
  public void setNodeInputLabelTextStyle(TextInterface ti);
  public TextInterface getNodeOutputLabelTextStyle();
  public void setNodeOutputLabelTextStyle(TextInterface ti);
  public void setAttrState(int state);
  public boolean isLinkSizeEditable();
  public String getDecisionTreeLinkType();
  public void setDecisionTreeLinkType(String linkType);
  /**
   * These queries report which node text parts are present, one for each of the four text-style
   * pairs above.
   */
  public boolean hasNodeTitles();
  public boolean hasNodeInputLabels();
  public boolean hasNodeOutputLabels();
  public boolean hasNodeDetails();
}
