package com.ralnoro.actionprovider.util.relational;

/**
 * An area of a relational table view tied to one column, named by its id or, when the id is
 * null, by its model or viewer index (-999 when not set).
 */
public interface ColumnAreaInterface {
   String getColumnId();

   /**
    * This names the column only when getColumnId is null. It is -999 when not set.
    */
   int getViewerIndex();

   int getModelIndex();
}
