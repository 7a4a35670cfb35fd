package com.ralnoro.table;

import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;

import java.awt.Graphics;

/**
 * Cell representing the intersection of a row and a column, in which the data 
 * for the cell is stored in the TableModelInterface. There are many
 * types of other cells that can exist: <code>HeadingCell</code>,
 * <code>InsertionCell</code>, <code>SubheadingCell</code>, 
 * <code>SummaryCellInterface</code>, etc.  
 * See {@link Cell#getBestCell Cell.getBestCell} for an example.
 * @see Element Model and View Elements
 * @see Element Example (Overview of Model and View Elements)
 */

public class DataCell extends Cell {
   
   /**
    * Column containing this cell.
    */
   private Column m_col; 
   
   /**
    * Row containing this cell.
    */
   private Row m_row; 
   
   /**
    * An alternate instance of the same cell. The default value is this cell.
    * @see #getThisCell
    */
   private DataCell m_self;

   /**
    * Constructs a <code>DataCell</code> given a table view, a row, and a column.
    * Use {@link TableView#getCell TableView.getCell} instead,
    * or one of the methods that takes a cell as a parameter, and
    * call {@link Element#getView Element.getView} 
    * to access exiting cells.   
    * Calling this constructor directly will result in a non-referenced
    * cell.
    * <p>Note: Static properties of this class are retrieved
    *   by looking up a hierarchy of property bag objects,
    *   starting with the <code>DataCell</code> and 
    *   working up to the global properties of the 
    *   <code>TableView</code>.
    * </p>
    * @param tableView the <code>TableView</code> whose <code>getCell</code>
    *        method is called to get the object.
    * @param row the <code>Row</code> containing this cell.
    * @param col the <code>Column</code> containing this cell.
    * @exception IllegalArgumentException if <code>row</code> or
    *            <code>col</code> is <code>null</code>.
    * @see TableView#getCell TableView.getCell
    * @see Column#getDefaultStyle Column.getDefaultStyle
    * @see Row#getDefaultStyle Row.getDefaultStyle
    * @see Cell#getDefaultStyle Cell.getDefaultStyle
    */
   public DataCell(TableView tableView, Row row, Column col) {
      // The superclass is constructed before the null check, so a null row or column still leaves
      // the table view passed to Cell before the exception is thrown.
      super(tableView);
      
      if (row == null || col == null)
         throw new IllegalArgumentException();
         
      // Row and column are resolved to their current instances at construction, so the cell never
      // starts out holding a stale reference even when the caller passed one.
      m_row = row.getThisRow();
      m_col = col.getThisColumn();
      // A freshly built cell is its own current instance; getThisDataCell relies on m_self == this
      // to return at once without a lookup.
      m_self = this;
   }
   
   /**
    * Tests whether two <code>DataCell</code> objects are the same.
    * @param obj the <code>DataCell</code> to test against this one.
    * @return <code>true</code> if and only if the specified 
    *         <code>DataCell</code> 
    *         is referencing the same <code>Column</code> and 
    *         <code>Row</code> of the 
    *         current <code>DataCell</code>.
    */
   public final boolean equals(Cell obj) {
      // Only another DataCell can match; a heading or other Cell subtype over the same row and
      // column compares unequal.
      return obj instanceof DataCell && equals((DataCell) obj);
   }

   public boolean equals(DataCell obj) {
      // Identity of the table view is part of equality, so two cells over equal rows and columns
      // in different views are distinct.
      return obj != null && getColumn().equals(obj.getColumn()) 
                         && getRow().equals(obj.getRow()) 
                         && tableView == obj.tableView;
   }

   /**
    * Gets the <code>Column</code> associated with this cell.
    * @return the <code>Column</code> associated with this cell.
    */
   public final Column getColumn() {
      // The column is re-resolved on every call and the field is overwritten, so later calls start
      // from the newest instance instead of walking the same chain again.
      m_col = m_col.getThisColumn();
      return m_col;
   }
   
   /**
    * Gets the default static properties for type
    * <code>DataCell</code>, Property ID 
    * "<code>defaultCellStyle</code>," in a <code>CellStyle</code>
    * object.
    * @return the default static properties for type 
    *         <code>DataCell</code>. 
    * @see Cell#getDefaultStyle Cell.getDefaultStyle
    */
   public StaticPropertyBagInterface getDefaultStyle() {
      return tableView.getDefaultCellStyle();
   }
   
   /**
    * Gets the amount of vertical spacing used to represent this cell onscreen.
    * @return the amount of vertical spacing used to represent this cell onscreen.
    */
   public int getDisplayedHeight()    {
      return getRow().getDisplayedSize();
   }
   
   /**
    * Gets the amount of horizontal spacing used to represent the cell onscreen.
    * @return the amount of horizontal spacing used to represent the cell onscreen.
    */
   public int getDisplayedWidth()    { 
      return getColumn().getDisplayedSize();
   }
   
   /**
    * Gets the intended vertical size of this cell.
    * @return this the intended vertical size of this cell.
    */
   public int getHeight()    {
      return getRow().getSize();
   }

   /**
    * Gets the horizontal position of the cell onscreen.
    * @return the horizontal position of the cell onscreen.
    */
   public int getHorizontalPosition() {
      return getColumn().getPosition();
   }

   /**
    * Gets the default model (non accessible) properties for 
    * this cell, Property ID "<code>defaultCellStyle</code>."
    * For example,
    * is the cell read-only?
    * @return a <code>CellStyle</code> object containing the
    *         default model properties for a <code>DataCell</code>.
    * @see Cell#getModelDefaultStyle Cell.getModelDefaultStyle
    */
   public StaticPropertyBagInterface getModelDefaultStyle() {
      // Reads the view's field directly, unlike getDefaultStyle, which goes through an accessor.
      return tableView.m_modelDefaultCellStyle; 
   }
   
   /**
    * Gets the class type to be used for newly created objects.
    * @return the class type to be used for newly created objects.
    * @exception TableException if the table model throws one when
    *            <code>getCellClass</code> is called.
    */
   public Class getObjectDataClass() throws TableException {
      // Row and column indexes are read at call time, so the model is asked about the cell's
      // current position, not where it sat when the cell was built.
      return tableView.m_staticTableModel.getCellClass(
              getRow().getIndex(), 
              getColumn().getIndex());
   }
   
   /**
    * Gets the <code>Row</code> associated with this cell.
    * @return the <code>Row</code> associated with this cell.
    */
   public final Row getRow() {
      // Same refresh pattern as getColumn: the cached row is replaced by its current instance on
      // each access.
      m_row = m_row.getThisRow();
      return m_row;
   }

   /**
    * Gets a reference to this cell.
    * Since cells can obsolete, you can never be sure if a cell is still
    * valid at any given time.  The solution is to always have an updated
    * cell reference any time before you use a cell.  In some cases
    * holding onto a cell for a short time (for example, over several
    * lines of executing code) in not practical, and in these cases
    * the full process to reference the current cell can be used.
    * The process is to immediately call <code>getThisCell()</code> on the cell 
    * instance and then perform the operation immediately on the updated
    * <code>Cell</code> reference.
    * @return this cell
    * @see Element#getThisElement
    */
   protected final Cell getThisCell() {
      return getThisDataCell();
   }

   /**
    * Gets a reference to this cell cast as a <code>DataCell</code>.
    * @return the updated reference to this cell.
    * @see #getThisCell
    */
   protected final DataCell getThisDataCell() {
      // Three states for m_self: equal to this means current; null means obsolete and must be
      // looked up again; any other cell means a newer instance exists and is itself asked to
      // resolve, following the chain to its end.
      if (m_self != this) {
         if (null == m_self) {
            // Once obsolete, the replacement comes from the view by row and column, so the result
            // is the cell the view now holds for that position, not necessarily a DataCell built
            // here.
            m_self = tableView.getCell(getRow(), getColumn());
         }
         else {
            // Collapses the chain: if this cell points at A and A now points at B, m_self becomes
            // B so the next call skips A.
            m_self = m_self.getThisDataCell();
         }
      }
      return m_self;
   }

   /**
    * Gets the vertical position of the cell onscreen.
    * @return the vertical position of the cell onscreen.
    */
   public int getVerticalPosition()   {
      return getRow().getPosition();
   }

   /**
    * Gets the preferred horizontal size of the cell onscreen.
    * @return the preferred horizontal size of the cell onscreen.
    */
   public int getWidth()     {
      return getColumn().getSize();
   }
   
   /**
    * Tests whether the cell is both in a displayed row and column.
    * @return <code>true</code> if and only if the cell is both in a 
    *         displayed row and column.
    */
   public boolean isDisplayed() {
      return getColumn().isDisplayed() && getRow().isDisplayed();
   }

   public final boolean isLabel() {
      return false;
   }

   /**
    * Called by {@link Element#getEffectiveStylePropertyBag
    * Element.getEffectiveStylePropertyBag}.
    * For internal use, follows the override order and
    * hierarchy for getting the current static <code>DataCell</code>
    * properties given the Property ID, looking in the
    * <code>"defaultCellStyle"</code> of the column and row styles.
    * Developers use {@link Cell#getEffectiveStylePropertyBag
    * Cell.getEffectiveStylePropertyBag}
    * or {@link Cell#getEffectiveStylePropertyValue Cell.getEffectiveStylePropertyValue}
    * to get user interface static properties.
    * @param propertyID the Property ID of the property bag to merge.
    * @param bag the destination property bag.
    * @see Cell#getEffectiveStylePropertyBag Cell.getEffectiveStylePropertyBag
    * @see Cell#getEffectiveStylePropertyValue Cell.getEffectiveStylePropertyValue
    */
   protected void onGetEffectiveStylePropertyBag(String propertyID, 
              PropertyBagInterface bag) {
      final Column col = getColumn();
      final Row row = getRow();
      StaticPropertyBagInterface oBag;
      CellStyle cs;
      // Merge order runs from the column and row instance styles, then the model styles, then the
      // static defaults, then model defaults, and last the superclass. Each bag consulted is the
      // "defaultCellStyle" entry of the corresponding owner, and only when it holds the requested
      // ID. Whether earlier or later merges win depends on merge, so reordering these blocks may
      // change results.
      if ((oBag = col.getStyle()) != null && 
          (cs = (CellStyle)oBag.get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          bag.merge((StaticPropertyBagInterface) cs.get(propertyID)); 
      if ((oBag = row.getStyle()) != null && 
          (cs = (CellStyle)oBag.get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          bag.merge((StaticPropertyBagInterface) cs.get(propertyID)); 
      if ((oBag = col.getModelStyle()) != null && 
          (cs = (CellStyle)oBag.get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          bag.merge((StaticPropertyBagInterface) cs.get(propertyID)); 
      if ((oBag = row.getModelStyle()) != null && 
          (cs = (CellStyle)oBag.get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          bag.merge((StaticPropertyBagInterface) cs.get(propertyID)); 
      // getDefaultStyle results are not null-checked here, unlike the other sources, so these two
      // steps need a non-null default style from Column and Row.
      if ((cs = (CellStyle)col.getDefaultStyle().get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          bag.merge((StaticPropertyBagInterface) cs.get(propertyID)); 
      if ((cs = (CellStyle)row.getDefaultStyle().get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          bag.merge((StaticPropertyBagInterface) cs.get(propertyID)); 
      if ((oBag = col.getModelDefaultStyle()) != null && 
          (cs = (CellStyle)oBag.get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          bag.merge((StaticPropertyBagInterface) cs.get(propertyID));
      if ((oBag = row.getModelDefaultStyle()) != null && 
          (cs = (CellStyle)oBag.get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          bag.merge((StaticPropertyBagInterface) cs.get(propertyID));
      // The superclass merge runs last, after every column and row source.
      super.onGetEffectiveStylePropertyBag(propertyID, bag);
   }

   /**
    * Called by {@link Element#getEffectiveStylePropertyValue
    * Element.getEffectiveStylePropertyValue}.
    * For internal use, follows the override order and hierarchy for 
    * getting the current static <code>DataCell</code> properties 
    * given a Property ID.  
    * Developers use {@link Cell#getEffectiveStylePropertyBag
    * Cell.getEffectiveStylePropertyBag}
    * or {@link Cell#getEffectiveStylePropertyValue Cell.getEffectiveStylePropertyValue}
    * to get user interface static properties.
    * @param propertyID the Property ID of the property to retrieve.
    * @param defaultValue the default value to use if the property is not found.
    * @return the property value.
    */
   protected Object onGetEffectiveStylePropertyValue(String propertyID, 
                    Object defaultValue) {
      final Column col = getColumn();
      final Row row = getRow();
      StaticPropertyBagInterface oBag;
      CellStyle cs;
      // Same source order as onGetEffectiveStylePropertyBag, but the first source containing the
      // key wins outright: a column instance style beats a row instance style, which beats any
      // model or default style. A key present with a null value still returns null rather than
      // falling through.
      if ((oBag = col.getStyle()) != null && 
          (cs = (CellStyle)oBag.get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          return cs.get(propertyID); 
      if ((oBag = row.getStyle()) != null && 
          (cs = (CellStyle)oBag.get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          return cs.get(propertyID); 
      if ((oBag = col.getModelStyle()) != null && 
          (cs = (CellStyle)oBag.get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          return cs.get(propertyID); 
      if ((oBag = row.getModelStyle()) != null && 
          (cs = (CellStyle)oBag.get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          return cs.get(propertyID); 
      if ((cs = (CellStyle)col.getDefaultStyle().get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          return cs.get(propertyID);
      if ((cs = (CellStyle)row.getDefaultStyle().get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          return cs.get(propertyID);
      if ((oBag = col.getModelDefaultStyle()) != null && 
          (cs = (CellStyle)oBag.get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          return cs.get(propertyID);
      if ((oBag = row.getModelDefaultStyle()) != null && 
          (cs = (CellStyle)oBag.get("defaultCellStyle", null)) != null && cs.containsKey(propertyID))
          return cs.get(propertyID);
      // Reached only when no column or row "defaultCellStyle" bag holds the key.
      return super.onGetEffectiveStylePropertyValue(propertyID,defaultValue);   
   }
   
   /**
    * Called by {@link Cell#setFormattedData Cell.setFormattedData}.
    * This method tries to get the new value using the
    * Model Values {@link TableFormattedDataModel TableFormattedDataModel}.
    * If there is no formatted data model,
    * then it uses the default formatted data.
    * @return the model string value or, if no values are available,
    *         default formatted model data.
    * @see Cell#setFormattedData Cell.setFormattedData
    */
   protected String onGetFormattedData() throws TableException {
      // With no static formatted data model, the superclass derives formatted text instead, so
      // this path never throws for a missing model.
      if (tableView.m_staticFormattedDataModel != null)
         return tableView.m_staticFormattedDataModel.getFormattedCell(
            getRow().getIndex(), getColumn().getIndex());  
      else
         return super.onGetFormattedData();
   }

   /**
    * Called by {@link Cell#setObjectData Cell.setObjectData}.
    * <p>The current cell data is retrieved using the Model Value
    * supplied by {@link TableModelInterface TableModelInterface}.
    * @return the current cell value. 
    */
   protected Object onGetObjectData() throws TableException {
      return tableView.m_staticTableModel.getCell(
               getRow().getIndex(), getColumn().getIndex());
   }
   
   /**
    * Gets the model properties for this cell from the table style model,
    * if the model supports cell styles.
    * @return the model static properties for this cell, or
    *         <code>null</code> if the model does not support cell styles.
    */
   protected StaticPropertyBagInterface onGetModelStyle() 
               throws TableException { 
      // The flag guards the call, so when the model lacks cell styles, null is returned without
      // touching the style model.
      return tableView.m_modelSupportsCellStyles ? 
         tableView.m_staticTableStyleModel.getCellStyle(
            getRow().getIndex(), getColumn().getIndex()) : null;
   }
   
   /**
    * Gets the data types to be used for translation and parsing of data between 
    * Object data, string data, and formatted data objects.
    * <p>This method is overriden to retrieve the data types from the
    * <code>TableTypeModel</code> associated with the table view.</p>
    * @returns the data types to be used for translation and parsing of data between 
    *          Object data, string data, and formatted data.
    */
   protected String[] onGetTypes() throws TableException {
      return tableView.m_staticTableTypeModel.getCellType(getRow().getIndex(), getColumn().getIndex());
   }
   
   /**
    * Called by <code>paint()</code> and called after the cell is rendered;
    * the last chance to render objects in the foreground of a cell.
    * Draws the grid on the cell.
    * @param g <code>Graphics</code> object with which to display the elements.
    * @param width the width of the window.
    * @param height the height of the window.
    */
   protected void onPaintForeground(Graphics g, int width, int height) 
               throws TableException {
      // Grid lines go on the bottom and right edges only, at width - 1 and height - 1, so
      // neighbours' lines complete each cell. For a 50 by 20 cell the lines are y = 19 from x 0 to
      // 49, and x = 49 from y 0 to 19.
      if (tableView.isGridVisible()) {
         g.setColor(tableView.getGridColor());
         // A row that is only partly on screen gets no bottom line, so no line is drawn at a
         // clipped edge.
         if (!getRow().isPartiallyDisplayed()) 
            g.drawLine(0, height - 1, width - 1, height - 1);
         if (!getColumn().isPartiallyDisplayed()) 
            g.drawLine(width - 1, 0, width - 1, height - 1);
      }
      // Superclass foreground painting runs after the grid, so anything it draws lies over the
      // lines.
      super.onPaintForeground(g, width, height);
   }
   
   /**
    * Called by {@link Cell#setData Cell.setData}.
    * Gets the new value from the user interface
    * using {@link Element#getView Element.getView},
    * and passes that information back to the model,
    * as formatted data if the view prefers formatted output and a
    * formatted data model exists, otherwise as object data.
    * @see Cell#setData Cell.setData
    * @see Cell#setFormattedData Cell.setFormattedData
    * @see Cell#setObjectData Cell.setObjectData
    * @see #onGetFormattedData DataCell.onGetFormattedData
    * @see #onGetObjectData DataCell.onGetObjectData
    */
   protected void onWriteObjectData() throws TableException {
      // output type 1 is formatted output
      if (tableView.m_formattedDataModel != null && getView().getPreferredOutputType() == 1)
         tableView.m_formattedDataModel.setFormattedCell(
            getRow().getIndex(), 
            getColumn().getIndex(), getView().getFormattedData());
      else {
         // Writes use the non-static models (m_tableModel, m_formattedDataModel), while reads go
         // through the m_static* models.
         tableView.m_tableModel.setCell(
            getRow().getIndex(), 
            getColumn().getIndex(), getView().getObjectData());
      } 
   }

   /**
    * Labels a <code>DataCell</code> object as obsolete. 
    * @see Element#setObsolete Element.setObsolete
    */ 
   public void setObsolete() {
      // The superclass is marked first; clearing m_self afterwards makes the next getThisDataCell
      // fetch a replacement from the view.
      super.setObsolete();
      m_self = null;
   }
}
