package com.ralnoro.table;

/**
 * Event fired to notify registered listeners
 * when a rectangle of cells is changed in a data model.
 * Specified by and handled by methods in the 
 * {@link DataCellChangedListener DataCellChangedListener} interface.
 * <p>Application developers can subscribe to these events
 * and use the information in them
 * to detect obsolete cell references.
 * Each event contains the rectangular region
 * of cells that was invalidated.  
 * If the application gets an event outside
 * the rectangular region of interest, the application 
 * ignores the event.
 * @see DataCellChangedListener DataCellChangedListener
 */
public class DataCellChangedEvent extends CellChangedEvent {
   /**
    * Column of first cell that was affected.
    */
   public final int colIndex;
   
   /**
    * The number of columns that were modified,
    * starting at {@link #colIndex #colIndex}.
    */
   public final int colCount;
   
   /**
    * Row of first cell that was affected.
    */
   public final int rowIndex;
   
   /**
    * The number of rows that were modified,
    * starting at {@link #rowIndex #rowIndex}.
    */
   public final int rowCount;
    
   /**
    * Creates the event.
    * @param source the object causing the change.
    * @param firstRow the first row affected.
    * @param firstCol the first column affected.
    * @param rowCount the number of rows affected, starting with 
    *     <code>firstRow</code>.
    * @param columnCount the number of columns affected, starting with
    *     <code>firstCol</code>.
    * @exception IndexOutOfBoundsException if any argument index or count
    *     is negative.
    */
   public DataCellChangedEvent(Object source, 
                               int firstRow, int firstCol, 
                               int rowCount, int columnCount) {
      // Fields are assigned before validation, but they are never visible on an object that fails
      // construction, since the throw abandons it.
      super(source);
      rowIndex = firstRow;
      colIndex = firstCol;
      this.rowCount = rowCount;
      this.colCount = columnCount;
      // Zero counts are allowed, so an event may describe an empty region; only negative values
      // are rejected. For example, firstRow 3 and rowCount 2 covers rows 3 and 4.
      if (firstRow < 0 || firstCol < 0 || rowCount < 0 || columnCount < 0)
         throw new IndexOutOfBoundsException();
   }
}
