package com.ralnoro.models.itemlistmanager;

/**
 * A table model that names the kind of data of each cell (for example "LabelObject" or
 * "BooleanObject"), so that a view can pick a renderer and editor for it.
 */
public interface DataClassificationInterface
{
  /**
   * @return the classification of the cell, or null if it has none
   */
  String getClassification(int row, int column);
}
