/*
 * Path-diagram overlay contract with fill and line styling and text styles for node titles, node
 * details and node labels. It adds an outline pattern, width and color.
 */
package com.ralnoro.graphics.sg.interfaces;

import java.awt.Color;

public interface PathDiagramInterface
extends OverlayInterface, FillInterface, LineInterface {

  public TextInterface getNodeTitleTextStyle();
  public void setNodeTitleTextStyle(TextInterface ti);
  public TextInterface getNodeDetailsTextStyle();
  public void setNodeDetailsTextStyle(TextInterface ti);
  public TextInterface getNodeLabelTextStyle();
  public void setNodeLabelTextStyle(TextInterface ti);
  /**
   * Outline pattern, width and color form a second set of line properties alongside those
   * inherited from LineInterface.
   */
  public void setOutlinePattern(int currentLinePattern);
  public int getOutlinePattern();
  public void setOutlineWidth(int currentLineWidth);
  public int getOutlineWidth();
  public void setOutlineColor(Color color);
  public Color getOutlineColor();
}
