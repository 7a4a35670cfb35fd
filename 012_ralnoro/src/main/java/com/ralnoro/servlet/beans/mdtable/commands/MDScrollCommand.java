/*
 * Scroll command that moves the visible row or column window of an MDTable. Its name comes from a
 * static counter with an "SCR" prefix, so CommandProcessor's prefix gate accepts it. performAction
 * picks one of eight moves by comparing getMask() with fixed values: four row moves use maxRows
 * and four column moves use maxColumns. Each move clamps the window to the table's bounds and
 * writes the new start and end back to the table.
 */
package com.ralnoro.servlet.beans.mdtable.commands;

import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.servlet.beans.mdtable.html.MDTable;
import com.ralnoro.table.TableException;

public class MDScrollCommand extends MDTableCommand
{
  MDTable mdTable = null;

  /**
   * Shared by all instances; the synchronized static method serialises the increments.
   */
  private static long commandCount = 0L;  
  private static String commandPrefix = "SCR";
  
  public MDScrollCommand(long cmdType, MDTable mdTable)
  {
      // mdTable must be non-null, because its model interface is read and cast before the field is
      // stored.
      super(cmdType, (MultidimensionalTableInterface)mdTable.getModelInterface());
      name = getNextCommandName();
      this.mdTable = mdTable;
  }
  
  public synchronized static String getNextCommandName()
  {
    commandCount++;
    // After the reset the names continue as "SCR_0", "SCR_1" and so on, so they stay unique and
    // keep the SCR prefix.
    if (commandCount==Long.MAX_VALUE) { // reached the limit of the command count, restart numbering with a longer prefix
      commandCount = 0;
      commandPrefix = commandPrefix + "_";
    }
     
    return commandPrefix+commandCount;
     
  }

  public void performAction() throws TableException
  {
    performAction(null);
  }
  
  public void execute(Object o)
  {
     // A TableException is discarded here, so callers of execute get no failure signal.
     try {
         performAction(null);
     } catch (TableException te) {
     }
      
  }
    
  public void performAction(Object o) throws TableException
  {
    int startRow, startColumn, endRow, endColumn, maxRows, maxColumns, rowCount, columnCount;
    long mask = getMask();

    // A mask outside both groups leaves the table unchanged.
    if (mask==4194432L || mask==1048576L ||
        mask==8388608L || mask==2097152L) {
       
       startRow = mdTable.getStartRow(); endRow = mdTable.getEndRow();
       
       maxRows = mdTable.getMaxRows(); rowCount = mdTable.getRowCount();
       
       if (mask==4194432L) { // page up
          
          // With startRow 25 and maxRows 10 the start becomes 15; with startRow 5 it clamps to 0.
          // The end is then start+maxRows-1, capped at rowCount-1.
          if (startRow - maxRows > 0)
            startRow = startRow - maxRows;
          else
            startRow = 0;
          if ((startRow + maxRows)-1 < rowCount)
            endRow = startRow + maxRows - 1;
          else
            endRow = rowCount-1;
          
       } else if (mask==8388608L) { // first rows
          
          startRow = 0;
       
          // With rowCount 12 and maxRows 20 the first-rows window becomes rows 0 to 11.
          if ( (startRow + maxRows)  < rowCount)
             endRow = startRow + maxRows - 1;
          else
             endRow = rowCount - 1;
       
       } else if (mask==1048576L) { // page down
          
          // With startRow 10, endRow 19, maxRows 10 and rowCount 25 the window moves to 20 through
          // 24, the end being capped at rowCount-1.
          if (startRow + maxRows <= rowCount)
             startRow = startRow + maxRows;
          else
             startRow = endRow + 1;
          if (endRow + maxRows < rowCount - 1)
             endRow = endRow + maxRows;
          else
             endRow = rowCount - 1;
       
       } else if (mask==2097152L) { // last rows

          // With rowCount 25 and maxRows 10 the window becomes 15 to 24; with rowCount 6 the start
          // clamps to 0.
          endRow = rowCount - 1; 

          if (endRow-maxRows+1 >= 0) 
             startRow = endRow - maxRows + 1;
          else
             startRow = 0;
       }
       
       // Both bounds are written only after both have been computed from the old values.
       mdTable.setStartRow(startRow); mdTable.setEndRow(endRow);
    
    } else if (mask==16777216L || mask==67108864L ||
               mask==33554432L || mask==134217728L) {
       
       startColumn = mdTable.getStartColumn(); endColumn = mdTable.getEndColumn(); 
       
       maxColumns = mdTable.getMaxColumns(); columnCount = mdTable.getColumnCount();
       
       if (mask==16777216L) { // page left
          
          // Same clamping as the row case: startColumn 5 with maxColumns 10 goes to 0 and ends at
          // 9, or at columnCount-1 if that is smaller.
          if (startColumn - maxColumns > 0)
             startColumn = startColumn - maxColumns;
          else
             startColumn = 0;
          if (startColumn + maxColumns - 1 < columnCount)
             endColumn = startColumn + maxColumns - 1;
          else
             endColumn = columnCount - 1;
         
       } else if (mask==33554432L) { // first columns
          
          startColumn = 0;
       
          if ( (startColumn + maxColumns)  < columnCount)
             endColumn = startColumn + maxColumns - 1;
          else
             endColumn = columnCount - 1;
       
       } else if (mask==67108864L) { // page right
          
          if (startColumn + maxColumns < columnCount)
             startColumn = startColumn + maxColumns;
          else
             startColumn = endColumn + 1;
          // With endColumn 9, maxColumns 10 and columnCount 30, 20 < 29 holds, so the end becomes
          // 19.
          if (endColumn + maxColumns + 1 < columnCount - 1)
             endColumn = endColumn + maxColumns;
          else
             endColumn = columnCount - 1;
         
       } else if (mask==134217728L) { // last columns

           endColumn = columnCount - 1; 

           // With columnCount 8 and maxColumns 10, endColumn is 7 and the start clamps to 0.
           if (endColumn-maxColumns+1 >= 0) 
              startColumn = endColumn - maxColumns + 1;
           else
              startColumn = 0;
       }
       
       mdTable.setStartColumn(startColumn); mdTable.setEndColumn(endColumn);
         
    }
  }
}
