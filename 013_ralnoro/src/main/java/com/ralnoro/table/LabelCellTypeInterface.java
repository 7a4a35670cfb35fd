/*
 * Strategy that LabelCell passes itself to for size, position, visibility, data, style and types;
 * LabelCell shares one instance each for column, row and origin labels.
 */
package com.ralnoro.table;

import com.ralnoro.collection.StaticPropertyBagInterface;

/**
 * Strategy for the layout, data and style of a kind of label cell.
 */
public interface LabelCellTypeInterface {

  public abstract int getDisplayedHeight(LabelCell cell);

  public abstract int getDisplayedWidth(LabelCell cell);

  public abstract int getHeight(LabelCell cell);

  public abstract int getWidth(LabelCell cell);

  public abstract int getHorizontalPosition(LabelCell cell);

  public abstract int getVerticalPosition(LabelCell cell);

  /**
   * Called after the cell was made obsolete; returns the label cell the table view now holds for
   * the same row, column or origin.
   */
  public abstract LabelCell getThisLabelCell(LabelCell cell);

  public abstract boolean isDisplayed(LabelCell cell);

  public abstract Object onGetObjectData(LabelCell cell) throws TableException;

  public abstract void onWriteObjectData(LabelCell cell) throws TableException;

  public abstract StaticPropertyBagInterface onGetModelStyle(LabelCell cell)
      throws TableException;

  public abstract String[] onGetTypes(LabelCell cell) throws TableException;
}
