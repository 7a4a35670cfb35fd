package com.ralnoro.graphics.sg.interfaces;

/**
 * Tree type is a String held alongside the line styling.
 */
public interface DendrogramInterface extends OverlayInterface, LineInterface {

  /** Returns the orientation of this Dendrogram. */
  public String getTreeType();

  /** Sets the orientation of this Dendrogram. */
  public void setTreeType(String treeType);
}
