/*
 * Holds one column reference for a data cell area as a column id, a model index or a viewer index,
 * each set on its own.
 */
package com.ralnoro.actionprovider.util.relational;

public class DataCellArea implements ColumnAreaInterface {
   // constructors
   public DataCellArea () { }

   public DataCellArea (String id) {
      setColumnId(id);
   }

   public DataCellArea (int modelIndex) {
      setModelIndex(modelIndex);
   }


   // implementations of ColumnAreaInterface methods
   String columnId;

   public void setColumnId (String columnId) {
      this.columnId = columnId;
   }

   public String getColumnId () {
      return columnId;
   }

   int viewerIndex = -999;

   public void setViewerIndex (int viewerIndex) {
      this.viewerIndex = viewerIndex;
   }

   public int getViewerIndex () {
      return viewerIndex;
   }

   /**
    * The value -999 means unset; an entry built with DataCellArea(2) has a null id and model index
    * 2, so validateColumn matches it on model column 2.
    */
   int modelIndex = -999;

   public void setModelIndex (int modelIndex) {
      this.modelIndex = modelIndex;
   }

   public int getModelIndex () {
      return modelIndex;
   }
}
